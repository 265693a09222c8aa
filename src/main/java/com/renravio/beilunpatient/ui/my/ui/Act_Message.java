/*
 * Shows the patient's notification list and lets the user open messages, mark them read or delete
 * them. initData creates the list and detail presenters, configures the pull-to-refresh list and
 * requests the messages. showMessage fills messageInfoBeanDates, the list shared by the adapter,
 * the select-all checkbox and the read and delete buttons. Marking read and deleting bypass the
 * presenters and post directly with KJHttp; on success both set isClear and fetch again, so the
 * list is replaced rather than appended to. Tapping an item stores its index in position so
 * updateMessageState can update that entry when the detail presenter answers.
 */
package com.renravio.beilunpatient.ui.my.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.bean.ActValue;
import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.my.adapter.MessageAdapter;
import com.renravio.beilunpatient.ui.my.bean.MessageInfoBean;
import com.renravio.beilunpatient.ui.my.bean.MessageInfoBeanDate;
import com.renravio.beilunpatient.ui.my.model.impl.MessageDetailModel;
import com.renravio.beilunpatient.ui.my.model.impl.MessageModel;
import com.renravio.beilunpatient.ui.my.presenter.IMessageDetailPresenter;
import com.renravio.beilunpatient.ui.my.presenter.IMessagePresenter;
import com.renravio.beilunpatient.ui.my.presenter.impl.MessageDetailPresenter;
import com.renravio.beilunpatient.ui.my.presenter.impl.MessagePresenter;
import com.renravio.beilunpatient.ui.my.ui.view.IMessageDetailView;
import com.renravio.beilunpatient.ui.my.ui.view.IMessageView;
import com.renravio.beilunpatient.ui.question.ui.Act_Question;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.FooterLoadingLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshBase;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpParams;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 消息中心
 */
public class Act_Message extends BaseKJActivity implements IMessageView,IMessageDetailView{

    @Bind(R.id.message_list)
    PullToRefreshList messageList;
    /**
     * The ListView inside messageList, assigned in listViewPreference and used for the adapter and
     * item clicks.
     */
    private ListView mList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @Bind(R.id.edit)
    TextView edit;
    @Bind(R.id.item_icon)
    CheckBox itemIcon;
    @Bind(R.id.delete_view)
    RelativeLayout deleteView;
    MessageAdapter adapter;
    IMessagePresenter presenter;
    IMessageDetailPresenter detailPresenter;

