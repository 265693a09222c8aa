/*
 * Lets a patient ask a question. On start it loads the question types and the area-hospital list
 * and fills two action-sheet pickers from them; on submit it validates the form and sends it.
 * Responses come back through the IQuestionAddView and IAreaHospView callbacks. The loading dialog
 * shown on submit is closed either in createPatientQuestion or in fail, and a 200 status closes
 * the screen.
 */
package com.renravio.beilunpatient.ui.question.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.main.bean.AreaBean;
import com.renravio.beilunpatient.ui.main.bean.AreaHospBean;
import com.renravio.beilunpatient.ui.main.model.impl.AreaHospModel;
import com.renravio.beilunpatient.ui.main.presenter.impl.AreaHospPresenter;
import com.renravio.beilunpatient.ui.main.ui.view.IAreaHospView;
import com.renravio.beilunpatient.ui.question.bean.QuestionTypeBean;
import com.renravio.beilunpatient.ui.question.model.impl.QuestionModel;
import com.renravio.beilunpatient.ui.question.presenter.impl.QuestionAddPresenter;
import com.renravio.beilunpatient.ui.question.ui.view.IQuestionAddView;
import com.renravio.beilunpatient.widget.ActionSheetDialog;
import com.renravio.beilunpatient.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Act_Question_Add extends BaseKJActivity implements IQuestionAddView, IAreaHospView{

    @Bind(R.id.type_name)
    TextView typeName;
    @Bind(R.id.question_content)
    EditText questionContent;
    @Bind(R.id.organization_name)
    TextView organizationName;

    QuestionAddPresenter presenter;
    AreaHospPresenter areaHospPresenter;

    LoadingDialog loadingDialog;

    /**
     * Stays null until a 200 type-list response arrives; the type picker checks for this and
     * toasts instead of opening.
     */
    List<QuestionTypeBean> typeBeans;
    /**
     * Holds the hospitals of every area in the area-hospital response, in response order,
     * flattened into one list; the picker indexes into it.
     */
    List<AreaHospBean> areaHospitals = new ArrayList<>();
    /**
     * Ids of the chosen type and hospital; both stay 0 until the user picks an item, and both are
     * sent as strings on submit.
     */
    int typeId;
    int hospId;

    /**
     * 设置布局
     */
    @Override
    public void setRootView() {
        setContentView(R.layout.act_question_add);
        ButterKnife.bind(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(aty);
        presenter = new QuestionAddPresenter(new QuestionModel(),this);
        areaHospPresenter = new AreaHospPresenter(new AreaHospModel(),this);
        Map<String,String> map = new HashMap<String, String>();
        // The session id stored under user_info identifies the patient for the type-list request.
        map.put("sessionUuidPatient", PreferenceHelper.readString(aty,"user_info","sessionid"));
        presenter.inquirePatientQuestionTypeList(map);
        Map<String,String> m = new HashMap<String, String>();
        // The area-hospital list is requested with no fields.
        areaHospPresenter.inquireAreaWithHospList(m);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.type_ll, R.id.organization_ll, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.type_ll:
                // The sheet is built fresh on every tap from the current list.
                if(typeBeans!=null&&typeBeans.size()>0){
                    ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true);
                    for (int i = 0; i < typeBeans.size(); i++) {
                        actionSheetDialog.addSheetItem(typeBeans.get(i).getQuestionType(), ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Sheet items are numbered from 1, so which - 1 picks the
                                        // list entry: tapping the third item gives which = 3 and
                                        // index 2.
                                        typeName.setText(typeBeans.get(which - 1).getQuestionType());
                                        typeId = typeBeans.get(which -1).getTypeId();
                                    }
                                });
                    }
                    actionSheetDialog.show();
                }else {
                    ViewInject.toast("没用类型");
                }

                break;
            case R.id.organization_ll:
                 // Unlike the type picker, an empty or unloaded hospital list makes this tap do
                 // nothing, with no toast.
                 if(areaHospitals!=null&&areaHospitals.size()>0){
                     ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this)
                             .builder()
                             .setCancelable(true)
                             .setCanceledOnTouchOutside(true);
                     for (int i = 0; i < areaHospitals.size(); i++) {
                         actionSheetDialog.addSheetItem(areaHospitals.get(i).getHospitalName(), ActionSheetDialog.SheetItemColor.Blue,
                                 new ActionSheetDialog.OnSheetItemClickListener() {
                                     @Override
                                     public void onClick(int which) {
                                         organizationName.setText(areaHospitals.get(which -1).getHospitalName());
                                         hospId = areaHospitals.get(which -1).getId();
                                     }
                                 });
                     }
                     actionSheetDialog.show();
                 }
                break;
            case R.id.submit:
                // The checks run in the order type, organisation, content; the first empty one
                // toasts and breaks out of the switch before any request is built.
                if(typeName.getText().toString().isEmpty()){
                   ViewInject.toast("请选择类型"); break;
                }
                if(organizationName.getText().toString().isEmpty()){
                    ViewInject.toast("请选择医疗机构"); break;
                }
                if(questionContent.getText().toString().isEmpty()){
                    ViewInject.toast("请输入提问内容"); break;
                }
                // Shown before the request; createPatientQuestion dismisses it on any response,
                // and fail dismisses it on error.
                loadingDialog.show();
                Map<String,String> map = new HashMap<String, String>();
                map.put("sessionUuidPatient",PreferenceHelper.readString(aty,"user_info","sessionid"));
                map.put("content",questionContent.getText().toString());
                map.put("hospName",organizationName.getText().toString());
                // Concatenating with an empty string turns the int into its decimal text, so
                // hospId 37 becomes "37".
                map.put("hospId",""+hospId);
                // Both the type's display text and its id are sent.
                map.put("type",typeName.getText().toString());
                map.put("typeId",""+typeId);
                presenter.createPatientQuestion(map);
                break;
        }
    }

    @Override
    public void showQuestionType(BaseEntity<QuestionTypeBean> baseEntity) {
        // Any status other than "200" leaves typeBeans as it was, so after a failed first load the
        // picker still has nothing to show.
        if(baseEntity.getStatus().equals("200")){
            this.typeBeans = baseEntity.getDatas();
        }
    }

    @Override
    public void createPatientQuestion(BaseEntity baseEntity) {
        loadingDialog.dismiss();
        // On success the screen closes; otherwise the server message is toasted and the form stays
        // filled for another try.
        if(baseEntity.getStatus().equals("200")){
            finish();
        }else {
            ViewInject.toast(baseEntity.getMessage());
        }
    }


    @Override
    public void getAreaWithHospList(BaseEntity<AreaBean> baseEntity) {
        if(baseEntity.getStatus().equals("200")){
            List<AreaBean> datas = baseEntity.getDatas();
            for(AreaBean bean :datas){
                // addAll appends, so each call adds to what earlier calls collected; initData
                // requests the list once.
                areaHospitals.addAll(bean.getHospList());
            }
        }
    }

    @Override
    public void fail() {
        // Only dismisses the dialog; the presenter shows the error toast itself.
        loadingDialog.dismiss();
    }
}
