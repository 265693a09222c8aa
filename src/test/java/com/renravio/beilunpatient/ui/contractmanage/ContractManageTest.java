/*
 * Exercises the health-record screens, which are the outpatient visit, hospital stay, exam, lab
 * test and imaging tabs of Act_ContractManageRecord, plus the detail screens their rows open. Each
 * test logs in through Server.session with the demo card. Expected row counts come from count,
 * which reads this patient's rows from the stub server's tables. The tabs share one content area,
 * so list waits until exactly one tab view is visible before taking its ListView, and rows waits
 * until the unwrapped adapter holds the expected count. Year filtering goes through pickYear,
 * which taps the dialog's wheel until the wanted index is current.
 */
package com.renravio.beilunpatient.ui.contractmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.contractmanage.ui.Act_ContractManageRecord;
import com.renravio.beilunpatient.ui.contractmanage.ui.Act_Record_Detail;
import com.renravio.beilunpatient.ui.contractmanage.ui.Act_Record_Diagnose;
import com.renravio.beilunpatient.ui.contractmanage.ui.Act_Record_Summary;
import com.renravio.beilunpatient.ui.contractmanage.ui.Act_Video_Main;
import com.renravio.beilunpatient.ui.inspect.ui.Act_Inspect_Detail;
import com.renravio.beilunpatient.ui.main.ui.Act_Webview;
import com.renravio.beilunpatient.ui.main.ui.Act_X5Webview;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;
import com.renravio.beilunpatient.ui.test.ui.Act_Test_Detail;
import com.renravio.library.AbstractWheel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ContractManageTest {

    /**
     * The demo patient's card number: it is both the login and the person_id that count matches
     * for rows without a patientId.
     */
    private static final String CARD = "330206198001011234";

    @Test
    public void outpatientVisitShowsItsExamsTestsAndPrescriptions() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The records entry sits on the my tab, so that tab is opened and the looper drained
        // first.
        main.findViewById(R.id.bottombar_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.my_record_ll).performClick();
        Act_ContractManageRecord record = Server.next(Act_ContractManageRecord.class);
        ListView visits = list(record);
        // An empty prefix makes count take every visit of this patient, so all four must be
        // listed.
        assertEquals(Arrays.asList("急性上呼吸道感染", "慢性胃炎", "2型糖尿病", "原发性高血压"),
                rows(visits, R.id.recorddetail_item_diagnosis, count("outpatientVisits", "cli_dtime", "")));
        // The row view is passed as null; the listener is still called with position 0.
        visits.performItemClick(null, 0, 0);

        Act_Record_Diagnose visit = Server.next(Act_Record_Diagnose.class);
        assertEquals("MZ20261120001", text(visit, R.id.recordoutpatient_visitno));
        ListView exams = (ListView) visit.findViewById(R.id.record_inspect_list);
        ListView tests = (ListView) visit.findViewById(R.id.record_test_list);
        assertEquals(Arrays.asList("胸部CT平扫"), rows(exams, R.id.recordhospital_item_name, 1));
        assertEquals(Arrays.asList("血常规"), rows(tests, R.id.recordhospital_item_name, 1));
        assertEquals(Arrays.asList("阿莫西林胶囊 24粒", "复方甘草片 36片"),
                rows((ListView) visit.findViewById(R.id.record_advice_list), R.id.item_name, 2));

        exams.performItemClick(null, 0, 0);
        Act_Inspect_Detail exam = Server.next(Act_Inspect_Detail.class);
        // The registration time reaches the exam screen as an intent extra.
        assertEquals("2026-11-20 10:05:00", exam.getIntent().getStringExtra("regTime"));
        awaitText(exam, R.id.tv_content, "双肺纹理增多，未见明显实变影，纵隔淋巴结不大。");
        tests.performItemClick(null, 0, 0);
        Act_Test_Detail test = Server.next(Act_Test_Detail.class);
        assertEquals(Arrays.asList("白细胞计数", "中性粒细胞百分比"),
                rows((ListView) test.findViewById(R.id.act_testdetail_list), R.id.test_detail_name, 2));
        assertEquals("单号:JY20261120001", text(test, R.id.act_testdetail_num));
    }

    @Test
    public void hospitalStayShowsOrdersExamsTestsAndDischargeSummary() {
        ListView stays = tab(R.id.record_ll);
        assertEquals(Arrays.asList("急性阑尾炎", "原发性高血压"),
                rows(stays, R.id.recorddetail_item_diagnosis, count("hospitalStays", "inhos_dtime", "")));
        assertEquals(Arrays.asList("住院", "住院"), rows(stays, R.id.recorddetail_item_type, 2));
        stays.performItemClick(null, 0, 0);

        Act_Record_Detail stay = Server.next(Act_Record_Detail.class);
        ListView exams = (ListView) stay.findViewById(R.id.record_inspect_list);
        assertEquals(Arrays.asList("心电图", "腹部CT增强"), rows(exams, R.id.recordhospital_item_name, 2));
        // Position 1 is the second exam, 腹部CT增强, whose registration time differs from the
        // outpatient one.
        exams.performItemClick(null, 1, 0);
        assertEquals("2025-10-09 16:30:00", Server.next(Act_Inspect_Detail.class).getIntent().getStringExtra("regTime"));
        assertEquals(Arrays.asList("肝功能", "血常规"),
                rows((ListView) stay.findViewById(R.id.record_test_list), R.id.recordhospital_item_name, 2));
        assertEquals(2, rows((ListView) stay.findViewById(R.id.record_advice_list), R.id.item_name, 2).size());
        stay.findViewById(R.id.ib_right).performClick();
        Act_Record_Summary summary = Server.next(Act_Record_Summary.class);
        awaitText(summary, R.id.tv_discharge_diagnosis, "急性化脓性阑尾炎");
        assertEquals("注意休息，一周内避免剧烈运动，术后7天门诊复查。", text(summary, R.id.tv_discharge_order));
    }

    @Test
    public void examAndTestTabsOpenOnlyRowsWithAnApplyNumber() {
        ListView exams = tab(R.id.inspection_ll);
        // The first page holds at most 20 rows, so the wait is for the smaller of 20 and this
        // patient's exam count.
        List<String> names = rows(exams, R.id.testlist_item_name, Math.min(20, count("exams", "create_dtime", "")));
        // A row without an apply number only shows the toast, and the null next-started activity
        // shows nothing was opened.
        exams.performItemClick(null, names.indexOf("项目名称：上腹部CT增强"), 0);
        assertEquals("未出报告单!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        exams.performItemClick(null, names.indexOf("项目名称：胸部CT平扫"), 0);
        awaitText(Server.next(Act_Inspect_Detail.class), R.id.tv_content, "双肺纹理增多，未见明显实变影，纵隔淋巴结不大。");

        ListView tests = tab(R.id.test_ll);
        List<String> times = rows(tests, R.id.testlist_item_time, Math.min(20, count("assays", "get_dtime", "")));
        // Rows are found by their sampling-time text, since their positions depend on the order of
        // the seeded data.
        tests.performItemClick(null, times.indexOf("采样时间:2026-04-02 08:10"), 0);
        assertEquals("未出报告单!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tests.performItemClick(null, times.indexOf("采样时间:2025-10-10 06:30"), 0);
        awaitText(Server.next(Act_Test_Detail.class), R.id.act_testdetail_num, "单号:JY20251010006");
    }

    @Test
    public void imagingStudyOpensItsReportAndImages() {
        ListView studies = tab(R.id.video_ll);
        // -1 waits for any rows; the name label joins the item name with the modality, here CT.
        assertEquals("项目名称：胸部CT平扫CT", rows(studies, R.id.testlist_item_name, -1).get(0));
        studies.performItemClick(null, 0, 0);
        Act_Video_Main study = Server.next(Act_Video_Main.class);
        assertEquals("门诊/住院号:MZ20261120001", text(study, R.id.tv_visitno));
        awaitText(study, R.id.tv_judge, "双肺支气管炎表现，请结合临床。");
        study.findViewById(R.id.ll_report).performClick();
        // The report and the images open in two different web screens, told apart by the view
        // parameter in the url.
        assertTrue(Server.next(Act_Webview.class).getIntent().getStringExtra("url").contains("view=report"));
        study.findViewById(R.id.ll_video).performClick();
        assertTrue(Server.next(Act_X5Webview.class).getIntent().getStringExtra("url").contains("view=image"));
    }

    @Test
    public void yearFilterLimitsEveryTabAndTheFirstEntryShowsAll() {
        // Parallel arrays indexed by tab: the tab row, its stub table and time field, and the view
        // holding each row's name.
        int[] tabs = {R.id.diagnose_record_ll, R.id.record_ll, R.id.inspection_ll, R.id.test_ll, R.id.video_ll};
        String[][] tables = {{"outpatientVisits", "cli_dtime"}, {"hospitalStays", "inhos_dtime"},
                {"exams", "create_dtime"}, {"assays", "get_dtime"}, {"imaging", "observationDate"}};
        int[] names = {R.id.recorddetail_item_diagnosis, R.id.recorddetail_item_diagnosis,
                R.id.testlist_item_name, R.id.testlist_item_name, R.id.testlist_item_name};
        // tab opens the records screen once, and the remaining tabs are switched on that same
        // activity.
        Activity activity = (Activity) tab(tabs[0]).getContext();
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            ListView list = list(activity);
            pickYear(activity, 2025);
            // A year-filtered list is expected to show every matching row with no 20-row cap,
            // unlike the unfiltered list checked below.
            rows(list, names[i], count(tables[i][0], tables[i][1], "2025"));
            assertEquals("2025年", ((TextView) shown(activity).findViewById(R.id.select_tv)).getText().toString());
            // Year 0 picks the wheel's first entry, which returns the list to all rows.
            pickYear(activity, 0);
            rows(list, names[i], Math.min(20, count(tables[i][0], tables[i][1], "")));
        }
    }

    @Test
    public void yearRunsFromItsFirstToItsLastSecond() {
        // Four copies of the first visit sit one second on either side of the 2025 boundaries.
        // Each is reparsed from JSON so it is a separate object, and its diagnosis is set to its
        // time so the row shows which copy it is.
        JsonArray visits = Server.get().table("outpatientVisits");
        String[] times = {"2024-12-31 23:59:59", "2025-01-01 00:00:00", "2025-12-31 23:59:59", "2026-01-01 00:00:00"};
        List<JsonElement> added = new ArrayList<>();
        for (String time : times) {
            JsonObject visit = new JsonParser().parse(visits.get(0).toString()).getAsJsonObject();
            visit.addProperty("cli_dtime", time);
            visit.addProperty("diag_name", time);
            visits.add(visit);
            added.add(visit);
        }
        try {
            ListView list = tab(R.id.diagnose_record_ll);
            pickYear((Activity) list.getContext(), 2025);
            List<String> shown = rows(list, R.id.recorddetail_item_diagnosis, count("outpatientVisits", "cli_dtime", "2025"));
            // The expected total from count takes only the two 2025 times among the copies, and
            // both must appear.
            assertTrue(shown.containsAll(Arrays.asList(times[1], times[2])));
        } finally {
            // The copies are removed even on failure, so other tests see only the seeded visits.
            for (JsonElement visit : added) {
                visits.remove(visit);
            }
        }
    }

    /** Logs in as the demo patient and writes what LoginActivity keeps for these screens. */
    private static void login() {
        Server.session(CARD, "abcd1234");
    }

    /** Opens the records screen on the tab of the given tab row and returns that tab's list. */
    private static ListView tab(int tab) {
        login();
        Act_ContractManageRecord record = Robolectric.buildActivity(Act_ContractManageRecord.class).setup().get();
        record.findViewById(tab).performClick();
        return list(record);
    }

    private static ListView list(final Activity activity) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return shown(activity) != null;
            }
        });
        // The tab's content_list holds the ListView as its first child.
        return (ListView) ((ViewGroup) shown(activity).findViewById(R.id.content_list)).getChildAt(0);
    }

    /** The view of the tab shown in the records screen, or null while it changes. */
    private static View shown(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(R.id.doc_content);
        View shown = null;
        // shown becomes content itself as a marker when a second visible child turns up, so two
        // visible tabs give null, as do none.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown = shown == null ? content.getChildAt(i) : content;
            }
        }
        return shown == content ? null : shown;
    }

    /** Turns the year wheel as a user does (a tap on the row below or above the middle) and confirms. */
    private static void pickYear(Activity activity, int year) {
        // Year 0 means the first wheel entry. Otherwise, if the current year is Y, then Y maps to
        // index 1 and Y - 1 to index 2.
        int index = year == 0 ? 0 : Calendar.getInstance().get(Calendar.YEAR) - year + 1;
        shown(activity).findViewById(R.id.select_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AbstractWheel wheel = (AbstractWheel) dialog.findViewById(R.id.wheel);
        // At most 20 taps; the assert after the loop fails if the wheel never reached the index.
        for (int i = 0; i < 20 && wheel.getCurrentItem() != index; i++) {
            // A tap at five sixths of the height, below the middle, moves to a later item, and one
            // at a sixth, above the middle, moves to an earlier one.
            float y = wheel.getHeight() * (index > wheel.getCurrentItem() ? 5 : 1) / 6f;
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
        }
        assertEquals(index, wheel.getCurrentItem());
        dialog.findViewById(R.id.picker_done).performClick();
    }

    /** The patient's rows of a table whose time starts with prefix. */
    private static int count(String table, String timeKey, String prefix) {
        int n = 0;
        for (JsonElement element : Server.get().table(table)) {
            JsonObject row = element.getAsJsonObject();
            // A row with a patientId belongs to the patient when that id is "1"; other rows are
            // matched by person_id against the card.
            boolean mine = row.has("patientId") ? row.get("patientId").getAsString().equals("1")
                    : row.get("person_id").getAsString().equals(CARD);
            // Times are compared as text, so the prefix "2025" matches 2025-01-01 00:00:00 through
            // 2025-12-31 23:59:59, and an empty prefix matches every row.
            if (mine && row.get(timeKey).getAsString().startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }

    /** Waits until the list shows count rows (any when count < 0) and answers the text of view id in each. */
    private static List<String> rows(final ListView list, int id, final int count) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                // The adapter can be null before the first load, which counts as no rows; a
                // negative count accepts any non-empty list.
                int n = adapter(list) == null ? 0 : adapter(list).getCount();
                return count < 0 ? n > 0 : n == count;
            }
        });
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter(list).getCount(); i++) {
            // Each row's view is built fresh from the adapter, so rows beyond the visible part are
            // read too.
            texts.add(((TextView) adapter(list).getView(i, null, list).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static ListAdapter adapter(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // A wrapper, such as the one ListView adds for headers or footers, is unwrapped so its
        // extra items are not counted.
        return adapter instanceof WrapperListAdapter ? ((WrapperListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String awaitText(final Activity activity, final int id, final String expected) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return text(activity, id).equals(expected);
            }
        });
        return expected;
    }
}
