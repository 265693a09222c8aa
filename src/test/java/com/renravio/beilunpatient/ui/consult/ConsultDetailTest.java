/*
 * Checks the article detail screen against the stub server's news and files tables. The first test
 * opens an article from the logged-in main screen's list and waits for its inline image. The
 * second builds Act_Consult_Detail directly with a newsId extra and downloads its attachments.
 * File rows are found by the text of their name-and-size label. Server tables are changed only
 * while holding the Server instance's lock, and a finally block restores them.
 */
package com.renravio.beilunpatient.ui.consult;

import static com.renravio.beilunpatient.ui.my.Patient.awaitStarted;
import static com.renravio.beilunpatient.ui.my.Patient.awaitToast;
import static com.renravio.beilunpatient.ui.my.Patient.row;
import static com.renravio.beilunpatient.ui.my.Patient.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.consult.ui.Act_Consult_Detail;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;
import com.renravio.beilunpatient.ui.my.Patient;
import com.renravio.beilunpatient.utils.FileUtils;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ConsultDetailTest {

    @Test
    public void tappedArticleShowsItsDetailImageAndAttachments() {
        MainActivity main = new Patient().login();
        ListView list = ((PullToRefreshList) main.findViewById(R.id.consult_list)).getRefreshView();
        View tapped = row(list, R.id.title, "高血压患者的日常饮食");
        // The position comes from getPositionForView so any header the pull-to-refresh list adds
        // is counted.
        list.performItemClick(tapped, list.getPositionForView(tapped), 0);
        Act_Consult_Detail detail = Server.next(Act_Consult_Detail.class);
        ListView files = (ListView) detail.findViewById(R.id.flv_attachment);
        // The expected text stops at the opening bracket, since the file size follows it in the
        // label.
        row(files, R.id.tv_filename_and_fileSize, "饮食建议.txt(");
        row(files, R.id.tv_filename_and_fileSize, "随访记录表.txt(");
        assertEquals("高血压患者的日常饮食", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        // Read from the news row with newsId 2 instead of fixed, so the expected line follows
        // whatever count the stub holds after the screen has loaded.
        int readCount = Server.get().find("news", "newsId", "2").get("readCount").getAsInt();
        assertEquals("发布时间:2026-02-20 10:30:00      阅读量:" + readCount,
                ((TextView) detail.findViewById(R.id.datetime)).getText().toString());
        final TextView content = (TextView) detail.findViewById(R.id.content);
        assertTrue(content.getText().toString().startsWith("少盐少油"));
        // Passes once the content holds exactly one ImageSpan and that span's drawable is at level
        // 1.
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                ImageSpan[] images = ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class);
                return images.length == 1 && images[0].getDrawable().getLevel() == 1;
            }
        });
    }

    @Test
    public void attachmentDownloadsThenOpensTheSavedFileAndSaysWhenItFails() throws Exception {
        // Deleted first so the first tap has to download instead of finding a file left from an
        // earlier run.
        File saved = new File(FileUtils.getSDPATH() + "blareadownload/file-diet.txt");
        saved.delete();
        new Patient().login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_Consult_Detail.class);
        intent.putExtra("newsId", "2");
        Act_Consult_Detail detail = Robolectric.buildActivity(Act_Consult_Detail.class, intent).setup().get();
        ListView files = (ListView) detail.findViewById(R.id.flv_attachment);
        Button download = (Button) row(files, R.id.tv_filename_and_fileSize, "饮食建议.txt(").findViewById(R.id.btn_download);
        assertEquals("下载", download.getText().toString());
        tap(download);
        awaitToast("下载完成");
        assertEquals("查看", download.getText().toString());
        Intent view = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(saved), view.getData());
        // The saved bytes, read as UTF-8, must equal the text field of the file-diet row.
        assertEquals(Server.get().find("files", "fileUuid", "file-diet").get("text").getAsString(),
                new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        // A second tap opens the saved file.
        tap(download);
        assertEquals(Uri.fromFile(saved), awaitStarted().getData());

        Button other = (Button) row(files, R.id.tv_filename_and_fileSize, "随访记录表.txt(").findViewById(R.id.btn_download);
        JsonObject file = Server.get().find("files", "fileUuid", "file-record");
        // Removing file-record makes its download fail. The lock is the Server instance itself,
        // the same one ConsultTest takes for its table changes.
        synchronized (Server.get()) {
            Server.get().table("files").remove(file);
        }
        try {
            tap(other);
            awaitToast("下载失败");
            assertEquals("下载", other.getText().toString());
        } finally {
            synchronized (Server.get()) {
                Server.get().table("files").add(file);
            }
        }
    }
}
