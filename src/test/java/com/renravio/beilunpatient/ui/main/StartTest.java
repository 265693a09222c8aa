/*
 * Runs a first start of the app from Act_Start through the login screen to MainActivity, then taps
 * each bottom tab and checks that only the matching fragment is visible. assertShown waits for the
 * fragment tagged with the class name to become visible. It then checks that any other of the four
 * tab fragments found by tag is hidden and that the shown one sits in main_content.
 */
package com.renravio.beilunpatient.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.widget.EditText;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.consult.ui.Frag_Consult;
import com.renravio.beilunpatient.ui.login.ui.Act_Start;
import com.renravio.beilunpatient.ui.login.ui.LoginActivity;
import com.renravio.beilunpatient.ui.main.fragment.Frag_Health;
import com.renravio.beilunpatient.ui.main.fragment.Frag_Interact;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;
import com.renravio.beilunpatient.ui.my.ui.Frag_My;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartLogsInToTheTabs() {
        // The returned server is not used; the call puts the stub server in place before Act_Start
        // is built.
        Server.get();
        Robolectric.buildActivity(Act_Start.class).setup();
        LoginActivity login = Server.next(LoginActivity.class);
        ((EditText) login.findViewById(R.id.username_edit)).setText("330206198001011234");
        ((EditText) login.findViewById(R.id.password_edit)).setText("abcd1234");
        login.findViewById(R.id.login).performClick();
        final MainActivity main = Server.next(MainActivity.class);
        assertShown(main, Frag_Consult.class);
        // Tabs and fragments pair by index. Home comes last, so the loop also checks that going
        // back to Frag_Consult works after the other tabs.
        int[] tabs = {R.id.bottombar_doctor, R.id.bottombar_health, R.id.bottombar_my, R.id.bottombar_home};
        Class<?>[] fragments = {Frag_Interact.class, Frag_Health.class, Frag_My.class, Frag_Consult.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            assertShown(main, fragments[i]);
        }
    }

    private static void assertShown(final MainActivity main, final Class<?> type) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                // Fragments are looked up with their class name as tag, so one not yet added gives
                // null and the wait goes on.
                Fragment shown = main.getFragmentManager().findFragmentByTag(type.getName());
                return shown != null && shown.isVisible();
            }
        });
        for (Class<?> other : new Class<?>[]{Frag_Consult.class, Frag_Interact.class, Frag_Health.class, Frag_My.class}) {
            Fragment fragment = main.getFragmentManager().findFragmentByTag(other.getName());
            // Fragments never added are skipped; only added ones must be hidden.
            if (other != type && fragment != null) {
                assertFalse(other.getSimpleName() + " still shown", fragment.isVisible());
            }
        }
        assertTrue(main.findViewById(R.id.main_content).isShown());
        // For an added fragment getId is its container id, so this ties the shown fragment to
        // main_content.
        assertEquals(R.id.main_content, main.getFragmentManager().findFragmentByTag(type.getName()).getId());
    }
}
