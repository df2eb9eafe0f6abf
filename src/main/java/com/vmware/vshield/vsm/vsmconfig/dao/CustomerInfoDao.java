/*
 * Repository for CustomerInfo that treats the table as holding a single record. getCustomerInfo
 * returns the first row found, or null when there are none, and save persists a new entity.
 */
package com.vmware.vshield.vsm.vsmconfig.dao;

import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vsmconfig.model.CustomerInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

/**
 * This class handles all under lying CustomerInfo operation.
 * <p>
 */
@Repository
public class CustomerInfoDao {

    private static final String FROM_QUERY = "from " + CustomerInfo.class.getName();

    @PersistenceContext
    EntityManager               entityManager;

    public CustomerInfo getCustomerInfo() {
        // Rows beyond the first are ignored, and no ordering is given, so which row comes first is
        // left to the database.
        List<?> customerInfoList = QueryUtils.createQuery(entityManager, CustomerInfo.class, FROM_QUERY)
                                             .getResultList();
        if (customerInfoList == null || customerInfoList.isEmpty()) {
            return null;
        }
        return (CustomerInfo) customerInfoList.get(0);
    }

    public void save(CustomerInfo customerInfo) {
        entityManager.persist(customerInfo);
    }
}
