/*
 * Runs the screen where a patient starts a satisfaction survey: pick a unit, a template type and a
 * template, answer the template's questions, then submit. initData creates four presenters and at
 * once requests the unit list and the template-type list; their callbacks only store the results,
 * and the pickers show them later. Choosing a template requests its questions, and the callback
 * builds the question views before filling mouldTv. Submit checks the title and the three picked
 * texts, serialises every answer with getAllAnswer and posts it. hospId, templateTypeId,
 * templateId and templateName are shared between the pickers, the requests and the submit call.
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
import com.renravio.beilunpatient.ui.main.bean.AreaBean;
import com.renravio.beilunpatient.ui.main.bean.AreaHospBean;
import com.renravio.beilunpatient.ui.main.model.impl.AreaHospModel;
import com.renravio.beilunpatient.ui.main.presenter.impl.AreaHospPresenter;
import com.renravio.beilunpatient.ui.main.ui.view.IAreaHospView;
import com.renravio.beilunpatient.ui.satisfaction.adapter.SatisfactionTopicAdapter;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionAnswerDtlBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionDtlBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.TemplateBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.TemplateTypeBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.UpdateSatisfactionBean;
import com.renravio.beilunpatient.ui.satisfaction.model.impl.SatisfactionModel;
import com.renravio.beilunpatient.ui.satisfaction.presenter.ICreateSatisfactionPresenter;
import com.renravio.beilunpatient.ui.satisfaction.presenter.impl.CreateSatisfactionPresenter;
import com.renravio.beilunpatient.ui.satisfaction.presenter.impl.SatisfactionDtlPresenter;
import com.renravio.beilunpatient.ui.satisfaction.presenter.impl.TemplatePresenter;
import com.renravio.beilunpatient.ui.satisfaction.ui.view.ICreateSatisfactionView;
import com.renravio.beilunpatient.ui.satisfaction.ui.view.ISatisfactionDtlView;
import com.renravio.beilunpatient.ui.satisfaction.ui.view.ITemplateView;
import com.renravio.beilunpatient.widget.ActionSheetDialog;
import com.renravio.beilunpatient.widget.FlowLayout;
import com.renravio.beilunpatient.widget.FlowRadioGroup;
import com.renravio.beilunpatient.widget.LinearLayoutForListView;
import com.renravio.beilunpatient.widget.ToastDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 新建满意度调查
 */
public class Act_Satisfaction_New extends BaseKJActivity implements IAreaHospView, ITemplateView, ISatisfactionDtlView, ICreateSatisfactionView {

    /**
     * 标题
     */
    @Bind(R.id.title_tv)
    TextView titleTv;
    /**
     * 满意度调查主题
     */
    @Bind(R.id.tv_title)
    EditText tvTitle;
    @Bind(R.id.tv_zone)
    TextView tvZone;
    /**
     * 单位tv
     */
    @Bind(R.id.unit_tv)
    TextView unitTv;
    /**
     * 模板类型tv
     */
    @Bind(R.id.type_tv)
    TextView typeTv;
    /**
     * 模板tv
     */
    @Bind(R.id.mould_tv)
    TextView mouldTv;
    /**
     * 发起人
     */
    @Bind(R.id.originator_tv)
    TextView originatorTv;
    /**
     * 满意度答卷题目列表
     */
    @Bind(R.id.topic_list)
    LinearLayoutForListView topicLayout;
    /**
     * 答卷人tv
     */
    @Bind(R.id.answer_tv)
    TextView answerTv;
    /**
     * 性别tv
     */
    @Bind(R.id.sex_tv)
    TextView sexTv;
    /**
     * 电话tv
     */
    @Bind(R.id.tel_tv)
    TextView telTv;
    /**
     * 证件号tv
     */
    @Bind(R.id.card_tv)
    TextView cardTv;
    /**
     * 健康卡号tv
     */
    @Bind(R.id.health_tv)
    TextView healthTv;
    /**
     * Each presenter gets this activity as its view and answers through the matching callback
     * below. All four are created in initData before any request is made.
     */
    AreaHospPresenter areaHospPresenter;
    /**
     * 单位列表
     */
    List<AreaHospBean> areaHospBeans = new ArrayList<>();
    TemplatePresenter templatePresenter;
    SatisfactionDtlPresenter dtlPresenter;
    ICreateSatisfactionPresenter iCreateSatisfactionPresenter;
    /**
     * Replaced, not appended to, when the type response arrives. Until then it is empty, and the
     * type picker opens with no items.
     */
    ArrayList<TemplateTypeBean> templateTypeBeans = new ArrayList<>();
    /**
     * Refilled on every tap of the template row. The picker opens only after the response, listing
     * the templates for the hospId and templateTypeId sent in that request.
     */
    ArrayList<TemplateBean> templateBeans = new ArrayList<>();

