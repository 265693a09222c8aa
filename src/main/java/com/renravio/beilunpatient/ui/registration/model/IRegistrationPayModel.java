/*
 * Model contract with one call, generatePayOrder, which returns a bare String Observable.
 */
package com.renravio.beilunpatient.ui.registration.model;

import java.util.Map;

import rx.Observable;

public interface IRegistrationPayModel {

    Observable<String> generatePayOrder(Map<String, String> map);
}
