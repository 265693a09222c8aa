/*
 * Shows one health-education article and its attachments. initData builds both presenters and
 * requests the article detail by newsId. The detail callback fills the title, date line and HTML
 * body, then splits the semicolon-separated file uuids and requests each attachment's record. Each
 * successful attachment response appends to a shared list and rebuilds the adapter, so attachments
 * appear one by one as responses arrive.
 */
package com.renravio.beilunpatient.ui.consult.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.consult.adapter.MailFileAdapter;
import com.renravio.beilunpatient.ui.consult.bean.MailFileBean;
import com.renravio.beilunpatient.ui.consult.bean.MailFileDataBean;
import com.renravio.beilunpatient.ui.consult.bean.NewsDetailBean;
import com.renravio.beilunpatient.ui.consult.model.impl.ArticleModel;
import com.renravio.beilunpatient.ui.consult.model.impl.HelpModel;
import com.renravio.beilunpatient.ui.consult.presenter.impl.ArticleDetailPresenter;
import com.renravio.beilunpatient.ui.consult.presenter.impl.HelpPresent;
import com.renravio.beilunpatient.ui.consult.ui.view.IArticleDetailView;
import com.renravio.beilunpatient.ui.consult.ui.view.IHelpView;
import com.renravio.beilunpatient.utils.URLImageGetter;
import com.renravio.beilunpatient.widget.FixedSwipeListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Act_Consult_Detail extends BaseKJActivity implements IArticleDetailView, IHelpView {

    /**
     * These fields are package-private so the ButterKnife binder in this package can assign them.
     */
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.datetime)
    TextView datetime;
    @Bind(R.id.content)
    TextView content;

    ArticleDetailPresenter presenter;
    HelpPresent helpPresent;

    @Bind(R.id.flv_attachment)
    FixedSwipeListView flvAttachment;
    MailFileAdapter mailFileAdapter;
    ArrayList<MailFileDataBean> mailFileDataBeans = new ArrayList<>();


    @Override
    public void setRootView() {
        setContentView(R.layout.act_consult_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        presenter = new ArticleDetailPresenter(new ArticleModel(), this);
        helpPresent = new HelpPresent(new HelpModel(),this);

        Map<String, String> map = new HashMap<>();
        // The session id is read from the user_info preferences, and newsId must be in the
        // starting intent's extras, because getExtras() is used without a check.
        map.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        map.put("newsId", getIntent().getExtras().getString("newsId"));
        presenter.inquireNewsDetailForIndex(map);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public void inquireNewsDetailForIndex(BaseListEntity<NewsDetailBean> bean) {
        // Status is compared as the string 200; any other status leaves the screen unfilled and
        // shows no message.
        if (bean.getStatus().equals("200")) {
            title.setText(bean.getDatas().get(0).getTitle());
            datetime.setText("发布时间:" + bean.getDatas().get(0).getCreateDate() + "      阅读量:" + bean.getDatas().get(0).getReadCount());
            // Fullwidth angle brackets become ASCII ones so Html.fromHtml sees real tags. Image
            // paths are rebased: with a base URL of B/api/v1.0/,
            // /blarea/ueditor/ueditor/image/a.png becomes B/ueditor/ueditor/image/a.png, which
            // URLImageGetter then loads.
            content.setText(Html.fromHtml(bean.getDatas().get(0).getContent().replace("＜", "<").replace("＞", ">")
                            .replace("/blarea/ueditor/ueditor/image", aty.getString(R.string.api_base_url).replace("/api/v1.0/", "/ueditor/ueditor/image")),
                    new URLImageGetter(content, aty), null));
            if (bean.getDatas().get(0).getFileUrl().length() > 0) {
                // A value of u1;u2 yields two requests. Because split drops trailing empty
                // strings, a value of just ; gives an empty array, which the length check skips.
                String[] files = bean.getDatas().get(0).getFileUrl().split(";");
                if (files.length > 0) {
                    // Clearing before the requests go out keeps a repeated detail response from
                    // duplicating attachments.
                    mailFileDataBeans.clear();
                    for (int i = 0; i < files.length; i++) {
                        //获取附件信息
                        Map<String, String> param = new HashMap<>();
                        param.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
                        param.put("fileUuid", files[i]);
                        helpPresent.getFileData(param);
                    }
                }
            }
        }
    }

    @Override
    public void getFileData(MailFileBean bean) {
        if (bean.getStatus().equals("200")) {
            // Only the first record of each response is used. Responses can arrive in any order,
            // so the list follows arrival order rather than the uuid order.
            mailFileDataBeans.add(bean.getDatas().get(0));
            mailFileAdapter = new MailFileAdapter(this, mailFileDataBeans, false);
            flvAttachment.setAdapter(mailFileAdapter);
        }else {
            ViewInject.toast("文件信息获取失败");
        }
    }
}
