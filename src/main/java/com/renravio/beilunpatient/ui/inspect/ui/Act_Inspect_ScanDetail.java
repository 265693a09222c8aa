/*
 * Shows a scanned report found by its report number. initData reads check_no from the intent and,
 * when online, asks InspectScanDetailPresenter for the report using query type BGDH and the stored
 * user name. showInspectDetail takes the check report from the first result, fills the content and
 * conclusion views, then labels the report number. It reuses the act_inspect_dtl layout and wires
 * only the back button.
 */
package com.renravio.beilunpatient.ui.inspect.ui;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.inspect.bean.CheckDetailResp;
import com.renravio.beilunpatient.ui.inspect.bean.JtRmyyCheckDetailResult;
import com.renravio.beilunpatient.ui.inspect.model.impl.InspectDetailModel;
import com.renravio.beilunpatient.ui.inspect.presenter.impl.InspectScanDetailPresenter;
import com.renravio.beilunpatient.ui.inspect.ui.view.IInspectScanDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;
import org.kymjs.kjframe.utils.SystemTool;

public class Act_Inspect_ScanDetail extends BaseKJActivity implements IInspectScanDetailView {

    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_judge)
    TextView tvJudge;
    @Bind(R.id.tv_reportno)
    TextView tvReportno;

    private InspectScanDetailPresenter presenter;

    private String check_no;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_inspect_dtl);
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        super.initData();
        presenter = new InspectScanDetailPresenter(this, new InspectDetailModel());
        // getExtras() is read without a check, so the launching intent must carry a bundle
        // containing check_no.
        check_no = getIntent().getExtras().getString("check_no");
        if (SystemTool.checkNet(aty)) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("queryVal", check_no);
            params.put("queryType", "BGDH");
            // The patient's name from user_info is sent with the number, so the lookup is by
            // report number plus name and carries no session id.
            params.put("patientName", PreferenceHelper.readString(aty, "user_info", "userName"));
            presenter.inquireBlrmyyCheckDetail(params);
        } else {
            ViewInject.toast("网络异常，请检查网络是否连接!");
        }
    }

    @Override
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void showInspectDetail(ArrayList<JtRmyyCheckDetailResult> list) {
        // Only the first result is used, and a null field is skipped, which leaves that view's
        // layout text in place.
        CheckDetailResp checkDetailResp = list.get(0).getCheckreport();
        if (checkDetailResp.getDiagnostic_performance() != null) {
            tvContent.setText(Html.fromHtml(checkDetailResp.getDiagnostic_performance().replace("\n", "<br>")));
        }
        if (checkDetailResp.getDiagnose_sum() != null) {
            tvJudge.setText(Html.fromHtml(checkDetailResp.getDiagnose_sum().replace("\n", "<br>")));
        }
        // Shows the number that was requested, not one taken from the response.
        tvReportno.setText("单号:" + check_no);
    }
}
