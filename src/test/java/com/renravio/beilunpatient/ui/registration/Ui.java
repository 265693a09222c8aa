package com.renravio.beilunpatient.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.family.ui.Act_Family_List;
import com.renravio.beilunpatient.ui.login.ui.LoginActivity;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;
import com.renravio.beilunpatient.ui.registration.bean.ArrageViewData;
import com.renravio.beilunpatient.ui.registration.ui.Act_Registration;
import com.renravio.beilunpatient.ui.registration.ui.Act_Registration_Submit;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import org.kymjs.kjframe.utils.PreferenceHelper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Drives the appointment screens for the tests: log in, type, click, wait for rows and texts. */
final class Ui {

    private Ui() {
    }

    /** Logs in through LoginActivity (MainActivity is not opened). */
    static void login(String idCard, String password) {
        Server.login(idCard, password);
    }

    /**
     * Logs in the demo patient, grants what the pay screen asks for, and opens 预约挂号, whose
     * appointment login stores the token.
     */
    static Act_Registration enter() {
        login("330206198001011234", "abcd1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Act_Registration entry = Robolectric.setupActivity(Act_Registration.class);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return !PreferenceHelper.readString(RuntimeEnvironment.getApplication(), "user_info", "accessToken").isEmpty();
            }
        });
        return entry;
    }

    static void await(Callable<Boolean> done) {
        Server.await(done);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Clicks, then lets the main looper run (the click debouncer too). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** The intent of the next screen the app starts, checked, not started. */
    static Intent started(Class<? extends Activity> expected) {
        final Intent[] next = new Intent[1];
        await(new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The rows of a list (without the footer of PullToRefreshList). */
    static int count(AdapterView<?> list) {
        int footers = list instanceof ListView ? ((ListView) list).getFooterViewsCount() : 0;
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - footers;
    }

    /** Waits until the list holds at least n rows. */
    static AdapterView<?> rows(final AdapterView<?> list, final int n) {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return count(list) >= n;
            }
        });
        return list;
    }

    static AdapterView<?> rows(View root, int id, int n) {
        View list = root.findViewById(id);
        return rows(list instanceof PullToRefreshList ? ((PullToRefreshList) list).getRefreshView() : (AdapterView<?>) list, n);
    }

    static AdapterView<?> rows(Activity screen, int id, int n) {
        return rows(screen.getWindow().getDecorView(), id, n);
    }

    static void tap(AdapterView<?> list, int position) {
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view the adapter makes for a position. */
    static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static void shows(final Activity screen, final int id, final String part) {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return text(screen, id).contains(part);
            }
        });
    }

    static void toasted(final String part) {
        await(new Callable<Boolean>() {
            public Boolean call() {
                return String.valueOf(ShadowToast.getTextOfLatestToast()).contains(part);
            }
        });
    }

    /** Picks the family member at row (through Act_Family_List, opened by the view clicked). */
    static void chooseMember(Activity screen, int opener, int row) {
        click(screen, opener);
        Intent pick = started(Act_Family_List.class);
        Act_Family_List family = Robolectric.buildActivity(Act_Family_List.class, pick).setup().get();
        tap(rows(family, R.id.content_list, row + 1), row);
        shadowOf(screen).receiveResult(pick, shadowOf(family).getResultCode(), shadowOf(family).getResultIntent());
    }

    /** The nth schedule of a rule of the server's data. */
    static JsonObject schedule(String rule, int nth) {
        for (JsonElement row : Server.get().table("regSchedules")) {
            if (row.getAsJsonObject().get("rule_id").getAsString().equals(rule) && nth-- == 0) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no schedule");
    }

    /** The booking form of a schedule as Act_Registration_DocInfo opens it, once its time is chosen. */
    static Act_Registration_Submit form(JsonObject schedule) {
        ArrageViewData data = new ArrageViewData();
        data.setSchedule_num(schedule.get("schedule_num").getAsString());
        data.setSchedule_date(schedule.get("schedule_date").getAsString());
        data.setOut_time(schedule.get("out_time").getAsString());
        data.setReg_fee(schedule.get("reg_fee").getAsString());
        data.setClinic_fee(schedule.get("clinic_fee").getAsString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Registration_Submit.class);
        intent.putExtra("registrationInfo", data);
        intent.putExtra("docname", "");
        intent.putExtra("docdep", "科室");
        Act_Registration_Submit form = Robolectric.buildActivity(Act_Registration_Submit.class, intent).setup().get();
        shows(form, R.id.order_time, "号");
        return form;
    }

    /** The server's booking with this number. */
    static JsonObject booking(String ghxh) {
        return Server.get().find("regAppointments", "schedule_ghxh", ghxh);
    }
}
