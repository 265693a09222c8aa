/*
 * Reuses the toast dialog layout as a loading box, setting its caption and putting a spinner in
 * front of it.
 */
package com.renravio.beilunpatient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renravio.beilunpatient.R;

/**
 * A progress with "加载中..." in the box of ToastDialog, shown until dismissed.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.loadingDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_toast);
        TextView tv = (TextView) findViewById(R.id.showTxt);
        // Index 0 puts the spinner first in the caption's parent, so showTxt's parent in
        // dialog_toast must be a ViewGroup.
        tv.setText("加载中...");
        ((ViewGroup) tv.getParent()).addView(new ProgressBar(getContext()), 0);
    }
}