    /**
     * pagesize is sent as 99999, so one request asks for up to that many messages. Pull-up loading
     * is disabled below, so nowpage normally stays 1.
     */
    private int nowpage = 1;
    private int pagesize = 99999;
    /**
     * When true, the next showMessage empties messageInfoBeanDates before adding the new data and
     * then resets the flag. When false, results are appended.
     */
    private boolean isClear = false;
    ArrayList<MessageInfoBeanDate>messageInfoBeanDates = new ArrayList<MessageInfoBeanDate>();
    /**
     * isDo is the edit-mode flag: it is toggled by the edit button and pushed into each new
     * adapter. position is the index of the last tapped item and is read by updateMessageState.
     */
    boolean isDo;
    int position;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_message);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new MessagePresenter(new MessageModel(),this);
        detailPresenter = new MessageDetailPresenter(new MessageDetailModel(),this);
        listViewPreference();
        getMessag();
        // The select-all checkbox sets every loaded message's select flag to its checked state and
        // redraws. adapter is only created in showMessage, so this listener relies on a list
        // having arrived before it fires.
        itemIcon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    for(MessageInfoBeanDate date:messageInfoBeanDates){
                        date.setSelect(true);
                    }
                }else{
                    for(MessageInfoBeanDate date:messageInfoBeanDates){
                        date.setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void listViewPreference(){
        mList = messageList.getRefreshView();
        mList.setDivider(new ColorDrawable(this.getResources().getColor(android.R.color.transparent)));
        mList.setOverscrollFooter(null);// 去掉底部阴影
        mList.setOverscrollHeader(null);// 去掉顶部阴影
        mList.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        messageList.setPullLoadEnabled(false);
        ((FooterLoadingLayout)messageList.getFooterLoadingLayout()).setNoMoreDataText("已经是最新状态");

        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Kept in the activity field because the detail callback receives no index; the
                // value indexes messageInfoBeanDates directly.
                Act_Message.this.position = position;
                Map<String,String> params = new HashMap<String,String>();
                params.put("sessionUuidPatient",PreferenceHelper.readString(aty,"user_info","sessionid"));
                params.put("pmIds",messageInfoBeanDates.get(position).getPmId()+"");
                detailPresenter.updateMessageState(params);
            }
        });

        // Pull-down resets to page 1 and sets isClear so the refreshed data replaces the old list.
        // Pull-up would increment nowpage and append, but pull loading is switched off above.
        messageList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                messageList.onPullDownRefreshComplete();
                emptyLayout.setErrorType(2);
                nowpage = 1;
                isClear = true;
                getMessag();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                emptyLayout.setErrorType(2);
                nowpage++;
                getMessag();
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.setErrorType(2);
            }
        });
    }

    /**
     * Sends the session id, a fixed targetId of 2 and the paging values; the result comes back
     * through showMessage.
     */
    private void getMessag(){
        Map<String,String> params = new HashMap<String,String>();
        params.put("sessionUuidPatient",PreferenceHelper.readString(aty,"user_info","sessionid"));
        params.put("targetId",2+"");
        params.put("pageSize",pagesize+"");
        params.put("pageIndex",nowpage+"");
        presenter.getMessageList(params);
    }

    @Override
    @OnClick({R.id.edit,R.id.read_btn,R.id.back,R.id.delete_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit:
                // isDo flips only after the branch, so its old value picks the branch. The
                // adapter, if one exists, is told the new mode, and the delete panel is visible
                // only while editing.
                if(isDo){
                    if(adapter != null) adapter.setDo(false);
                    edit.setText("编辑");
                    deleteView.setVisibility(View.GONE);
                }else{
                    if(adapter != null) adapter.setDo(true);
                    edit.setText("取消");
                    deleteView.setVisibility(View.VISIBLE);
                }
                isDo = !isDo;
                break;
            case R.id.read_btn:
                // Collects the ids of selected messages; with none selected no request is sent and
                // only a toast appears.
                List<Integer> ids = new ArrayList<>();
                for (MessageInfoBeanDate date : messageInfoBeanDates) {
                    if (date.isSelect()) {
                        ids.add(date.getPmId());
                    }
                }
                if (ids.size() > 0) {
                    ApiForRead(ids);
                }else{
                    ViewInject.toast("请选择要标记的消息");
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.delete_btn:
                List<Integer> ids1 = new ArrayList<>();
                for (MessageInfoBeanDate date : messageInfoBeanDates) {
                    if (date.isSelect()) {
                        ids1.add(date.getPmId());
                    }
                }
                if (ids1.size() > 0) {
                    ApiForKjHttp(ids1);
                }else{
                    ViewInject.toast("请选择要删除的消息");
                }
                break;
        }
    }

    BaseListEntity baseBean;
    /**
     * Builds the query by repeating pmIds for each id and dropping the trailing '&'. Example: ids
     * [3, 7] give "deletePersonalNotification.json?pmIds=3&pmIds=7". The session id goes in the
     * POST body, and the parsed reply is kept in baseBean for setUi to check.
     */
    private void ApiForKjHttp(List<Integer>ids) {
        String BaseUrl = aty.getString(R.string.api_base_url) + "deletePersonalNotification.json?";
        String partUrl = "";
        for (int i = 0; i < ids.size(); i++) {
            partUrl += "pmIds=" + ids.get(i) + "&" ;
        }
        // With one id, "pmIds=3&" becomes "pmIds=3". Callers only pass non-empty lists.
        if (partUrl != null && partUrl.length() > 0) {
            partUrl = partUrl.substring(0, partUrl.length() - 1);
        }
        BaseUrl += partUrl ;
        // 实例化kjhttp
        KJHttp client = new KJHttp();
        HttpParams params = new HttpParams();
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        client.post(BaseUrl, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {// 返回成功
                super.onSuccess(t);
                baseBean = JSON.parseObject(t, BaseListEntity.class);
                setUi();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {// 返回失败
                super.onFailure(errorNo, strMsg);
                Toast.makeText(Act_Message.this, "删除失败", Toast.LENGTH_SHORT).show();
            }


        });

    }

    /**
     * Builds the same kind of URL as ApiForKjHttp, but for updateNotificationState.json, and
     * checks the status inline. On "200" the list is cleared and fetched again so the new read
     * states appear.
     */
    private void ApiForRead(List<Integer>ids) {
        String BaseUrl = aty.getString(R.string.api_base_url) + "updateNotificationState.json?";
        String partUrl = "";
        for (int i = 0; i < ids.size(); i++) {
            partUrl += "pmIds=" + ids.get(i) + "&" ;
        }
        if (partUrl != null && partUrl.length() > 0) {
            partUrl = partUrl.substring(0, partUrl.length() - 1);
        }
        BaseUrl += partUrl ;
        // 实例化kjhttp
        KJHttp client = new KJHttp();
        HttpParams params = new HttpParams();
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        client.post(BaseUrl, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {// 返回成功
                super.onSuccess(t);
                baseBean = JSON.parseObject(t, BaseListEntity.class);
                if (baseBean.getStatus().equals("200")) {
                    ViewInject.toast("标记成功");
                    isClear = true;
                    getMessag();
                }else{
                    ViewInject.toast("标记失败");
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {// 返回失败
                super.onFailure(errorNo, strMsg);
                Toast.makeText(Act_Message.this, "标记失败", Toast.LENGTH_SHORT).show();
            }


        });

    }

    /**
     * On status "200" the whole list is fetched again with isClear set, so deleted messages
     * disappear; otherwise only a toast is shown.
     */
    private void setUi() {
        if (baseBean.getStatus().equals("200")) {
            ViewInject.toast("删除成功");
            isClear = true;
            getMessag();
        }else{
            ViewInject.toast("删除失败");
        }
    }

    @Override
    public void showMessage(MessageInfoBean messageInfoBean) {
        // Ends any running refresh animation. An empty page marks the list as having no more data;
        // otherwise any pull-up loading is completed.
        if(messageList.isPullRefreshEnabled()){
            messageList.onPullDownRefreshComplete();
        }
        if(messageInfoBean.getDatas().size()==0){
            messageList.setHasMoreData(false);
        }else {
            if (messageList.isPullLoadEnabled()) {
                messageList.onPullUpRefreshComplete();
            }
        }
        if(messageInfoBean.getStatus().equals("200")){
            if(isClear){
                if(messageInfoBeanDates.size()>0){
                    messageInfoBeanDates.clear();
                }
                isClear=false;
            }
            // A new MessageAdapter is built over the same shared list for every result and given
            // the current isDo, so edit mode survives a refresh.
            messageInfoBeanDates.addAll(messageInfoBean.getDatas());
            adapter = new MessageAdapter(mList, messageInfoBeanDates, R.layout.item_message);
            mList.setAdapter(adapter);
            adapter.setDo(isDo);
        }else{
            ViewInject.toast(messageInfoBean.getMessage());
        }
        // Runs on both the success path and the error path.
        emptyLayout.dismiss();
    }

    @Override
    public void updateMessageState(BaseListEntity baseBean) {
        messageInfoBeanDates.get(position).setState(1);
        adapter.notifyDataSetChanged();
        if(messageInfoBeanDates.get(position).getTypeId()==ActValue.Patient_Question.getNum()){
            Intent intent = new Intent(this, Act_Question.class);
            startActivity(intent);
        }else if(messageInfoBeanDates.get(position).getTypeId()==ActValue.Mail.getNum()){

        }else if(messageInfoBeanDates.get(position).getTypeId()==ActValue.NOTICE_ACTAPPLY.getNum()){
        }
    }
}
