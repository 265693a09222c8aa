/*
 * Tests the article list on the main screen: first load, pull-down reload, keyword search, paging
 * and the empty state. Rows built by article are added to and removed from the stub server's news
 * table through change, and a finally block always undoes them. awaitTitles polls the list until
 * it holds the wanted number of article rows, rebuilding its title list on each poll. drag
 * simulates pull gestures, with a positive distance pulling down and a negative one pulling up.
 */
package com.renravio.beilunpatient.ui.consult;

import static com.renravio.beilunpatient.Server.drag;
import static com.renravio.beilunpatient.ui.my.Patient.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.consult.bean.NewsInfoBean;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;
import com.renravio.beilunpatient.ui.my.Patient;
import com.renravio.beilunpatient.widget.PullToRefresh.ILoadingLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ConsultTest {

    /** The titles the article list shows once it holds rows rows, the first of them first (when given). */
    static List<String> awaitTitles(final ListView list, final int rows, final String first) {
        final List<String> titles = new ArrayList<String>();
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                // Cleared on each poll, since the callback runs again until its condition holds.
                titles.clear();
                // The list's last position is left out; only the positions before it are read as
                // NewsInfoBean rows.
                for (int i = 0; i < list.getCount() - 1; i++) {
                    titles.add(((NewsInfoBean) list.getItemAtPosition(i)).getTitle());
                }
                return titles.size() == rows && (first == null || titles.get(0).equals(first));
            }
        });
        return titles;
    }

    static void search(MainActivity main, String keyword) {
        ((EditText) main.findViewById(R.id.filter_edittext)).setText(keyword);
        tap(main.findViewById(R.id.search));
    }

    /** An article row as the list reads it. */
    static JsonObject article(String title, String createDate) {
        JsonObject row = new JsonObject();
        // A fresh id from the server so the row does not clash with the seeded articles.
        row.addProperty("newsId", Server.get().newId());
        row.addProperty("title", title);
        row.addProperty("createDate", createDate);
        row.addProperty("state", 1);
        row.addProperty("type", 7);
        row.addProperty("pictureUrl", "");
        return row;
    }

    static void change(List<JsonObject> rows, boolean add) {
        // Changed under the lock on the Server instance, the same one the other tests hold while
        // editing tables.
        synchronized (Server.get()) {
            for (JsonObject row : rows) {
                if (add) {
                    Server.get().table("news").add(row);
                } else {
                    Server.get().table("news").remove(row);
                }
            }
        }
    }

    @Test
    public void listSearchesPullsDownAndShowsTheEmptyState() {
        MainActivity main = new Patient().login();
        PullToRefreshList pull = (PullToRefreshList) main.findViewById(R.id.consult_list);
        ListView list = pull.getRefreshView();
        View empty = main.findViewById(R.id.empty_layout);
        assertTrue(awaitTitles(list, 3, null).contains("春季流感预防小知识"));
        assertEquals(View.GONE, empty.getVisibility());

        List<JsonObject> added = new ArrayList<JsonObject>();
        added.add(article("高血压与运动", "2026-03-20 09:00:00"));
        change(added, true);
        try {
            // a pull-down reloads the first page once, and a search after it lists the matches alone
            drag(pull, 200);
            assertTrue(awaitTitles(list, 4, null).contains("高血压与运动"));
            search(main, "高血压");
            // The match dated 2026-03-20 comes before the seeded one, so the list is expected
            // newest first.
            assertEquals("[高血压与运动, 高血压患者的日常饮食]", awaitTitles(list, 2, null).toString());
        } finally {
            change(added, false);
        }

        search(main, "没有这篇文章");
        awaitTitles(list, 0, null);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The second child of the empty layout is the message text.
        assertTrue(((TextView) ((ViewGroup) empty).getChildAt(1)).getText().toString().contains("暂无数据"));
    }

    @Test
    public void pullUpLoadsNoNextPageAndPullDownReloadsTheFirst() {
        List<JsonObject> added = new ArrayList<JsonObject>();
        // Twenty-five articles with minutes 10 to 34, all two-digit, so the createDate strings
        // sort the same way as the numbers.
        for (int i = 10; i < 35; i++) {
            added.add(article("分页文章" + i, "2026-02-01 10:" + i + ":00"));
        }
        change(added, true);
        try {
            MainActivity main = new Patient().login();
            PullToRefreshList pull = (PullToRefreshList) main.findViewById(R.id.consult_list);
            ListView list = pull.getRefreshView();
            // Only 20 of the 28 rows load, with the seeded 春季流感预防小知识 first.
            awaitTitles(list, 20, "春季流感预防小知识");
            search(main, "分页文章");
            // The search finds all 25 added articles, but a page holds 20: 分页文章34 down to 分页文章15
            // (34 - 19 = 15).
            awaitTitles(list, 20, "分页文章34");

            // Scrolled to the last row and laid out so the pull-up gesture starts at the list's
            // end.
            list.setSelection(19);
            shadowOf(Looper.getMainLooper()).idle();
            // the screen turns pull-up loading off: the end of the list asks for no more
            drag(pull, -200);
            assertNotEquals(ILoadingLayout.State.REFRESHING, pull.getFooterLoadingLayout().getState());
            // Still 20 rows ending at 分页文章15, so no second page was added.
            assertEquals("分页文章15", awaitTitles(list, 20, "分页文章34").get(19));

            list.setSelection(0);
            shadowOf(Looper.getMainLooper()).idle();
            // Back at the top, a pull-down reloads the first page with the search kept.
            drag(pull, 200);
            awaitTitles(list, 20, "分页文章34");
        } finally {
            change(added, false);
        }
    }
}
