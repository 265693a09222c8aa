/*
 * Callback for a view that shows the offline body check list: it gets the list, or fail when no
 * reply arrives.
 */
package com.renravio.beilunpatient.ui.bodyCheck.ui.view;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.bodyCheck.bean.BodyCheckHosBean;

public interface IHosView {

    /**
     * 查询线下体检列表
     **/
    public void inquireBodyTestList(BaseListEntity<BodyCheckHosBean> data);

    /** The request failed without a reply. */
    void fail();
}
