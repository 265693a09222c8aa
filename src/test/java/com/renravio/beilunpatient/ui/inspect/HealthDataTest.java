/*
 * Robolectric tests that walk the health tab as a logged-in patient against the test server. Each
 * test logs in through Health, opens a screen by its tab index, waits with Server.await until
 * rows, text or a dialog state settle, and then checks the page it started, its extras or the data
 * fetched from the server. An Outage makes the named server request fail only inside its try
 * block. Turning the network off goes through the shadow of the ConnectivityManager.
 */
package com.renravio.beilunpatient.ui.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.bodyCheck.fragment.Frag_Basic_New;
import com.renravio.beilunpatient.ui.bodyCheck.ui.Act_BodyCheck;
import com.renravio.beilunpatient.ui.inspect.ui.Act_Inspect_List;
import com.renravio.beilunpatient.ui.inspect.ui.Act_Inspect_ScanList;
import com.renravio.beilunpatient.ui.main.ui.Act_Webview;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;
import com.renravio.beilunpatient.ui.personaldata.ui.Act_PersonalData;
import com.renravio.beilunpatient.ui.test.ui.Act_Test_List;
import com.renravio.beilunpatient.ui.test.ui.Act_Test_ScanList;
import com.renravio.beilunpatient.widget.PullToRefresh.ILoadingLayout;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import hospitalserver.HospitalServer;
import hospitalserver.Outage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Calendar;
import java.util.Scanner;
import java.util.concurrent.Callable;

/** Body checks and personal data from the health tab; empty lists; no network. */
@RunWith(RobolectricTestRunner.class)
public class HealthDataTest {

