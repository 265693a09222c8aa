/*
 * Stand-in for the push service's UTrack (com.umeng.message): only its alias callback.
 */
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
