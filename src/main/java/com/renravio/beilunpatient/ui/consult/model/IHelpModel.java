/*
 * Abstracts attachment lookups: form fields go in as a map and the file record comes back as an
 * Observable.
 */
package com.renravio.beilunpatient.ui.consult.model;

import com.renravio.beilunpatient.ui.consult.bean.MailFileBean;

import java.util.Map;

import rx.Observable;

public interface IHelpModel {
    Observable<MailFileBean> getFileData(Map<String, String> map);
}
