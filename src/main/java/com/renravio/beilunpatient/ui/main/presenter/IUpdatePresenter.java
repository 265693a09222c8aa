package com.renravio.beilunpatient.ui.main.presenter;

public interface IUpdatePresenter {
    /**
     * Asks the server for the latest version of the app.
     */
    void update();
}
