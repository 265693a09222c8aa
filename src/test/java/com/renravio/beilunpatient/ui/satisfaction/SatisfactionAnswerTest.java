/*
 * Robolectric tests that fill in satisfaction surveys on the new-survey and start screens, then
 * check what the Server stored for them. A test opens the main screen through Surveys and answers
 * the topics one by one by ticking and typing. It saves with the right-hand button, which on the
 * start screen needs submit or draft picked from a menu. done waits until the screen closes with a
 * success toast, and the stored survey is then read by name. Stored answers are compared as lists
 * of dtlAnswer values, 1 for a chosen option and -1 otherwise, while typed text sits in dtlValue.
 */
package com.renravio.beilunpatient.ui.satisfaction;

import static com.renravio.beilunpatient.ui.satisfaction.Surveys.awaitRow;
import static com.renravio.beilunpatient.ui.satisfaction.Surveys.choose;
import static com.renravio.beilunpatient.ui.satisfaction.Surveys.stored;
import static com.renravio.beilunpatient.ui.satisfaction.Surveys.tap;
import static com.renravio.beilunpatient.ui.satisfaction.Surveys.text;
import static com.renravio.beilunpatient.ui.satisfaction.Surveys.tick;
import static com.renravio.beilunpatient.ui.satisfaction.Surveys.topic;
import static com.renravio.beilunpatient.ui.satisfaction.Surveys.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.satisfaction.ui.Act_Satisfaction_Main;
import com.renravio.beilunpatient.ui.satisfaction.ui.Act_Satisfaction_New;
import com.renravio.beilunpatient.ui.satisfaction.ui.Act_Satisfaction_Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SatisfactionAnswerTest {

    @Test
    public void newSurveyIsAnsweredAndSubmitted() {
        Act_Satisfaction_Main main = Surveys.open();
        tap(main.findViewById(R.id.add));
        Act_Satisfaction_New add = Server.next(Act_Satisfaction_New.class);
        // A fresh id in the title keeps this run's stored survey apart from others looked up by
        // name.
        String name = "新建调查" + Server.get().newId();
        ((EditText) add.findViewById(R.id.tv_title)).setText(name);
        choose(add.findViewById(R.id.unit_ll), "北仑区中医院");
        choose(add.findViewById(R.id.type_ll), "门诊满意度");
        // Picking the template fills in the originator and loads its topics.
        tap(add.findViewById(R.id.mould_ll));
        pick("门诊服务满意度调查");
        assertEquals("王芳", text(add.findViewById(R.id.originator_tv)));
        awaitTopics(add);

        // Saving with nothing ticked is refused at once: the toast is read without waiting, and
        // nothing is stored under the name.
        tap(add.findViewById(R.id.ib_right));
        assertEquals("有未选择的题目", ShadowToast.getTextOfLatestToast());
        assertNull(stored(name));

        tick(topic(add, 0), "一般");
        tick(topic(add, 1), "其他");
        type(topic(add, 1), "社区义诊");
        tick(topic(add, 2), "候诊时间");
        tick(topic(add, 2), "服务态度");
        type(topic(add, 3), "希望延长门诊时间");
        // tick returns the view it ticked in, so the second tick picks a sub-option of the option
        // just chosen.
        tick(tick(topic(add, 4), "外科"), "满意");
        tick(tick(topic(add, 5), "内科"), "解释少");
        tap(add.findViewById(R.id.ib_right));
        done(add);

        JsonObject survey = stored(name);
        assertEquals("1", survey.get("answerStatus").getAsString());
        assertEquals("门诊服务满意度调查", survey.get("templateTitle").getAsString());
        assertEquals("12", survey.get("hospId").getAsString());
        // Topic 0 has three options and 一般 is the second, which gives [-1,1,-1].
        assertEquals("[-1,1,-1]", answers(answer(survey, 0)));
        assertEquals("[-1,-1,1]", answers(answer(survey, 1)));
        // 其他 is the third option of topic 1, and the text typed for it is kept in that option's
        // dtlValue.
        assertEquals("社区义诊", option(survey, 1, 2).get("dtlValue").getAsString());
        assertEquals("[1,-1,1]", answers(answer(survey, 2)));
        assertEquals("希望延长门诊时间", option(survey, 3, 0).get("dtlValue").getAsString());
        // Topic 4 is stored at two levels: the outer list marks the second option, and that
        // option's own list marks its first sub-option.
        assertEquals("[-1,1]", answers(answer(survey, 4)));
        assertEquals("[1,-1]", answers(option(survey, 4, 1)));
        tap(main.findViewById(R.id.submit_ll));
        awaitRow(main, name, true);
    }

    @Test
    public void surveyIsAnsweredAndSubmittedThenOpensReadOnly() {
        String name = Surveys.survey(2, -1);
        Act_Satisfaction_Main main = Surveys.open();
        // Opening a listed survey shows its template, unit and area before any answer is given.
        Act_Satisfaction_Start start = open(main, name);
        assertEquals("住院服务满意度调查", text(start.findViewById(R.id.tv_template_name)));
        assertEquals("北仑区人民医院", text(start.findViewById(R.id.tv_unit)));
        assertEquals("北仑区", text(start.findViewById(R.id.tv_area)));

        tick(topic(start, 0), "满意");
        tick(topic(start, 1), "陪护");
        tick(topic(start, 2), "其他");
        type(topic(start, 2), "营养餐");
        type(topic(start, 3), "无");
        tick(tick(topic(start, 4), "夜班"), "满意");
        tick(tick(topic(start, 5), "主治医生"), "态度亲切");
        // On the start screen the right-hand button opens a menu, and 提交答卷 submits.
        tap(start.findViewById(R.id.ib_right));
        pick("提交答卷");
        done(start);
        assertEquals("1", stored(name).get("answerStatus").getAsString());
        assertEquals("营养餐", option(stored(name), 2, 2).get("dtlValue").getAsString());

        tap(main.findViewById(R.id.tv_search));
        awaitRow(main, name, false);
        tap(main.findViewById(R.id.submit_ll));
        start = open(main, name);
        // A submitted survey opens read only: there is no save button, the title is the survey
        // name, and the chosen box stays checked but cannot be clicked.
        assertEquals(View.GONE, start.findViewById(R.id.ib_right).getVisibility());
        assertEquals(name, text(start.findViewById(R.id.title_tv)));
        CheckBox chosen = (CheckBox) Surveys.find(topic(start, 0), "满意");
        assertTrue(chosen.isChecked());
        assertFalse(chosen.isClickable());
        assertEquals("营养餐", text(topic(start, 2).findViewById(R.id.et_other)));
    }

    @Test
    public void draftKeepsEmptyTopicsButSubmitNeedsEveryChoice() {
        String name = Surveys.survey(1, -1);
        String later = Surveys.survey(1, 1);
        Act_Satisfaction_Main main = Surveys.open();
        Surveys.tapRow(main, later);
        // The second survey is refused with the 当前调查未开始 toast and opens no screen.
        assertEquals("当前调查未开始", ShadowToast.getTextOfLatestToast());

        Act_Satisfaction_Start start = open(main, name);
        tick(topic(start, 0), "满意");
        tick(topic(start, 1), "其他");
        type(topic(start, 1), "朋友推荐");
        type(topic(start, 3), "建议");
        tap(start.findViewById(R.id.ib_right));
        pick("提交答卷");
        // Submitting with topics 2, 4 and 5 unticked is refused, and no answerStatus is stored.
        assertEquals("有未选择的题目", ShadowToast.getTextOfLatestToast());
        assertFalse(stored(name).has("answerStatus"));
        tap(start.findViewById(R.id.ib_right));
        pick("暂存答卷");
        done(start);
        // 暂存答卷 saves a draft even with empty topics: answerStatus is 0, and topic 2 is all -1.
        assertEquals("0", stored(name).get("answerStatus").getAsString());
        assertEquals("[-1,-1,-1]", answers(answer(stored(name), 2)));

        // The draft box reopens the survey with its ticks and typed texts restored, and once the
        // remaining topics are ticked the submit goes through.
        tap(main.findViewById(R.id.draftbox_ll));
        start = open(main, name);
        assertTrue(((CheckBox) Surveys.find(topic(start, 0), "满意")).isChecked());
        assertEquals("朋友推荐", text(topic(start, 1).findViewById(R.id.et_other)));
        assertEquals("建议", text(topic(start, 3).findViewById(R.id.et_other)));
        tick(topic(start, 2), "环境卫生");
        tick(topic(start, 4), "内科");
        tick(topic(start, 5), "外科");
        tap(start.findViewById(R.id.ib_right));
        pick("提交答卷");
        done(start);
        assertEquals("1", stored(name).get("answerStatus").getAsString());
        assertEquals("朋友推荐", option(stored(name), 1, 2).get("dtlValue").getAsString());
    }

    /** Opens the survey of that name from the tab shown and waits for its topics. */
    private static Act_Satisfaction_Start open(Act_Satisfaction_Main main, String name) {
        Surveys.tapRow(main, name);
        // Server.next yields the start screen that the tap on the row launched.
        Act_Satisfaction_Start start = Server.next(Act_Satisfaction_Start.class);
        awaitTopics(start);
        return start;
    }

    private static void awaitTopics(final Activity screen) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                // Once topic 5 exists, all six topics the tests use are on screen.
                return topic(screen, 5) != null;
            }
        });
    }

    private static void pick(final String item) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                // The menu item may not be shown yet, so picking is retried until Surveys.pick
                // reports success.
                return Surveys.pick(item);
            }
        });
    }

    /** Waits until the screen sent its answers and closed. */
    private static void done(final Activity screen) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return screen.isFinishing();
            }
        });
        // The toast is checked only after the screen finishes, so it is the one shown for this
        // save.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** The stored answer to a topic. */
    private static JsonObject answer(JsonObject survey, int topic) {
        return survey.getAsJsonArray("answers").get(topic).getAsJsonObject();
    }

    private static JsonObject option(JsonObject survey, int topic, int option) {
        // option reads one entry of a topic's answer list, where nested choices and typed text are
        // kept.
        return answer(survey, topic).getAsJsonArray("list").get(option).getAsJsonObject();
    }

    /** The dtlAnswer of each option of an answer, as "[1,-1]". */
    private static String answers(JsonObject answer) {
        JsonArray list = answer.getAsJsonArray("list");
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            // For dtlAnswer values 1 and -1 this appends [1 and then ,-1, and the final ] makes
            // [1,-1]; an empty list gives only ].
            s.append(i == 0 ? "[" : ",").append(list.get(i).getAsJsonObject().get("dtlAnswer").getAsInt());
        }
        return s.append("]").toString();
    }
}
