/*
 * Shows the result lines of one lab report: initData reads the report number and hospital id from
 * the launching intent, builds a presenter over a detail model and requests the detail, and the
 * presenter answers through showTestDetail, which fills the list and the header text. The empty
 * layout also works as a retry button that switches to loading and repeats the request. initData
 * uses the bound views, so it relies on setRootView having run ButterKnife.bind first.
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
import com.renravio.beilunpatient.ui.test.adapter.TestDetailAdapter;
import com.renravio.beilunpatient.ui.test.bean.AssayDtlRowSet;
import com.renravio.beilunpatient.ui.test.model.impl.TestDetaiModel;
import com.renravio.beilunpatient.ui.test.presenter.impl.TestDetaiPresenter;
import com.renravio.beilunpatient.ui.test.ui.view.ITestDetailView;
import com.renravio.beilunpatient.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;
import org.kymjs.kjframe.utils.SystemTool;

public class Act_Test_Detail extends BaseKJActivity implements ITestDetailView {
    @Bind(R.id.empty_layout)
    public EmptyLayout mEmptyLayout;
    @Bind(R.id.act_testdetail_list)
    public ListView act_testdetail_list;
    @Bind(R.id.act_testdetail_num)
    public TextView act_testdetail_num;
    /**
     * Report number taken from the "rpeportNo" extra; it is sent as a request parameter and shown
     * in the header once the detail arrives.
     */
    private String rpeportNo;
    private String hospId;

    private TestDetaiPresenter presenter;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_test_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        presenter = new TestDetaiPresenter(this, new TestDetaiModel());
        // getExtras must be non-null, so the caller has to put both keys with exactly these
        // spellings, as Act_Test_List does.
        rpeportNo = getIntent().getExtras().getString("rpeportNo");
        hospId = getIntent().getExtras().getString("hospId");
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
     * Asks for every row in one request, page 1 with a page size of 99999, so this screen never
     * pages. The session id is read from the "user_info" preferences. When there is no network,
     * only a "network error, check the connection" toast appears and the empty layout is left in
     * whatever state it had.
     */
    private void ApiGetData() {
        if (SystemTool.checkNet(aty)) {
            Map<String, String> param = new HashMap<>();
            param.put("rpeportNo", rpeportNo);
            param.put("hospId", hospId);
            param.put("pageIndex", "1");
            param.put("pageSize", "99999");
            param.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
            presenter.inquireAssayDetail(param);
        } else {
            ViewInject.toast("网络异常，请检查网络是否连接!");
        }
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Fills the list and header only when the list is non-null and its first entry has code 1;
     * otherwise both stay as they were. The empty layout is dismissed in every case.
     */
    @Override
    public void showTestDetail(ArrayList<AssayDtlRowSet> strings) {
        if (strings != null && strings.get(0).getCode() == 1) {
            TestDetailAdapter adapter = new TestDetailAdapter(act_testdetail_list, strings.get(0).getRows(), R.layout.item_test_detail);
            act_testdetail_list.setAdapter(adapter);
            act_testdetail_num.setText("单号:" + rpeportNo);
        }
        mEmptyLayout.dismiss();
    }
}
