/*
 * Two callbacks for choosing a template: one receives the template types, the other the templates,
 * each inside a BaseEntity.
 */
package com.renravio.beilunpatient.ui.satisfaction.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.satisfaction.bean.TemplateBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.TemplateTypeBean;

public interface ITemplateView {
    //查询模板类型
   public void inquireSatisfactionTemplateTypeList(BaseEntity<TemplateTypeBean> s);

    public void inquireSatisfactionTemplateList(BaseEntity<TemplateBean> s);

}
