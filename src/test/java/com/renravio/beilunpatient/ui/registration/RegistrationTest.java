/*
 * Robolectric tests that walk the appointment flow screen by screen against the Server data:
 * registering and activating an appointment account, booking by hospital and by department,
 * listing and cancelling a family member's booking, paying, and the WeChat register broadcast.
 * Each test moves forward by taking the next started screen from Server.next or started. It checks
 * the outcome both on screen and in Server tables such as regAccounts, regAppointments and
 * regPayOrders. The Ui helpers do the waiting by polling until rows, texts or toasts appear, so
 * the steps must follow the order in which the app opens its screens.
 */
package com.renravio.beilunpatient.ui.registration;

import static com.renravio.beilunpatient.ui.registration.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHistoryData;
import com.renravio.beilunpatient.ui.registration.ui.Act_Appointment_Auth;
import com.renravio.beilunpatient.ui.registration.ui.Act_Appointment_Register;
import com.renravio.beilunpatient.ui.registration.ui.Act_My_Registration;
import com.renravio.beilunpatient.ui.registration.ui.Act_Registration;
import com.renravio.beilunpatient.ui.registration.ui.Act_Registration_Department;
import com.renravio.beilunpatient.ui.registration.ui.Act_Registration_Detail;
import com.renravio.beilunpatient.ui.registration.ui.Act_Registration_DocInfo;
import com.renravio.beilunpatient.ui.registration.ui.Act_Registration_Doctor;
import com.renravio.beilunpatient.ui.registration.ui.Act_Registration_Hospital;
import com.renravio.beilunpatient.ui.registration.ui.Act_Registration_Result;
import com.renravio.beilunpatient.ui.registration.ui.Act_Registration_Submit;
import com.renravio.beilunpatient.ui.registration.ui.fragment.Frag_Registration_Department;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Test
    public void newPatientRegistersThenActivatesFromAnotherWayIn() {
        // When nanoTime is non-negative this gives 8 digits with leading zeros kept: 1234567890123
        // % 100000000 is 67890123, plus 100000000 is 167890123, and substring(1) leaves 67890123.
        String id = String.valueOf(System.nanoTime() % 100000000L + 100000000L).substring(1);
        JsonObject patient = new JsonObject();
        patient.addProperty("patientId", Server.get().newId());
        patient.addProperty("fullName", "预约新人");
        // With the 8-digit suffix the ID card has 18 characters and the mobile 11 digits, and both
        // change from run to run.
        patient.addProperty("idCardNo", "3302061990" + id);
        patient.addProperty("password", "pass1234");
        patient.addProperty("mobile", "139" + id);
        patient.addProperty("address", "北仑区1号");
        Server.get().table("patients").add(patient);
        // The patient row is added before login so these credentials can be used.
        login("3302061990" + id, "pass1234");

        // For this patient, opening 预约挂号 leads to the register screen, which comes filled in with
        // the patient's name and mobile.
        Robolectric.setupActivity(Act_Registration.class);
        Act_Appointment_Register register = Server.next(Act_Appointment_Register.class);
        shows(register, R.id.tv_username, "预约新人");
        assertEquals("139" + id, text(register, R.id.tv_phone));
        type(register, R.id.treatmentCard, "057400099");
        type(register, R.id.loginName, "u" + id);
        type(register, R.id.tv_pw, "secret888");
        type(register, R.id.tv_repw, "secret888");
        ((CheckBox) register.findViewById(R.id.isCheck)).setChecked(true);
        // With the agreement box ticked, next passes the typed password on to the auth screen as
        // an extra.
        click(register, R.id.next);
        assertEquals("secret888", started(Act_Appointment_Auth.class).getStringExtra("password"));

        // Left without activating: 我的预约 opens the auth screen with the same account.
        Robolectric.setupActivity(Act_My_Registration.class);
        // Opening 我的预约 before activation starts the auth screen for the account just registered,
        // so its intent carries both the login name and the password.
        Intent auth = started(Act_Appointment_Auth.class);
        assertEquals("u" + id, auth.getStringExtra("loginName"));
        assertEquals("secret888", auth.getStringExtra("password"));
        // The intent is launched by hand, since Robolectric only records the activities the app
        // starts.
        Act_Appointment_Auth screen = Robolectric.buildActivity(Act_Appointment_Auth.class, auth).setup().get();
        click(screen, R.id.authBt);
        // The toast names the last four digits of the mobile; the mobile ends with id, so
        // id.substring(4) gives them, e.g. 67890123 gives 0123.
        toasted("短信验证码已发送尾号" + id.substring(4));
        // The code is read from the server's record for this mobile, so the test types exactly
        // what was sent.
        type(screen, R.id.auth_code, Server.get().smsCode("139" + id));
        click(screen, R.id.next);
        toasted("激活成功");
        assertTrue(screen.isFinishing());
        // Activation is checked in the regAccounts table as well as through the toast.
        assertTrue(Server.get().find("regAccounts", "loginName", "u" + id).get("activated").getAsBoolean());
    }

    @Test
    public void bookingByHospitalTakesTheNumberForTheChosenMember() {
        // enter logs in the demo patient and waits for the appointment token before anything is
        // tapped.
        Act_Registration entry = enter();
        // Waiting for at least two rows means the list has loaded; the first row is the hospital
        // asserted next.
        tap(rows(entry, R.id.content_list, 2), 0);
        Act_Registration_Department deps = Server.next(Act_Registration_Department.class);
        assertEquals("北仑区人民医院", text(deps, R.id.hos_name));
        tap(rows(deps, R.id.content_list, 2), 0);
        Act_Registration_Doctor doctors = Server.next(Act_Registration_Doctor.class);
        // back on the dialog of the five days' loading leaves the screen, before any day is tapped
        Act_Registration_Doctor left = Robolectric.buildActivity(Act_Registration_Doctor.class, doctors.getIntent()).setup().get();
        ShadowDialog.getLatestDialog().onBackPressed();
        // Idling the main looper runs the dialog's back handling before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(left.isFinishing());
        tap(rows(doctors, R.id.content_list, 1), 0);
        Act_Registration_DocInfo info = Server.next(Act_Registration_DocInfo.class);
        // The test waits for 14 schedule rows; the register button of the first row opens the
        // booking form.
        AdapterView<?> schedule = rows(info, R.id.doc_schedual, 14);
        assertEquals("李明", text(info, R.id.doc_name));
        click(row(schedule, 0).findViewById(R.id.tv_registration));
        Act_Registration_Submit submit = Server.next(Act_Registration_Submit.class);
        assertEquals("李明", text(submit, R.id.doc_name));
        // Once order_time contains 号 the form has fetched a number, which is kept to compare with
        // the server's record.
        shows(submit, R.id.order_time, "号");
        String number = text(submit, R.id.order_time);
        // Row 1 of the family list is a member other than the default one, and that member's name
        // then shows on the form.
        chooseMember(submit, R.id.rl_self, 1);
        assertEquals("张小雨", text(submit, R.id.tv_name));
        click(submit, R.id.submit);
        toasted("挂号成功");
        Act_Registration_Detail detail = Server.next(Act_Registration_Detail.class);
        shows(detail, R.id.tv_state, "未支付");
        assertEquals("李明", text(detail, R.id.doc_name));
        // The detail screen's scheduleGhxh extra is the key of the booking in regAppointments.
        JsonObject booking = booking(detail.getIntent().getStringExtra("scheduleGhxh"));
        assertEquals("M0002", booking.get("member_num").getAsString());
        // The shown text is reg_num, then 号 and a space, then yysjd; for reg_num 5 and yysjd 08:30
        // it reads 5号 08:30.
        assertEquals(number, booking.get("reg_num").getAsString() + "号 " + booking.get("yysjd").getAsString());
        // The number is taken: the same schedule offers another one now.
        Act_Registration_Submit again = Robolectric.buildActivity(Act_Registration_Submit.class, submit.getIntent()).setup().get();
        shows(again, R.id.order_time, "号");
        assertNotEquals(number, text(again, R.id.order_time));
    }

    @Test
    public void bookingByDepartment() {
        Act_Registration entry = enter();
        click(entry, R.id.department_ll);
        // The department tab's fragment is looked up by its class name used as the tag.
        Fragment tab = entry.getFragmentManager().findFragmentByTag(Frag_Registration_Department.class.getName());
        AdapterView<?> centres = rows(tab.getView(), R.id.content_list, 3);
        // After switching to the hospital tab and back, and settling, the row count must be
        // unchanged, so showing the tab again does not add a second copy of the rows.
        int count = count(centres);
        click(entry, R.id.hospital_ll);
        click(entry, R.id.department_ll);
        settle();
        assertEquals(count, count(centres));

        tap(centres, 0);
        // The first centre opens its list of hospitals, titled with the centre's name.
        Act_Registration_Hospital hospitals = Server.next(Act_Registration_Hospital.class);
        assertEquals("内科", text(hospitals, R.id.tv_title));
        AdapterView<?> list = rows(hospitals, R.id.content_list, 2);
        assertEquals(2, count(list));
        tap(list, 1);
        Act_Registration_Doctor doctors = Server.next(Act_Registration_Doctor.class);
        // The loading dialog must be gone before the texts of the day buttons are read.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        });
        // 中医内科 is a general clinic (no doctor) on weekdays and Saturdays: a day without "无".
        int day = 0;
        // The loop stops at the first of the five day buttons whose text lacks 无; if all five had
        // it, radio(5) would throw ArrayIndexOutOfBoundsException.
        while (text(doctors, radio(day)).contains("无")) {
            day++;
        }
        click(doctors, radio(day));
        // On that day the only row is the clinic itself, so the info screen shows the clinic's
        // name.
        tap(rows(doctors, R.id.content_list, 1), 0);
        Act_Registration_DocInfo info = Server.next(Act_Registration_DocInfo.class);
        shows(info, R.id.doc_name, "中医内科");
        click(row(rows(info, R.id.doc_schedual, 1), 0).findViewById(R.id.tv_registration));
        Act_Registration_Submit submit = Server.next(Act_Registration_Submit.class);
        assertEquals("中医内科", text(submit, R.id.tv_department));
        shows(submit, R.id.order_time, "号");
        click(submit, R.id.submit);
        Act_Registration_Detail detail = Server.next(Act_Registration_Detail.class);
        shows(detail, R.id.tv_hos, "北仑区中医院");
        assertEquals("中医内科", text(detail, R.id.tv_department));
    }

    /**
     * Maps a day index from 0 to 4 onto the five day buttons of the doctor screen, in order; any
     * other index throws ArrayIndexOutOfBoundsException.
     */
    private static int radio(int day) {
        return new int[]{R.id.radio01, R.id.radio02, R.id.radio03, R.id.radio04, R.id.radio05}[day];
    }

    @Test
    public void myAppointmentsOfTheChosenMemberAndCancel() {
        enter();
        // form builds the booking screen straight from the first R3 schedule and skips the search
        // screens.
        JsonObject schedule = schedule("R3", 0);
        Act_Registration_Submit form = form(schedule);
        // The number is kept so the test can check later that cancelling frees it.
        String number = text(form, R.id.order_time);
        chooseMember(form, R.id.rl_self, 1);
        click(form, R.id.submit);
        String ghxh = Server.next(Act_Registration_Detail.class).getIntent().getStringExtra("scheduleGhxh");

        Act_My_Registration my = Robolectric.setupActivity(Act_My_Registration.class);
        final AdapterView<?> list = rows(my, R.id.content_list, 1);
        // Before a member is chosen, every row belongs to M0001.
        for (int i = 0; i < count(list); i++) {
            assertEquals("M0001", ((AppointmentHistoryData) list.getItemAtPosition(i)).getMember_num());
        }
        chooseMember(my, R.id.ll_name, 1);
        assertEquals("张小雨", text(my, R.id.tv_name));
        // mine ends as the index of the row holding the new booking's number; if several rows
        // match, the last one wins, and it stays -1 if none match.
        int mine = -1;
        for (int i = 0; i < count(list); i++) {
            AppointmentHistoryData item = (AppointmentHistoryData) list.getItemAtPosition(i);
            assertEquals("M0002", item.getMember_num());
            mine = item.getSchedule_ghxh().equals(ghxh) ? i : mine;
        }
        assertEquals("未支付", text(row(list, mine), R.id.tv_state));

        tap(list, mine);
        final Act_Registration_Detail detail = Server.next(Act_Registration_Detail.class);
        shows(detail, R.id.tv_state, "未支付");
        // Cancelling takes the dialog's confirm; after that the detail screen finishes and the
        // booking's res_type is 4.
        click(detail, R.id.tv_cancel);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.click_ok));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return detail.isFinishing();
            }
        });
        assertEquals("4", booking(ghxh).get("res_type").getAsString());
        // Pulled down, the list shows the new state; the number is offered again.
        android.view.View pull = my.findViewById(R.id.content_list);
        // A down at y 10 followed by a move to y 900 drags the list 890 pixels, which stands for a
        // pull down.
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 900, 0));
        // at is a final copy, so the anonymous Callable can read it.
        final int at = mine;
        await(new Callable<Boolean>() {
            public Boolean call() {
                return text(row(list, at), R.id.tv_state).equals("已退号");
            }
        });
        // A new form for the same schedule is given the number that was cancelled.
        assertEquals(number, text(form(schedule), R.id.order_time));
    }

    @Test
    public void payLeavesTheAppointmentUnpaid() {
        enter();
        // The second R4 schedule is booked straight from the form with the default member.
        click(form(schedule("R4", 1)), R.id.submit);
        Act_Registration_Detail detail = Server.next(Act_Registration_Detail.class);
        shows(detail, R.id.tv_state, "未支付");
        String ghxh = detail.getIntent().getStringExtra("scheduleGhxh");
        // orders is the size of regPayOrders before paying; each click on pay adds one.
        int orders = Server.get().table("regPayOrders").size();

        // Paying before a channel is picked still creates an order, but it opens the result screen
        // with 支付失败.
        click(detail, R.id.tv_pay);
        Intent result = started(Act_Registration_Result.class);
        Act_Registration_Result screen = Robolectric.buildActivity(Act_Registration_Result.class, result).setup().get();
        assertEquals("支付失败", text(screen, R.id.tv_result));
        assertEquals(orders + 1, Server.get().table("regPayOrders").size());

        click(detail, R.id.ll_weixin);
        // Clearing the toasts keeps an earlier toast from satisfying the next toasted check.
        ShadowToast.reset();
        click(detail, R.id.tv_pay);
        toasted("生成预约挂号支付订单号成功");
        assertEquals(orders + 2, Server.get().table("regPayOrders").size());
        // No screen is started after the WeChat pay, and the booking stays unpaid with res_type 2
        // and pay_channel 3006.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("2", booking(ghxh).get("res_type").getAsString());
        assertEquals("3006", booking(ghxh).get("pay_channel").getAsString());
    }

    @Test
    public void appRegisterRegistersTheAppWithWeChat() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // The broadcast is delivered while the main looper idles; after that the app id is
        // expected in WXAPIFactory.registered.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(WXAPIFactory.registered.contains("WECHAT_APP_ID"));
    }

    /** Lets the main looper and the workers run for a while. */
    static void settle() {
        // Only time is awaited here: the condition turns true 500 ms from now, so await keeps the
        // looper and the workers running until then.
        final long end = System.currentTimeMillis() + 500;
        await(new Callable<Boolean>() {
            public Boolean call() {
                return System.currentTimeMillis() > end;
            }
        });
    }
}
