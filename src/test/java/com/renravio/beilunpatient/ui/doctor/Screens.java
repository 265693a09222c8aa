package com.renravio.beilunpatient.ui.doctor;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.widget.PullToRefresh.PullToRefreshList;

import java.util.concurrent.Callable;

/**
 * Logs the demo patient in and reads the lists of the doctor-tab screens (for the doctor and
 * question tests).
 */
public final class Screens {

    private static final String ID_CARD = "330206198001011234";

    private Screens() {
    }

    /** Logs in through the app's LoginModel and writes what LoginActivity writes to user_info. */
    public static void logIn() {
        Server.session(ID_CARD, "abcd1234");
    }

    /** The list of the fragment of that class, once it is shown. */
    public static ListView list(final Activity activity, final Class<?> fragment) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                android.app.Fragment shown = activity.getFragmentManager().findFragmentByTag(fragment.getName());
                return shown != null && shown.isVisible();
            }
        });
        View view = activity.getFragmentManager().findFragmentByTag(fragment.getName()).getView();
        return ((PullToRefreshList) view.findViewById(R.id.content_list)).getRefreshView();
    }

    /** Waits for the list to hold that many rows. */
    public static void awaitRows(final ListView list, final int count) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return rows(list) == count && (count == 0 || list.getChildCount() > 0);
            }
        });
    }

    /** The number of rows of a table of the stub server whose key holds value. */
    public static int count(String table, String key, String value) {
        int count = 0;
        for (JsonElement row : Server.get().table(table)) {
            count += row.getAsJsonObject().get(key).getAsString().equals(value) ? 1 : 0;
        }
        return count;
    }

    public static int rows(ListView list) {
        return list.getCount() - list.getFooterViewsCount();
    }

    /** The row shown at that position. */
    public static View row(ListView list, int position) {
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
