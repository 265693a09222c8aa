/*
 * Stand-in for the WeChat SDK's WXAPIFactory (com.tencent.mm.opensdk.openapi). There is no WeChat
 * client on this device: registering keeps the app id (in registered, as the client would), and
 * every request is refused, so a payment stays unpaid.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import java.util.HashSet;
import java.util.Set;

public class WXAPIFactory {

    /** The app ids registered with the stand-in client. */
    public static final Set<String> registered = new HashSet<String>();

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
            if (appId != null) {
                registered.add(appId);
            }
            return appId != null;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            return false;
        }
    }
}
