package com.renravio.beilunpatient.ui.satisfaction.presenter;

import java.util.Map;

/**
 * Queries template types and templates. Both methods return nothing.
 */
public interface ITemplatePresenter {

    /**
     * 查询模板类型列表
     * @param map satisfactionId, jzkh
     */
    void inquireSatisfactionTemplateTypeList(Map<String, String> map);

    /**
     * 查询模板列表
     * @param map jzkh, templateType
     */
    void inquireSatisfactionTemplateList(Map<String, String> map);
}
