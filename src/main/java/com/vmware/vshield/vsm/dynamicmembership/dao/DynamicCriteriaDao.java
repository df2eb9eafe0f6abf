package com.vmware.vshield.vsm.dynamicmembership.dao;

import com.vmware.vshield.vsm.dynamicmembership.service.DynamicCriteriaInfo;

import java.util.Collection;

/**
 *
 * DAO to query dynamic criteria related information
 *
 */
public interface DynamicCriteriaDao {

    /**
     * Retrives the dynamic criteria values for the criteria objects list
     *
     * @param criteriaIds
     *            criteria object IDs
     * @return Collection of dynamic criteria info
     */
    Collection<DynamicCriteriaInfo> getCriteriaInfo(Collection<String> criteriaIds);

}