    /**
     * A single shared progress dialog. It is shown when submit passes validation and dismissed
     * either when answers are incomplete or when the server replies; touching outside does not
     * close it.
     */
    ToastDialog toastDialog;

    /**
     * 填报单位id
     */
    private String hospId = "";
    /**
     * 满意度模板类型
     */
    private String templateTypeId = "";
    /**
     * 满意度模板id
     */
    private String templateId = "";

    /**
     * 满意度模板名称
     */
    private String templateName = "";
    /**
     * Rebuilt each time a template's questions load.
     */
    private SatisfactionTopicAdapter adapter;
    /**
     * Holds the questions in the same order as the child views of topicLayout; getAllAnswer pairs
     * the two by index.
     */
    private List<SatisfactionDtlBean.DtlListBean> topicList = new ArrayList<>();
    /**
     * Passed to the adapter together with the question list. This class never adds to it.
     */
    private List<SatisfactionAnswerDtlBean.ListBeanX> answerList = new ArrayList<>();
    /**
     * Scratch list that getAllAnswer clears and refills on every call before serialising it.
     */
    private List<UpdateSatisfactionBean> updateAnswer = new ArrayList<>();

    @Override
    public void setRootView() {
        setContentView(R.layout.act_satisfaction_new);
        // Must follow setContentView, because binding looks the ids up in the layout just set.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        toastDialog = new ToastDialog(this, "请稍后...");
        toastDialog.setCanceledOnTouchOutside(false);
        areaHospPresenter = new AreaHospPresenter(new AreaHospModel(), this);
        templatePresenter = new TemplatePresenter(new SatisfactionModel(), this);
        dtlPresenter = new SatisfactionDtlPresenter(new SatisfactionModel(), this);
        iCreateSatisfactionPresenter = new CreateSatisfactionPresenter(new SatisfactionModel(), this);
        // Runs after the presenters exist. Only the unit and type lists are fetched up front; the
        // template list waits until both are picked.
        setContent();
        ApiGetAreaHosp();
        ApiGetTemplateTypeData();
    }

    private void setContent() {
        // Fills the respondent section from the user_info preferences. These values are only
        // displayed and are not among the submitted params.
        answerTv.setText(PreferenceHelper.readString(this, "user_info", "userName"));
        sexTv.setText(PreferenceHelper.readString(this, "user_info", "sex"));
        telTv.setText(PreferenceHelper.readString(this, "user_info", "tel"));
        cardTv.setText(PreferenceHelper.readString(this, "user_info", "idCard"));
        healthTv.setText(PreferenceHelper.readString(this, "user_info", "healthid"));
    }

    /**
     * 获取所有单位信息
     */
    private void ApiGetAreaHosp() {
        Map<String, String> params = new HashMap<>();
        // Sent with no parameters, unlike the other requests here, which all carry the patient
        // session id.
        areaHospPresenter.inquireAreaWithHospList(params);
    }

