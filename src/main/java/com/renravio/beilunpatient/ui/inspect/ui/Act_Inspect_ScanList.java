/*
 * Lists the current patient's inspection check results. initData creates the presenter, hooks up
 * the list and empty-layout listeners, then requests data; the presenter answers through
 * showInspectList, which fills the list or shows the empty state. Tapping the empty layout retries
 * the same request, and tapping a row that has a barcode opens the scan detail screen.
 */
package com.renravio.beilunpatient.ui.inspect.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.inspect.adapter.InspectAdapter;
import com.renravio.beilunpatient.ui.inspect.bean.CheckResp;
import com.renravio.beilunpatient.ui.inspect.bean.JtRmyyCheckResult;
import com.renravio.beilunpatient.ui.inspect.model.impl.InspectModel;
import com.renravio.beilunpatient.ui.inspect.presenter.impl.InspectPresenter;
import com.renravio.beilunpatient.ui.inspect.ui.view.IInspectView;
import com.renravio.beilunpatient.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;
import org.kymjs.kjframe.utils.SystemTool;

/**
 * 检验扫码列表
 */
public class Act_Inspect_ScanList extends BaseKJActivity implements IInspectView{
    @Bind(R.id.list)
    ListView listView;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    private InspectPresenter presenter;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_inspect);
        // Binding must follow setContentView, because the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The presenter has to exist before ApiGetData runs, since the request is sent through it.
        presenter = new InspectPresenter(this,new InspectModel());

        initList();

        ApiGetData();
    }

    private void initList(){
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2: loading state
                emptyLayout.setErrorType(2);
                ApiGetData();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter's items are CheckResp rows, so each clicked position is cast to that
                // type.
                CheckResp resp = (CheckResp) adapterView.getItemAtPosition(i);

                // Only rows with a barcode open the detail screen, which gets the row's check
                // number under the key "check_no". Other rows show a toast saying the report is
                // not out yet.
                if (resp.getBarcode() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("check_no", resp.getCheck_no());
                    Intent intent = new Intent(aty, Act_Inspect_ScanDetail.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    ViewInject.toast("未出报告单!");
                }
            }
        });
    }

    private void ApiGetData() {
        // With no network the request is skipped and the empty layout shows the empty data state,
        // so it can be tapped to retry.
        if (SystemTool.checkNet(aty)) {
            Map<String, String> params = new HashMap<>();
            // Both request fields come from the "user_info" preferences, so they reflect whatever
            // was saved there for the patient.
            params.put("cardNo", PreferenceHelper.readString(aty, "user_info", "idCard"));
            params.put("patientName", PreferenceHelper.readString(aty, "user_info", "userName"));
            presenter.inquireBlrmyyCheckPageList(params);
        } else {
            ViewInject.toast("网络异常，请检查网络是否连接!");
            // 3: empty data state
            emptyLayout.setErrorType(3);
        }
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showInspectList(ArrayList<JtRmyyCheckResult> jtRmyyCheckResults) {
        // An empty result list falls through to the empty-data state rather than leaving a blank
        // list.
        if (jtRmyyCheckResults.size()>0){
            // Only the first result's CheckResps are shown. With two results, for example, the
            // second one's rows never reach the adapter.
            InspectAdapter inspectAdapter = new InspectAdapter(listView,jtRmyyCheckResults.get(0).getCheckResps(),R.layout.item_inspectlist);
            listView.setAdapter(inspectAdapter);

            // Hiding the empty layout reveals the filled list.
            emptyLayout.dismiss();
        }else {
            // 3: empty data state
            emptyLayout.setErrorType(3);
        }
    }

    @Override
    protected void onDestroy() {
        // This adds nothing to the base class teardown.
        super.onDestroy();
    }
}
