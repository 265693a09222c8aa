/*
 * Drives the rows of the "my" tab for a fresh patient and checks what each one does. The rows
 * cover feedback stored on the stub server, the update check against the appVersions table, share,
 * the health card, the privacy page, the family list and clearing the cache. The last test covers
 * clicked push notifications. myTab logs the patient in and switches to the tab. Rows are tapped
 * with Patient.tap, and results are awaited as toasts, as started intents, or as screens obtained
 * through Server.next.
 */
package com.renravio.beilunpatient.ui.my;

import static com.renravio.beilunpatient.ui.my.Patient.awaitStarted;
import static com.renravio.beilunpatient.ui.my.Patient.awaitToast;
import static com.renravio.beilunpatient.ui.my.Patient.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.base.AppContext;
import com.renravio.beilunpatient.ui.family.ui.Act_Family_List;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;
import com.renravio.beilunpatient.ui.my.ui.Act_Feedback;
import com.renravio.beilunpatient.ui.my.ui.Act_HealthNo;
import com.renravio.beilunpatient.ui.my.ui.Act_Share;
import com.renravio.beilunpatient.ui.question.ui.Act_Question;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /**
     * JUnit builds a new instance for each test method, so each test logs in a patient of its own.
     */
    private final Patient patient = new Patient();

    private MainActivity myTab() {
        MainActivity main = patient.login();
        tap(main.findViewById(R.id.bottombar_my));
        return main;
    }

    @Test
    public void feedbackIsStoredOnTheServer() {
        tap(myTab().findViewById(R.id.my_feedback_ll));
        Act_Feedback feedback = Server.next(Act_Feedback.class);
        ((EditText) feedback.findViewById(R.id.feedback_content)).setText("挂号页面很好用");
        tap(feedback.findViewById(R.id.submit));
        awaitToast("感谢您的反馈");
        assertTrue(feedback.isFinishing());
        // The feedback is looked up in the feedbacks table by this patient's id.
        JsonObject stored = Server.get().find("feedbacks", "patientId", patient.id);
        assertEquals("挂号页面很好用", stored.get("content").getAsString());
    }

    @Test
    public void updateCheckOffersOnlyANewerVersion() {
        MainActivity main = myTab();
        tap(main.findViewById(R.id.my_update_ll));
        // With no newer entry in appVersions, the first check only toasts. The second check runs
        // after a row with versionCode 2 is added and opens a dialog titled with that row's
        // versionName.
        awaitToast("已经是最新版本");

        JsonObject newer = new JsonObject();
        newer.addProperty("appKey", "Android");
        newer.addProperty("versionCode", 2);
        newer.addProperty("versionName", "2.0");
        newer.addProperty("downloadUrl", "/blarea/api/v1.0/downloadFile.file?fileUuid=app-android");
        // The table is changed under the server's lock, as the Patient constructor does. The row
        // is removed in finally so that later tests again see no newer version.
        synchronized (Server.get()) {
            Server.get().table("appVersions").add(newer);
        }
        try {
            tap(main.findViewById(R.id.my_update_ll));
            // The dialog is awaited before its title is read.
            Server.await(new Callable<Boolean>() {
                public Boolean call() {
                    return ShadowAlertDialog.getLatestAlertDialog() != null;
                }
            });
            AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(notice.isShowing());
            assertEquals("发现新版本 2.0", shadowOf(notice).getTitle().toString());
        } finally {
            synchronized (Server.get()) {
                Server.get().table("appVersions").remove(newer);
            }
        }
    }

    @Test
    public void rowsShareShowTheCardPrivacyFamilyAndClearTheCache() throws IOException {
        MainActivity main = myTab();
        tap(main.findViewById(R.id.my_share_ll));
        Act_Share share = Server.next(Act_Share.class);
        tap(share.findViewById(R.id.share));
        // Sharing goes through a chooser. Its inner ACTION_SEND intent carries the share_word text
        // shown on the screen.
        Intent chooser = awaitStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(((TextView) share.findViewById(R.id.share_word)).getText().toString(),
                send.getStringExtra(Intent.EXTRA_TEXT));

        tap(main.findViewById(R.id.my_card_ll));
        Act_HealthNo card = Server.next(Act_HealthNo.class);
        // The card shows healthNo, which the Patient constructor sets to "0574" + id.
        assertEquals("0574" + patient.id, ((TextView) card.findViewById(R.id.health_no)).getText().toString());

        tap(main.findViewById(R.id.my_conceal_ll));
        Intent privacy = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://patient-portal.example/app/privacy.html", privacy.getDataString());

        tap(main.findViewById(R.id.my_family_ll));
        assertEquals("1", Server.next(Act_Family_List.class).getIntent().getStringExtra("type"));

        File cached = new File(main.getCacheDir(), "images/cached.png");
        // mkdirs returns false when the directory already exists, so isDirectory accepts that
        // case.
        assertTrue(cached.getParentFile().mkdirs() || cached.getParentFile().isDirectory());
        assertTrue(cached.createNewFile());
        tap(main.findViewById(R.id.my_clean_ll));
        awaitToast("已清除缓存");
        // Clearing the cache removes the images directory itself, not only the file in it.
        assertFalse(cached.getParentFile().exists());
    }

    @Test
    public void pushedQuestionMessageOpensTheQuestionsOnResume() {
        patient.login();
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        // A push with msgType 3 brings up MainActivity and then Act_Question; afterwards
        // app.custom is empty.
        PushAgent.getInstance(app).clickNotification("{\"msgType\":\"3\"}");
        Server.next(MainActivity.class);
        Server.next(Act_Question.class);
        assertEquals("", app.custom);

        // msgType 1 reaches MainActivity and starts nothing further. The message without msgType
        // is checked only for MainActivity and an empty app.custom.
        PushAgent.getInstance(app).clickNotification("{\"msgType\":\"1\"}");
        Server.next(MainActivity.class);
        assertEquals("", app.custom);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        PushAgent.getInstance(app).clickNotification("{}");
        Server.next(MainActivity.class);
        assertEquals("", app.custom);
    }
}
