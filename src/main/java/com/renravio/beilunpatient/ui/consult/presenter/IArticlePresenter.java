/*
 * Entry point a view calls to start loading a page of articles from a map of form fields.
 */
package com.renravio.beilunpatient.ui.consult.presenter;

import java.util.Map;

public interface IArticlePresenter {
    void inquireArticlePageList(Map<String, String> map);
}
