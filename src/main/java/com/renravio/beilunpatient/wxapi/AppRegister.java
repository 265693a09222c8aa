/*
 * A broadcast receiver that registers the app with the WeChat Open SDK whenever it receives any
 * broadcast.
 */
package com.renravio.beilunpatient.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// 将该app注册到微信
		IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		// The literal is passed as the app id, and registration repeats on every broadcast.
		api.registerApp("WECHAT_APP_ID");
	}
}
