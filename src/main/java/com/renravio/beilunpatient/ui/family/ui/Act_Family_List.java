/*
 * Shows the signed-in patient's linked relatives and lets the user unbind one or several of them.
 * When launched with the extra type "2", it also returns a chosen person, either the patient or a
 * relative, as the activity result. initData first runs an appointment login, and only its success
 * path stores the access token, member number and phone in the user_info preferences and then
 * loads the list, which reads those same preferences back. The list arrives in
 * getAppoinmentFamilyNum and fills datas, which item clicks and unbind selection index by
 * position, and unbinding posts directly with KJHttp before reloading on a "200" status.
 */
package com.renravio.beilunpatient.ui.family.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.baselistener.ICallBackListener;
import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.family.adapter.FamilyListAdapter;
import com.renravio.beilunpatient.ui.family.bean.KinsfolkBean;
import com.renravio.beilunpatient.ui.family.model.impl.FamilyModel;
import com.renravio.beilunpatient.ui.family.presenter.impl.FamilyListPresenter;
import com.renravio.beilunpatient.ui.family.ui.view.IFamilyListView;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentLoginBean;
import com.renravio.beilunpatient.ui.registration.model.impl.RegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AppointmentLoginPresenter;
import com.renravio.beilunpatient.ui.registration.ui.Act_Appointment_Auth;
import com.renravio.beilunpatient.ui.registration.ui.Act_Appointment_Register;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentLoginView;
import com.renravio.beilunpatient.widget.EmptyLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.FooterLoadingLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshBase;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpParams;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * Serves as the view for two presenters, so both the family-list results and the appointment-login
 * result land in the callbacks at the end of this class.
 */
public class Act_Family_List extends BaseKJActivity implements IFamilyListView, IAppointmentLoginView {


