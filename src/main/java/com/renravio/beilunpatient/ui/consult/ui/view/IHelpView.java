/*
 * The callback that delivers a MailFileBean result to its implementer.
 */
package com.renravio.beilunpatient.ui.consult.ui.view;

import com.renravio.beilunpatient.ui.consult.bean.MailFileBean;

public interface IHelpView {
    void getFileData(MailFileBean mailFileBean);
}
