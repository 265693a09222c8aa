/*
 * Stand-in for the push service's PushAgent (com.umeng.message). Push is not rebuilt here:
 * it keeps a locally made registration id and the aliases in SharedPreferences, and hands a
 * notification click to the handler the app registers.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final Context context;
    private final SharedPreferences store;
    private NotificationClickHandler clickHandler;

    /** What the app does when the user taps one of its notifications; custom is the message's extra. */
    public interface NotificationClickHandler {
        void onClick(Context context, String custom);
    }

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
        this.store = this.context.getSharedPreferences("push_agent", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void onAppStart() {
        getRegistrationId();
    }

    public String getRegistrationId() {
        String id = store.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        store.edit().putString("alias_" + type, alias).apply();
        callBack.onMessage(true, alias);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        boolean had = alias != null && alias.equals(store.getString("alias_" + type, null));
        if (had) {
            store.edit().remove("alias_" + type).apply();
        }
        callBack.onMessage(had, alias);
    }

    public void setNotificationClickHandler(NotificationClickHandler handler) {
        this.clickHandler = handler;
    }

    /** The device's side: the user tapped a notification whose extra is custom. */
    public void clickNotification(String custom) {
        if (clickHandler != null) {
            clickHandler.onClick(context, custom);
        }
    }
}
