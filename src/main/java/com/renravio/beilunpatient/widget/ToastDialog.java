/*
 * A short-lived message dialog that shows the given text and closes itself about 1.5 seconds after
 * it is created.
 */
package com.renravio.beilunpatient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.renravio.beilunpatient.R;

public class ToastDialog extends Dialog {
	private String title="";
	private TextView tv;
	public ToastDialog(Context context,String name) {
		super(context, R.style.loadingDialogStyle);
		this.title=name;
	}
	private ToastDialog(Context context, String content, int theme) {
		super(context, theme);
		this.title=content;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_toast);
		tv=(TextView) findViewById(R.id.showTxt);
		tv.setText(title);
		// The Handler posts to the looper of the thread running onCreate, so dismiss runs there
		// 1500 ms later, once per creation.
		Handler handler=new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				dismiss();
			}
		}, 1500);
	}
	
}
