/*
 * Robolectric tests for the doctor-tab screens, run against the stub hospital server returned by
 * Server.get(). Each test starts logged in, builds a screen, and uses Server.await to poll until
 * the asynchronous loads have rendered. It then checks the list rows, labels and badges, and also
 * checks the server tables the app reads and writes. Tests that change the favouriteDoctors,
 * doctorReminders or notifications tables undo the change in a finally block, so a failed
 * assertion still leaves the tables as they were found.
 */
package com.renravio.beilunpatient.ui.doctor;

import static com.renravio.beilunpatient.Server.drag;
import static com.renravio.beilunpatient.ui.doctor.Screens.awaitRows;
import static com.renravio.beilunpatient.ui.doctor.Screens.count;
import static com.renravio.beilunpatient.ui.doctor.Screens.row;
import static com.renravio.beilunpatient.ui.doctor.Screens.rows;
import static com.renravio.beilunpatient.ui.doctor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.doctor.ui.Act_Doc_Detail;
import com.renravio.beilunpatient.ui.doctor.ui.Act_Doc_Main;
import com.renravio.beilunpatient.ui.doctor.ui.fragment.Frag_Doc_Collect;
import com.renravio.beilunpatient.ui.doctor.ui.fragment.Frag_Doc_See;
import com.renravio.beilunpatient.ui.doctor.ui.fragment.Frag_Doc_Sign;
import com.renravio.beilunpatient.ui.doctorwarn.ui.Act_Doc_Warn;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;
import com.renravio.beilunpatient.ui.question.ui.Act_Question_Add;
import com.renravio.beilunpatient.widget.PullToRefresh.ILoadingLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import hospitalserver.HospitalServer;
import hospitalserver.Outage;

@RunWith(RobolectricTestRunner.class)
public class DoctorTest {

    /**
     * The app's requests are answered from these tables, so rows the tests add or remove here show
     * up on the screens.
     */
    private final HospitalServer server = Server.get();

    @Before
    public void logIn() {
        // Every test begins with the demo patient's session stored, set up as Screens.logIn does
        // it.
        Screens.logIn();
    }

