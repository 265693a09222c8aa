package com.renravio.beilunpatient.ui.consult.bean;

import com.renravio.beilunpatient.base.BaseEntity;

/**
 * The server's answer to a file lookup: status "200" and the file's record.
 */
public class MailFileBean extends BaseEntity<MailFileDataBean> {
}
