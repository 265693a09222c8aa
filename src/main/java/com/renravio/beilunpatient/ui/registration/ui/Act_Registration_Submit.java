/*
 * Lets the user confirm an appointment for one doctor schedule and pick a free numbered time slot
 * before submitting. initData reads the doctor, department and schedule entry from the launching
 * intent, fills the summary views and asks the presenter for the slot list. The presenter answers
 * through getAppointmentTimeSlot and toAppointment, the two IAppointmentTimeSlotView callbacks.
 * The chosen slot lives in yysjd and yysjd_num, and the member to book for in member_num_proxy. A
 * successful booking opens the registration detail screen and closes this one.
 */
package com.renravio.beilunpatient.ui.registration.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.family.ui.Act_Family_List;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentSubmitBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentTimeSlotBean;
import com.renravio.beilunpatient.ui.registration.bean.ArrageViewData;
import com.renravio.beilunpatient.ui.registration.model.impl.RegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AppointmentTimeSlotPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentTimeSlotView;
import com.renravio.beilunpatient.utils.DateUtil;
import com.renravio.beilunpatient.widget.ActionSheetDialog;
import com.renravio.beilunpatient.widget.LoadingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 提交挂号
 */
public class Act_Registration_Submit extends BaseKJActivity implements IAppointmentTimeSlotView{
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_idcard)
    TextView tvIdcard;
    @Bind(R.id.tv_department)
    TextView tvDepartment;
    @Bind(R.id.doc_name)
    TextView docName;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.order_time)
    TextView orderTime;
    @Bind(R.id.tv_fee)
    TextView tvFee;
    LoadingDialog dialog;
    /**
     * Schedule entry passed in as a Serializable extra; its schedule number keys both the slot
     * query and the booking request.
     */
    ArrageViewData registrationInfo;
    AppointmentTimeSlotPresenter slotPresenter;
    /**
     * Free slots from the latest successful slot response, in response order; the picker's item
     * handlers index into this list.
     */
    List<AppointmentTimeSlotBean> slotBeans = new ArrayList<>();
    /**
     * Slot time and slot number sent with the booking; they stay empty until a slot response
     * contains a free slot or the user picks one.
     */
    String yysjd="";
    String yysjd_num="";
    private String docname;
    private String docdep;
    /**
     * Set to 1 by the time select tap and never reset. The load started from initData only
     * preselects a slot, while every load after a tap also opens the picker.
     */
    int first = 0;
    /**
     * Member the appointment is booked for, sent as member_num; starts as the stored user's number
     * and is overwritten by a family list result.
     */
    String member_num_proxy;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Only the result code is checked, so any child returning 10000 with name, idCard and
        // memberNum extras replaces the shown member; other codes, including cancel, change
        // nothing.
        switch (resultCode){
            case 10000:
                tvName.setText(data.getExtras().getString("name"));
                tvIdcard.setText(data.getExtras().getString("idCard"));
                member_num_proxy = data.getExtras().getString("memberNum");
                break;
        }
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.act_registration_submit);
        ButterKnife.bind(this);
    }



    @Override
    public void initData() {
        slotPresenter = new AppointmentTimeSlotPresenter(new RegistrationModel(),this);
        docname = getIntent().getExtras().getString("docname");
        docdep = getIntent().getExtras().getString("docdep");
        registrationInfo = (ArrageViewData) getIntent().getExtras().getSerializable("registrationInfo");
        getTimeSlot();
        dialog = new LoadingDialog(aty);
        dialog.show();
        tvName.setText(PreferenceHelper.readString(aty,"user_info","userName"));
        tvIdcard.setText(PreferenceHelper.readString(aty,"user_info","idCard"));
        tvDepartment.setText(docdep);
        docName.setText(docname);
        try {
            // schedule_date must parse as yyyy-MM-dd; on failure the exception is only printed,
            // tvDate keeps its layout text and the rest of the screen is still filled.
            String week = DateUtil.getDayOfWeek(new SimpleDateFormat("yyyy-MM-dd").parse(registrationInfo.getSchedule_date()));
            tvDate.setText(registrationInfo.getSchedule_date()+ " " + week);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // out_time is a one-letter session code (A, P, F or N), each shown as a fixed label; any
        // other value leaves tvTime as laid out.
        if(registrationInfo.getOut_time().equals("A"))
            tvTime.setText("上午");
        else if(registrationInfo.getOut_time().equals("P"))
            tvTime.setText("下午");
        else if(registrationInfo.getOut_time().equals("F"))
            tvTime.setText("全天");
        else if(registrationInfo.getOut_time().equals("N"))
            tvTime.setText("夜间");

        tvFee.setText(registrationInfo.getReg_fee());
        // Same preference key that toAppointment sends as member_num_proxy, so until a family
        // member is chosen both member parameters carry one value.
        member_num_proxy =  PreferenceHelper.readString(aty,"user_info","membeNum");
    }


    public void getTimeSlot(){
        Map<String,String> params = new HashMap<>();
        params.put("scheduleNum",registrationInfo.getSchedule_num());
        params.put("sessionUuidPatient",PreferenceHelper.readString(aty,"user_info","sessionid"));
        slotPresenter.getAppointmentTimeSlot(params);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_self, R.id.submit, R.id.time_select, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_self:
                Bundle bundle = new Bundle();
                Intent intent = new Intent(this, Act_Family_List.class);
                bundle.putString("type","2");
                intent.putExtras(bundle);
                // Type "2" is passed to the family list as is; the reply lands in
                // onActivityResult, which ignores this request code 1.
                aty.startActivityForResult(intent,1);
                break;
            case R.id.submit:
                toAppointment();
                break;
            case R.id.time_select:
                // reload the slots; the picker opens once they arrive
                first = 1;
                dialog.show();
                getTimeSlot();
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    private void toAppointment(){
        Map<String,String> params = new HashMap<>();
        params.put("schedule_num",registrationInfo.getSchedule_num());
        // member_num_proxy always carries the logged-in account's number from preferences, while
        // member_num carries the field, which may be a family member chosen in onActivityResult.
        params.put("member_num_proxy",PreferenceHelper.readString(aty,"user_info","membeNum"));
        params.put("access_token",PreferenceHelper.readString(aty,"user_info","accessToken"));
        params.put("client_ip","192.168.1.1");
        params.put("member_num",member_num_proxy);
        params.put("yysjd",yysjd);
        params.put("yysjd_num",yysjd_num);
        params.put("ghyzm","");
        params.put("sfdxzf","1");
        params.put("sessionUuidPatient",PreferenceHelper.readString(aty,"user_info","sessionid"));
        slotPresenter.toAppointment(params);
        dialog.show();
    }

    private void selectTimeDialog(){
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(aty).builder().setCancelable(true).setCanceledOnTouchOutside(true);
        for (int i = 0; i < slotBeans.size(); i++) {
            // Copied into a final local so each item's listener reads its own slot; the which
            // index the dialog passes is unused.
            final int position = i;
            actionSheetDialog.addSheetItem(slotBeans.get(i).getYysjd_num()+"号"+slotBeans.get(i).getYysjd(), ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            yysjd_num = slotBeans.get(position).getYysjd_num();
                            yysjd = slotBeans.get(position).getYysjd();
                            orderTime.setText(yysjd_num+"号 "+yysjd);
                        }
                    });
        }
        actionSheetDialog.show();
    }

    @Override
    public void getAppointmentTimeSlot(BaseEntity<AppointmentTimeSlotBean> baseEntity) {
        dialog.dismiss();
        // A non-200 status keeps slotBeans and the current selection and shows no message. A 200
        // answer with an empty data list clears slotBeans, keeps the old selection and opens no
        // picker.
        if(baseEntity.getStatus().equals("200")){
            slotBeans.clear();
            if(baseEntity.getDatas().size() > 0){
                // keep only slots that are still free
                for(AppointmentTimeSlotBean bean : baseEntity.getDatas()){
                    if(bean.getYysjd_sfyy().equals("0")){
                        slotBeans.add(bean);
                    }
                }
                // The first free slot becomes the default, so submit works without opening the
                // picker; if none is free, the previous selection and label stay.
                if(slotBeans.size()>0){
                    yysjd_num = slotBeans.get(0).getYysjd_num();
                    yysjd = slotBeans.get(0).getYysjd();
                    orderTime.setText(yysjd_num+"号 "+yysjd);
                }
                // Reached only when the response had data; if every slot was taken, the picker
                // still opens, with no items.
                if(first == 1){
                    selectTimeDialog();
                }
            }

        }
    }

    @Override
    public void toAppointment(BaseEntity<AppointmentSubmitBean> baseEntity) {
        dialog.dismiss();
        if(baseEntity.getStatus().equals("200")){
            ViewInject.toast("挂号成功");
            PreferenceHelper.write(aty,"user_info","memberNumProxy",member_num_proxy);
            Bundle bundle = new Bundle();
            // The detail screen gets the serial number from the first returned record plus the
            // schedule date.
            bundle.putString("scheduleGhxh",baseEntity.getDatas().get(0).getSchedule_ghxh());
            bundle.putString("scheduleDate",registrationInfo.getSchedule_date());
            Intent intent_order = new Intent(aty, Act_Registration_Detail.class);
            intent_order.putExtras(bundle);
            startActivity(intent_order);
            // Finishing removes this screen, so back from the detail screen does not return to the
            // already submitted form.
            finish();
        }else{
            ViewInject.toast(baseEntity.getMessage());
        }
    }
}
