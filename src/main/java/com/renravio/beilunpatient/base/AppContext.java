package com.renravio.beilunpatient.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.renravio.beilunpatient.ui.main.ui.MainActivity;
import com.umeng.message.PushAgent;

/**
 * The application. It starts the push agent, keeps the device token, and stores the extra of a
 * tapped push notification in custom, where MainActivity picks it up on resume.
 */
public class AppContext extends Application {

    private static AppContext instance;

    public static String device_token;

    public PushAgent mPushAgent;

    /** The extra of the last tapped push notification (JSON of PushData); empty once handled. */
    public String custom;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mPushAgent = PushAgent.getInstance(this);
        device_token = mPushAgent.getRegistrationId();
        mPushAgent.setNotificationClickHandler(new PushAgent.NotificationClickHandler() {
            @Override
            public void onClick(Context context, String extra) {
                custom = extra;
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                context.startActivity(intent);
            }
        });
    }
}
