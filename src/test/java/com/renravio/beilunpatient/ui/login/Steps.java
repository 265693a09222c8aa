package com.renravio.beilunpatient.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** What a user does on the account screens, for the tests of this package and of ui/my. */
public final class Steps {

    private Steps() {
    }

    /** A patient of the stub server of its own, so that tests may change it. */
    public static JsonObject newPatient(String password) {
        JsonObject patient = new JsonObject();
        String id = Server.get().newId();
        patient.addProperty("patientId", id);
        patient.addProperty("fullName", "患者" + id);
        patient.addProperty("idCardNo", "3302061990010" + id);
        patient.addProperty("password", password);
        patient.addProperty("mobile", "1390000" + id);
        patient.addProperty("healthNo", "0574" + id);
        patient.addProperty("sex", 1);
        patient.addProperty("maritalStatus", 2);
        Server.get().table("patients").add(patient);
        return patient;
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and waits until the app shows the toast. */
    public static void click(Activity screen, int id, final String toast) {
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return toast.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Waits for the app to start an activity and checks which; returns its intent. */
    public static Intent started(Class<?> expected) {
        final Intent[] next = new Intent[1];
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Logs in on the login screen, up to the start of MainActivity. */
    public static void logIn(String idCard, String password) {
        Server.login(idCard, password);
    }

    public static void awaitFinished(final Activity screen) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return screen.isFinishing();
            }
        });
    }
}
