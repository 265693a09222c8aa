/*
 * Stand-in for the WeChat SDK's BaseReq (com.tencent.mm.opensdk.modelbase). Payment is not
 * rebuilt here.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
