/*
 * Shows one appointment booking's details and lets the patient cancel it or pay for it with Alipay
 * or WeChat Pay. initData reads the schedule keys from the launching Intent, and each onResume
 * asks the detail presenter for the booking. The presenter answers through the view callbacks,
 * which fill the screen in initView and pick the visible buttons from the status code. Paying is a
 * chain: the pay request returns in toPayAppoinment, ApiForKjHttp then posts a second request for
 * a pay order, and that order goes to the chosen payment SDK. The isWeixin flag, set by tapping a
 * payment row, steers every branch of that chain, and one shared LoadingDialog is shown around the
 * requests.
 */
package com.renravio.beilunpatient.ui.registration.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.base.BaseKJActivity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHistoryDetailBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentPayBean;
import com.renravio.beilunpatient.ui.registration.bean.PayReqBean;
import com.renravio.beilunpatient.ui.registration.model.impl.RegistrationModel;
import com.renravio.beilunpatient.ui.registration.model.impl.RegistrationPayModel;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AppointmentCancelPresenter;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AppointmentDetailPresenter;
import com.renravio.beilunpatient.ui.registration.presenter.impl.AppointmentPayPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentCancelView;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentDetailView;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentPayView;
import com.renravio.beilunpatient.utils.PayResult;
import com.renravio.beilunpatient.widget.ClickDialog;
import com.renravio.beilunpatient.widget.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpParams;
import org.kymjs.kjframe.ui.ViewInject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Act_Registration_Detail extends BaseKJActivity implements IAppointmentDetailView, IAppointmentCancelView, IAppointmentPayView {

    /**
     * Ties the request made in requestPermission to its answer in onRequestPermissionsResult; any
     * other request code falls through that switch unhandled.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002; // 请求权限的请求码
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_hos)
    TextView tvHos;
    @Bind(R.id.tv_department)
    TextView tvDepartment;
    @Bind(R.id.doc_name)
    TextView docName;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_regfee)
    TextView tvRegfee;
    @Bind(R.id.tv_fee)
    TextView tvFee;
    @Bind(R.id.tv_regtime)
    TextView tvRegtime;
    @Bind(R.id.tv_code)
    TextView tvCode;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_pay)
    TextView tvPay;
    @Bind(R.id.ll_zhifubao)
    LinearLayout llZhifubao;
    @Bind(R.id.ll_weixin)
    LinearLayout llWeixin;
    @Bind(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @Bind(R.id.iv_weixin)
    ImageView ivWeixin;
    /**
     * Each presenter gets its own model instance and this activity as its view, so its results
     * come back through the matching callback methods below.
     */
    AppointmentDetailPresenter presenter;
    AppointmentCancelPresenter cancelPresenter;
    AppointmentPayPresenter payPresenter;
    AppointmentHistoryDetailBean detailBean;
    /**
     * Identify the booking; read once from the Intent in initData and sent unchanged in every
     * detail, cancel and pay request.
     */
    String scheduleGhxh, scheduleDate;
    /**
     * One loading dialog shared by all requests; onResume replaces it each time, so callbacks
     * dismiss whichever instance is current.
     */
    LoadingDialog dialog;

    @Override
    public void setRootView() {
        setContentView(R.layout.act_registration_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        requestPermission();
    }

    /**
     * 把所有必要的权限申请一遍
     */
    private void requestPermission() {
        // Both permissions are requested together when either one is missing; the system only
        // prompts for those not yet granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    PERMISSIONS_REQUEST_CODE
            );
        } else {
            ViewInject.toast("支付宝 SDK 已有所需的权限");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CODE:
                // An empty result array means the request was interrupted before the user
                // answered, and it is treated like a denial.
                if (grantResults.length == 0) {
                    ViewInject.toast("无法获取支付宝 SDK 所需的权限, 请到系统设置开启");
                    return;
                }

                // One denied permission is enough to show the failure toast and stop; the success
                // toast appears only when every entry was granted.
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED) {
                        ViewInject.toast("无法获取支付宝 SDK 所需的权限, 请到系统设置开启");
                        return;
                    }
                }
                ViewInject.toast("支付宝 SDK 所需的权限已经正常获取");
                break;
        }
    }

    @Override
    public void initData() {

        presenter = new AppointmentDetailPresenter(new RegistrationModel(), this);
        cancelPresenter = new AppointmentCancelPresenter(new RegistrationModel(), this);
        payPresenter = new AppointmentPayPresenter(new RegistrationPayModel(), this);
        // getExtras() returns null for an Intent with no extras, so the launching code must supply
        // extras; a missing key just leaves that field null.
        scheduleGhxh = getIntent().getExtras().getString("scheduleGhxh");
        scheduleDate = getIntent().getExtras().getString("scheduleDate");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the status shown is current again after returning from the
        // result page or a payment app.
        getAppointentDetail();
        dialog = new LoadingDialog(aty);
        dialog.show();
    }

    /**
     * Builds the parameter set that the cancel and pay requests repeat with small additions:
     * session values come from the user_info preferences and the schedule keys from the Intent.
     */
    private void getAppointentDetail() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("accessToken", PreferenceHelper.readString(aty, "user_info", "accessToken"));
        params.put("memberNumProxy", PreferenceHelper.readString(aty, "user_info", "membeNum"));
        params.put("scheduleGhxh", scheduleGhxh);
        params.put("scheduleDate", scheduleDate);
        params.put("memberNum", PreferenceHelper.readString(aty, "user_info", "memberNumProxy"));
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        presenter.getAppointentDetail(params);
    }

    private void initView() {
        tvNum.setText(detailBean.getReg_num());
        tvHos.setText(detailBean.getHospital_name());
        tvDepartment.setText(detailBean.getDepartment_name());
        docName.setText(detailBean.getDoctor_name());
        tvDate.setText(detailBean.getSchedule_date());
        // Maps the session code to its label: A morning, P afternoon, F whole day, N night. Any
        // other code leaves tvTime unchanged, and a null code throws.
        if (detailBean.getOut_time().equals("A")) {
            tvTime.setText("上午");
        } else if (detailBean.getOut_time().equals("P")) {
            tvTime.setText("下午");
        } else if (detailBean.getOut_time().equals("F")) {
            tvTime.setText("全天");
        } else if (detailBean.getOut_time().equals("N")) {
            tvTime.setText("夜间");
        }
        tvRegfee.setText(detailBean.getReg_fee());
        tvFee.setText(detailBean.getClinic_fee());
        tvRegtime.setText(detailBean.getYysjd());

        // Status 2 (unpaid) shows cancel, pay and both payment rows; 3 and 4 hide all four; 5
        // keeps only cancel visible. Any other value changes neither the state label nor the
        // buttons.
        if (detailBean.getRes_type().equals("2")) {
            tvState.setText("未支付");
            tvCancel.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.VISIBLE);
            llZhifubao.setVisibility(View.VISIBLE);
            llWeixin.setVisibility(View.VISIBLE);
        } else if (detailBean.getRes_type().equals("3")) {
            tvState.setText("未成功");
            tvCancel.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            llZhifubao.setVisibility(View.GONE);
            llWeixin.setVisibility(View.GONE);
        } else if (detailBean.getRes_type().equals("4")) {
            tvState.setText("已退号");
            tvCancel.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
            llZhifubao.setVisibility(View.GONE);
            llWeixin.setVisibility(View.GONE);
        } else if (detailBean.getRes_type().equals("5")) {
            tvState.setText("已完成");
            tvCancel.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.GONE);
            llZhifubao.setVisibility(View.GONE);
            llWeixin.setVisibility(View.GONE);
        }
        tvCode.setText(detailBean.getQhyzm());
    }

    /**
     * False until the WeChat row is tapped, so payment defaults to the Alipay branches; it stays
     * at its last value until the other row is tapped.
     */
    boolean isWeixin;

    @OnClick({R.id.title_back, R.id.tv_cancel, R.id.tv_pay, R.id.ll_weixin, R.id.ll_zhifubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_cancel:
                // The cancel request only goes out from the dialog's confirm callback. That
                // callback also closes this dialog and shows the loading dialog until
                // cancelAppoinment answers.
                ClickDialog clickDialog = new ClickDialog(aty).builder().setTxt("确认退号");
                clickDialog.setCallBack(new ClickDialog.ICallBack() {
                    @Override
                    public void callback(Bundle bundle) {
                        Map<String, String> params = new HashMap<String, String>();
                        // The only extra field in the cancel request; the rest matches the detail
                        // request.
                        params.put("thlyfd", "5");
                        params.put("accessToken", PreferenceHelper.readString(aty, "user_info", "accessToken"));
                        params.put("memberNumProxy", PreferenceHelper.readString(aty, "user_info", "membeNum"));
                        params.put("scheduleGhxh", scheduleGhxh);
                        params.put("scheduleDate", scheduleDate);
                        params.put("memberNum", PreferenceHelper.readString(aty, "user_info", "memberNumProxy"));
                        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
                        cancelPresenter.cancelAppoinment(params);
                        clickDialog.dismiss();
                        dialog.show();
                    }
                });
                clickDialog.show();
                break;
            case R.id.tv_pay:
                // payChannel is chosen from isWeixin at the moment of the tap. The request goes
                // through the detail presenter, and its answer arrives in toPayAppoinment.
                Map<String, String> params = new HashMap<String, String>();
                if (isWeixin) {
                    params.put("payChannel", "3006");
                } else {
                    params.put("payChannel", "3009");
                }
                params.put("accessToken", PreferenceHelper.readString(aty, "user_info", "accessToken"));
                params.put("memberNumProxy", PreferenceHelper.readString(aty, "user_info", "membeNum"));
                params.put("scheduleGhxh", scheduleGhxh);
                params.put("scheduleDate", scheduleDate);
                params.put("memberNum", PreferenceHelper.readString(aty, "user_info", "memberNumProxy"));
                params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
                presenter.toPayAppoinment(params);
                dialog.show();
                break;
            // The two rows act as a radio pair: each tap swaps the check images and sets isWeixin,
            // which the pay button and ApiForKjHttp read later.
            case R.id.ll_zhifubao:
                ivZhifubao.setBackgroundResource(R.drawable.select_checked);
                ivWeixin.setBackgroundResource(R.drawable.select_unchecked);
                isWeixin = false;
                break;
            case R.id.ll_weixin:
                ivZhifubao.setBackgroundResource(R.drawable.select_unchecked);
                ivWeixin.setBackgroundResource(R.drawable.select_checked);
                isWeixin = true;
                break;
        }
    }

    @Override
    public void getAppointentDetail(BaseEntity<AppointmentHistoryDetailBean> baseEntity) {
        dialog.dismiss();
        // Only status 200 fills the screen, using the first item of the data list; an empty list
        // throws there. Any other status leaves the screen as it was, apart from closing the
        // dialog.
        if (baseEntity.getStatus().equals("200")) {
            detailBean = baseEntity.getDatas().get(0);
            initView();
        }
    }

    @Override
    public void toPayAppoinment(BaseEntity<AppointmentPayBean> baseEntity) {
        // On success the loading dialog stays up, because ApiForKjHttp still has to fetch the pay
        // order and dismisses it when that request ends. On failure the server message is shown
        // and the dialog is closed here.
        if (baseEntity.getStatus().equals("200")) {
            AppointmentPayBean payBean = baseEntity.getDatas().get(0);
            ApiForKjHttp(payBean);
        } else {
            ViewInject.toast(baseEntity.getMessage());
            dialog.dismiss();
        }
    }


    @Override
    public void cancelAppoinment(BaseEntity<String> baseEntity) {
        dialog.dismiss();
        // A successful cancel closes the screen; any other status leaves the detail shown.
        if (baseEntity.getStatus().equals("200")) {
            finish();
        }
    }

    /**
     * Message code the Alipay worker thread uses to hand its result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    String codeValue = null;
                    if (TextUtils.equals(resultStatus, "9000")) {
                        codeValue = "支付成功";
                    } else {
                        codeValue = "支付失败";
                    }
                    // Success and failure both open the result screen, passing the label in the
                    // result extra.
                    Intent intent = new Intent(aty, Act_Registration_Result.class);
                    intent.putExtra("result", codeValue);
                    startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        }
    };
    private IWXAPI msgApi;

    private void ApiForKjHttp(AppointmentPayBean payBean) {
        // The pay order request goes straight through KJHttp to a separate base URL taken from
        // resources, not through a presenter.
        String BaseUrl = aty.getString(R.string.pay_base_url) + "generatePayOrder.json?";
        KJHttp client = new KJHttp();
        HttpParams params = new HttpParams();
        params.put("payNum", payBean.getPay_num());
        params.put("phoneNo", PreferenceHelper.readString(aty, "user_info", "phone"));
        // channelType follows the same isWeixin choice that set payChannel, so both requests name
        // the same provider.
        if (isWeixin) {
            params.put("channelType", "2");
        } else {
            params.put("channelType", "3");
        }
        // 元转分，四舍五入避免浮点误差
        params.put("payMoney", (int) Math.round(Double.valueOf(payBean.getPay_money()) * 100) + "");
        params.put("sessionUuidPatient", PreferenceHelper.readString(aty, "user_info", "sessionid"));
        client.post(BaseUrl, params, new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                dialog.dismiss();
                final PayReqBean baseBean = JSON.parseObject(t, PayReqBean.class);
                // Only code "1" counts as a created order; its sendTn is saved under user_info
                // before either SDK is called.
                if (baseBean.getCode().equals("1")) {
                    ViewInject.toast("生成预约挂号支付订单号成功");
                    PreferenceHelper.write(aty, "user_info", "sendTn", baseBean.getSendTn());
                    // payOrderResp carries the provider's order: a JSON object of WeChat PayReq
                    // fields, or a string handed unchanged to Alipay.
                    final String ss = baseBean.getResult().getPayOrderResp();
                    if (isWeixin) {
                        msgApi = WXAPIFactory.createWXAPI(aty, "YOUR_WECHAT_APP_ID");
                        msgApi.registerApp("YOUR_WECHAT_APP_ID");
                        try {
                            // Each field is read with getString, so a missing key throws
                            // JSONException, which is only printed, and no payment starts. This
                            // class receives no result back from WeChat.
                            JSONObject json = new JSONObject(ss);
                            PayReq request = new PayReq();
                            request.appId = json.getString("appid");
                            request.partnerId = json.getString("partnerid");
                            request.prepayId = json.getString("prepayid");
                            request.packageValue = json.getString("packagevalue");
                            request.nonceStr = json.getString("noncestr");
                            request.timeStamp = json.getString("timestamp");
                            request.sign = json.getString("sign");
                            msgApi.sendReq(request);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread
                        // and posts its result map to mHandler under SDK_PAY_FLAG.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(aty);
                                Map<String, String> result = alipay.payV2(ss, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                } else {
                    ViewInject.toast("生成预约挂号支付订单号失败");
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialog.dismiss();
                Toast.makeText(aty, "生成预约挂号支付订单号失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void generatePayOrder(String messge) {

    }
}
