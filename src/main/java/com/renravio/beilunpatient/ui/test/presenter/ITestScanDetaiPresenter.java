/*
 * Declares the Blrmyy detail query, plus access to and release of the presenter's collected Rx
 * subscriptions.
 */
package com.renravio.beilunpatient.ui.test.presenter;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public interface ITestScanDetaiPresenter {

    void inquireBlrmyyAssayDetail(Map<String, String> param);

    CompositeSubscription getCompositeSubscription();

    void UnSubObservers();
}