    /**
     * Reads the doctor_name of each data row, without the footer. Screens.row maps a position to
     * getChildAt(position - firstVisible), so this only works while every row is laid out on
     * screen.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows(list); i++) {
            names.add(text(row(list, i), R.id.doctor_name));
        }
        return names;
    }

    @Test
    public void myDoctorsListSeenAndSignedAndAFavouriteAddedJoinsTheFavourites() {
        // Walks the seen tab, then the signed tab, favourites one doctor, and checks both the new
        // server row and the favourites tab.
        Act_Doc_Main main = Robolectric.buildActivity(Act_Doc_Main.class).setup().get();
        ListView seen = Screens.list(main, Frag_Doc_See.class);
        awaitRows(seen, 2);
        assertTrue(names(seen).contains("孙芳"));
        main.findViewById(R.id.sign_ll).performClick();
        final ListView signed = Screens.list(main, Frag_Doc_Sign.class);
        awaitRows(signed, 2);
        final int chen = names(signed).indexOf("陈丽");
        // This precondition matters because a doctor who is already a favourite would show the
        // cancel label and fail the next assertion.
        assertNull(server.find("favouriteDoctors", "jobNum", "D2001"));
        assertEquals("收藏", text(row(signed, chen), R.id.tv_collect));
        // The tap sends a request, so the test polls until the row's label flips instead of
        // asserting right away.
        row(signed, chen).findViewById(R.id.tv_collect).performClick();
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return text(row(signed, chen), R.id.tv_collect).equals("取消收藏");
            }
        });
        // The stored row is kept so the finally block can remove exactly this object from the
        // table.
        JsonObject added = server.find("favouriteDoctors", "jobNum", "D2001");
        try {
            assertEquals("新碶街道社区卫生服务中心", added.get("hospitalName").getAsString());
            main.findViewById(R.id.collect_ll).performClick();
            ListView favourites = Screens.list(main, Frag_Doc_Collect.class);
            // The expected count includes the row just added, because it is counted from the
            // server after the tap.
            awaitRows(favourites, count("favouriteDoctors", "patientId", "1"));
            assertTrue(names(favourites).contains("陈丽"));
        } finally {
            server.table("favouriteDoctors").remove(added);
        }
    }

    @Test
    public void myDoctorsEndAsksForTheNextPageAndAPullDownOnlyReloads() {
        Act_Doc_Main main = Robolectric.buildActivity(Act_Doc_Main.class).setup().get();
        ListView seen = Screens.list(main, Frag_Doc_See.class);
        awaitRows(seen, 2);
        // The ListView sits inside the PullToRefreshList wrapper, which owns the footer and the
        // drag handling.
        final PullToRefreshList pull = (PullToRefreshList) seen.getParent();
        // A negative drag pulls up at the end of the list and asks for the next page. The footer
        // reaching NO_MORE_DATA with still 2 rows shows that no page was appended.
        drag(pull, -200);
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return pull.getFooterLoadingLayout().getState() == ILoadingLayout.State.NO_MORE_DATA;
            }
        });
        assertEquals(2, rows(seen));
        // A positive drag pulls down. This reloads the list without turning the footer to
        // REFRESHING, and the list settles back at 2 rows.
        drag(pull, 200);
        assertNotEquals(ILoadingLayout.State.REFRESHING, pull.getFooterLoadingLayout().getState());
        awaitRows(seen, 2);
    }

    @Test
    public void favouriteRemovedDisappears() {
        // Builds a favourite for patient 1 with a jobNum used nowhere else, so it can be found and
        // removed by that key alone.
        JsonObject favourite = new JsonObject();
        favourite.addProperty("patientDoctorId", server.newId());
        favourite.addProperty("patientId", "1");
        favourite.addProperty("slHospKey", "9");
        favourite.addProperty("jobNum", "T9");
        favourite.addProperty("hospitalName", "测试医院");
        favourite.addProperty("userName", "测医生");
        favourite.addProperty("createTime", "2026-12-31 23:59:59");
        server.table("favouriteDoctors").add(favourite);
        Act_Doc_Main main = Robolectric.buildActivity(Act_Doc_Main.class).setup().get();
        main.findViewById(R.id.collect_ll).performClick();
        ListView list = Screens.list(main, Frag_Doc_Collect.class);
        // Counted after the insert, so it includes the new row; after the remove tap the list must
        // show one row fewer.
        int before = count("favouriteDoctors", "patientId", "1");
        awaitRows(list, before);
        row(list, names(list).indexOf("测医生")).findViewById(R.id.tv_collect).performClick();
        awaitRows(list, before - 1);
        assertFalse(names(list).contains("测医生"));
        // The removal must reach the server as well as the list.
        assertNull(server.find("favouriteDoctors", "jobNum", "T9"));
    }

    @Test
    public void doctorRowOpensItsDetailWhichAsksAQuestionOnline() {
        Act_Doc_Main main = Robolectric.buildActivity(Act_Doc_Main.class).setup().get();
        main.findViewById(R.id.sign_ll).performClick();
        ListView signed = Screens.list(main, Frag_Doc_Sign.class);
        awaitRows(signed, 2);
        int wang = names(signed).indexOf("王建国");
        // The row index serves as view position and item id alike, as the list's own click would
        // pass them.
        signed.performItemClick(row(signed, wang), wang, wang);
        // Server.next returns the activity of that class that the click started.
        Act_Doc_Detail detail = Server.next(Act_Doc_Detail.class);
        View shown = detail.getWindow().getDecorView();
        assertEquals("王建国", text(shown, R.id.doc_name));
        assertEquals("主治医师", text(shown, R.id.doc_position));
        assertEquals("北仑区人民医院", text(shown, R.id.doc_hospital));
        assertEquals("全科", text(shown, R.id.doc_department));
        assertEquals("未收藏", text(shown, R.id.collect));
        // The detail's network entry must lead to the question form.
        detail.findViewById(R.id.network).performClick();
        Server.next(Act_Question_Add.class);
    }

    @Test
    public void remindersShowTheFirstTwentyAndLoadNoMore() {
        // The test needs more than 20 reminders on the server, or the cap of 20 could not be told
        // apart from the full list.
        int all = count("doctorReminders", "patientId", "1");
        assertTrue(all > 20);
        Act_Doc_Warn warn = Robolectric.buildActivity(Act_Doc_Warn.class).setup().get();
        final ListView list = ((PullToRefreshList) warn.findViewById(R.id.content_list)).getRefreshView();
        awaitRows(list, 20);
        assertEquals("王建国", text(row(list, 0), R.id.tv_doc));
        // Scrolls to the last data row and waits until position 19 is drawn, so the end of the
        // list is actually reached before the drag.
        list.setSelection(rows(list) - 1);
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getLastVisiblePosition() >= 19;
            }
        });
        // the screen turns pull-up loading off: its end asks for no next page
        PullToRefreshList pull = (PullToRefreshList) warn.findViewById(R.id.content_list);
        drag(pull, -200);
        assertNotEquals(ILoadingLayout.State.REFRESHING, pull.getFooterLoadingLayout().getState());
        // Still exactly 20 rows, so the pull added nothing.
        awaitRows(list, 20);
    }

    @Test
    public void noRemindersOrAFailedRequestShowTheEmptyState() {
        // Case one removes all of patient 1's reminders so the screen gets an empty answer; they
        // are put back in the finally block.
        List<JsonObject> mine = reminders();
        for (JsonObject row : mine) {
            server.table("doctorReminders").remove(row);
        }
        try {
            awaitNoReminders();
        } finally {
            for (JsonObject row : mine) {
                server.table("doctorReminders").add(row);
            }
        }
        // The Outage named after the reminder request is open only for this wait.
        // Try-with-resources closes it even if the wait throws.
        try (Outage outage = new Outage("inquirePatientRemindListByPatient")) {
            awaitNoReminders();
        }
    }

    /**
     * Builds a new warn screen on each call, so each case makes its own request. It waits until
     * empty_layout is visible and its text is the no-data message.
     */
    private static void awaitNoReminders() {
        final Act_Doc_Warn warn = Robolectric.buildActivity(Act_Doc_Warn.class).setup().get();
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return warn.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE
                        && emptyText(warn.findViewById(R.id.empty_layout)).equals("暂无数据");
            }
        });
    }

    @Test
    public void doctorTabBadgeFollowsTheUnreadQuestionNotifications() {
        // Marks every unread type-3 notification of patient 1 as read, in place, and keeps these
        // rows so they can be flipped back. This makes the badge start hidden.
        List<JsonObject> unread = new ArrayList<>();
        for (JsonElement row : server.table("notifications")) {
            JsonObject n = row.getAsJsonObject();
            if (n.get("patientId").getAsString().equals("1") && n.get("typeId").getAsInt() == 3
                    && n.get("state").getAsInt() == 0) {
                unread.add(n);
                n.addProperty("state", 1);
            }
        }
        JsonObject reply = new JsonObject();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.bottombar_doctor).performClick();
            // The empty count skips the text check, because a hidden badge's text is not asserted.
            awaitBadge(main, View.GONE, "");
            reply.addProperty("pmId", server.newId());
            reply.addProperty("patientId", "1");
            reply.addProperty("typeId", 3);
            reply.addProperty("state", 0);
            server.table("notifications").add(reply);
            // Going to the home tab and back makes the doctor tab read the count again. Idling the
            // main looper in between runs the home tab's queued work first.
            main.findViewById(R.id.bottombar_home).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            main.findViewById(R.id.bottombar_doctor).performClick();
            awaitBadge(main, View.VISIBLE, "1");
        } finally {
            // Drops the added reply and sets the saved rows back to unread, undoing both changes.
            server.table("notifications").remove(reply);
            for (JsonObject n : unread) {
                n.addProperty("state", 0);
            }
        }
    }

    /**
     * Passes when doctor_circle and the ic_message_count badge in the second cell of menu_grid
     * both have the visibility given. If count is not empty, the badge text must equal it; for
     * example, awaitBadge(main, View.VISIBLE, "1") needs both views visible and the text "1".
     */
    private void awaitBadge(final MainActivity main, final int shown, final String count) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                View questions = ((GridView) main.findViewById(R.id.menu_grid)).getChildAt(1);
                View badge = questions.findViewById(R.id.ic_message_count);
                return main.findViewById(R.id.doctor_circle).getVisibility() == shown && badge.getVisibility() == shown
                        && (count.isEmpty() || text(badge, R.id.ic_message_count).equals(count));
            }
        });
    }

    /**
     * Returns the table's own row objects, not copies, so the remove and re-add in the caller act
     * on the same entries.
     */
    private List<JsonObject> reminders() {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement row : server.table("doctorReminders")) {
            if (row.getAsJsonObject().get("patientId").getAsString().equals("1")) {
                mine.add(row.getAsJsonObject());
            }
        }
        return mine;
    }

    /**
     * The message is taken to be the second child of the empty layout.
     */
    private static String emptyText(View empty) {
        return ((android.widget.TextView) ((android.view.ViewGroup) empty).getChildAt(1)).getText().toString();
    }

}
