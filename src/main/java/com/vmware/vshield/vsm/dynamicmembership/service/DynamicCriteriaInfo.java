package com.vmware.vshield.vsm.dynamicmembership.service;

/**
 * Key, operator and value of one dynamic criteria, read without loading the entity. Built by
 * the constructor expression of DynamicCriteriaDao.getCriteriaInfo.
 */
public class DynamicCriteriaInfo {

    private final String key;
    private final CriteriaType criteria;
    private final String value;

    public DynamicCriteriaInfo(String key, CriteriaType criteria, String value) {
        this.key = key;
        this.criteria = criteria;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public CriteriaType getCriteria() {
        return criteria;
    }

    public String getValue() {
        return value;
    }
}
