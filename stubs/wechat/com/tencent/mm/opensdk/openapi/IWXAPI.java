/*
 * Stand-in for the WeChat SDK's IWXAPI (com.tencent.mm.opensdk.openapi): the members the app calls.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
