/*
 * Exercises the visit screens through Robolectric without logging in: the two list tabs and their
 * rows, the add screen's visit-date picker, and the start and end date fields of the main screen.
 * The helpers share one pattern: every click is followed by idling the main looper so posted work
 * lands before the check, and the date picker is worked through the latest dialog, whose wheels
 * are set directly before its done button is pressed.
 */
package com.renravio.beilunpatient.ui.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.visit.ui.Act_Visit_Add;
import com.renravio.beilunpatient.ui.visit.ui.Act_Visit_Detail;
import com.renravio.beilunpatient.ui.visit.ui.Act_Visit_Main;
import com.renravio.beilunpatient.ui.visit.ui.fragment.Frag_Visit_Draftbox;
import com.renravio.beilunpatient.ui.visit.ui.fragment.Frag_Visit_Movevisit;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;
import com.renravio.library.AbstractWheel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class VisitTest {

    /**
     * Child indexes of the picker's wheels under their common parent; the month wheel is index 1,
     * which turnToEnd reaches by looping from YEAR to DAY.
     */
    private static final int YEAR = 0, DAY = 2;

    @Test
    public void tabsShowTheirListsWhoseRowsOpenTheDetail() {
        Act_Visit_Main main = Robolectric.buildActivity(Act_Visit_Main.class).setup().get();
        // The fragments and the tab ids are paired by index, and the check below reads the other
        // tab as 1 - i, so this holds for exactly two tabs.
        Class<?>[] lists = {Frag_Visit_Draftbox.class, Frag_Visit_Movevisit.class};
        int[] tabs = {R.id.draftbox_ll, R.id.movevisit_ll};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            Fragment shown = main.getFragmentManager().findFragmentByTag(lists[i].getName());
            assertTrue(shown.isVisible());
            assertFalse(main.getFragmentManager().findFragmentByTag(lists[1 - i].getName()).isVisible());
            ListView rows = ((PullToRefreshList) shown.getView().findViewById(R.id.content_list)).getRefreshView();
            int count = rows.getAdapter().getCount();
            // Tapping visit_add on the first row must add exactly one row to the same adapter.
            rows.getAdapter().getView(0, null, rows).findViewById(R.id.visit_add).performClick();
            assertEquals(count + 1, rows.getAdapter().getCount());
            // Server.next takes the activity the row click started, so a row that opens nothing
            // fails here.
            rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
            Server.next(Act_Visit_Detail.class);
        }
    }

    @Test
    public void addScreenTakesAnEarlierVisitDateFromThePicker() {
        Act_Visit_Main main = Robolectric.buildActivity(Act_Visit_Main.class).setup().get();
        click(main, R.id.add_visit);
        Act_Visit_Add add = Server.next(Act_Visit_Add.class);
        DateTimeFormatter minutes = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        // The field shows minutes only; parsing it back checks the format, and the one-minute
        // slack covers a minute turning over between opening the screen and this check.
        LocalDateTime shown = LocalDateTime.parse(text(add, R.id.visitDate), minutes);
        assertTrue(Math.abs(java.time.Duration.between(shown, LocalDateTime.now()).toMinutes()) <= 1);
        click(add, R.id.visitDate);
        // One step back on the year wheel moves the shown time back one year with month, day and
        // time kept.
        turn(YEAR, -1);
        assertEquals(shown.minusYears(1).format(minutes), text(add, R.id.visitDate));
        // Reopening the picker and turning forward one year restores the first value, so the
        // picker starts from the field's current text, not from now.
        click(add, R.id.visitDate);
        turn(YEAR, 1);
        assertEquals(shown.format(minutes), text(add, R.id.visitDate));
    }

    @Test
    public void endDateIsNeverBeforeTheStartDate() {
        Act_Visit_Main main = Robolectric.buildActivity(Act_Visit_Main.class).setup().get();
        LocalDate today = LocalDate.now();
        // Both fields start at today in ISO form, which is what LocalDate.toString gives.
        assertEquals(today.toString(), text(main, R.id.start_date));
        assertEquals(today.toString(), text(main, R.id.end_date));
        click(main, R.id.start_date);
        turn(YEAR, -1);
        LocalDate start = today.minusYears(1);
        assertEquals(start.toString(), text(main, R.id.start_date));
        // turned to the earliest date it offers, the end stops at the start
        click(main, R.id.end_date);
        // Item 0 of every wheel is the earliest date the end picker offers; it landing on the
        // start shows the end is bounded below by the start.
        turnToEnd(true);
        assertEquals(start.toString(), text(main, R.id.end_date));
        // turned to the latest date it offers, the start stops at the end
        click(main, R.id.start_date);
        // Item -1 lands on each wheel's last item because the wheels run round; the start is
        // bounded above by the end, which equals it here.
        turnToEnd(false);
        assertEquals(start.toString(), text(main, R.id.start_date));
        // a second pick of the end reads its date again, and offers none after it
        click(main, R.id.end_date);
        turnToEnd(false);
        assertEquals(start.toString(), text(main, R.id.end_date));
    }

    /**
     * Takes the picker as the latest dialog and fails if it is not showing; the wheels are
     * siblings of R.id.wheel, picked by position.
     */
    private static AbstractWheel wheel(int which) {
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        return (AbstractWheel) ((ViewGroup) picker.findViewById(R.id.wheel).getParent()).getChildAt(which);
    }

    /** Turns one wheel of the open date picker by steps and presses 完成. */
    private static void turn(int which, int steps) {
        AbstractWheel wheel = wheel(which);
        wheel.setCurrentItem(wheel.getCurrentItem() + steps);
        ShadowDialog.getLatestDialog().findViewById(R.id.picker_done).performClick();
        // Idling lets the field update posted by the done button run before the caller reads the
        // text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns the year, month and day wheels to their first (or last: they run round) items, then 完成. */
    private static void turnToEnd(boolean first) {
        for (int which = YEAR; which <= DAY; which++) {
            wheel(which).setCurrentItem(first ? 0 : -1);
        }
        // Zero steps leaves the wheels as set and only presses 完成.
        turn(YEAR, 0);
    }

    private static void click(Activity activity, int id) {
        // Idling after the click lets tab switches and activity starts finish before the caller
        // checks them.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
