package com.renravio.beilunpatient;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import hospitalserver.HospitalServer;

import java.util.concurrent.Callable;

/**
 * The stub hospital server for the tests, and waiting for the app's worker threads to answer.
 */
public final class Server {

    private Server() {
    }

    public static HospitalServer get() {
        try {
            return HospitalServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper until done holds, or fails after ten seconds. */
    public static void await(Callable<Boolean> done) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (done.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting for the app");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
