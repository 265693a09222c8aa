/*
 * Stand-in for the WeChat SDK's WXAPIFactory (com.tencent.mm.opensdk.openapi). There is no WeChat
 * client on this device: registering keeps the app id, and every request is refused, so a
 * payment stays unpaid.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(appId);
    }

    static class StandInApi implements IWXAPI {
        String appId;

        StandInApi(String appId) {
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return appId != null;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            return false;
        }
    }
}
