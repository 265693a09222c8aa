/*
 * Tests the message center and the unread badge of the "my" tab against notifications seeded by
 * Patient. The helpers find a row by its title "消息" + i, click it as a list item, wait for its
 * title colour, and reach the ListView inside the pull-to-refresh wrapper. Checks that depend on a
 * server reply go through Server.await. The first test follows the badge as messages are read in
 * two ways; the second marks, reloads and deletes rows on the message screen.
 */
package com.renravio.beilunpatient.ui.my;

import static com.renravio.beilunpatient.ui.my.Patient.awaitToast;
import static com.renravio.beilunpatient.ui.my.Patient.row;
import static com.renravio.beilunpatient.ui.my.Patient.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;
import com.renravio.beilunpatient.ui.my.ui.Act_Message;
import com.renravio.beilunpatient.ui.question.ui.Act_Question;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /** The count on Frag_My and the dot on the "my" tab, shown again; null: both hidden. */
    static void showMyTabAgain(final MainActivity main, final String count) {
        // Going to the home tab and back is how the test gets Frag_My shown again, so that the
        // badge is read afresh.
        tap(main.findViewById(R.id.bottombar_home));
        tap(main.findViewById(R.id.bottombar_my));
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                TextView badge = (TextView) main.findViewById(R.id.ic_message_count);
                // A null count means the badge and the my_circle dot must both be GONE. Otherwise
                // both must be VISIBLE and the badge text must equal count, e.g. "2" for two
                // unread messages.
                int shown = count == null ? View.GONE : View.VISIBLE;
                return badge.getVisibility() == shown && main.findViewById(R.id.my_circle).getVisibility() == shown
                        && (count == null || count.equals(badge.getText().toString()));
            }
        });
    }

    static View row(ListView list, int i) {
        return Patient.row(list, R.id.item_message_title, "消息" + i);
    }

    static void tapRow(ListView list, int i) {
        View row = row(list, i);
        // performItemClick goes through the list's item click listener at the row's adapter
        // position, as a tap on the row would.
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    static void awaitColour(final ListView list, final int i, final int colour) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                // Polling covers the time until the row is redrawn in the new colour.
                return ((TextView) row(list, i).findViewById(R.id.item_message_title)).getCurrentTextColor() == colour;
            }
        });
    }

    static ListView list(Act_Message screen) {
        return ((PullToRefreshList) screen.findViewById(R.id.message_list)).getRefreshView();
    }

    @Test
    public void badgeCountsUnreadAndFollowsWhatIsRead() {
        // Two unread notifications, the first of typeId 3 and the second of typeId 1, so the badge
        // starts at "2".
        Patient patient = new Patient(3, 1);
        MainActivity main = patient.login();
        showMyTabAgain(main, "2");

        tap(main.findViewById(R.id.my_message_ll));
        Act_Message messages = Server.next(Act_Message.class);
        // Row 0 has type 3, which opens Act_Question; reading it brings the badge down to "1".
        tapRow(list(messages), 0);
        Server.next(Act_Question.class);
        assertEquals(1, patient.message(0).get("state").getAsInt());
        showMyTabAgain(main, "1");

        tap(messages.findViewById(R.id.edit));
        ((CheckBox) messages.findViewById(R.id.item_icon)).setChecked(true);
        tap(messages.findViewById(R.id.read_btn));
        awaitToast("标记成功");
        assertEquals(1, patient.message(1).get("state").getAsInt());
        showMyTabAgain(main, null);
    }

    @Test
    public void messageCenterMarksReadAndDeletesTheChosenRows() {
        // Three unread notifications, all of typeId 1, so tapping one opens no question screen.
        Patient patient = new Patient(1, 1, 1);
        patient.login();
        final Act_Message screen = Robolectric.buildActivity(Act_Message.class).setup().get();
        ListView list = list(screen);
        // Unread titles are drawn in txt_black1, read ones in txt_black2.
        int unread = screen.getResources().getColor(R.color.txt_black1);
        int read = screen.getResources().getColor(R.color.txt_black2);
        awaitColour(list, 0, unread);

        // A row that is no question is marked read and opens nothing.
        tapRow(list, 0);
        awaitColour(list, 0, read);
        assertEquals(1, patient.message(0).get("state").getAsInt());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        TextView edit = (TextView) screen.findViewById(R.id.edit);
        // Edit mode turns the button into 取消 and shows the delete bar. With nothing selected, both
        // buttons only toast a prompt.
        tap(edit);
        assertEquals("取消", edit.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.delete_view).getVisibility());
        tap(screen.findViewById(R.id.read_btn));
        assertEquals("请选择要标记的消息", ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.delete_btn));
        assertEquals("请选择要删除的消息", ShadowToast.getTextOfLatestToast());

        tap(row(list, 1).findViewById(R.id.select_view));
        tap(screen.findViewById(R.id.read_btn));
        awaitToast("标记成功");
        awaitColour(list, 1, read);
        // Only the selected row 1 turns read; row 2 keeps the unread colour and state 0 on the
        // server.
        awaitColour(list, 2, unread);
        assertEquals(0, patient.message(2).get("state").getAsInt());

        // after a pull-down, deleting one message leaves the others listed
        final Object shown = list.getAdapter();
        Server.drag(screen.findViewById(R.id.message_list), 200);
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return list(screen).getAdapter() != shown;
            }
        });
        // Selecting row 2 after the reload checks that selecting and deleting work on the new
        // adapter. The deleted notification leaves the server table, so message(2) then returns
        // null.
        tap(row(list, 2).findViewById(R.id.select_view));
        tap(screen.findViewById(R.id.delete_btn));
        awaitToast("删除成功");
        assertNull(patient.message(2));
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return list(screen).getCount() == 2 + 1;
            }
        });
    }
}
