/*
 * The callback a detail screen implements to receive one news-detail result wrapped in
 * BaseListEntity.
 */
package com.renravio.beilunpatient.ui.consult.ui.view;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.consult.bean.NewsDetailBean;

public interface IArticleDetailView {
    void inquireNewsDetailForIndex(BaseListEntity<NewsDetailBean> newsDetailBeanBaseListEntity);
}
