/*
 * Entry point a view calls to start loading one attachment's file record from a map of form
 * fields.
 */
package com.renravio.beilunpatient.ui.consult.presenter;

import java.util.Map;

public interface IHelpPresent {
    void getFileData(Map<String, String> map);
}
