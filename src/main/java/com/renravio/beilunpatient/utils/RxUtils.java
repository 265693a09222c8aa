package com.renravio.beilunpatient.utils;

import rx.subscriptions.CompositeSubscription;

public class RxUtils {

    /** The given composite while it is live, else a new one. */
    public static CompositeSubscription getNewCompositeSubIfUnsubscribed(CompositeSubscription subscription) {
        if (subscription == null || subscription.isUnsubscribed()) {
            return new CompositeSubscription();
        }
        return subscription;
    }
}
