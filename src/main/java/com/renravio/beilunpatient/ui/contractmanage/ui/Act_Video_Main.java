/*
 * Shows the details of one examination. The header fields come straight from Intent extras. The
 * uid extra is then sent through VideoPresenter as a detail request, and the answer arrives in
 * cIcheckInfo. That callback fills the description and impression text and stores the report and
 * image URLs. The report and video rows open web view activities with those URLs, or show a toast
 * while no URL has been stored. initData relies on setRootView having already bound the views,
 * since it writes into them.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui;

import android.content.Intent;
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
import com.renravio.beilunpatient.ui.main.ui.Act_Webview;
import com.renravio.beilunpatient.ui.main.ui.Act_X5Webview;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Act_Video_Main extends BaseKJActivity implements IVideoView {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tv_visitno)
    TextView tvVisitno;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_judge)
    TextView tvJudge;

    /**
     * Both URLs start empty, so a tap before the detail response arrives takes the toast branch of
     * onViewClicked rather than opening an empty page.
     */
    String reportUrl = "";
    String imageUrl = "";
    VideoPresenter presenter;
    /**
     * Passed to the detail request as observationUID.
     */
    String uid;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_video_main);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        presenter = new VideoPresenter(this, new ContractManageModel());
        // Requires the launching Intent to carry an extras bundle; getExtras() is dereferenced
        // directly for each of the four keys.
        uid = getIntent().getExtras().getString("uid");
        title.setText(getIntent().getExtras().getString("title"));
        tvVisitno.setText("门诊/住院号:" + getIntent().getExtras().getString("visitno"));
        tvTime.setText("检查时间:" + getIntent().getExtras().getString("time"));

        ApiGetDataDetail(uid);
    }

    /**
     * Sends the stored session id from the "user_info" preferences together with the examination
     * uid; the result comes back asynchronously through cIcheckInfo.
     */
    private void ApiGetDataDetail(String observationUID) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(this, "user_info", "sessionid"));
        params.put("observationUID", observationUID);
        presenter.cIcheckInfo(params);
    }

    /**
     * No-op implementations required by IVideoView; this screen only issues the detail request.
     */
    @Override
    public void dismiss() {

    }

    @Override
    public void cIcheckList(VideoListBean bean) {

    }

    @Override
    public void cIcheckInfo(VideoBean bean) {
        // Only status "200" with a non-empty datas list fills the screen, and then only from the
        // first element. An empty list leaves the text and URLs unchanged. Any other status toasts
        // the server message.
        if (bean.getStatus().equals("200")) {
            if (bean.getDatas().isEmpty()) {
                return;
            }
            tvContent.setText(bean.getDatas().get(0).getData().getStudyDescription());
            tvJudge.setText(bean.getDatas().get(0).getData().getDiagnosticImpression());
            reportUrl = bean.getDatas().get(0).getData().getRepetorViewUrl();
            imageUrl = bean.getDatas().get(0).getData().getImageViewUrl();
        } else {
            ViewInject.toast(bean.getMessage());
        }
    }

    /**
     * One handler serves all three bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.title_back, R.id.ll_report, R.id.ll_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_report:
                // reportUrl opens in Act_Webview, while imageUrl below opens in Act_X5Webview;
                // both pass the URL and a page title as extras.
                if (reportUrl.length() > 0) {
                    Intent intent = new Intent(this, Act_Webview.class);
                    intent.putExtra("url", reportUrl);
                    intent.putExtra("title", "报告详情");
                    startActivity(intent);
                } else {
                    ViewInject.toast("报告不存在");
                }
                break;
            case R.id.ll_video:
                if (imageUrl.length() > 0) {
                    Intent intent2 = new Intent(this, Act_X5Webview.class);
                    intent2.putExtra("url", imageUrl);
                    intent2.putExtra("title", "影像详情");
                    startActivity(intent2);
                } else {
                    ViewInject.toast("影像不存在");
                }
                break;
        }
    }
}
