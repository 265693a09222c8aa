package com.renravio.beilunpatient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.renravio.beilunpatient.ui.login.bean.LoginBean;
import com.renravio.beilunpatient.ui.login.model.impl.LoginModel;
import com.renravio.beilunpatient.ui.login.ui.LoginActivity;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;

import org.kymjs.kjframe.utils.PreferenceHelper;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import hospitalserver.HospitalServer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The stub hospital server for the tests, and waiting for the app's worker threads to answer.
 */
public final class Server {

    private Server() {
    }

    public static HospitalServer get() {
        try {
            return HospitalServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs idCard in on the login screen, as a user does, and starts the main screen that opens. */
    public static MainActivity login(String idCard, String password) {
        get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username_edit)).setText(idCard);
        ((EditText) login.findViewById(R.id.password_edit)).setText(password);
        login.findViewById(R.id.login).performClick();
        return next(MainActivity.class);
    }

    /**
     * Logs idCard in through the app's own LoginModel and keeps what LoginActivity keeps for the
     * screens, without opening one.
     */
    public static void session(String idCard, String password) {
        get();
        Map<String, String> params = new HashMap<>();
        params.put("idCard", idCard);
        params.put("password", password);
        params.put("deviceToken", "device");
        params.put("appKey", "Android");
        LoginBean bean = new LoginModel().loginInPatient(params).toBlocking().first().getDatas().get(0);
        android.content.Context app = RuntimeEnvironment.getApplication();
        PreferenceHelper.write(app, "user_info", "sessionid", bean.getSessionUuid());
        PreferenceHelper.write(app, "user_info", "userName", bean.getUserName());
        PreferenceHelper.write(app, "user_info", "patientId", bean.getPatientId());
        PreferenceHelper.write(app, "user_info", "idCard", idCard);
    }

    /** Waits for the app to start an activity, checks which, and starts it as Android would. */
    public static <T extends Activity> T next(Class<T> expected) {
        final Intent[] next = new Intent[1];
        await(new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        org.junit.Assert.assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    /** A finger dragged over the view by dy pixels (down when positive), then lifted. */
    public static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300 + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until done holds, or fails after ten seconds. */
    public static void await(Callable<Boolean> done) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (done.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for the app");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
