/*
 * Entry point the detail screen calls to start loading one article's detail from a map of form
 * fields.
 */
package com.renravio.beilunpatient.ui.consult.presenter;

import java.util.Map;

public interface IArticleDetailPresenter {
    void inquireNewsDetailForIndex(Map<String, String> map);
}
