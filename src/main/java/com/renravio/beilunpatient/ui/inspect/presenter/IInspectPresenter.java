/*
 * Presenter contract for requesting a check report page list with parameters.
 */
package com.renravio.beilunpatient.ui.inspect.presenter;

import java.util.Map;

public interface IInspectPresenter {
  /**
   * 检查报告列表
   * @param praise
   */
  void inquireBlrmyyCheckPageList(Map<String,String> praise);

}
