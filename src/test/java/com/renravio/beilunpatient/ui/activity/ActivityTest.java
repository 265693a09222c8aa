/*
 * Drives the activity-list screens and the week helpers of DateUtil under Robolectric, with list
 * rows served by the stub server. Each tap goes through click, which runs the main looper dry so
 * fragment changes are done before any assert. openRow expects exactly two rows in the shown list
 * and follows the first one into Act_Activity_Detail. assertWeek rebuilds the expected range and
 * title from the real clock with Monday-first weeks, the same rule that weeksRunFromMondayToSunday
 * checks on fixed dates.
 */
package com.renravio.beilunpatient.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.activity.ui.Act_Activity_Detail;
import com.renravio.beilunpatient.ui.activity.ui.Act_Activity_Main;
import com.renravio.beilunpatient.ui.activity.ui.fragment.Frag_Activity_All;
import com.renravio.beilunpatient.ui.activity.ui.fragment.Frag_Activity_Apply;
import com.renravio.beilunpatient.ui.activity.ui.fragment.Frag_Activity_Sign;
import com.renravio.beilunpatient.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;

@RunWith(RobolectricTestRunner.class)
public class ActivityTest {

    @Test
    public void eachTabShowsItsListAndItsRowsOpenTheDetail() {
        Act_Activity_Main main = Robolectric.buildActivity(Act_Activity_Main.class).setup().get();
        // Parallel arrays indexed by tab: the tab row, its label, the fragment class used as its
        // tag, and the state text and sign-log visibility the first row's detail should show.
        int[] tabs = {R.id.apply_ll, R.id.sign_ll, R.id.all_ll};
        int[] labels = {R.id.apply, R.id.sign, R.id.all};
        Class<?>[] lists = {Frag_Activity_Apply.class, Frag_Activity_Sign.class, Frag_Activity_All.class};
        String[] states = {"签到", "签到", "报名"};
        int[] signLogs = {View.GONE, View.VISIBLE, View.GONE};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            Fragment shown = main.getFragmentManager().findFragmentByTag(lists[i].getName());
            assertTrue(shown.isVisible());
            for (int label : labels) {
                // Only the label of the tapped tab takes main_text_02; the other two must fall
                // back to txt_black1.
                int color = main.getResources().getColor(label == labels[i] ? R.color.main_text_02 : R.color.txt_black1);
                assertEquals(color, ((TextView) main.findViewById(label)).getCurrentTextColor());
            }
            Act_Activity_Detail detail = openRow(main, shown);
            assertEquals(states[i], text(detail, R.id.stateView));
            assertEquals(signLogs[i], detail.findViewById(R.id.signLog).getVisibility());
        }
    }

    @Test
    public void weekButtonsShowTheWeekBeforeAndAfter() {
        Act_Activity_Main main = Robolectric.buildActivity(Act_Activity_Main.class).setup().get();
        // Looked up once before any week change and reused at the end, so the test relies on the
        // same fragment instance staying in place.
        Fragment all = main.getFragmentManager().findFragmentByTag(Frag_Activity_All.class.getName());
        assertWeek(main, 0);
        click(main, R.id.iv_next);
        assertWeek(main, 1);
        // Two steps back from one week ahead land on the week before the current one.
        click(main, R.id.iv_preview);
        click(main, R.id.iv_preview);
        assertWeek(main, -1);
        assertEquals("报名过期/活动过期", text(openRow(main, all), R.id.stateView));
    }

    @Test
    public void weeksRunFromMondayToSunday() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Each case is a day, its Monday, its Sunday and its title. 2026-03-08 is a Sunday, so its
        // week starts back on 03-02. 2026-03-01 is also a Sunday whose Monday falls in February,
        // yet its title still counts it as March week 1. 2026-01-01 is a Thursday in the week from
        // 2025-12-29 to 2026-01-04.
        String[][] cases = {
                {"2026-03-08", "2026-03-02", "2026-03-08", "2026年3月第2周"},
                {"2026-03-09", "2026-03-09", "2026-03-15", "2026年3月第3周"},
                {"2026-03-01", "2026-02-23", "2026-03-01", "2026年3月第1周"},
                {"2026-01-01", "2025-12-29", "2026-01-04", "2026年1月第1周"}};
        for (String[] c : cases) {
            assertEquals(c[1], day.format(DateUtil.getFirstDayOfWeek(day.parse(c[0]))));
            assertEquals(c[2], day.format(DateUtil.getLastDayOfWeek(day.parse(c[0]))));
            assertEquals(c[3], DateUtil.getWeekOfMonth(day.parse(c[0])));
        }
    }

    /** The list shows the week that lies weeks after this one: its Monday to Sunday, and its title. */
    private static void assertWeek(Activity main, int weeks) {
        LocalDate day = LocalDate.now().plusWeeks(weeks);
        // with(MONDAY) stays inside the ISO Monday-to-Sunday week and moves back for any later
        // day.
        LocalDate monday = day.with(DayOfWeek.MONDAY);
        DateTimeFormatter dots = DateTimeFormatter.ofPattern("MM.dd");
        assertEquals(monday.format(dots) + "-" + monday.plusDays(6).format(dots), text(main, R.id.tv_week_date));
        // Weeks start on Monday, and a first week of a single day counts. So 2026-03-09 gives 第3周:
        // 03-01 is week 1 and 03-02 to 03-08 is week 2.
        assertEquals(day.getYear() + "年" + day.getMonthValue() + "月第"
                + day.get(WeekFields.of(DayOfWeek.MONDAY, 1).weekOfMonth()) + "周", text(main, R.id.tv_week_title));
    }

    /** Taps the first row of the shown list and returns the detail screen it opens. */
    private static Act_Activity_Detail openRow(Activity main, Fragment list) {
        ListView rows = (ListView) list.getView().findViewById(R.id.listview);
        assertEquals(2, rows.getAdapter().getCount());
        // The row view is built fresh from the adapter for position 0 rather than taken from the
        // screen; the click carries position 0 and id 0.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        return Server.next(Act_Activity_Detail.class);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click posted, such as fragment transactions, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
