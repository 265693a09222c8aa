/*
 * A callback receiving a string wrapped in a BaseEntity, plus a dismiss request.
 */
package com.renravio.beilunpatient.ui.inspect.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;

public interface IInspectWeblView {
    void showInspectWeb(BaseEntity<String> baseEntity);
    void dismiss();
}
