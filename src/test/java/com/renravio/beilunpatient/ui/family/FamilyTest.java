/*
 * Robolectric tests for the relatives screens: the list, the add form, unbinding, and handing a
 * chosen member back to a calling screen. Each test starts logged in as the demo patient and opens
 * Act_Family_List through open(), which waits until a known relative is listed. Taps go through
 * click(), which idles the main looper after the tap. Waits go through Server.await, polling for a
 * toast, for the activity to finish, or for a name to appear in or leave the list. Results are
 * checked both in the UI and in the stub server's patientRelatives table.
 */
package com.renravio.beilunpatient.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.family.bean.KinsfolkBean;
import com.renravio.beilunpatient.ui.family.ui.Act_Family_Add;
import com.renravio.beilunpatient.ui.family.ui.Act_Family_List;
import com.renravio.beilunpatient.ui.main.ui.Act_Webview;
import com.renravio.beilunpatient.ui.registration.ui.Act_My_Registration;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kymjs.kjframe.utils.PreferenceHelper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class FamilyTest {

    /** Logs the demo patient in through the app's LoginModel and stores what LoginActivity stores. */
    @Before
    public void logIn() {
        Server.session("330206198001011234", "abcd1234");
    }

    @Test
    public void listShowsTheRelativesAfterTheAppointmentCheck() {
        // The list is opened with type "1". Loading it must also store the member number under
        // membeNum in user_info.
        Act_Family_List list = open("1").get();
        assertEquals("手机号：13800000000", text(list, R.id.tv_phone));
        assertEquals("M0001", PreferenceHelper.readString(list, "user_info", "membeNum"));
        // Checks the exact order too: the list must follow patient 1's rows in table order.
        assertEquals(serverNames(), names(list));
        assertTrue(names(list).contains("张小雨"));
    }

    @Test
    public void addedRelativeIsListedOnReturn() {
        // The controller is kept so the list can be stopped while the add form is in front and
        // resumed afterwards, as when returning to it.
        ActivityController<Act_Family_List> controller = open("1");
        Act_Family_List list = controller.get();
        click(list, R.id.ll_add);
        Act_Family_Add add = Server.next(Act_Family_Add.class);
        controller.pause().stop();
        // A fresh id card, so that repeated runs are not refused as an already-added relative.
        String idCard = newIdCard();
        fill(add, "王芳", idCard, "13900000000", "C0009");
        choose(add, "子女");
        click(add, R.id.tv_right);
        await(add, "finished");
        JsonObject row = Server.get().find("patientRelatives", "idcard", idCard);
        // The relation chosen on the form is stored as rel_type "2".
        assertEquals("2", row.get("rel_type").getAsString());
        assertEquals("C0009", row.get("treatmentCard").getAsString());
        // Resuming the list must reload it so the new relative appears.
        controller.restart().resume();
        awaitNames(list, true, "王芳");
    }

    @Test
    public void addChecksEachFieldThenTheServerRules() {
        final Act_Family_Add add = Robolectric.buildActivity(Act_Family_Add.class).setup().get();
        click(add, R.id.cardHelp);
        Intent help = shadowOf(add).getNextStartedActivity();
        assertEquals(Act_Webview.class.getName(), help.getComponent().getClassName());
        assertEquals("填写帮助", help.getStringExtra("title"));
        assertEquals("https://gzjk.nbwjw.gov.cn/f/txbz", help.getStringExtra("url"));

        // Each tap of save shows the toast for the first field still empty; the test then fills
        // that field so the next tap moves on. A 0 in fields marks the relation, which is picked
        // from the sheet instead of typed. For example, at i = 1 the identity field is empty, its
        // toast is checked, and "123" is entered.
        String[] toasts = {"请输入姓名", "请输入身份证号", "请选择亲属关系", "请输入手机号", "请输入就诊卡号"};
        int[] fields = {R.id.tv_username, R.id.tv_identity, 0, R.id.tv_phone, R.id.username_card};
        String[] values = {"王芳", "123", null, "13900000000", "C0009"};
        for (int i = 0; i < toasts.length; i++) {
            click(add, R.id.tv_right);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            if (fields[i] == 0) {
                choose(add, "父母");
            } else {
                ((EditText) add.findViewById(fields[i])).setText(values[i]);
            }
        }
        // Each refused id card must give its toast and leave the form open. The reset clears the
        // earlier toast, so await waits for the new one.
        String[][] refused = {{"123", "身份证号格式不正确"}, {"330206198001011234", "不能添加本人为亲属"},
                {"330206201005061228", "该亲属已添加"}};
        for (String[] idAndToast : refused) {
            ((EditText) add.findViewById(R.id.tv_identity)).setText(idAndToast[0]);
            ShadowToast.reset();
            click(add, R.id.tv_right);
            await(add, idAndToast[1]);
            assertFalse(add.isFinishing());
        }
    }

    @Test
    public void rowButtonAndSelectionUnbindRelatives() {
        // Both relatives are added on the server before opening, so the loaded list already holds
        // them.
        String one = addOnServer("赵一");
        String two = addOnServer("赵二");
        Act_Family_List list = open("1").get();
        ListView rows = rows(list);
        // First path: the row's own unbind button.
        row(rows, "赵一").findViewById(R.id.tv_relieve).performClick();
        await(list, "解绑成功");
        assertNull(Server.get().find("patientRelatives", "patientRelativeId", one));
        awaitNames(list, false, "赵一");

        // Second path: edit mode, where delete with nothing selected only gives a toast.
        click(list, R.id.edit);
        assertEquals(View.VISIBLE, list.findViewById(R.id.delete).getVisibility());
        click(list, R.id.delete);
        assertEquals("请选择要解绑的亲属号", ShadowToast.getTextOfLatestToast());
        // Clears the first unbind's success toast. Without this, the await below would pass at
        // once on the old text.
        ShadowToast.reset();
        row(rows, "赵二").findViewById(R.id.select_view).performClick();
        click(list, R.id.delete);
        await(list, "解绑成功");
        assertNull(Server.get().find("patientRelatives", "patientRelativeId", two));
        awaitNames(list, false, "赵二");
    }

    @Test
    public void chosenMemberGoesBackToTheCaller() {
        // Each pass taps ll_name on the caller, builds the list from the intent it started for
        // result, and picks either the self row or a relative.
        Act_My_Registration caller = Robolectric.buildActivity(Act_My_Registration.class).setup().get();
        for (String who : new String[]{"张小雨", "张三"}) {
            click(caller, R.id.ll_name);
            ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
            Act_Family_List list = Robolectric.buildActivity(Act_Family_List.class, started.intent).setup().get();
            awaitNames(list, true, "张小雨");
            if (who.equals("张三")) {
                click(list, R.id.ll_self);
            } else {
                ListView rows = rows(list);
                int at = names(list).indexOf(who);
                rows.performItemClick(row(rows, who), at, at);
            }
            assertTrue(list.isFinishing());
            // Result code 10000 is fed back to the caller, which must show the chosen name. The
            // member number is M0001 for self and M0002 for the relative.
            assertEquals(10000, shadowOf(list).getResultCode());
            Intent result = shadowOf(list).getResultIntent();
            shadowOf(caller).receiveResult(started.intent, 10000, result);
            assertEquals(who, text(caller, R.id.tv_name));
            assertEquals(who.equals("张三") ? "M0001" : "M0002", result.getStringExtra("memberNum"));
        }
    }

    /**
     * Waiting for a known relative ensures the first load has finished before the caller uses the
     * list.
     */
    private static ActivityController<Act_Family_List> open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Family_List.class);
        intent.putExtra("type", type);
        ActivityController<Act_Family_List> controller = Robolectric.buildActivity(Act_Family_List.class, intent).setup();
        awaitNames(controller.get(), true, "张小雨");
        return controller;
    }

    /**
     * Adds a rel_type "3" relative of patient 1 with a fresh id card and member number "M" plus
     * its id, and returns that id.
     */
    private static String addOnServer(String name) {
        JsonObject row = new JsonObject();
        String id = Server.get().newId();
        row.addProperty("patientRelativeId", id);
        row.addProperty("patientId", "1");
        row.addProperty("name", name);
        row.addProperty("rel_type", "3");
        row.addProperty("idcard", newIdCard());
        row.addProperty("phone", "13900000001");
        row.addProperty("member_num_proxy", "M" + id);
        Server.get().table("patientRelatives").add(row);
        return id;
    }

    private static String newIdCard() {
        // Ten fixed characters, then nanoTime mod 10^7 zero-padded to seven digits, then X, giving
        // 18 characters. For example, a remainder of 42 gives "33020619900000042X".
        return String.format("3302061990%07dX", System.nanoTime() % 10000000);
    }

    private static void fill(Activity add, String name, String idCard, String phone, String card) {
        ((EditText) add.findViewById(R.id.tv_username)).setText(name);
        ((EditText) add.findViewById(R.id.tv_identity)).setText(idCard);
        ((EditText) add.findViewById(R.id.tv_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.username_card)).setText(card);
    }

    /** Opens the relation sheet and taps the item with that text. */
    private static void choose(Activity add, String relation) {
        // Opens the sheet and taps every item whose text matches. Then it asserts that tv_relation
        // shows the choice.
        click(add, R.id.ll_relation);
        ViewGroup items = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.sheet_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(relation)) {
                items.getChildAt(i).performClick();
            }
        }
        assertEquals(relation, text(add, R.id.tv_relation));
    }

    /**
     * Keeps table order, filtered to patient 1, for comparison with the list.
     */
    private static List<String> serverNames() {
        List<String> names = new ArrayList<>();
        for (Object row : Server.get().table("patientRelatives")) {
            JsonObject o = (JsonObject) row;
            if (o.get("patientId").getAsString().equals("1")) {
                names.add(o.get("name").getAsString());
            }
        }
        return names;
    }

    private static ListView rows(Activity list) {
        return ((PullToRefreshList) list.findViewById(R.id.content_list)).getRefreshView();
    }

    /**
     * Reads the adapter, not the drawn views, so rows scrolled off screen count too. Items that
     * are not KinsfolkBean are skipped.
     */
    private static List<String> names(Activity list) {
        List<String> names = new ArrayList<>();
        ListView rows = rows(list);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (rows.getAdapter().getItem(i) instanceof KinsfolkBean) {
                names.add(((KinsfolkBean) rows.getAdapter().getItem(i)).getName());
            }
        }
        return names;
    }

    /** The row view of the relative with that name, as the list draws it. */
    private static View row(ListView rows, String name) {
        // Builds each row with getView and no convert view, so rows not laid out can be found. It
        // returns the first row whose tv_name matches, or throws an AssertionError.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /** Taps the view and lets ButterKnife's click debouncing settle. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the work the tap posted to the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * With listed true, it waits for the name to appear; with false, for it to be gone.
     */
    private static void awaitNames(final Activity list, final boolean listed, final String name) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return names(list).contains(name) == listed;
            }
        });
    }

    /** Waits for that toast, or for the activity to finish when toast is "finished". */
    private static void await(final Activity activity, final String toast) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                // "finished" works as a marker, so a toast with exactly that text cannot be
                // awaited through this method.
                return toast.equals("finished") ? activity.isFinishing() : toast.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
