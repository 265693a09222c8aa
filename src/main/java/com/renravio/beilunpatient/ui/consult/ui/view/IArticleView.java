/*
 * The callback Frag_Consult implements and hands to ArticlePresenter to receive each page of
 * article results.
 */
package com.renravio.beilunpatient.ui.consult.ui.view;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.consult.bean.NewsInfoBean;

public interface IArticleView {
    void showArticlePageList(BaseListEntity<NewsInfoBean> articleBeanBaseListEntity);
}
