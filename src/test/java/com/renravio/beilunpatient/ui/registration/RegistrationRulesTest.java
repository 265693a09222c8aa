/*
 * Checks rules of the registration screens through the helpers of Ui. A period whose numbers are
 * all taken is refused and dropped from the choices. The register screen applies a rule to the
 * card number. An appointment cancelled on one detail screen cannot be cancelled again from a
 * second screen showing the same booking. Taken numbers are added directly to the stub server's
 * regAppointments table.
 */
package com.renravio.beilunpatient.ui.registration;

import static com.renravio.beilunpatient.ui.registration.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.registration.ui.Act_Appointment_Register;
import com.renravio.beilunpatient.ui.registration.ui.Act_Registration_Detail;
import com.renravio.beilunpatient.ui.registration.ui.Act_Registration_Submit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class RegistrationRulesTest {

    @Test
    public void aFullPeriodIsRefusedAndNoLongerOffered() {
        enter();
        JsonObject schedule = schedule("R1", 13);
        Act_Registration_Submit form = form(schedule);
        assertEquals("1号 08:00-09:00", text(form, R.id.order_time));
        // Meanwhile others take both numbers of 08:00-09:00.
        for (String number : new String[]{"1", "2"}) {
            // Each row takes one number of the schedule with res_type "2"; with numbers 1 and 2
            // taken, the 08:00-09:00 period is full.
            JsonObject taken = new JsonObject();
            taken.add("schedule_num", schedule.get("schedule_num"));
            taken.addProperty("reg_num", number);
            taken.addProperty("res_type", "2");
            Server.get().table("regAppointments").add(taken);
        }
        click(form, R.id.submit);
        toasted("该号已被预约");
        // The refusal starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        click(form, R.id.time_select);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog().findViewById(R.id.sheet_items) != null;
            }
        });
        ViewGroup items = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.sheet_items);
        // The sheet now lists two entries, the first being the 3号 09:00-10:00 period, and the form
        // shows that period as its order time.
        assertEquals(2, items.getChildCount());
        assertEquals("3号09:00-10:00", ((TextView) items.getChildAt(0)).getText().toString());
        assertEquals("3号 09:00-10:00", text(form, R.id.order_time));
    }

    @Test
    public void cardNumberHasNineCharactersOrStartsWith0574() {
        enter();
        Act_Appointment_Register register = Robolectric.setupActivity(Act_Appointment_Register.class);
        shows(register, R.id.tv_username, "张三");
        type(register, R.id.loginName, "zhangsan9");
        type(register, R.id.tv_pw, "abcd12345");
        type(register, R.id.tv_repw, "abcd12345");
        ((CheckBox) register.findViewById(R.id.isCheck)).setChecked(true);
        // Numbers that pass reach the server, which refuses: this patient has an account already.
        String[][] cases = {{"", "就诊卡号不为空"}, {"12345", "就诊卡号不正确"}, {"0574", "就诊卡号不正确"},
                {"1234567890", "就诊卡号不正确"}, {"123456789", "已注册"}, {"05741", "已注册"}};
        // Traced: "" is empty; "12345" has five characters and no 0574 start. "0574" alone and the
        // ten-character number fail too. "123456789" with nine characters and "05741", which
        // starts with 0574, both pass and get the server's 已注册.
        for (String[] card : cases) {
            type(register, R.id.treatmentCard, card[0]);
            // The reset makes each case wait for its own toast, not the one left by the case
            // before.
            ShadowToast.reset();
            click(register, R.id.next);
            toasted(card[1]);
        }
    }

    @Test
    public void aCancelledAppointmentIsNotCancelledAgain() {
        enter();
        JsonObject schedule = schedule("R6", 5);
        click(form(schedule), R.id.submit);
        Act_Registration_Detail first = Server.next(Act_Registration_Detail.class);
        // A second detail screen built from the same intent still shows 未支付 while the first is
        // cancelled.
        Act_Registration_Detail stale = Robolectric.buildActivity(Act_Registration_Detail.class, first.getIntent()).setup().get();
        shows(first, R.id.tv_state, "未支付");
        shows(stale, R.id.tv_state, "未支付");
        cancel(first);
        assertTrue(first.isFinishing());
        JsonObject booking = booking(first.getIntent().getStringExtra("scheduleGhxh"));
        // After the first cancel the booking's res_type is "4". A second cancel from the stale
        // screen leaves it at "4", and that screen stays open.
        assertEquals("4", booking.get("res_type").getAsString());
        cancel(stale);
        assertFalse(stale.isFinishing());
        assertEquals("4", booking.get("res_type").getAsString());
    }

    /** Confirms 退号 on the detail screen and waits for the answer. */
    private static void cancel(Act_Registration_Detail detail) {
        click(detail, R.id.tv_cancel);
        // After click_ok on the confirm dialog, the latest dialog is taken as the loading one, and
        // its closing marks the server's answer.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.click_ok));
        final Dialog loading = ShadowDialog.getLatestDialog();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return !loading.isShowing();
            }
        });
    }
}
