/*
 * Shows one inspection report and lets the user open either its report page or its image viewer.
 * initData reads applyNo, hospId and regTime from the launching intent and asks
 * InspectDetailPresenter for the detail, which arrives in showInspectDetail and is kept in
 * checkDetailResp. Tapping the report or video tile records type and asks VideoPresenter for the
 * study list at regTime. cIcheckList picks the entry whose procedure name equals the stored item
 * name and requests its info, and cIcheckInfo then opens a web view on the report or image URL
 * according to type. The detail should therefore load before a tile is tapped, because matching
 * reads its item name.
 */
package com.renravio.beilunpatient.ui.inspect.ui;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.contractmanage.bean.VideoBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.VideoListBean;
import com.renravio.beilunpatient.ui.contractmanage.model.impl.ContractManageModel;
import com.renravio.beilunpatient.ui.contractmanage.presenter.impl.VideoPresenter;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IVideoView;
import com.renravio.beilunpatient.ui.inspect.bean.CheckDtlRow;
import com.renravio.beilunpatient.ui.inspect.bean.CheckDtlRowSet;
import com.renravio.beilunpatient.ui.inspect.model.impl.InspectDetailModel;
import com.renravio.beilunpatient.ui.inspect.presenter.impl.InspectDetailPresenter;
import com.renravio.beilunpatient.ui.inspect.ui.view.IInspectDetailView;
import com.renravio.beilunpatient.ui.main.ui.Act_Webview;
import com.renravio.beilunpatient.ui.main.ui.Act_X5Webview;
import com.renravio.beilunpatient.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;
import org.kymjs.kjframe.utils.SystemTool;

public class Act_Inspect_Detail extends BaseKJActivity implements IInspectDetailView, IVideoView {

