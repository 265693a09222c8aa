/*
 * Tests the question screens for the patient logged in by Screens.logIn before each test. They
 * cover the to-reply and answered lists, the detail of an answered question, asking a new
 * question, and the refusal of an incomplete one. Expected contents come straight from the stub
 * server's patientQuestions table, filtered by patientId "1" and a status of "0" or "1", and are
 * compared as sets with what the lists hold. pick opens a choice sheet and taps an entry, and
 * click idles the main looper before each tap.
 */
package com.renravio.beilunpatient.ui.question;

import static com.renravio.beilunpatient.ui.doctor.Screens.awaitRows;
import static com.renravio.beilunpatient.ui.doctor.Screens.row;
import static com.renravio.beilunpatient.ui.doctor.Screens.rows;
import static com.renravio.beilunpatient.ui.doctor.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.doctor.Screens;
import com.renravio.beilunpatient.ui.question.bean.PatientQuestionBean;
import com.renravio.beilunpatient.ui.question.ui.Act_Question;
import com.renravio.beilunpatient.ui.question.ui.Act_Question_Add;
import com.renravio.beilunpatient.ui.question.ui.Act_Question_Detail;
import com.renravio.beilunpatient.ui.question.ui.fragment.Frag_Answered;
import com.renravio.beilunpatient.ui.question.ui.fragment.Frag_To_Reply;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import hospitalserver.HospitalServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    /**
     * The stub server, read directly for expected rows and counts.
     */
    private final HospitalServer server = Server.get();

    @Before
    public void logIn() {
        Screens.logIn();
    }

    private static void click(View view) {
        // Idling first lets work queued by the previous step finish before the tap, the reverse
        // order of Patient.tap.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** Opens the sheet of that row once its choices have come, and picks one. */
    private static void pick(final Activity screen, final int row, String choice) {
        // Each poll taps the row again until a sheet with sheet_items is showing, which is when
        // its choices have come.
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                screen.findViewById(row).performClick();
                Dialog sheet = ShadowDialog.getLatestDialog();
                return sheet != null && sheet.isShowing() && sheet.findViewById(R.id.sheet_items) != null;
            }
        });
        ViewGroup items = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.sheet_items);
        // Every entry whose text equals choice is tapped; if choice is absent, nothing is tapped.
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(choice)) {
                items.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Collects the contents of the first rows(list) items; as a set it ignores order and repeated
     * contents.
     */
    private static Set<String> contents(ListView list) {
        Set<String> contents = new HashSet<>();
        for (int i = 0; i < rows(list); i++) {
            contents.add(((PatientQuestionBean) list.getItemAtPosition(i)).getContent());
        }
        return contents;
    }

    private Set<String> contents(String status) {
        Set<String> contents = new HashSet<>();
        for (JsonElement row : server.table("patientQuestions")) {
            JsonObject question = row.getAsJsonObject();
            // Status "0" selects the questions the to-reply list holds and "1" those of the
            // answered list.
            if (question.get("patientId").getAsString().equals("1") && question.get("status").getAsString().equals(status)) {
                contents.add(question.get("content").getAsString());
            }
        }
        return contents;
    }

    @Test
    public void toReplyAndAnsweredShowTheQuestionsByState() {
        Act_Question questions = Robolectric.buildActivity(Act_Question.class).setup().get();
        ListView toReply = Screens.list(questions, Frag_To_Reply.class);
        // The wait uses the server's count, so the list must have loaded every row before the sets
        // are compared.
        awaitRows(toReply, contents("0").size());
        assertEquals(contents("0"), contents(toReply));
        click(questions.findViewById(R.id.answered_ll));
        ListView answered = Screens.list(questions, Frag_Answered.class);
        awaitRows(answered, contents("1").size());
        assertEquals(contents("1"), contents(answered));
        // removeAll returns false when nothing was removed, so no content appears in both lists.
        assertFalse(contents(answered).removeAll(contents(toReply)));
    }

    @Test
    public void answeredQuestionDetailShowsItsReplies() {
        Act_Question questions = Robolectric.buildActivity(Act_Question.class).setup().get();
        click(questions.findViewById(R.id.answered_ll));
        ListView answered = Screens.list(questions, Frag_Answered.class);
        awaitRows(answered, contents("1").size());
        int at = 0;
        // The question is found by its content because the test does not fix its position in the
        // list.
        while (!((PatientQuestionBean) answered.getItemAtPosition(at)).getContent().equals("血糖偏高，晚餐应该怎么吃？")) {
            at++;
        }
        click(row(answered, at).findViewById(R.id.question_detail));
        Act_Question_Detail detail = Server.next(Act_Question_Detail.class);
        View shown = detail.getWindow().getDecorView();
        assertEquals("血糖偏高，晚餐应该怎么吃？", text(shown, R.id.question_content));
        assertEquals("饮食健康", text(shown, R.id.type));
        assertEquals("新碶街道社区卫生服务中心", text(shown, R.id.organization));
        ListView replies = (ListView) shown.findViewById(R.id.content_list);
        // Two replies are expected: the first row shows the answerer's name with the 答复人： prefix,
        // the second the reply text.
        awaitRows(replies, 2);
        assertEquals("答复人：陈丽", text(row(replies, 0), R.id.answere_name));
        assertEquals("饭后散步半小时也有助于控制血糖。", text(row(replies, 1), R.id.answere_content));
    }

    @Test
    public void askedQuestionAppearsUnderToReply() {
        ActivityController<Act_Question> controller = Robolectric.buildActivity(Act_Question.class).setup();
        click(controller.get().findViewById(R.id.add_question));
        final Act_Question_Add add = Server.next(Act_Question_Add.class);
        pick(add, R.id.type_ll, "检查报告");
        pick(add, R.id.organization_ll, "北仑区中医院");
        // Appending newId sets this content apart from the seeded questions, so server.find by
        // content can locate it.
        String content = "复查需要空腹吗？" + server.newId();
        ((EditText) add.findViewById(R.id.question_content)).setText(content);
        click(add.findViewById(R.id.submit));
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return add.isFinishing();
            }
        });
        JsonObject asked = server.find("patientQuestions", "content", content);
        // The new question is stored with status "0", the chosen type, and the chosen organization
        // as both an id and a name.
        assertEquals("0", asked.get("status").getAsString());
        assertEquals("检查报告", asked.get("type").getAsString());
        assertEquals("12", asked.get("hospId").getAsString());
        assertEquals("北仑区中医院", asked.get("hospName").getAsString());
        // Act_Question is paused and resumed before its list is read again. The list must then
        // match all status "0" rows, the new one included.
        controller.pause().resume();
        ListView toReply = Screens.list(controller.get(), Frag_To_Reply.class);
        awaitRows(toReply, contents("0").size());
        assertEquals(contents("0"), contents(toReply));
    }

    @Test
    public void emptyQuestionIsRefused() {
        Act_Question_Add add = Robolectric.buildActivity(Act_Question_Add.class).setup().get();
        // The row count before any submit; it must be unchanged at the end, since each attempt is
        // refused.
        int before = server.table("patientQuestions").size();
        click(add.findViewById(R.id.submit));
        // Missing fields are reported one at a time: type first, then organization, then content.
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        pick(add, R.id.type_ll, "用药咨询");
        click(add.findViewById(R.id.submit));
        assertEquals("请选择医疗机构", ShadowToast.getTextOfLatestToast());
        pick(add, R.id.organization_ll, "北仑区人民医院");
        click(add.findViewById(R.id.submit));
        assertEquals("请输入提问内容", ShadowToast.getTextOfLatestToast());
        // The previous toast already has the same text. Without the reset, the wait below would
        // pass at once.
        ShadowToast.reset();
        ((EditText) add.findViewById(R.id.question_content)).setText("   ");
        click(add.findViewById(R.id.submit));
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return "请输入提问内容".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertFalse(add.isFinishing());
        assertEquals(before, server.table("patientQuestions").size());
    }
}