    @Bind(R.id.content_list)
    PullToRefreshList contentList;
    @Bind(R.id.empty_layout)
    EmptyLayout emptyLayout;
    @Bind(R.id.ll_add)
    LinearLayout llAdd;
    @Bind(R.id.edit)
    TextView edit;
    @Bind(R.id.delete)
    TextView delete;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_ids)
    TextView tvIds;
    @Bind(R.id.tv_phone)
    TextView tvPhone;


    /**
     * The list is replaced as a whole on each successful load, so positions from item clicks and
     * the adapter's row callback must be read against the current list.
     */
    List<KinsfolkBean> datas = new ArrayList<>();
    FamilyListAdapter adapter;
    FamilyListPresenter listPresenter;
    AppointmentLoginPresenter loginPresenter;
    ListView listView;
    /**
     * True while the list is in multi-select unbind mode; the edit button flips it.
     */
    boolean isDo;


    /**
     * initData dereferences tvName and emptyLayout, so the layout must be set and bound before it
     * runs.
     */
    @Override
    public void setRootView() {
        setContentView(R.layout.act_family_list);
        ButterKnife.bind(this);
    }

    /**
     * Both presenters are built before initList and autoLogin because their listeners and
     * callbacks call into them; tvPhone stays blank until login succeeds.
     */
    @Override
    public void initData() {
        listPresenter = new FamilyListPresenter(new FamilyModel(), this);
        loginPresenter = new AppointmentLoginPresenter(new RegistrationModel(), this);
        tvName.setText(PreferenceHelper.readString(aty, "user_info", "userName"));
        tvIds.setText("身份证号："+PreferenceHelper.readString(aty, "user_info", "idCard"));
        initList();
        autoLogin();
    }

    /**
     * Builds the list request from the stored session id, member number and access token, plus
     * type "1", and passes it to the presenter, whose result comes back through
     * getAppoinmentFamilyNum.
     */
    private void ApiGetData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        params.put("memberNum", PreferenceHelper.readString(aty, "user_info", "membeNum"));
        params.put("accessToken", PreferenceHelper.readString(aty, "user_info", "accessToken"));
        params.put("type", "1");
        listPresenter.getAppoinmentFamilyNum(params);
    }

    /**
     * Sends only the stored session id; appointmentLogin then decides whether the list loads or
     * another screen opens.
     */
    private void autoLogin() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        loginPresenter.appointmentLogin(params);
    }

    private void initList() {
        // Tapping the empty or error layout puts it into state 2 and retries the load.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emptyLayout.setErrorType(2);
                ApiGetData();
            }
        });

        listView = contentList.getRefreshView();
        listView.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        // Only pull-down refresh is on; pull-up paging is off, which is why onPullUpToRefresh is
        // left empty.
        contentList.setPullRefreshEnabled(true);
        contentList.setPullLoadEnabled(false);
        ((FooterLoadingLayout) contentList.getFooterLoadingLayout()).setNoMoreDataText("无更多数据");

        adapter = new FamilyListAdapter(listView, datas, R.layout.item_family);
        listView.setAdapter(adapter);
        // The row's 解绑 button unbinds that relative alone.
        adapter.setListener(new ICallBackListener() {
            @Override
            public void callback(Bundle bundle) {
                // The adapter supplies the row position in the bundle, and it indexes datas;
                // wrapping the id in a one-element list lets ApiForKjHttp serve both single and
                // multi unbinds.
                ApiForKjHttp(Collections.singletonList(datas.get(bundle.getInt("position")).getPatientRelativeId()));
            }
        });

        contentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                ApiGetData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Rows act as a picker only when the launching intent's type extra is "2";
                // otherwise a tap does nothing.
                if (getIntent().getExtras().getString("type").equals("2")) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();
                    bundle.putString("name", datas.get(position).getName());
                    bundle.putString("memberNum", datas.get(position).getMember_num_proxy());
                    bundle.putString("idCard", datas.get(position).getIdcard());
                    intent.putExtras(bundle);
                    // Result code 10000 carries the name, memberNum and idCard keys, the same
                    // shape ll_self returns, so the caller reads a relative and the patient alike.
                    setResult(10000, intent);
                    finish();
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from Act_Family_Add: reload once the appointment login has given the phone.
        if (tvPhone.length() > 0) {
            ApiGetData();
        }
    }

    @OnClick({R.id.title_back, R.id.edit, R.id.delete, R.id.ll_self, R.id.ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                this.finish();
                break;
            case R.id.ll_add:
                Intent intent = new Intent(aty, Act_Family_Add.class);
                startActivity(intent);
                break;
            case R.id.edit:
                // Leaving select mode restores the edit label and the add row and hides delete,
                // while entering it does the opposite; isDo is flipped only after the branch has
                // read it.
                if (isDo) {
                    adapter.setSelect(false);
                    edit.setText("解绑");
                    delete.setVisibility(View.GONE);
                    llAdd.setVisibility(View.VISIBLE);
                } else {
                    adapter.setSelect(true);
                    edit.setText("取消");
                    delete.setVisibility(View.VISIBLE);
                    llAdd.setVisibility(View.GONE);
                }
                isDo = !isDo;
                break;
            case R.id.delete:

                List<String> pmIds = new ArrayList<>();

                // Gathers the ids of rows whose select flag is set; with two of three rows
                // flagged, pmIds holds those two ids in list order.
                for (KinsfolkBean beanDate : datas) {
                    if (beanDate.isSelect()) {
                        pmIds.add(beanDate.getPatientRelativeId());
                    }
                }

                // If nothing is selected, no request is sent and the user gets a prompt instead.
                if (pmIds.size() > 0) {
                    ApiForKjHttp(pmIds);
                } else {
                    ViewInject.toast("请选择要解绑的亲属号");
                }
                break;
            case R.id.ll_self:
                // Returns the patient's own stored name, member number and id card in place of a
                // relative, under the same type "2" condition as row taps.
                if (getIntent().getExtras().getString("type").equals("2")) {
                    Bundle bundle = new Bundle();
                    Intent intent_self = new Intent();
                    bundle.putString("name", PreferenceHelper.readString(aty, "user_info", "userName"));
                    bundle.putString("memberNum", PreferenceHelper.readString(aty, "user_info", "membeNum"));
                    bundle.putString("idCard", PreferenceHelper.readString(aty, "user_info", "idCard"));
                    intent_self.putExtras(bundle);
                    setResult(10000, intent_self);
                    finish();
                }
                break;
        }
    }

    /**
     * Posts the unbind request. The relative ids go in the query string, while memberNum,
     * accessToken and sessionUuidPatient go in the POST body.
     */
    private void ApiForKjHttp(List<String> pmIds) {
        String BaseUrl = aty.getString(R.string.api_base_url) + "deletePatientRelative.json?";
        // one patientRelativeIds query parameter per selected relative
        String partUrl = "";
        // For ids ["a","b"] this builds "patientRelativeIds=a&patientRelativeIds=b&".
        for (int i = 0; i < pmIds.size(); i++) {
            partUrl += "patientRelativeIds=" + pmIds.get(i) + "&";

        }
        // Drops the trailing "&", so the example becomes
        // "patientRelativeIds=a&patientRelativeIds=b", which is appended after the "?".
        if (partUrl != null && partUrl.length() > 0) {
            partUrl = partUrl.substring(0, partUrl.length() - 1);
        }
        BaseUrl += partUrl;
        KJHttp client = new KJHttp();

        HttpParams params = new HttpParams();
        params.put("memberNum", PreferenceHelper.readString(aty, "user_info", "membeNum") );
        params.put("accessToken", PreferenceHelper.readString(aty, "user_info", "accessToken") );
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid") );
        client.post(BaseUrl, params, new HttpCallBack() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                BaseListEntity baseBean = JSON.parseObject(content, BaseListEntity.class);
                // Only status "200" counts as success and triggers a reload; any other status, or
                // a transport failure in onFailure, just shows the failure toast.
                if (baseBean.getStatus().equals("200")) {
                    ViewInject.toast("解绑成功");
                    ApiGetData();
                } else {
                    ViewInject.toast("解绑失败");
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                Toast.makeText(aty, "解绑失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void getAppoinmentFamilyNum(BaseEntity<KinsfolkBean> baseEntity) {
        // Ends the pull-down refresh indicator whether this load came from a pull, a retry or
        // login.
        if (contentList.isPullRefreshEnabled()) {
            contentList.onPullDownRefreshComplete();
        }
        // On "200" the field is pointed at the response list, which is the one just handed to
        // adapter.refresh; on error datas keeps its previous rows.
        if (baseEntity.getStatus().equals("200")) {
            datas.clear();
            datas = baseEntity.getDatas();
            adapter.refresh(datas);
        } else {
            ViewInject.toast(baseEntity.getMessage());
        }
        // The empty state depends on whatever datas holds after the branch above, so a failed
        // reload over existing rows still dismisses the empty layout.
        if (datas.size() == 0) {
            emptyLayout.setErrorType(3);
        } else {
            emptyLayout.dismiss();
        }
    }

    @Override
    public void deletePatientRelative(BaseEntity<String> baseEntity) {
        if (baseEntity.getStatus().equals("200")){
            ApiGetData();
        }
    }

    @Override
    public void appointmentLogin(BaseEntity<AppointmentLoginBean> baseEntity) {
        // Only the first login record is read; a non-"200" status, or a registerState other than
        // 0, 1 or 2, leaves the screen unchanged.
        if (baseEntity.getStatus().equals("200")) {
            AppointmentLoginBean loginBean = baseEntity.getDatas().get(0);
            if (loginBean.getRegisterState() == 0) {
                // These writes must come before ApiGetData, which reads accessToken and membeNum
                // back from the same preferences; setting tvPhone here also lets onResume reload
                // later.
                PreferenceHelper.write(aty, "user_info", "accessToken", loginBean.getAccessToken());
                PreferenceHelper.write(aty, "user_info", "membeNum", loginBean.getMembeNum());
                PreferenceHelper.write(aty, "user_info", "isRegistrationlogin", true);
                PreferenceHelper.write(aty, "user_info", "phone", loginBean.getPhone());
                tvPhone.setText("手机号：" + loginBean.getPhone());
                ApiGetData();
            } else if (loginBean.getRegisterState() == 1) {
                // State 1 opens the registration screen and does not load the list.
                Intent intent = new Intent(aty, Act_Appointment_Register.class);
                startActivity(intent);
            } else if (loginBean.getRegisterState() == 2) {
                // State 2 forwards phone, password and loginName to the auth screen, again without
                // loading the list.
                Bundle bundle = new Bundle();
                bundle.putString("phone", loginBean.getPhone());
                bundle.putString("password", loginBean.getPassword());
                bundle.putString("loginName", loginBean.getLoginName());
                Intent intent = new Intent(aty, Act_Appointment_Auth.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

}
