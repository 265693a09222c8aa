/*
 * Contract for requesting a reset SMS code, then resetting the password.
 */
package com.renravio.beilunpatient.ui.login.presenter;

import java.util.Map;

public interface IChangePasswordPresenter {
    void resetPasswordOfSms(Map<String, String> params);
    void resetPassword(Map<String, String> params);
}