    /** The demo patient was born on 1980-01-01. */
    private static final String AGE = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1980);

    @Test
    public void bodyCheckRowOpensItsReportPageWithAgeAndSex() throws Exception {
        // Index 5 of the health tab opens the body check list, and index 6 opens the personal data
        // screen.
        Act_BodyCheck screen = Health.open(Health.login(Health.DEMO_CARD), 5, Act_BodyCheck.class);
        ListView rows = ((PullToRefreshList) screen.findViewById(R.id.content_list)).getRefreshView();
        Health.awaitRows(rows, 2);
        Health.click(rows, 0);
        // Server.next takes the web view page that the row click started, so its intent extras can
        // be read.
        Act_Webview page = Server.next(Act_Webview.class);
        assertEquals("2026-03-08体检详情", page.getIntent().getStringExtra("title"));
        String url = page.getIntent().getStringExtra("url");
        // The report pages share a host with the API, so the page base comes from the API base.
        // For example, ".../api/v1.0/" becomes ".../hospital/pages/html/".
        String base = screen.getString(R.string.api_base_url).replace("api/v1.0/", "hospital/pages/html/");
        // The URL has to carry the sex from the patient's record and end with the age, which is
        // computed from the birth year in AGE.
        assertTrue(url, url.startsWith(base + "hospExamInfo.html?") && url.contains("&sex=男&") && url.endsWith("&age=" + AGE));
        // Fetching the page proves that the built URL reaches a real page, and that the page shows
        // this exam's number.
        assertTrue(fetch(url).contains("TJ20260308001"));

        // Clicking the record tab shows the basic exam fragment, but its view is not there at
        // once. The wait loops until the fragment can be found by its tag and has a view.
        screen.findViewById(R.id.record_ll).performClick();
        // An anonymous Callable can only capture final locals, so a one-slot array is how the
        // callable hands the found fragment back to the test.
        final Fragment[] basic = new Fragment[1];
        final FragmentManager fragments = screen.getFragmentManager();
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                basic[0] = fragments.findFragmentByTag(Frag_Basic_New.class.getName());
                return basic[0] != null && basic[0].getView() != null;
            }
        });
        ListView basicRows = ((PullToRefreshList) basic[0].getView().findViewById(R.id.content_list)).getRefreshView();
        Health.awaitRows(basicRows, 1);
        Health.click(basicRows, 0);
        String basicUrl = Server.next(Act_Webview.class).getIntent().getStringExtra("url");
        assertTrue(basicUrl.startsWith(base + "basicExamInfo.html?"));
        assertTrue(fetch(basicUrl).contains("新碶街道社区卫生服务中心"));
    }

    @Test
    public void personalDataShowsTheAgeFromTheBirthDate() {
        Act_PersonalData screen = Health.open(Health.login(Health.DEMO_CARD), 6, Act_PersonalData.class);
        Health.awaitText(screen, R.id.tv_age, "岁");
        assertEquals(AGE + "岁", Health.text(screen, R.id.tv_age));
        assertEquals("1980-01-01", Health.text(screen, R.id.tv_birth));
        assertEquals("张三", Health.text(screen, R.id.tv_name));
    }

    @Test
    public void aRequestThatFailsEndsTheLoading() {
        MainActivity main = Health.login(Health.DEMO_CARD);
        // The Outage closes at the end of the try, so only this open of the list sees the failed
        // request. The list must then show its empty text and stop loading.
        try (Outage outage = new Outage("inquireBodyTestList")) {
            final Act_BodyCheck checks = Health.open(main, 5, Act_BodyCheck.class);
            Server.await(new Callable<Boolean>() {
                public Boolean call() {
                    return "暂无数据".equals(Health.emptyText(checks));
                }
            });
        }
        // With the patient info request failing, the test passes once the latest dialog, the
        // loading one, is no longer showing.
        try (Outage outage = new Outage("inquirePatientInfoByRuiRuanNew")) {
            Health.open(main, 6, Act_PersonalData.class);
            Server.await(new Callable<Boolean>() {
                public Boolean call() {
                    return !ShadowDialog.getLatestDialog().isShowing();
                }
            });
        }
    }

    @Test
    public void aPatientWithoutReportsSeesEmptyLists() {
        HospitalServer server = Server.get();
        String card;
        // Holds the server object's monitor so that the lookup, the new id and the insert run as
        // one step for any other code that locks the same object.
        synchronized (server) {
            // Parsing the demo patient's JSON text again makes a separate object. The demo
            // patient, with id "1", keeps its own fields and its reports.
            JsonObject patient = new JsonParser().parse(server.find("patients", "patientId", "1").toString()).getAsJsonObject();
            String id = server.newId();
            // The card is a fixed 14-digit prefix followed by the fresh id, so each run gets a
            // card number of its own.
            card = "33020619900101" + id;
            patient.addProperty("patientId", id);
            patient.addProperty("idCardNo", card);
            patient.addProperty("fullName", "李" + id);
            server.table("patients").add(patient);
        }
        MainActivity main = Health.login(card);
        Class<?>[] screens = {Act_Test_List.class, Act_Test_ScanList.class, Act_Inspect_List.class,
                Act_Inspect_ScanList.class, Act_BodyCheck.class};
        // Tab indexes run from 1, so screens[0] is opened at index 1 and screens[4] at index 5.
        for (int i = 0; i < screens.length; i++) {
            final Activity screen = Health.open(main, i + 1, screens[i].asSubclass(Activity.class));
            Server.await(new Callable<Boolean>() {
                public Boolean call() {
                    return "暂无数据".equals(Health.emptyText(screen));
                }
            });
        }
    }

    @Test
    public void withoutNetworkAListSaysSoAndAsksNothing() {
        MainActivity main = Health.login(Health.DEMO_CARD);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Act_Test_List list = Health.open(main, 1, Act_Test_List.class);
        Health.awaitToast("网络异常，请检查网络是否连接!");
        // With no request made, the list still falls back to its empty text.
        assertEquals("暂无数据", Health.emptyText(list));
    }

    @Test
    public void aNextPageAskedWithoutNetworkIsAskedAgainOnceBack() {
        Act_Test_List list = Health.open(Health.login(Health.DEMO_CARD), 1, Act_Test_List.class);
        final PullToRefreshList pull = (PullToRefreshList) list.findViewById(R.id.list);
        // The first page holds 12 rows, and row 11 is the last one.
        Health.awaitRows(pull.getRefreshView(), 12);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored after the offline try.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        pull.getRefreshView().setSelection(11);
        // With the last row selected, dragging up by 200 asks for the next page. Offline, this
        // gives the network toast.
        Server.drag(pull, -200);
        Health.awaitToast("网络异常，请检查网络是否连接!");
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The second drag, now online, has to ask for the same next page again. That page is
        // empty, so the footer ends in NO_MORE_DATA.
        Server.drag(pull, -200);
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return pull.getFooterLoadingLayout().getState() == ILoadingLayout.State.NO_MORE_DATA;
            }
        });
    }

    /**
     * Reads a whole page over HTTP and fails the test unless the status is 200.
     */
    private static String fetch(String url) throws Exception {
        // toASCIIString percent-encodes the non-ASCII query values, such as the sex, before URL
        // opens the connection.
        HttpURLConnection connection = (HttpURLConnection) new URL(new URI(url).toASCIIString()).openConnection();
        assertEquals(200, connection.getResponseCode());
        InputStream in = connection.getInputStream();
        // The delimiter "\A" matches only the start of the input, so next() returns the whole body
        // as one token. An empty body would make next() throw.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
}
