package com.renravio.beilunpatient.ui.my.bean;

import com.renravio.beilunpatient.base.BaseEntity;

/**
 * The server's answer to the notification list: status "200", a message and the rows.
 */
public class MessageInfoBean extends BaseEntity<MessageInfoBeanDate> {
}
