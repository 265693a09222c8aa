/*
 * Shows the detail lines of a lab report looked up by a scanned barcode. initData reads the
 * barcode and report number from the intent, creates a presenter over the detail model and
 * requests the result using the barcode and the stored patient name; the presenter answers through
 * showTestDetail. The screen reuses the act_test_detail layout, and tapping the empty layout shows
 * loading and retries. onDestroy tells the presenter to unsubscribe its observers.
 */
package com.renravio.beilunpatient.ui.test.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.test.adapter.TestScanDetailAdapter;
import com.renravio.beilunpatient.ui.test.bean.JtRmyyAssayDetailResult;
import com.renravio.beilunpatient.ui.test.model.impl.TestDetaiModel;
import com.renravio.beilunpatient.ui.test.presenter.impl.TestScanDetailPresenter;
import com.renravio.beilunpatient.ui.test.ui.view.ITestScanDetailView;
import com.renravio.beilunpatient.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;
import org.kymjs.kjframe.utils.SystemTool;

public class Act_Test_ScanDetail extends BaseKJActivity implements ITestScanDetailView {
    @Bind(R.id.empty_layout)
    public EmptyLayout mEmptyLayout;
    @Bind(R.id.act_testdetail_list)
    public ListView act_testdetail_list;
    @Bind(R.id.act_testdetail_num)
    public TextView act_testdetail_num;
    private String barcode;
    /**
     * Read from the "report_no" extra and used only for the header text; it is not part of the
     * request.
     */
    private String requestno;
    private TestScanDetailPresenter presenter;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_test_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        presenter = new TestScanDetailPresenter(this, new TestDetaiModel());
        barcode = getIntent().getExtras().getString("barcode");
        requestno = getIntent().getExtras().getString("report_no");
        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loading state
                mEmptyLayout.setErrorType(2);
                ApiGetData();
            }
        });
        ApiGetData();
    }

    /**
     * The query holds only the barcode and the "userName" entry from the "user_info" preferences,
     * with no session or paging parameters. When offline, the code only shows a toast.
     */
    private void ApiGetData() {
        if (SystemTool.checkNet(aty)) {
            Map<String, String> param = new HashMap<>();
            param.put("barcode", barcode);
            param.put("patientName", PreferenceHelper.readString(aty, "user_info", "userName"));
            presenter.inquireBlrmyyAssayDetail(param);
        } else {
            ViewInject.toast("网络异常，请检查网络是否连接!");
        }
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds a new adapter from the first result's detail rows on every call. The header shows the
     * report_no extra, not the barcode.
     */
    @Override
    public void showTestDetail(ArrayList<JtRmyyAssayDetailResult> strings) {
        TestScanDetailAdapter adapter = new TestScanDetailAdapter(act_testdetail_list, strings.get(0).getDetailResps(), R.layout.item_test_detail);
        act_testdetail_list.setAdapter(adapter);
        act_testdetail_num.setText("单号:" + requestno);
        mEmptyLayout.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, so the presenter is told while the activity is still
        // intact.
        presenter.UnSubObservers();
        super.onDestroy();
    }
}
