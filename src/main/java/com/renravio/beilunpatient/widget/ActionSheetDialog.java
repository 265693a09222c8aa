/*
 * Built in a fixed order: construct, call builder() to inflate the layout and create the Dialog,
 * then chain setTitle, the cancel options and addSheetItem calls, and finally show(). Every
 * chained method uses views or the Dialog that builder() creates. Items are added one by one as
 * TextViews to a vertical container, each numbered by its position when added.
 */
package com.renravio.beilunpatient.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.utils.ScreenUtil;

/**
 * A sheet of choices at the bottom of the screen with 取消 under them. The listener of an item gets
 * its 1-based place in the sheet; a click on an item also closes the sheet.
 */
public class ActionSheetDialog {

    /**
     * The colours are ARGB ints applied directly to the item text.
     */
    public enum SheetItemColor {
        Blue(0xFF1E88E5), Red(0xFFE53935);

        private final int color;

        SheetItemColor(int color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private TextView title;
    private LinearLayout items;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Must come before any other call, since it creates the dialog, title and items that they use.
     * The window is then made as wide as the screen, pinned to the bottom and given the sheet
     * animation.
     */
    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_action_sheet, null);
        title = (TextView) view.findViewById(R.id.sheet_title);
        items = (LinearLayout) view.findViewById(R.id.sheet_items);
        dialog = new Dialog(context, R.style.dialog4style);
        dialog.setContentView(view);
        view.findViewById(R.id.sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Dialog windows otherwise take a narrower default width, so the width is set explicitly
        // to make the sheet span the screen.
        params.width = ScreenUtil.getScreenWidth(context);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.dialog_anim_style);
        return this;
    }

    public ActionSheetDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        // The number is taken before the item is added, so the first item gets 1, the second 2,
        // and so on; it never changes later.
        final int which = items.getChildCount() + 1;
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(color.color);
        item.setTextSize(18);
        item.setGravity(Gravity.CENTER);
        item.setBackgroundColor(context.getResources().getColor(R.color.white));
        // 14 dp of vertical padding, which is 28 pixels at a density of 2.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        item.setPadding(0, pad, 0, pad);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the listener runs, so the listener may open another
                // dialog at once; a null listener just closes the sheet.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(which);
                }
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each item after the first gets a one-pixel top margin, leaving a thin gap between items.
        params.topMargin = which > 1 ? 1 : 0;
        items.addView(item, params);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
