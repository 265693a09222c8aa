package com.renravio.beilunpatient.ui.satisfaction;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;
import com.renravio.beilunpatient.ui.satisfaction.ui.Act_Satisfaction_Main;
import com.renravio.beilunpatient.ui.satisfaction.ui.fragment.Frag_Satisfaction_DraftBox;
import com.renravio.beilunpatient.ui.satisfaction.ui.fragment.Frag_Satisfaction_Get;
import com.renravio.beilunpatient.ui.satisfaction.ui.fragment.Frag_Satisfaction_Submit;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import org.robolectric.shadows.ShadowDialog;

import hospitalserver.HospitalServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/** Driving the survey screens as the patient does. */
final class Surveys {

    private Surveys() {
    }

    /** Logs the demo patient in and opens the surveys from the doctor tab's menu. */
    static Act_Satisfaction_Main open() {
        final MainActivity main = Server.login("330206198001011234", "abcd1234");
        main.findViewById(R.id.bottombar_doctor).performClick();
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                GridView grid = (GridView) main.findViewById(R.id.menu_grid);
                return grid != null && grid.isShown();
            }
        });
        GridView grid = (GridView) main.findViewById(R.id.menu_grid);
        grid.performItemClick(null, 5, 5);
        Act_Satisfaction_Main surveys = Server.next(Act_Satisfaction_Main.class);
        // The tab's own first load and the reload for the first area race: let both land first.
        final long settled = System.currentTimeMillis() + 1000;
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return System.currentTimeMillis() > settled;
            }
        });
        return surveys;
    }

    /** The list of the tab shown. */
    static ListView list(Activity main) {
        for (Class<?> tab : new Class<?>[]{Frag_Satisfaction_Get.class, Frag_Satisfaction_Submit.class, Frag_Satisfaction_DraftBox.class}) {
            Fragment f = main.getFragmentManager().findFragmentByTag(tab.getName());
            if (f != null && f.isVisible()) {
                return ((PullToRefreshList) f.getView().findViewById(R.id.content_list)).getRefreshView();
            }
        }
        return null;
    }

    /** The titles of the rows shown, once the tab's answer arrived (the empty view says so). */
    static List<String> rows(Activity main) {
        ListView list = list(main);
        List<String> titles = new ArrayList<>();
        for (int i = 0; list != null && i < list.getCount() - list.getFooterViewsCount(); i++) {
            titles.add(text(list.getAdapter().getView(i, null, list).findViewById(R.id.tv_survey_title)));
        }
        return titles;
    }

    /** Waits until the tab shows a row of that title and taps it. */
    static void tapRow(final Activity main, final String title) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return rows(main).contains(title);
            }
        });
        ListView list = list(main);
        int i = rows(main).indexOf(title);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    /** Waits until the tab's rows hold (or, with false, no longer hold) that title. */
    static void awaitRow(final Activity main, final String title, final boolean shown) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return rows(main).contains(title) == shown;
            }
        });
    }

    /** Taps a view once the taps before it have settled (ButterKnife ignores a tap that follows another at once). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Taps the opener until its sheet offers the item (the choices load in the background), then picks it. */
    static void choose(final View opener, final String item) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                tap(opener);
                return pick(item);
            }
        });
    }

    /** Picks the item of the sheet shown, if one offers it. */
    static boolean pick(String item) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View found = dialogs.get(i).isShowing() ? find(dialogs.get(i).getWindow().getDecorView(), item) : null;
            if (found != null) {
                found.performClick();
                return true;
            }
        }
        return false;
    }

    /** The view under root whose text is the given one. */
    static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Adds a survey of the demo patient at 北仑区人民医院 to the server, open from startDays days
     * from now for two days, and returns its name.
     */
    static String survey(int templateId, int startDays) {
        HospitalServer server = Server.get();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long start = System.currentTimeMillis() + startDays * 24L * 3600 * 1000;
        JsonObject survey = new JsonObject();
        survey.addProperty("satisfactionId", Integer.parseInt(server.newId()));
        survey.addProperty("patientId", "1");
        survey.addProperty("satisfactionName", "测试调查" + server.newId());
        survey.addProperty("templateId", templateId);
        survey.addProperty("templateTitle", server.find("satisfactionTemplates", "satisfactionTemplateId", "" + templateId).get("title").getAsString());
        survey.addProperty("hospId", 11);
        survey.addProperty("createName", "王芳");
        survey.addProperty("satisfactionStartTime", format.format(new Date(start)));
        survey.addProperty("satisfactionEndTime", format.format(new Date(start + 2L * 24 * 3600 * 1000)));
        synchronized (server) {
            server.table("satisfactions").add(survey);
        }
        return survey.get("satisfactionName").getAsString();
    }

    /** The survey of that name on the server. */
    static JsonObject stored(String name) {
        return Server.get().find("satisfactions", "satisfactionName", name);
    }

    /** Row i of the screen's topics. */
    static View topic(Activity screen, int i) {
        return ((ViewGroup) screen.findViewById(R.id.topic_list)).getChildAt(i);
    }

    /** Taps the choice of that text under root and returns its parent (a group's row for a group's head). */
    static View tick(View root, String text) {
        View choice = find(root, text);
        choice.performClick();
        return (View) choice.getParent();
    }

    static void type(View topic, String text) {
        ((EditText) topic.findViewById(R.id.et_other)).setText(text);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
