/*
 * Robolectric tests for the account screens of the "my" tab, each run as a newly registered and
 * logged-in patient. The personal screen is driven through its choice sheets and its edit screen,
 * and each change is checked both on the label and in the patient's server record. The password
 * change is checked against the record and the saved login. Log out is checked by a server
 * refusing the old session and by the cleared preferences.
 */
package com.renravio.beilunpatient.ui.login;

import static com.renravio.beilunpatient.ui.login.LoginTest.prefs;
import static com.renravio.beilunpatient.ui.login.Steps.awaitFinished;
import static com.renravio.beilunpatient.ui.login.Steps.click;
import static com.renravio.beilunpatient.ui.login.Steps.logIn;
import static com.renravio.beilunpatient.ui.login.Steps.newPatient;
import static com.renravio.beilunpatient.ui.login.Steps.started;
import static com.renravio.beilunpatient.ui.login.Steps.text;
import static com.renravio.beilunpatient.ui.login.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.login.model.impl.LoginModel;
import com.renravio.beilunpatient.ui.login.ui.Act_Start;
import com.renravio.beilunpatient.ui.login.ui.LoginActivity;
import com.renravio.beilunpatient.ui.my.ui.Act_Change_Psw;
import com.renravio.beilunpatient.ui.my.ui.Act_Personal;
import com.renravio.beilunpatient.ui.my.ui.Act_Personal_Edit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import hospitalserver.Outage;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** The account jobs of the "my" tab: personal data, change of password, log out. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    /**
     * Registers a new patient with a known password, logs in, and returns the server's record so
     * that tests can read its fields.
     */
    private static JsonObject loggedIn() {
        JsonObject patient = newPatient("abcd1234");
        logIn(patient.get("idCardNo").getAsString(), "abcd1234");
        return patient;
    }

    /** Waits until the screen shows text in the view, which only a load from the server sets. */
    private static void awaitShown(final Act_Personal screen, final int id, final String text) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(text(screen, id));
            }
        });
    }

    @Test
    public void personalDataSavesEachChoiceAndField() {
        JsonObject patient = loggedIn();
        Act_Personal personal = Robolectric.buildActivity(Act_Personal.class).setup().get();
        // The card label is filled only by the load from the server, so once it shows, the other
        // labels can be read at once.
        awaitShown(personal, R.id.tv_card, patient.get("healthNo").getAsString());
        assertEquals(patient.get("fullName").getAsString(), text(personal, R.id.tv_top_name));
        assertEquals(patient.get("idCardNo").getAsString(), text(personal, R.id.tv_top_idcard));
        assertEquals(patient.get("mobile").getAsString(), text(personal, R.id.tv_phone));
        assertEquals("男", text(personal, R.id.tv_sex));
        assertEquals("未婚", text(personal, R.id.tv_marriage));
        // a change that the server does not take is said, and the label goes back to what it holds
        try (Outage outage = new Outage("updatePatientInfo")) {
            click(personal, R.id.ll_sex);
            ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.sheet_items)).getChildAt(1).performClick();
            // The failed change must leave the sex label on "男" and give the failure toast.
            awaitShown(personal, R.id.tv_sex, "男");
            assertEquals("修改个人信息失败", ShadowToast.getTextOfLatestToast());
        }

        // the sheet, the place of the choice in it, the label, what it shows, the patient's field
        Object[][] sheets = {
                {R.id.ll_sex, 2, R.id.tv_sex, "女", "sex", "2"},
                {R.id.ll_marriage, 2, R.id.tv_marriage, "已婚", "maritalStatus", "1"},
                {R.id.ll_blood_1, 4, R.id.tv_blood_1, "AB型", "ABObloodType", "AB型"},
                {R.id.ll_blood_2, 1, R.id.tv_blood_2, "Rh阴性", "rhbloodType", "Rh阴性"}};
        for (Object[] sheet : sheets) {
            click(personal, (Integer) sheet[0]);
            ViewGroup items = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.sheet_items);
            // Sheet positions in the table start at 1, while child indexes start at 0.
            items.getChildAt((Integer) sheet[1] - 1).performClick();
            ((TextView) personal.findViewById((Integer) sheet[2])).setText("");
            // Because the label was blanked first, this wait passes only after the new value has
            // come back. For example, item 2 of the sex sheet shows "女".
            awaitShown(personal, (Integer) sheet[2], (String) sheet[3]);
            // The record keeps codes for sex and marriage, such as "2" and "1", but the text
            // itself for the blood types.
            assertEquals(sheet[5], patient.get((String) sheet[4]).getAsString());
        }

        Object[][] fields = {
                {R.id.ll_job, "职业", R.id.tv_job, "工程师", "profession"},
                {R.id.ll_height, "身高", R.id.tv_height, "180", "height"},
                {R.id.ll_weight, "体重", R.id.tv_weight, "75", "weight"},
                {R.id.ll_allergy, "过敏史", R.id.tv_allergy, "青霉素", "allergyHistory"},
                {R.id.ll_medical_history, "家庭病史", R.id.tv_medical_history, "高血压", "familyMedicalHistory"},
                {R.id.ll_email, "邮箱", R.id.tv_email, "li@example.com", "email"},
                {R.id.ll_address, "家庭地址", R.id.tv_address, "北仑区2号", "address"},
                {R.id.ll_zip_code, "邮编", R.id.tv_zip_code, "315000", "postcode"}};
        for (Object[] field : fields) {
            click(personal, (Integer) field[0]);
            Act_Personal_Edit edit = Server.next(Act_Personal_Edit.class);
            assertEquals(field[1], text(edit, R.id.title_tv));
            // The email field is first given text without "@", which must be refused while the
            // edit screen stays open.
            if ("邮箱".equals(field[1])) {
                type(edit, R.id.edit_content, "li.example.com");
                click(edit, R.id.save, "邮箱输入有误!");
                assertFalse(edit.isFinishing());
            }
            type(edit, R.id.edit_content, (String) field[3]);
            click(edit, R.id.save);
            awaitFinished(edit);
            // Robolectric does not pass results between activities, so the edit screen's result
            // code and intent are handed to the personal screen by hand.
            shadowOf(personal).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            awaitShown(personal, (Integer) field[2], (String) field[3]);
            assertEquals(field[3], patient.get((String) field[4]).getAsString());
        }
        // The blood type chosen earlier must survive the later field saves.
        assertEquals("AB型", patient.get("ABObloodType").getAsString());
    }

    @Test
    public void changePasswordChecksTheOldOneAndTheRules() {
        JsonObject patient = loggedIn();
        Act_Change_Psw change = Robolectric.buildActivity(Act_Change_Psw.class).setup().get();
        // Each row is the old password, the new one, the repeat and the expected toast. Only the
        // last row passes every check.
        String[][] form = {
                {"abcd1234", "Newpass12", "Newpass13", "两次新密码输入不一致！"},
                {"abcd1234", "abcdefgh", "abcdefgh", "请确认含数字、大写字母、小写字母、符号中两种或两种以上"},
                {"abcd1234", "Ab1!", "Ab1!", "输入字符位数不正确！"},
                {"wrong-old1", "Newpass12", "Newpass12", "原密码错误"},
                {"abcd1234", "Newpass12", "Newpass12", "修改密码成功"}};
        for (String[] step : form) {
            type(change, R.id.oldPsw, step[0]);
            type(change, R.id.newPsw, step[1]);
            type(change, R.id.reNewPsw, step[2]);
            click(change, R.id.save, step[3]);
        }
        awaitFinished(change);
        // The new password must reach both the server record and the saved login.
        assertEquals("Newpass12", patient.get("password").getAsString());
        assertEquals("Newpass12", prefs("user_info").getString("userpwd", null));
    }

    @Test
    public void logOutEndsTheSavedLogin() {
        JsonObject patient = loggedIn();
        assertEquals(patient.get("patientId").getAsString(), prefs("push_agent").getString("alias_PATIENT_ID", null));
        // The session is copied before log out so that it can be used again afterwards.
        final Map<String, String> oldSession = new HashMap<>();
        oldSession.put("patientId", patient.get("patientId").getAsString());
        oldSession.put("sessionUuidPatient", prefs("user_info").getString("sessionid", null));
        Act_Personal personal = Robolectric.buildActivity(Act_Personal.class).setup().get();
        click(personal, R.id.my_out);
        started(LoginActivity.class);
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                // The old session is asked for the patient's details until the server answers
                // "500", which shows that log out ended the session. toBlocking().first() waits
                // for the first item of the call.
                return "500".equals(new LoginModel().loadPatientInfoDetail(oldSession).toBlocking().first().getStatus());
            }
        });
        assertFalse(prefs("user_info").getBoolean("islogin", true));
        assertNull(prefs("push_agent").getString("alias_PATIENT_ID", null));

        // After log out, the start screen goes to login with empty fields.
        Robolectric.buildActivity(Act_Start.class).setup();
        LoginActivity login = Server.next(LoginActivity.class);
        assertEquals("", text(login, R.id.username_edit));
        assertEquals("", text(login, R.id.password_edit));
    }
}
