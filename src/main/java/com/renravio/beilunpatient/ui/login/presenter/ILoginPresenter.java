/*
 * Contract for submitting login parameters to start a patient login.
 */
package com.renravio.beilunpatient.ui.login.presenter;

import java.util.Map;

public interface ILoginPresenter {
    void dologin(Map<String, String> params);
}