    /**
     * Intent extras. applyNo keys the detail request and labels the report number, and regTime
     * bounds the study-list search.
     */
    private String applyNo;
    private String hospId;
    private String regTime;

    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_judge)
    TextView tvJudge;
    @Bind(R.id.tv_reportno)
    TextView tvReportno;

    private InspectDetailPresenter presenter;
    VideoPresenter videoPresenter;
    LoadingDialog loadingDialog;

    /**
     * Holds the first row of the last successful detail response. It starts as an empty row, so
     * the field is never null before that.
     */
    CheckDtlRow checkDetailResp = new CheckDtlRow();

    /**
     * Paging for the study list. Neither value is changed in this class, so every search asks for
     * page 1 with 20 entries.
     */
    private int nowpage = 1;
    private int pagesize = 20;//默认


    @Override
    public void setRootView() {
        setContentView(R.layout.act_inspect_dtl);
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        super.initData();
        loadingDialog = new LoadingDialog(this);
        presenter = new InspectDetailPresenter(this, new InspectDetailModel());
        videoPresenter = new VideoPresenter(this, new ContractManageModel());

        // getExtras() is read without a null check, so the activity must be started with a bundle,
        // as Act_Inspect_List does.
        applyNo = getIntent().getExtras().getString("applyNo");
        hospId = getIntent().getExtras().getString("hospId");
        regTime = getIntent().getExtras().getString("regTime");
        // With no network, no dialog is shown and no request is made, and the text views keep
        // their layout content.
        if (SystemTool.checkNet(aty)) {
            loadingDialog.show();
            Map<String, String> params = new HashMap<>();
            params.put("applyNo", applyNo);
            params.put("hospId", hospId);
            // The session id saved under user_info identifies the patient, and every request in
            // these activities reads the same key.
            params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
            presenter.inquireCheckDetail(params);
        } else {
            ViewInject.toast("网络异常，请检查网络是否连接!");
        }
    }

    private void ApiGetData() {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        // The keys here are capitalised PageIndex/PageSize, unlike the pageIndex/pageSize used by
        // the list screen.
        params.put("PageIndex", "" + nowpage);
        params.put("PageSize", "" + pagesize);
        // Start and end are both the visit's registration time, which narrows the list to studies
        // registered at that time.
        params.put("regTimeStart", regTime);
        params.put("regTimeEnd", regTime);
        videoPresenter.cIcheckList(params);
    }

    private void ApiGetDataDetail(String observationUID) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(this, "user_info", "sessionid"));
        params.put("observationUID", observationUID);
        videoPresenter.cIcheckInfo(params);
    }


    /**
     * 1 means the report tile and 2 the video tile. Both callbacks read it to choose the message
     * and the target screen. It holds the last tile tapped, so a second tap before the reply
     * changes what that reply opens.
     */
    private int type;

    /**
     * Unlike initData, there is no network check here. The loading dialog is shown before each
     * study-list request.
     */
    @OnClick({R.id.iv_back, R.id.ll_report, R.id.ll_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_report:
                type = 1;
                loadingDialog.show();
                ApiGetData();
                break;
            case R.id.ll_video:
                type = 2;
                loadingDialog.show();
                ApiGetData();
                break;
        }
    }

    @Override
    public void showInspectDetail(ArrayList<CheckDtlRowSet> list) {
        // Only code 1 fills the views; any other code leaves the views and checkDetailResp as they
        // were. Only the first row of the first set is used.
        if (list.get(0).getCode() == 1) {
            checkDetailResp = list.get(0).getRows().get(0);
            if (checkDetailResp.getImage_pres() != null) {
                // Newlines become <br> first because Html.fromHtml collapses plain line breaks
                // into spaces.
                tvContent.setText(Html.fromHtml(checkDetailResp.getImage_pres().replace("\n", "<br>")));
            }
            if (checkDetailResp.getImage_result() != null) {
                tvJudge.setText(Html.fromHtml(checkDetailResp.getImage_result().replace("\n", "<br>")));
            }
            // Shows the applyNo that was requested, not a value taken from the response.
            tvReportno.setText("单号:" + applyNo);
        }
    }

    @Override
    public void dismiss() {
        loadingDialog.dismiss();
    }

    /**
     * Status is compared as the string "200". Entries are matched to the loaded detail by
     * procedure name, and the first match sends a detail request. An empty data list or no match
     * gives the report or image message, according to type.
     */
    @Override
    public void cIcheckList(VideoListBean videoListBean) {
        if (videoListBean.getStatus().equals("200")) {
            if (videoListBean.getDatas().get(0).getData() != null) {
                if (videoListBean.getDatas().get(0).getData().getDataList().size() == 0) {
                    if (type == 1) {
                        ViewInject.toast("报告不存在");
                    } else {
                        ViewInject.toast("影像不存在");
                    }

                } else {
                    boolean found = false;
                    // Linear scan in server order. The break stops a later entry with the same
                    // name from sending a second detail request; for example, names [Y, X, X]
                    // against item X request only index 1.
                    for (int i = 0; i < videoListBean.getDatas().get(0).getData().getDataList().size(); i++) {

                        if (checkDetailResp.getItem_name().equals(videoListBean.getDatas().get(0).getData().getDataList().get(i).getProcedureName())) {
                            ApiGetDataDetail(videoListBean.getDatas().get(0).getData().getDataList().get(i).getObservationUID());
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        if (type == 1) {
                            ViewInject.toast("报告不存在");
                        } else {
                            ViewInject.toast("影像不存在");
                        }
                    }
                }
            } else {
                // Status 200 with no data payload shows the server's per-set message instead.
                ViewInject.toast(videoListBean.getDatas().get(0).getMsg());
            }
        } else {
            ViewInject.toast(videoListBean.getMessage());
        }
    }

    @Override
    public void cIcheckInfo(VideoBean videoBean) {
        // The text views are overwritten with the study description and impression before
        // navigation, so after coming back from the web view they show these values rather than
        // the detail response.
        if (videoBean.getStatus().equals("200")) {
            tvContent.setText(videoBean.getDatas().get(0).getData().getStudyDescription());
            tvJudge.setText(videoBean.getDatas().get(0).getData().getDiagnosticImpression());

            // type is the tile tapped last. 1 opens Act_Webview on the report URL; anything else
            // opens Act_X5Webview on the image URL. An empty URL string shows the not-found
            // message instead of opening a page.
            if (type == 1) {
                if (videoBean.getDatas().get(0).getData().getRepetorViewUrl().length() > 0) {
                    Intent intent = new Intent(this, Act_Webview.class);
                    intent.putExtra("url", videoBean.getDatas().get(0).getData().getRepetorViewUrl());
                    intent.putExtra("title", "报告详情");
                    startActivity(intent);
                } else {
                    ViewInject.toast("报告不存在");
                }

            } else {
                if (videoBean.getDatas().get(0).getData().getImageViewUrl().length() > 0) {
                    Intent intent = new Intent(this, Act_X5Webview.class);
                    intent.putExtra("url", videoBean.getDatas().get(0).getData().getImageViewUrl());
                    intent.putExtra("title", "影像详情");
                    startActivity(intent);
                } else {
                    ViewInject.toast("影像不存在");
                }

            }
        } else {
            ViewInject.toast(videoBean.getMessage());
        }
    }
}
