/*
 * Runs one satisfaction survey for a patient: it loads the survey's header data, the patient's
 * earlier answers and the question list, shows them, and then stashes or submits the answers.
 * initData creates three presenters, shows a waiting dialog, and at once asks the server to start
 * the survey (for an answer id) and for the answer details. When the answer details succeed, the
 * question request follows and the header fields are filled. The question list then builds the
 * adapter rows. On the save or submit button, getAllAnswer turns the checked state of those rows
 * into JSON, and updateSatisfaction reports the result. The waiting dialog is shared by every
 * step.
 */
package com.renravio.beilunpatient.ui.satisfaction.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.satisfaction.adapter.SatisfactionTopicAdapter;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionAnswerDtlBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionDtlBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.StartSatisfactionBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.UpdateSatisfactionBean;
import com.renravio.beilunpatient.ui.satisfaction.model.impl.SatisfactionModel;
import com.renravio.beilunpatient.ui.satisfaction.presenter.impl.SatisfactionDtlPresenter;
import com.renravio.beilunpatient.ui.satisfaction.presenter.impl.StartSatisfactionPresenter;
import com.renravio.beilunpatient.ui.satisfaction.presenter.impl.UpdateSatisfactionPresenter;
import com.renravio.beilunpatient.ui.satisfaction.ui.view.ISatisfactionDtlView;
import com.renravio.beilunpatient.ui.satisfaction.ui.view.IStartSatisfactionView;
import com.renravio.beilunpatient.ui.satisfaction.ui.view.IUpdateSatisfactionView;
import com.renravio.beilunpatient.widget.ActionSheetDialog;
import com.renravio.beilunpatient.widget.FlowLayout;
import com.renravio.beilunpatient.widget.FlowRadioGroup;
import com.renravio.beilunpatient.widget.LinearLayoutForListView;
import com.renravio.beilunpatient.widget.ToastDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Act_Satisfaction_Start extends BaseKJActivity implements
        IStartSatisfactionView, ISatisfactionDtlView, IUpdateSatisfactionView {

    /**
     * Each presenter gets its own SatisfactionModel plus this activity as its view, and it reports
     * back through the matching interface method below.
     */
    StartSatisfactionPresenter startSatisfactionPresenter;
    SatisfactionDtlPresenter dtlPresenter;
    UpdateSatisfactionPresenter updateSatisfactionPresenter;


    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.ib_right)
    TextView ibRight;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_template_name)
    TextView tvTemplateName;
    @Bind(R.id.tv_y_time)
    TextView tvTime;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.tv_people)
    TextView tvPeople;
    @Bind(R.id.tv_d_people)
    TextView tvDPeople;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_identity)
    TextView tvIdentity;
    @Bind(R.id.tv_health_id)
    TextView tvHealthId;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.ll_used_time)
    LinearLayout ll_used_time;
    @Bind(R.id.tv_used_time)
    TextView tv_used_time;
    @Bind(R.id.topic_list)
    LinearLayoutForListView topicLayout;

    private SatisfactionTopicAdapter adapter;

    /**
     * Comes from the intent extra "type". "submit" hides the save button and shows the duration
     * row. It also selects the boolean flag handed to the adapter.
     */
    private String type = "";

    /**
     * Set only by a successful startSatisfaction; every stash or submit sends it, so it stays 0 if
     * that response has not arrived or failed.
     */
    private int answerId;
    private int templateId;
    private int satisfactionId;
    /**
     * Earlier answers from the answer-detail response; passed to the adapter so rows can show
     * prior choices.
     */
    private List<SatisfactionAnswerDtlBean.ListBeanX> answerList = new ArrayList<>();
    private SatisfactionAnswerDtlBean satisfactionAnswerDtl;
    /**
     * Question i here must match child view i of topicLayout, and its option list must match that
     * row's option views in order, because getAllAnswer reads both by the same indices.
     */
    private List<SatisfactionDtlBean.DtlListBean> topicList = new ArrayList<>();
    /**
     * Reused output buffer for getAllAnswer; cleared at the start of each call so answers from an
     * earlier build are not sent again.
     */
    private List<UpdateSatisfactionBean> updateAnswer = new ArrayList<>();
    private String createName;
    @Override
    public void setRootView() {
        setContentView(R.layout.act_satisfaction_start);
        ButterKnife.bind(this);
    }

    /**
     * Waiting dialog shown while loading and while saving. It is dismissed by whichever callback
     * ends that flow, whether it failed or succeeded.
     */
    ToastDialog toastDialog;

    @Override
    public void initData() {
        startSatisfactionPresenter = new StartSatisfactionPresenter(
                new SatisfactionModel(), this);
        dtlPresenter = new SatisfactionDtlPresenter(new SatisfactionModel(),
                this);
        updateSatisfactionPresenter = new UpdateSatisfactionPresenter(
                new SatisfactionModel(), this);
        type = getIntent().getStringExtra("type");
        templateId = getIntent().getIntExtra("templateId", 0);
        satisfactionId = getIntent().getIntExtra("satisfactionId", 0);
        createName = getIntent().getStringExtra("createName");
        // In "submit" mode the survey is shown without the save/submit button, and the duration
        // row is made visible.
        if (type.equals("submit")) {
            ibRight.setVisibility(View.GONE);
            ll_used_time.setVisibility(View.VISIBLE);
        }
        toastDialog = new ToastDialog(this, "请稍后...");
        toastDialog.setCanceledOnTouchOutside(false);
        toastDialog.show();
        // These two requests go out together and their replies may come back in either order; the
        // question request is only sent later, from getSatisfactionAnswerDtl.
        ApiGetStart();
        ApiGetExamAnswerDtl();
    }

    /**
     * 获取答卷id
     */
    private void ApiGetStart() {
        // Every request carries the session id stored under "sessionid" in the "user_info"
        // preferences.
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient",
                PreferenceHelper.readString(this, "user_info", "sessionid"));
        params.put("satisfactionId", satisfactionId + "");
        startSatisfactionPresenter.startSatisfaction(params);
    }

    /**
     * 答卷详情
     */
    private void ApiGetExamAnswerDtl() {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient",
                PreferenceHelper.readString(this, "user_info", "sessionid"));
        params.put("satisfactionId", satisfactionId + "");
        dtlPresenter.getSatisfactionAnswerDtl(params);
    }

    /**
     * 获取题目详情
     */
    private void ApiGetExamDtl() {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient",
                PreferenceHelper.readString(this, "user_info", "sessionid"));
        params.put("templateId", templateId + "");
        dtlPresenter.getSatisfactionDtl(params);
    }

    /**
     * 提交答卷
     */
    private void ApiForSubmitAnswer(int answerStatus, String dtlJson) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient",
                PreferenceHelper.readString(this, "user_info", "sessionid"));
        params.put("answerId", answerId + "");// 点击“开始答卷”接口获取的答卷id
        params.put("answerStatus", answerStatus + "");// 0：暂存 1：递交
        params.put("dtlJson", dtlJson);
        updateSatisfactionPresenter.updateSatisfactionAnswer(params);
    }


    @OnClick({R.id.ib_right, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_right:
                // The end-time check below needs the answer details, so the save button does
                // nothing but warn until they have loaded.
                if (satisfactionAnswerDtl == null) {
                    ViewInject.toast("获取答卷详情错误");
                    break;
                }
                // The end time must match the pattern yyyy-MM-dd HH:mm:ss. If it doesn't parse,
                // only a stack trace is logged and no dialog appears.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date endDate = null;
                try {
                    endDate = sdf.parse(satisfactionAnswerDtl.getSatisfactionEndTime());
                    // Uses the device clock: the dialog opens only while the current moment is
                    // strictly before the survey end time.
                    if (new Date().before(endDate)) {
                        showSubmitDialog();
                    } else {
                        ViewInject.toast("调查时间已结束，不能提交");
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }


    private void showSubmitDialog() {
        // Offers two actions on the same answers: a full submit (status 1) and a stash (status 0).
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem("提交答卷", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                toastDialog.show();
                // A full submit requires every choice and matrix question to have at least one
                // checked option. The first getAllAnswer call is the check. The second rebuilds
                // the same JSON for sending.
                if (TextUtils.isEmpty(getAllAnswer(true))) {
                    ViewInject.toast("有未选择的题目");
                    toastDialog.dismiss();
                } else {
                    ApiForSubmitAnswer(1, getAllAnswer(true));
                }
            }
        }).addSheetItem("暂存答卷", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                toastDialog.show();
                // A stash has no completeness check, so unanswered options simply go out with
                // answer -1.
                ApiForSubmitAnswer(0, getAllAnswer(false));
            }
        });
        actionSheetDialog.show();
    }

    //获取所有
    private String getAllAnswer(boolean isAllSelect) {
        // Without clearing, the second call in the submit path would append every topic twice.
        updateAnswer.clear();
        // Walks the question rows in display order. Row i is paired with topicList.get(i), so a
        // row count larger than topicList would run past the list.
        int childcount = topicLayout.getChildCount();
        for (int i = 0; i < childcount; i++) {
            View topicView = topicLayout.getChildAt(i);
            LinearLayout checkboxGroup = (LinearLayout) topicView.findViewById(R.id.checkbox_group);
            EditText other = (EditText) topicView.findViewById(R.id.et_other);
            UpdateSatisfactionBean item = new UpdateSatisfactionBean();
            item.setDtlId(topicList.get(i).getDtlId() + "");

            //单选
            if (topicList.get(i).getShowType().equals("1") || topicList.get(i).getShowType().equals("3")) {
                int childCount = checkboxGroup.getChildCount();
                List<UpdateSatisfactionBean.ListBean> listItem = new ArrayList<>();
                int noSelect = 0;
                for (int x = 0; x < childCount; x++) {
                    CheckBox checkbox = (CheckBox) checkboxGroup.getChildAt(x);
                    UpdateSatisfactionBean.ListBean listBean = new UpdateSatisfactionBean.ListBean();
                    listBean.setDtlId(topicList.get(i).getList().get(x).getDtlId() + "");
                    if (checkbox.isChecked()) {
                        listBean.setDtlAnswer(1);
                    } else {
                        noSelect++;
                        listBean.setDtlAnswer(-1);
                    }
                    listItem.add(listBean);
                }
                // noSelect equal to childCount means nothing was ticked. Returning null aborts the
                // whole build, so one empty question rejects the full submit.
                if (isAllSelect && noSelect == childCount) {
                    return null;
                }
                item.setList(listItem);
            }

            //多选
            else if (topicList.get(i).getShowType().equals("2") || topicList.get(i).getShowType().equals("4")) {
                int childCount = checkboxGroup.getChildCount();
                List<UpdateSatisfactionBean.ListBean> listItem = new ArrayList<>();
                int noSelect = 0;
                for (int x = 0; x < childCount; x++) {
                    CheckBox checkbox = (CheckBox) checkboxGroup.getChildAt(x);
                    UpdateSatisfactionBean.ListBean listBean = new UpdateSatisfactionBean.ListBean();
                    listBean.setDtlId(topicList.get(i).getList().get(x).getDtlId() + "");
                    if (checkbox.isChecked()) {
                        listBean.setDtlAnswer(1);
                    } else {
                        noSelect++;
                        listBean.setDtlAnswer(-1);
                    }
                    // Only the last option can carry free text, and only when its label is the
                    // "other" text and it is checked; the text then comes from et_other.
                    if (x == childCount - 1) {//最后判断其他选项
                        if(checkbox.getText().toString().equals("其他")&&checkbox.isChecked()){
                            listBean.setDtlValue(other.getText().toString().trim());
                        }

                    }
                    listItem.add(listBean);
                }
                if (isAllSelect && noSelect == childCount) {
                    return null;
                }
                item.setList(listItem);
            }

            //填空
            else if (topicList.get(i).getShowType().equals("5")) {
                // A fill-in question always yields exactly one entry, which uses the id of the
                // question's first option and the trimmed et_other text.
                int childCount = 1;
                List<UpdateSatisfactionBean.ListBean> listItem = new ArrayList<>();
                for (int x = 0; x < childCount; x++) {
                    UpdateSatisfactionBean.ListBean listBean = new UpdateSatisfactionBean.ListBean();
                    listBean.setDtlId(topicList.get(i).getList().get(x).getDtlId() + "");
                    listBean.setDtlValue(other.getText().toString().trim());
                    listItem.add(listBean);
                }
                item.setList(listItem);
            }

            //添加矩阵选项
            else if (topicList.get(i).getShowType().equals("6") || topicList.get(i).getShowType().equals("8")) {
                // Each matrix row has its own checkbox. An unchecked row gets answer -1 and no
                // sub-list. A checked row gets answer 1 plus one entry per radio button in its
                // group, in the same order as that row's sub-options.
                int childCount = checkboxGroup.getChildCount();
                List<UpdateSatisfactionBean.ListBean> listItem = new ArrayList<>();
                int noSelect = 0;
                for (int x = 0; x < childCount; x++) {
                    View groupChild = checkboxGroup.getChildAt(x);
                    CheckBox checkbox = (CheckBox) groupChild.findViewById(R.id.checkbox);
                    FlowRadioGroup viewGroup = (FlowRadioGroup) groupChild.findViewById(R.id.viewGroup);
                    UpdateSatisfactionBean.ListBean listBean = new UpdateSatisfactionBean.ListBean();
                    listBean.setDtlId(topicList.get(i).getList().get(x).getDtlId() + "");
                    if (checkbox.isChecked()) {
                        listBean.setDtlAnswer(1);
                        int childCount2 = viewGroup.getChildCount();
                        List<UpdateSatisfactionBean.ListBean> childList = new ArrayList<>();
                        for (int y = 0; y < childCount2; y++) {
                            RadioButton childAt = (RadioButton) viewGroup.getChildAt(y);
                            UpdateSatisfactionBean.ListBean childListBean = new UpdateSatisfactionBean.ListBean();
                            childListBean.setDtlId(topicList.get(i).getList().get(x).getList().get(y).getDtlId() + "");
                            if (childAt.isChecked()) {
                                childListBean.setDtlAnswer(1);
                            } else {
                                childListBean.setDtlAnswer(-1);
                            }
                            childList.add(childListBean);
                        }
                        listBean.setList(childList);
                    } else {
                        noSelect++;
                        listBean.setDtlAnswer(-1);
                    }
                    listItem.add(listBean);
                }
                if (isAllSelect && noSelect == childCount) {
                    return null;
                }
                item.setList(listItem);
            }

            //添加矩阵复选
            else if (topicList.get(i).getShowType().equals("7") || topicList.get(i).getShowType().equals("9")) {
                // Works like the radio matrix above, except several sub-options in a checked row
                // may be ticked at once.
                int childCount = checkboxGroup.getChildCount();
                List<UpdateSatisfactionBean.ListBean> listItem = new ArrayList<>();
                int noSelect = 0;
                for (int x = 0; x < childCount; x++) {
                    View groupChild = checkboxGroup.getChildAt(x);
                    CheckBox checkbox = (CheckBox) groupChild.findViewById(R.id.checkbox);
                    FlowLayout viewGroup = (FlowLayout) groupChild.findViewById(R.id.viewGroup);
                    UpdateSatisfactionBean.ListBean listBean = new UpdateSatisfactionBean.ListBean();
                    listBean.setDtlId(topicList.get(i).getList().get(x).getDtlId() + "");
                    if (checkbox.isChecked()) {
                        listBean.setDtlAnswer(1);
                        int childCount2 = viewGroup.getChildCount();
                        List<UpdateSatisfactionBean.ListBean> childList = new ArrayList<>();
                        for (int y = 0; y < childCount2; y++) {
                            CheckBox childAt = (CheckBox) viewGroup.getChildAt(y);
                            UpdateSatisfactionBean.ListBean childListBean = new UpdateSatisfactionBean.ListBean();
                            childListBean.setDtlId(topicList.get(i).getList().get(x).getList().get(y).getDtlId() + "");
                            if (childAt.isChecked()) {
                                childListBean.setDtlAnswer(1);
                            } else {
                                childListBean.setDtlAnswer(-1);
                            }
                            childList.add(childListBean);
                        }
                        listBean.setList(childList);
                    } else {
                        noSelect++;
                        listBean.setDtlAnswer(-1);
                    }
                    listItem.add(listBean);
                }
                if (isAllSelect && noSelect == childCount) {
                    return null;
                }
                item.setList(listItem);
            }

            // A question whose showType matches none of the branches is still added, carrying only
            // its dtlId and no option list.
            updateAnswer.add(item);
        }

        // fastjson serializes the collected beans into the dtlJson string that ApiForSubmitAnswer
        // sends.
        return JSON.toJSONString(updateAnswer);
    }


    @Override
    public void startSatisfaction(BaseEntity<StartSatisfactionBean> bean) {
        if (bean.getStatus().equals("200")) {
            // Only the first element of datas is read; the answer id it holds is what later saves
            // refer to.
            answerId = bean.getDatas().get(0).getAnswerId();
        } else {
            ViewInject.toast("开始答卷失败");
        }
    }

    @Override
    public void getSatisfactionAnswerDtl(BaseEntity<SatisfactionAnswerDtlBean> bean) {
        if (bean.getStatus().equals("200")) {
            // Stored for both the header display and the end-time check in onViewClicked.
            satisfactionAnswerDtl = (bean.getDatas().get(0));
            answerList = bean.getDatas().get(0).getList();
            // The question request is chained here so that answerList is already set when
            // getSatisfactionDtl builds the adapter with it.
            ApiGetExamDtl();
            showAnswerDtl();
        } else {
            ViewInject.toast("获取答卷详情错误");
            toastDialog.dismiss();
        }
    }

    @Override
    public void getSatisfactionDtl(BaseEntity<SatisfactionDtlBean> bean) {
        if (bean.getStatus().equals("200")) {
            topicList = bean.getDatas().get(0).getDtlList();

            // "get" and "submit" differ only in the boolean passed to the adapter; both share
            // topicList and answerList.
            if (type.equals("get")) {
                adapter = new SatisfactionTopicAdapter(Act_Satisfaction_Start.this, topicList, true, answerList);
            } else if (type.equals("submit")) {
                adapter = new SatisfactionTopicAdapter(
                        Act_Satisfaction_Start.this, topicList, false, answerList);
            }
            topicLayout.setAdapter(adapter);
            // Both this success path and the failure path dismiss the waiting dialog shown in initData.
            toastDialog.dismiss();
        } else {
            ViewInject.toast("获取题目详情错误");
            toastDialog.dismiss();
        }
    }

    private void showAnswerDtl() {
        // Only in "submit" mode does the top bar title change to the survey name.
        if (type.equals("submit")) {
            titleTv.setText(satisfactionAnswerDtl.getSatisfactionName());
        }
        tvTitle.setText(satisfactionAnswerDtl.getSatisfactionName());
        tvType.setText(satisfactionAnswerDtl.getTypeName());
        tvTemplateName.setText(satisfactionAnswerDtl.getTemplateTitle());
        tvTime.setText(satisfactionAnswerDtl.getSatisfactionStartTime() + "~" + satisfactionAnswerDtl.getSatisfactionEndTime());
        tvArea.setText(satisfactionAnswerDtl.getAreaName());
        tvUnit.setText(satisfactionAnswerDtl.getHospName());
        tvPeople.setText(createName);
        tvDPeople.setText(satisfactionAnswerDtl.getPatientName());
        tvSex.setText(satisfactionAnswerDtl.getSex());
        // Identity number, health id and phone come from local preferences, not from the server
        // response.
        tvIdentity.setText(PreferenceHelper.readString(this, "user_info", "idCard"));
        tvHealthId.setText(PreferenceHelper.readString(this, "user_info", "healthid"));
        tvPhone.setText(PreferenceHelper.readString(this, "user_info", "tel"));

        // Shows the span between the survey start and end times. A 90-minute span gives diff
        // 5,400,000 ms, so hours 1 and minutes 30, shown as "1时30分". Exactly 60 minutes gives
        // hours 1 and minutes 0, which falls to the third branch, "1时". Thirty minutes gives hours
        // 0, so "30分".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate = null;
        try {
            startDate = sdf.parse(satisfactionAnswerDtl.getSatisfactionStartTime());
            Date endDate = sdf.parse(satisfactionAnswerDtl.getSatisfactionEndTime());
            long diff = endDate.getTime() - startDate.getTime();
            long hours = diff / (1000 * 60) / 60;
            long minutes = diff / (1000 * 60) % 60;
            if (hours > 0 && minutes > 0) {
                tv_used_time.setText(hours + "时" + minutes + "分");
            } else if (hours == 0) {
                tv_used_time.setText(minutes + "分");
            } else if (minutes == 0) {
                tv_used_time.setText(hours + "时");
            } else {
                tv_used_time.setText(minutes + "分");
            }
        } catch (ParseException e) {
            e.printStackTrace();

        }
    }

    @Override
    public void updateSatisfaction(BaseEntity<String> bean) {
        // On success the screen closes. On failure it stays open so the user can try again. The
        // waiting dialog is dismissed in both cases.
        if ("200".equals(bean.getStatus())) {
            ViewInject.toast("提交成功");
            finish();
        } else {
            ViewInject.toast("提交失败");
        }
        toastDialog.dismiss();
    }
}
