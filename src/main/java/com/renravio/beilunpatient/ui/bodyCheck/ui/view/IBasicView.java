/*
 * A view implements this callback to receive the queried basic body check list.
 */
package com.renravio.beilunpatient.ui.bodyCheck.ui.view;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.bodyCheck.bean.BodyCheckBasicBean;

public interface IBasicView {
    /**
     * 查询基础体检列表
     **/
    public void inquireHomdeDocBodyTest(BaseListEntity<BodyCheckBasicBean> data);
}
