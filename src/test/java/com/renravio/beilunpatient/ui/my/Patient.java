package com.renravio.beilunpatient.ui.my;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.login.ui.LoginActivity;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import hospitalserver.HospitalServer;

import java.util.concurrent.Callable;

/**
 * A patient of the test's own on the stub server, logging in through LoginActivity, and what
 * the tests wait for.
 */
public final class Patient {

    public final String id;
    public final String idCard;

    /** A new patient (password abcd1234) with one unread notification per type given, in order of time. */
    public Patient(int... typeIds) {
        HospitalServer server = Server.get();
        synchronized (server) {
            id = server.newId();
            idCard = "T" + id;
            JsonObject patient = new JsonObject();
            patient.addProperty("patientId", id);
            patient.addProperty("fullName", "病人" + id);
            patient.addProperty("idCardNo", idCard);
            patient.addProperty("password", "abcd1234");
            patient.addProperty("healthNo", "0574" + id);
            server.table("patients").add(patient);
            for (int i = 0; i < typeIds.length; i++) {
                JsonObject row = new JsonObject();
                row.addProperty("pmId", Integer.parseInt(server.newId()));
                row.addProperty("patientId", id);
                row.addProperty("title", "消息" + i);
                row.addProperty("content", "内容" + i);
                row.addProperty("createTime", "2026-03-1" + i + " 10:00:00");
                row.addProperty("state", 0);
                row.addProperty("target", 2);
                row.addProperty("typeId", typeIds[i]);
                server.table("notifications").add(row);
            }
        }
    }

    /** Logs idCard in as a user does and returns the main screen that opens. */
    public static MainActivity login(String idCard) {
        return Server.login(idCard, "abcd1234");
    }

    public MainActivity login() {
        return login(idCard);
    }

    /** The notification titled "消息" + i, or null once deleted. */
    public JsonObject message(int i) {
        for (Object row : Server.get().table("notifications")) {
            JsonObject o = (JsonObject) row;
            if (o.get("patientId").getAsString().equals(id) && o.get("title").getAsString().equals("消息" + i)) {
                return o;
            }
        }
        return null;
    }

    /** A tap, then the main looper idles (ButterKnife takes a second tap only after that). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void awaitToast(final String text) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The row of list whose view id shows text at its start, once shown. */
    public static View row(final ListView list, final int id, final String text) {
        final View[] row = new View[1];
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView label = (TextView) list.getChildAt(i).findViewById(id);
                    if (label != null && label.getText().toString().startsWith(text)) {
                        row[0] = list.getChildAt(i);
                    }
                }
                return row[0] != null;
            }
        });
        return row[0];
    }

    public static Intent awaitStarted() {
        final Intent[] next = new Intent[1];
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }
}
