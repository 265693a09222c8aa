/*
 * Robolectric tests for the lab test and exam lists of the health tab, logged in as the demo
 * patient. Each test opens a list by its tab index, waits for its rows, and first checks a row
 * through clickWithoutReport. It then clicks a row that has a report and checks the detail screen
 * taken with Server.next. From that detail screen, the tests follow the report and image links to
 * the web pages.
 */
package com.renravio.beilunpatient.ui.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.inspect.ui.Act_Inspect_Detail;
import com.renravio.beilunpatient.ui.inspect.ui.Act_Inspect_List;
import com.renravio.beilunpatient.ui.inspect.ui.Act_Inspect_ScanDetail;
import com.renravio.beilunpatient.ui.inspect.ui.Act_Inspect_ScanList;
import com.renravio.beilunpatient.ui.main.ui.Act_Webview;
import com.renravio.beilunpatient.ui.main.ui.Act_X5Webview;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;
import com.renravio.beilunpatient.ui.test.ui.Act_Test_Detail;
import com.renravio.beilunpatient.ui.test.ui.Act_Test_List;
import com.renravio.beilunpatient.ui.test.ui.Act_Test_ScanDetail;
import com.renravio.beilunpatient.ui.test.ui.Act_Test_ScanList;
import com.renravio.beilunpatient.widget.PullToRefresh.ILoadingLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** Lab tests and exams from the health tab, as the demo patient; rows without a report open nothing. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    @Test
    public void labTestOpensItsResultLines() {
        // Index 1 is the lab test list, 2 the hospital lab list, 3 the exam list and 4 the
        // hospital exam list.
        Act_Test_List list = Health.open(Health.login(Health.DEMO_CARD), 1, Act_Test_List.class);
        ListView rows = ((PullToRefreshList) list.findViewById(R.id.list)).getRefreshView();
        Health.awaitRows(rows, 12);
        // at its end the list asks for its next page, which is empty
        final PullToRefreshList pull = (PullToRefreshList) list.findViewById(R.id.list);
        // Selecting row 11, the last of the 12, is what lets the upward drag ask for more rows.
        rows.setSelection(11);
        Server.drag(pull, -200);
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return pull.getFooterLoadingLayout().getState() == ILoadingLayout.State.NO_MORE_DATA;
            }
        });
        // The empty next page must leave the 12 rows as they are.
        Health.awaitRows(rows, 12);
        Health.clickWithoutReport(rows, 1);
        Health.click(rows, 2);
        // Row 2 has a report, so clicking it starts the detail screen with its own result lines.
        Act_Test_Detail detail = Server.next(Act_Test_Detail.class);
        ListView lines = (ListView) detail.findViewById(R.id.act_testdetail_list);
        Health.awaitRows(lines, 4);
        assertEquals("单号:2603100001", Health.text(detail, R.id.act_testdetail_num));
        // Row 2's view is built straight from the adapter, so the check does not depend on which
        // children are laid out.
        TextView result = (TextView) lines.getAdapter().getView(2, null, lines).findViewById(R.id.test_detail_result);
        assertEquals("122 g/L", result.getText().toString());
    }

    @Test
    public void hospitalLabTestOpensByBarcode() {
        Act_Test_ScanList list = Health.open(Health.login(Health.DEMO_CARD), 2, Act_Test_ScanList.class);
        ListView rows = ((PullToRefreshList) list.findViewById(R.id.list)).getRefreshView();
        Health.awaitRows(rows, 4);
        Health.clickWithoutReport(rows, 0);
        Health.click(rows, 1);
        Act_Test_ScanDetail detail = Server.next(Act_Test_ScanDetail.class);
        Health.awaitRows((ListView) detail.findViewById(R.id.act_testdetail_list), 4);
        // The hospital detail gets the barcode of the clicked row as an intent extra.
        assertEquals("A2603100001", detail.getIntent().getStringExtra("barcode"));
        assertEquals("单号:2603100001", Health.text(detail, R.id.act_testdetail_num));
    }

    @Test
    public void examOpensItsReportAndImagesOrSaysThereAreNone() {
        MainActivity main = Health.login(Health.DEMO_CARD);
        Act_Inspect_List list = Health.open(main, 3, Act_Inspect_List.class);
        ListView rows = ((PullToRefreshList) list.findViewById(R.id.content_list)).getRefreshView();
        // The exam list is expected to show 11 rows; row 6 below is the electrocardiogram.
        Health.awaitRows(rows, 11);
        Health.clickWithoutReport(rows, 1);
        Health.click(rows, 2);
        Act_Inspect_Detail detail = Server.next(Act_Inspect_Detail.class);
        Health.awaitText(detail, R.id.tv_content, "磨玻璃结节");
        assertEquals("单号:JC2603100001", Health.text(detail, R.id.tv_reportno));
        // The report link opens a plain web page for the study's report, and the image link opens
        // the X5 web view with view=image.
        detail.findViewById(R.id.ll_report).performClick();
        Act_Webview report = Server.next(Act_Webview.class);
        assertEquals("报告详情", report.getIntent().getStringExtra("title"));
        assertTrue(report.getIntent().getStringExtra("url").contains("view=report&observationUID=1.2.156.20260310.1"));
        detail.findViewById(R.id.ll_video).performClick();
        Act_X5Webview image = Server.next(Act_X5Webview.class);
        assertTrue(image.getIntent().getStringExtra("url").contains("view=image"));

        // The electrocardiogram has no imaging study on its day.
        Health.click(rows, 6);
        Act_Inspect_Detail ecg = Server.next(Act_Inspect_Detail.class);
        Health.awaitText(ecg, R.id.tv_reportno, "JC2509050012");
        ecg.findViewById(R.id.ll_report).performClick();
        // Without an imaging study on that day, the report link gives a toast and opens no page.
        Health.awaitToast("报告不存在");
    }

    @Test
    public void hospitalExamOpensByCheckNumber() {
        Act_Inspect_ScanList list = Health.open(Health.login(Health.DEMO_CARD), 4, Act_Inspect_ScanList.class);
        // The hospital exam list is read as a plain ListView, with no pull-to-refresh wrapper.
        ListView rows = (ListView) list.findViewById(R.id.list);
        Health.awaitRows(rows, 4);
        Health.clickWithoutReport(rows, 0);
        Health.click(rows, 1);
        Act_Inspect_ScanDetail detail = Server.next(Act_Inspect_ScanDetail.class);
        Health.awaitText(detail, R.id.tv_judge, "右肺上叶磨玻璃结节");
        assertEquals("单号:2603100001", Health.text(detail, R.id.tv_reportno));
    }
}
