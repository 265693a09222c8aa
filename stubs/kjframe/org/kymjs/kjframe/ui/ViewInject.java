/*
 * Stand-in for KJFrame's ViewInject (org.kymjs.kjframe.ui), which no registry here serves.
 * Only toast(String) is called by this app: a short Toast on the application context.
 */
package org.kymjs.kjframe.ui;

import android.content.Context;
import android.widget.Toast;

public class ViewInject {

    public static void toast(String msg) {
        Toast.makeText(application(), msg, Toast.LENGTH_SHORT).show();
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
