/*
 * Robolectric tests for login, start-up auto-login, registration and password reset, run against
 * the test server. The Steps helpers type into fields, click, and wait for the expected toast or
 * for a screen to finish or start. The SMS codes come straight from the server through smsCode.
 * The saved login is checked in the "user_info" and "push_agent" shared preferences.
 */
package com.renravio.beilunpatient.ui.login;

import static com.renravio.beilunpatient.ui.login.Steps.awaitFinished;
import static com.renravio.beilunpatient.ui.login.Steps.click;
import static com.renravio.beilunpatient.ui.login.Steps.logIn;
import static com.renravio.beilunpatient.ui.login.Steps.newPatient;
import static com.renravio.beilunpatient.ui.login.Steps.started;
import static com.renravio.beilunpatient.ui.login.Steps.text;
import static com.renravio.beilunpatient.ui.login.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.login.ui.Act_Forget_Psw;
import com.renravio.beilunpatient.ui.login.ui.Act_Register;
import com.renravio.beilunpatient.ui.login.ui.Act_Start;
import com.renravio.beilunpatient.ui.login.ui.LoginActivity;
import com.renravio.beilunpatient.ui.main.ui.Act_Webview;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Reads the named private preferences of the app under test. PersonalTest uses it too.
     */
    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void loginChecksTheFieldsAndSavesThePatient() {
        // Server.get() runs before the activity is built, and its result is not used.
        Server.get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The checks come in order: an empty account, then an empty password, then a wrong
        // password, then an unknown card.
        click(login, R.id.login, "请输入账号");
        type(login, R.id.username_edit, "330206198001011234");
        click(login, R.id.login, "请输入密码");
        type(login, R.id.password_edit, "wrong-pass1");
        click(login, R.id.login, "用户名或密码错误");
        type(login, R.id.username_edit, "330206199912319999");
        click(login, R.id.login, "该用户未注册");
        // None of the failed tries may start a screen or mark the patient as logged in.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(prefs("user_info").getBoolean("islogin", false));

        logIn("330206198001011234", "abcd1234");
        SharedPreferences user = prefs("user_info");
        assertTrue(user.getBoolean("islogin", false));
        assertEquals("1", user.getString("patientId", null));
        assertEquals("张三", user.getString("userName", null));
        assertEquals("330206198001011234", user.getString("idCard", null));
        assertEquals("abcd1234", user.getString("userpwd", null));
        assertEquals("13800000000", user.getString("tel", null));
        assertEquals("057400001", user.getString("healthid", null));
        assertEquals("男", user.getString("sex", null));
        // The push alias is set to the patient id, which is "1" for the demo patient.
        assertEquals("1", prefs("push_agent").getString("alias_PATIENT_ID", null));
    }

    @Test
    public void startLogsInAgainWithTheSavedLoginUnlessTheServerRefusesIt() {
        // A new patient keeps the password change below away from the demo patient.
        JsonObject patient = newPatient("abcd1234");
        logIn(patient.get("idCardNo").getAsString(), "abcd1234");
        String session = prefs("user_info").getString("sessionid", null);
        // With a saved login, the start screen logs in again and goes to the main screen, which
        // saves a new session id.
        Robolectric.buildActivity(Act_Start.class).setup();
        started(MainActivity.class);
        assertNotEquals(session, prefs("user_info").getString("sessionid", null));

        // The patient object is changed in place. The next start is expected to be refused, which
        // shows that the saved password no longer matches.
        patient.addProperty("password", "changed-elsewhere1");
        // After the reset, the latest toast can only come from this start.
        ShadowToast.reset();
        Robolectric.buildActivity(Act_Start.class).setup();
        started(LoginActivity.class);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        Server.get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.register);
        Act_Register register = Server.next(Act_Register.class);
        // The agreement box gates the next button, and two clicks leave it as it was. The third
        // click leaves it checked for the rest of the test.
        assertFalse(register.findViewById(R.id.next).isEnabled());
        click(register, R.id.isCheck);
        assertTrue(register.findViewById(R.id.next).isEnabled());
        click(register, R.id.isCheck);
        assertFalse(register.findViewById(R.id.next).isEnabled());
        click(register, R.id.isCheck);

        String idCard = "33020620000101" + Server.get().newId();
        type(register, R.id.username_edit, "李四");
        type(register, R.id.username_identity, idCard);
        type(register, R.id.username_card, "057499999");
        click(register, R.id.authBt, "验证码已发送");
        // Once a code has been sent, the send button stays disabled.
        assertFalse(register.findViewById(R.id.authBt).isEnabled());
        // The code typed is the one the server issued for this card.
        type(register, R.id.auth_code, Server.get().smsCode(idCard));
        type(register, R.id.password_edit, "abcd1234");
        register.findViewById(R.id.next).performClick();
        awaitFinished(register);
        // Registration stores the name and the card number in the server's patient record.
        JsonObject patient = Server.get().find("patients", "idCardNo", idCard);
        assertEquals("李四", patient.get("fullName").getAsString());
        assertEquals("057499999", patient.get("healthNo").getAsString());
        logIn(idCard, "abcd1234");
    }

    @Test
    public void registerChecksTheFormAndTheCode() {
        Server.get();
        Act_Register register = Robolectric.buildActivity(Act_Register.class).setup().get();
        // The send-code button checks for empty fields first, and then whether the id card is
        // already registered.
        click(register, R.id.authBt, "姓名,身份证和医保卡不能为空");
        type(register, R.id.username_edit, "王五");
        type(register, R.id.username_identity, "330206198001011234");
        type(register, R.id.username_card, "057400001");
        click(register, R.id.authBt, "该身份证号已注册");
        // The box is checked so that next is enabled, and the id card and card number are cleared
        // so that the steps below start from the name.
        click(register, R.id.isCheck);
        type(register, R.id.username_identity, "");
        type(register, R.id.username_card, "");
        // Each row types into one field, clicks next and expects a toast. Fields keep their
        // values, so each row clears the last error and reaches the next check. For example, the
        // 4- and 8-digit cards are refused but the 9-digit one passes. "Abcdefgh" mixes two kinds
        // of characters and reaches the code check, where "000000" fails.
        Object[][] form = {
                {R.id.username_edit, "", "请输入姓名"},
                {R.id.username_edit, "王五", "请输入身份证"},
                {R.id.username_identity, "33020620000101" + Server.get().newId(), "请输入就诊卡号"},
                {R.id.username_card, "0574", "就诊卡号不正确"},
                {R.id.username_card, "12345678", "就诊卡号不正确"},
                {R.id.username_card, "123456789", "请输入验证码"},
                {R.id.auth_code, "000000", "请输入密码"},
                {R.id.password_edit, "abcdefgh", "请确认含数字、大写字母、小写字母、符号中两种或两种以上"},
                {R.id.password_edit, "Ab1!", "输入字符位数不正确！"},
                {R.id.password_edit, "Abcdefgh", "验证码错误"}};
        for (Object[] step : form) {
            type(register, (Integer) step[0], (String) step[1]);
            click(register, R.id.next, (String) step[2]);
        }
        // No failed step may close the form.
        assertFalse(register.isFinishing());
    }

    @Test
    public void registerLinksOpenTheirPages() {
        Act_Register register = Robolectric.buildActivity(Act_Register.class).setup().get();
        // The links and pages arrays are read in parallel: link i must open page i, with its URL
        // and title.
        int[] links = {R.id.agreement, R.id.tv_conceal, R.id.cardHelp};
        String[][] pages = {{"https://app-portal.example/app/app_agreement.html", "注册协议"},
                {"https://app-portal.example/app/beilun_privacy.html", "隐私权政策"},
                {"https://gzjk.nbwjw.gov.cn/f/txbz", "填写帮助"}};
        for (int i = 0; i < links.length; i++) {
            click(register, links[i]);
            Act_Webview page = Server.next(Act_Webview.class);
            assertEquals(pages[i][1], text(page, R.id.title));
            assertEquals(pages[i][0], shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        String idCard = newPatient("abcd1234").get("idCardNo").getAsString();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.forget_password);
        Act_Forget_Psw forget = Server.next(Act_Forget_Psw.class);
        type(forget, R.id.username_identity, idCard);
        click(forget, R.id.authBt, "验证码已发送");
        type(forget, R.id.auth_code, Server.get().smsCode(idCard));
        type(forget, R.id.newPsw, "Newpass99");
        type(forget, R.id.reNewPsw, "Newpass99");
        forget.findViewById(R.id.next).performClick();
        awaitFinished(forget);
        // The new password logs in, and the old one is then refused.
        logIn(idCard, "Newpass99");
        type(login, R.id.username_edit, idCard);
        type(login, R.id.password_edit, "abcd1234");
        click(login, R.id.login, "用户名或密码错误");
    }

    @Test
    public void forgottenPasswordChecksTheFormAndTheCode() {
        String idCard = newPatient("abcd1234").get("idCardNo").getAsString();
        Act_Forget_Psw forget = Robolectric.buildActivity(Act_Forget_Psw.class).setup().get();
        // The send-code button rejects an empty id card and an unknown one. Its message has no
        // "！", unlike the ones from next.
        click(forget, R.id.authBt, "身份证不能为空");
        type(forget, R.id.username_identity, "330206199912319999");
        click(forget, R.id.authBt, "该用户未注册");
        type(forget, R.id.username_identity, "");
        // The rows go as in registration. The two password fields must match before the code is
        // checked, and "000000" is the wrong code.
        Object[][] form = {
                {R.id.username_identity, "", "身份证不能为空！"},
                {R.id.username_identity, idCard, "请输入验证码！"},
                {R.id.auth_code, "000000", "请输入密码！"},
                {R.id.newPsw, "abcd1234", "两次新密码输入不一致！"},
                {R.id.reNewPsw, "abcd1235", "两次新密码输入不一致！"},
                {R.id.newPsw, "abcd1235", "验证码错误"}};
        for (Object[] step : form) {
            type(forget, (Integer) step[0], (String) step[1]);
            click(forget, R.id.next, (String) step[2]);
        }
        // Passwords that match but use one kind of character are refused, even though the code
        // check already failed.
        type(forget, R.id.newPsw, "abcdefgh");
        type(forget, R.id.reNewPsw, "abcdefgh");
        click(forget, R.id.next, "请确认含数字、大写字母、小写字母、符号中两种或两种以上");
        assertFalse(forget.isFinishing());
    }
}
