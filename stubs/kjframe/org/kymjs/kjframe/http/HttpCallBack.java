/*
 * Stand-in for KJFrame's HttpCallBack (org.kymjs.kjframe.http), which no registry here serves.
 * KJHttp calls one of these on the main thread when the request ends.
 */
package org.kymjs.kjframe.http;

public abstract class HttpCallBack {

    public void onSuccess(String t) {
    }

    public void onFailure(int errorNo, String strMsg) {
    }
}
