/*
 * A Dialog with its own layout; builder() must run before setTxt, since setTxt looks up the text
 * view in the content that builder() sets. The callback may be set at any time before 确定 is
 * tapped.
 */
package com.renravio.beilunpatient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renravio.beilunpatient.R;

/**
 * A question with 取消 and 确定: 确定 calls the callback (which dismisses the dialog itself).
 */
public class ClickDialog extends Dialog {

    public interface ICallBack {
        void callback(Bundle bundle);
    }

    private ICallBack callBack;

    public ClickDialog(Context context) {
        super(context, R.style.dialog4style);
    }

    /**
     * 取消 only dismisses; 确定 does not dismiss here, so the dialog stays open until the callback
     * closes it.
     */
    public ClickDialog builder() {
        setContentView(R.layout.dialog_click);
        findViewById(R.id.click_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.click_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, tapping 确定 does nothing and the dialog stays open.
                if (callBack != null) {
                    callBack.callback(new Bundle());
                }
            }
        });
        return this;
    }

    public ClickDialog setTxt(String txt) {
        ((TextView) findViewById(R.id.click_txt)).setText(txt);
        return this;
    }

    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }
}