    /**
     * 满意度模板类型
     */
    private void ApiGetTemplateTypeData() {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(this, "user_info", "sessionid"));
        templatePresenter.inquireSatisfactionTemplateTypeList(params);
    }

    /**
     * 获取满意度模板
     */
    private void ApiGetTemplateData() {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(this, "user_info", "sessionid"));
        // The ids are read at call time. onViewClicked calls this only after checking that the
        // unit and type texts are set, and the pickers set those texts together with these ids.
        params.put("hospId", hospId);
        params.put("typeId", templateTypeId);
        templatePresenter.inquireSatisfactionTemplateList(params);
    }

    /**
     * 获取满意度模板题目详情
     */
    private void ApiGetExamDtl() {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(this, "user_info", "sessionid"));
        // Uses the templateId just set by the template picker. The result arrives in
        // getSatisfactionDtl.
        params.put("templateId", templateId + "");
        dtlPresenter.getSatisfactionDtl(params);
    }

    /**
     * Posts the title text, the picked ids, the template name and the answer JSON from
     * getAllAnswer, with answerStatus fixed at 1. The reply comes back in
     * createSatisfactionByUser, which also closes the progress dialog.
     */
    private void ApiSubmitData(String dtlJson) {
        Map<String, String> params = new HashMap<>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(this, "user_info", "sessionid"));
        params.put("satisfactionName", tvTitle.getText().toString());
        params.put("templateId", templateId);
        params.put("templateTitle", templateName);
        params.put("typeId", templateTypeId);
        params.put("hospId", hospId);
        params.put("answerStatus", "1");
        params.put("dtlJson", dtlJson);
        iCreateSatisfactionPresenter.createSatisfactionByUser(params);
    }


    @OnClick({R.id.ib_right, R.id.title_back, R.id.unit_ll, R.id.type_ll, R.id.mould_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ib_right:
                // Validation reads the displayed texts, not the ids. hospId and templateTypeId are
                // set with unitTv and typeTv; mouldTv is filled only once the chosen template's
                // topics have loaded, and is cleared when the unit or type changes.
                if (tvTitle.getText().toString().isEmpty()) {
                    new ToastDialog(aty, "请输入满意度调查主题").show();
                    return;
                }
                if (unitTv.getText().toString().isEmpty()) {
                    new ToastDialog(aty, "请选择单位").show();
                    return;
                }
                if (typeTv.getText().toString().isEmpty()) {
                    new ToastDialog(aty, "请选择模板类型").show();
                    return;
                }
                if (mouldTv.getText().toString().isEmpty()) {
                    new ToastDialog(aty, "请选择模板").show();
                    return;
                }
                // Shown before the answers are collected, so it covers both outcomes. The
                // incomplete branch must dismiss it itself, because no request is sent there.
                toastDialog.show();
                // getAllAnswer(true) returns null when a choice question has nothing ticked, and
                // TextUtils.isEmpty treats null as empty. On success the method runs again and
                // rebuilds updateAnswer from scratch, so both calls read the same views.
                if (TextUtils.isEmpty(getAllAnswer(true))) {
                    ViewInject.toast("有未选择的题目");
                    toastDialog.dismiss();
                } else
                    ApiSubmitData(getAllAnswer(true));
                break;
            case R.id.unit_ll:
                showAreaTypeDialog();
                break;
            case R.id.type_ll:
                showTemplateTypeDialog();
                break;
            case R.id.mould_ll:
                // The template request needs hospId and typeId. The template picker is opened from
                // the response callback, not here.
                if (unitTv.getText().toString().isEmpty()) {
                    new ToastDialog(aty, "请先选择单位").show();
                    return;
                }
                if (typeTv.getText().toString().isEmpty()) {
                    new ToastDialog(aty, "请先选择模板类型").show();
                    return;
                }
                ApiGetTemplateData();
                break;
            default:
                break;
        }
    }

    /**
     * 选择单位页面
     */
    private void showAreaTypeDialog() {
        // Each listener uses its captured index, not the which argument. If areaHospBeans is
        // empty, because nothing has loaded yet or the load failed, the sheet has no items.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true);
        for (int i = 0; i < areaHospBeans.size(); i++) {
            final int index = i;
            actionSheetDialog.addSheetItem(areaHospBeans.get(i).getHospitalName(),
                    ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            unitTv.setText(areaHospBeans.get(index).getHospitalName());
                            // Picking a new unit clears the chosen template; a new template pick
                            // reloads the topics.
                            hospId = areaHospBeans.get(index).getId() + "";
                            clearTemplateSelection();
                        }
                    });
        }
        actionSheetDialog.show();
    }

    /**
     * 选择模板类型页面
     */
    private void showTemplateTypeDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true);
        for (int i = 0; i < templateTypeBeans.size(); i++) {
            final int index = i;
            actionSheetDialog.addSheetItem(templateTypeBeans.get(i).getTypeName(),
                    ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            typeTv.setText(templateTypeBeans.get(index).getTypeName());
                            // Changing the type clears the template in the same way as changing
                            // the unit, because templates are requested per unit and type.
                            templateTypeId = templateTypeBeans.get(index).getTemplateTypeId() + "";
                            clearTemplateSelection();
                        }
                    });
        }
        actionSheetDialog.show();
    }

    /**
     * 选择模板页面
     */
    private void showTemplateDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true);
        for (int i = 0; i < templateBeans.size(); i++) {
            final int index = i;
            actionSheetDialog.addSheetItem(templateBeans.get(i).getTitle(),
                    ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            // mouldTv stays empty until getSatisfactionDtl succeeds. If loading
                            // the questions fails, submit still reports that no template is
                            // chosen, even though templateId is set.
                            mouldTv.setText("");
                            // The template's creator is shown as the originator.
                            originatorTv.setText(templateBeans.get(index).getCreateName());
                            templateId = templateBeans.get(index).getSatisfactionTemplateId() + "";
                            templateName = templateBeans.get(index).getTitle() + "";
                            ApiGetExamDtl();
                        }
                    });
        }
        actionSheetDialog.show();
    }

    /**
     * Resets only the template choice. The question views in topicLayout and the topicList
     * contents stay as they are until another template's questions load.
     */
    private void clearTemplateSelection() {
        mouldTv.setText("");
        originatorTv.setText("");
        templateId = "";
        templateName = "";
    }

    /**
     * 获取所有答案，isAllSelect 为 true 时有题目未作答则返回 null
     */
    private String getAllAnswer(boolean isAllSelect) {
        // Cleared first, so that repeated calls do not pile up answers from earlier runs.
        updateAnswer.clear();
        int childcount = topicLayout.getChildCount();
        // Each child of topicLayout is read as the view for topicList.get(i), which requires the
        // adapter to lay out one child per question, in list order.
        for (int i = 0; i < childcount; i++) {
            View view = topicLayout.getChildAt(i);
            LinearLayout checkboxGroup = (LinearLayout) view.findViewById(R.id.checkbox_group);
            EditText other = (EditText) view.findViewById(R.id.et_other);
            UpdateSatisfactionBean item = new UpdateSatisfactionBean();
            item.setDtlId(topicList.get(i).getDtlId() + "");
            // showType 1 and 3 use one checkbox per option. Every option is sent, with dtlAnswer 1
            // if ticked and -1 if not, so the server sees the unchosen options too.
            if (topicList.get(i).getShowType().equals("1") || topicList.get(i).getShowType().equals("3")) {
                int child_1 = checkboxGroup.getChildCount();
                List<UpdateSatisfactionBean.ListBean> listItem = new ArrayList<>();
                int noSelect = 0;
                for (int x = 0; x < child_1; x++) {
                    CheckBox checkbox = (CheckBox) checkboxGroup.getChildAt(x);
                    UpdateSatisfactionBean.ListBean item_1 = new UpdateSatisfactionBean.ListBean();
                    item_1.setDtlId(topicList.get(i).getList().get(x).getDtlId() + "");
                    if (checkbox.isChecked()) {
                        item_1.setDtlAnswer(1);
                    } else {
                        noSelect++;
                        item_1.setDtlAnswer(-1);
                    }
                    listItem.add(item_1);
                }
                // A question counts as unanswered when every box is unticked. With three options
                // and none ticked, noSelect reaches 3, equals child_1, and the whole method
                // returns null. A group with no option views gives 0 == 0 and also returns null.
                if (isAllSelect && noSelect == child_1) {
                    return null;
                }
                item.setList(listItem);
            } else if (topicList.get(i).getShowType().equals("2") || topicList.get(i).getShowType().equals("4")) {
                int child_1 = checkboxGroup.getChildCount();
                List<UpdateSatisfactionBean.ListBean> listItem = new ArrayList<>();
                int noSelect = 0;
                for (int x = 0; x < child_1; x++) {
                    CheckBox checkbox = (CheckBox) checkboxGroup.getChildAt(x);
                    UpdateSatisfactionBean.ListBean item_1 = new UpdateSatisfactionBean.ListBean();
                    item_1.setDtlId(topicList.get(i).getList().get(x).getDtlId() + "");
                    if (checkbox.isChecked()) {
                        item_1.setDtlAnswer(1);
                    } else {
                        noSelect++;
                        item_1.setDtlAnswer(-1);
                    }
                    // Only the last option, when it is labelled 其他 and ticked, carries the trimmed
                    // et_other text as its dtlValue.
                    if (x == child_1 - 1 && checkbox.getText().toString().equals("其他") && checkbox.isChecked()) {
                        item_1.setDtlValue(other.getText().toString().trim());
                    }
                    listItem.add(item_1);
                }
                if (isAllSelect && noSelect == child_1) {
                    return null;
                }
                item.setList(listItem);
            } else if (topicList.get(i).getShowType().equals("5")) {//填空
                // A fill-in question has exactly one entry: the first option's dtlId with the
                // trimmed et_other text. It is never checked for completeness, so an empty answer
                // passes.
                int child_1 = 1;
                List<UpdateSatisfactionBean.ListBean> listItem = new ArrayList<>();
                for (int x = 0; x < child_1; x++) {
                    UpdateSatisfactionBean.ListBean item_1 = new UpdateSatisfactionBean.ListBean();
                    item_1.setDtlId(topicList.get(i).getList().get(x).getDtlId() + "");
                    item_1.setDtlValue(other.getText().toString().trim());
                    listItem.add(item_1);
                }
                item.setList(listItem);
            } else if (topicList.get(i).getShowType().equals("6") || topicList.get(i).getShowType().equals("8")) {//单选多组
                int child_1 = checkboxGroup.getChildCount();
                List<UpdateSatisfactionBean.ListBean> listItem = new ArrayList<>();
                int noSelect = 0;
                for (int x = 0; x < child_1; x++) {
                    View view1 = checkboxGroup.getChildAt(x);
                    CheckBox checkbox = (CheckBox) view1.findViewById(R.id.checkbox);
                    FlowRadioGroup viewGroup = (FlowRadioGroup) view1.findViewById(R.id.viewGroup);
                    UpdateSatisfactionBean.ListBean item_1 = new UpdateSatisfactionBean.ListBean();
                    item_1.setDtlId(topicList.get(i).getList().get(x).getDtlId() + "");
                    if (checkbox.isChecked()) {
                        item_1.setDtlAnswer(1);
                        int child_2 = viewGroup.getChildCount();
                        List<UpdateSatisfactionBean.ListBean> listItem2 = new ArrayList<>();
                        for (int y = 0; y < child_2; y++) {
                            RadioButton childAt = (RadioButton) viewGroup.getChildAt(y);
                            UpdateSatisfactionBean.ListBean item_2 = new UpdateSatisfactionBean.ListBean();
                            item_2.setDtlId(topicList.get(i).getList().get(x).getList().get(y).getDtlId() + "");
                            if (childAt.isChecked()) {
                                item_2.setDtlAnswer(1);
                            } else {
                                item_2.setDtlAnswer(-1);
                            }
                            listItem2.add(item_2);
                        }
                        item_1.setList(listItem2);
                    } else {
                        noSelect++;
                        item_1.setDtlAnswer(-1);
                    }
                    listItem.add(item_1);
                }
                if (isAllSelect && noSelect == child_1) {
                    return null;
                }
                item.setList(listItem);
            } else if (topicList.get(i).getShowType().equals("7") || topicList.get(i).getShowType().equals("9")) {//多选多组
                int child_1 = checkboxGroup.getChildCount();
                List<UpdateSatisfactionBean.ListBean> listItem = new ArrayList<>();
                int noSelect = 0;
                for (int x = 0; x < child_1; x++) {
                    View view1 = checkboxGroup.getChildAt(x);
                    CheckBox checkbox = (CheckBox) view1.findViewById(R.id.checkbox);
                    FlowLayout viewGroup = (FlowLayout) view1.findViewById(R.id.viewGroup);
                    UpdateSatisfactionBean.ListBean item_1 = new UpdateSatisfactionBean.ListBean();
                    item_1.setDtlId(topicList.get(i).getList().get(x).getDtlId() + "");
                    if (checkbox.isChecked()) {
                        item_1.setDtlAnswer(1);
                        int child_2 = viewGroup.getChildCount();
                        List<UpdateSatisfactionBean.ListBean> listItem2 = new ArrayList<>();
                        for (int y = 0; y < child_2; y++) {
                            CheckBox childAt = (CheckBox) viewGroup.getChildAt(y);
                            UpdateSatisfactionBean.ListBean item_2 = new UpdateSatisfactionBean.ListBean();
                            item_2.setDtlId(topicList.get(i).getList().get(x).getList().get(y).getDtlId() + "");
                            if (childAt.isChecked()) {
                                item_2.setDtlAnswer(1);
                            } else {
                                item_2.setDtlAnswer(-1);
                            }
                            listItem2.add(item_2);
                        }
                        item_1.setList(listItem2);
                    } else {
                        noSelect++;
                        item_1.setDtlAnswer(-1);
                    }
                    listItem.add(item_1);
                }
                if (isAllSelect && noSelect == child_1) {
                    return null;
                }
                item.setList(listItem);
            }
            // A question of any other showType is still added, carrying only its dtlId.
            updateAnswer.add(item);
        }
        // fastjson serialises the whole list. With zero questions the result is an empty JSON
        // array, which is not empty text and so passes the submit check.
        return JSON.toJSONString(updateAnswer);
    }


    @Override
    public void getAreaWithHospList(BaseEntity<AreaBean> baseEntity) {
        if (baseEntity.getStatus().equals("200")) {
            // Keeps only the first area's hospital list, replacing the previous one. On failure
            // the old list stays and the server message is shown.
            areaHospBeans = baseEntity.getDatas().get(0).getHospList();
        } else {
            ViewInject.toast("获取单位列表失败" + baseEntity.getMessage());
        }
    }

    @Override
    public void inquireSatisfactionTemplateTypeList(BaseEntity<TemplateTypeBean> bean) {
        if (bean.getStatus().equals("200")) {
            // Replaces the list that showTemplateTypeDialog reads.
            templateTypeBeans = bean.getDatas();
        } else {
            ViewInject.toast("获取模板类型失败" + bean.getMessage());
        }
    }

    @Override
    public void inquireSatisfactionTemplateList(BaseEntity<TemplateBean> bean) {
        if (bean.getStatus().equals("200")) {
            // The old list is cleared and the field then points at the response list. The picker
            // opens only on success, so a failed request shows a toast and no picker.
            if (templateBeans.size() > 0) {
                templateBeans.clear();
            }
            templateBeans = bean.getDatas();
            showTemplateDialog();
        } else {
            ViewInject.toast("获取模板失败" + bean.getMessage());
        }
    }

    @Override
    public void getSatisfactionDtl(BaseEntity<SatisfactionDtlBean> bean) {
        if (bean.getStatus().equals("200")) {
            // Only the first data entry's questions are used. A fresh adapter is built with true
            // and the empty answerList, and mouldTv is set last, so the template counts as chosen
            // only once its question views exist.
            topicList = bean.getDatas().get(0).getDtlList();
            adapter = new SatisfactionTopicAdapter(this, topicList, true, answerList);
            topicLayout.setAdapter(adapter);
            mouldTv.setText(templateName);
        } else {
            ViewInject.toast("获取题目详情错误");
        }
    }

    /**
     * 获取答卷结果
     */
    @Override
    public void getSatisfactionAnswerDtl(BaseEntity<SatisfactionAnswerDtlBean> bean) {

    }

    /**
     * 提交答案
     */
    @Override
    public void createSatisfactionByUser(BaseEntity<String> bean) {
        // Comparing from the literal sends a null status to the failure branch instead of
        // throwing. The progress dialog is dismissed either way, and on success the screen closes.
        if ("200".equals(bean.getStatus())) {
            ViewInject.toast("提交成功");
            finish();
        } else {
            ViewInject.toast("提交失败");
        }
        toastDialog.dismiss();
    }
}
