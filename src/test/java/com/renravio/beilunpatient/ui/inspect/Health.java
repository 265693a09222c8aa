package com.renravio.beilunpatient.ui.inspect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.Server;
import com.renravio.beilunpatient.ui.main.fragment.Frag_Health;
import com.renravio.beilunpatient.ui.main.ui.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Logging in through the login screen, the health tab's menu, and reading lists and toasts. */
final class Health {

    static final String DEMO_CARD = "330206198001011234";

    private Health() {
    }

    /** Logs in and shows the health tab. */
    static MainActivity login(String card) {
        final MainActivity main = Server.login(card, "abcd1234");
        main.findViewById(R.id.bottombar_health).performClick();
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                Fragment health = main.getFragmentManager().findFragmentByTag(Frag_Health.class.getName());
                return health != null && health.getView() != null;
            }
        });
        return main;
    }

    /** Taps the menu entry and returns the screen it starts. */
    static <T extends Activity> T open(MainActivity main, int menu, Class<T> screen) {
        GridView grid = (GridView) main.getFragmentManager().findFragmentByTag(Frag_Health.class.getName())
                .getView().findViewById(R.id.menu_grid);
        grid.performItemClick(grid.getAdapter().getView(menu, null, grid), menu, menu);
        return Server.next(screen);
    }

    /** Waits for the list to show rows rows (the footer aside). */
    static void awaitRows(final ListView list, final int rows) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() - list.getFooterViewsCount() == rows;
            }
        });
    }

    static void click(ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    /** Taps a row that has no report: a toast, and no screen opens. */
    static void clickWithoutReport(ListView list, int row) {
        click(list, row);
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return true;
            }
        });
        org.junit.Assert.assertEquals("未出报告单!", ShadowToast.getTextOfLatestToast());
        org.junit.Assert.assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits until the view id of the screen shows a text containing part. */
    static void awaitText(final Activity screen, final int id, final String part) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return text(screen, id).contains(part);
            }
        });
    }

    static void awaitToast(final String toast) {
        Server.await(new Callable<Boolean>() {
            public Boolean call() {
                return toast.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** The text of the screen's empty layout ("加载中" or "暂无数据"). */
    static String emptyText(Activity screen) {
        return ((TextView) ((ViewGroup) screen.findViewById(R.id.empty_layout)).getChildAt(1)).getText().toString();
    }
}
