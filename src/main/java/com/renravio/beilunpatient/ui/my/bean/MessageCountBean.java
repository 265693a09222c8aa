package com.renravio.beilunpatient.ui.my.bean;

import com.renravio.beilunpatient.base.BaseEntity;

/**
 * The server's answer to the unread count: status "200" and the count as the first row.
 */
public class MessageCountBean extends BaseEntity<String> {
}
