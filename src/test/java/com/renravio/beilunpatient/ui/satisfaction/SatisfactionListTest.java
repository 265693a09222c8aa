/*
 * Drives the satisfaction survey list through the Surveys helpers against the test server: it logs
 * in, checks which surveys the opening tab lists, narrows them by type, area, unit and keyword,
 * then opens a submitted survey from its tab. Every check polls, since the lists load in the
 * background, and each filter is picked while the earlier ones still hold, so the order of steps
 * matters.
 */
package com.renravio.beilunpatient.ui.satisfaction;

import static com.renravio.beilunpatient.ui.satisfaction.Surveys.awaitRow;
import static com.renravio.beilunpatient.ui.satisfaction.Surveys.choose;
import static com.renravio.beilunpatient.ui.satisfaction.Surveys.rows;
import static com.renravio.beilunpatient.ui.satisfaction.Surveys.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.satisfaction.ui.Act_Satisfaction_Main;
import com.renravio.beilunpatient.ui.satisfaction.ui.Act_Satisfaction_Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SatisfactionListTest {

    /**
     * Titles as the rows show them; rows() compares whole texts, so each must equal the row's
     * tv_survey_title exactly.
     */
    static final String OPEN_OUTPATIENT = "2026年12月门诊满意度调查";
    static final String OPEN_INPATIENT = "2026年末住院满意度调查";
    static final String ZHENHAI = "2026年上半年门诊满意度调查";
    static final String DRAFT = "2026年12月住院满意度调查";
    static final String SUBMITTED = "2026年11月门诊满意度调查";

    @Test
    public void listsByStateAndFiltersAndOpensARow() {
        final Act_Satisfaction_Main main = Surveys.open();
        awaitRow(main, OPEN_OUTPATIENT, true);
        assertTrue(rows(main).contains(OPEN_INPATIENT));
        // The opening tab lists only the two open surveys; the draft and the submitted one are
        // looked for later on their own tabs.
        assertFalse(rows(main).contains(DRAFT));
        assertFalse(rows(main).contains(SUBMITTED));

        choose(main.findViewById(R.id.tv_type), "住院服务满意度调查");
        awaitRow(main, OPEN_OUTPATIENT, false);
        assertTrue(rows(main).contains(OPEN_INPATIENT));

        choose(main.findViewById(R.id.tv_type), "全部");
        choose(main.findViewById(R.id.tv_area), "镇海区");
        // Both conditions are polled together because the area reload replaces the rows, and the
        // outpatient title only leaves once the new list lands.
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return rows(main).contains(ZHENHAI) && !rows(main).contains(OPEN_OUTPATIENT);
            }
        });
        choose(main.findViewById(R.id.tv_unit), "招宝山街道社区卫生服务中心");
        awaitRow(main, ZHENHAI, false);
        choose(main.findViewById(R.id.tv_area), "北仑区");
        awaitRow(main, OPEN_OUTPATIENT, true);
        choose(main.findViewById(R.id.tv_unit), "北仑区中医院");
        awaitRow(main, OPEN_OUTPATIENT, false);
        assertTrue(rows(main).contains(OPEN_INPATIENT));

        choose(main.findViewById(R.id.tv_unit), "北仑区人民医院");
        awaitRow(main, OPEN_OUTPATIENT, true);
        ((EditText) main.findViewById(R.id.et_search)).setText("住院");
        tap(main.findViewById(R.id.tv_search));
        awaitRow(main, OPEN_OUTPATIENT, false);

        tap(main.findViewById(R.id.draftbox_ll));
        awaitRow(main, DRAFT, true);
        assertFalse(rows(main).contains(SUBMITTED));
        tap(main.findViewById(R.id.submit_ll));
        Surveys.tapRow(main, SUBMITTED);
        Intent opened = Server.next(Act_Satisfaction_Start.class).getIntent();
        assertEquals("submit", opened.getStringExtra("type"));
        // getIntExtra falls back to 0, so a missing extra fails these checks.
        assertEquals(5, opened.getIntExtra("satisfactionId", 0));
        assertEquals(1, opened.getIntExtra("templateId", 0));
        assertEquals("王芳", opened.getStringExtra("createName"));
    }
}
