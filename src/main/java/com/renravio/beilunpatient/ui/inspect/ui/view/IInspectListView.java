/*
 * A callback through which a list screen receives inspection rows wrapped in a BaseEntity of
 * CheckRowSet.
 */
package com.renravio.beilunpatient.ui.inspect.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.inspect.bean.CheckRowSet;

public interface IInspectListView {
    void showInspectList(BaseEntity<CheckRowSet> jtInspect_baseEntity);
}
