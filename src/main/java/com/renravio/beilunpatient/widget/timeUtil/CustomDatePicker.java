package com.renravio.beilunpatient.widget.timeUtil;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.utils.ScreenUtil;
import com.renravio.library.AbstractWheel;
import com.renravio.library.OnWheelChangedListener;
import com.renravio.library.WheelVerticalView;
import com.renravio.library.adapters.ArrayWheelAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A bottom dialog of wheels for year, month, day (and hour, minute) between two bounds given as
 * "yyyy-MM-dd HH:mm". A turn past a bound turns the wheels back to it. 完成 hands the choice to
 * the ResultHandler as "yyyy-MM-dd HH:mm", or as "yyyy-MM-dd" while the hour and minute wheels
 * are hidden.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};

    private final Context context;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private final AbstractWheel[] wheels = new AbstractWheel[FIELDS.length];
    private final Dialog dialog;
    private boolean updating;

    public CustomDatePicker(Context context, final ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        setTime(start, startDate);
        setTime(end, endDate);
        if (end.before(start)) {
            end.setTime(start.getTime());
        }
        View view = LayoutInflater.from(context).inflate(R.layout.picker_content, null);
        wheels[0] = (AbstractWheel) view.findViewById(R.id.wheel);
        ViewGroup row = (ViewGroup) wheels[0].getParent();
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                if (!updating) {
                    onWheelsChanged();
                }
            }
        };
        for (int i = 0; i < wheels.length; i++) {
            if (i > 0) {
                wheels[i] = new WheelVerticalView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            wheels[i].addChangingListener(listener);
        }
        dialog = new Dialog(context, R.style.dialog4style);
        dialog.setContentView(view);
        view.findViewById(R.id.picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.picker_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String format = wheels[3].getVisibility() == View.VISIBLE ? FORMAT : DATE_FORMAT;
                handler.handle(new SimpleDateFormat(format, Locale.US).format(selected.getTime()));
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtil.getScreenWidth(context);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialog_anim_style);
    }

    /** Shows or hides the hour and minute wheels. */
    public void showSpecificTime(boolean show) {
        wheels[3].setVisibility(show ? View.VISIBLE : View.GONE);
        wheels[4].setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Lets the wheels run round from their last item to their first. */
    public void setIsLoop(boolean loop) {
        for (AbstractWheel wheel : wheels) {
            wheel.setCyclic(loop);
        }
    }

    /** Mode 1: the choice may not come after otherDate; mode 2: it may not come before it. */
    public void setIsLessNow(int mode, String otherDate) {
        Calendar other = Calendar.getInstance();
        if (!setTime(other, otherDate)) {
            return;
        }
        if (mode == 1 && other.before(end)) {
            end.setTime(other.getTime());
        } else if (mode == 2 && other.after(start)) {
            start.setTime(other.getTime());
        }
        if (end.before(start)) {
            end.setTime(start.getTime());
        }
    }

    /** Shows the dialog with the wheels at time (taken into the bounds). */
    public void show(String time) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        setTime(c, time);
        select(c);
        dialog.show();
    }

    private void onWheelsChanged() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(start.get(Calendar.YEAR) + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem());
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getCurrentItem() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        select(c);
    }

    /** Takes c into the bounds and turns the wheels to it (the days to its month). */
    private void select(Calendar c) {
        selected.setTime(c.before(start) ? start.getTime() : c.after(end) ? end.getTime() : c.getTime());
        updating = true;
        for (int i = 0; i < wheels.length; i++) {
            int first = i == 0 ? start.get(Calendar.YEAR) : i == 2 ? 1 : 0;
            int last = i == 0 ? end.get(Calendar.YEAR) : selected.getActualMaximum(FIELDS[i]);
            String[] items = new String[last - first + 1];
            for (int k = 0; k < items.length; k++) {
                items[k] = String.format(Locale.US, "%02d%s", first + k + (i == 1 ? 1 : 0), UNITS[i]);
            }
            wheels[i].setViewAdapter(new ArrayWheelAdapter<String>(context, items));
            wheels[i].setCurrentItem(selected.get(FIELDS[i]) - first);
        }
        updating = false;
    }

    /** Sets c to the "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" at the start of text; false if none. */
    private static boolean setTime(Calendar c, String text) {
        if (text != null) {
            for (String pattern : new String[]{FORMAT, DATE_FORMAT}) {
                try {
                    Date date = new SimpleDateFormat(pattern, Locale.US).parse(text);
                    c.setTime(date);
                    return true;
                } catch (ParseException e) {
                    // try the next pattern
                }
            }
        }
        return false;
    }
}
