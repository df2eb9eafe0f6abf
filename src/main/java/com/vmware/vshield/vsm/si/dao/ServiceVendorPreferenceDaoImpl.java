package com.vmware.vshield.vsm.si.dao;

import com.vmware.vshield.vsm.utils.QueryUtils;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

/**
 * DAO that provides data access methods used by the {@link com.vmware.vshield.vsm.si.model.ServiceVendorPreference} entity
 */
@Repository
public class ServiceVendorPreferenceDaoImpl implements ServiceVendorPreferenceDao {
    /**
     * Injected by the persistence container and must be set before the query below runs.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    public String gerPreferenceValue(String serviceId, String preferenceName) {
        // Runs the named query with the service id and the preference name as its two parameters.
        List<String> preferenceValues = QueryUtils
                .createNamedQuery(entityManager, String.class, "getPreferenceValue", serviceId, preferenceName)
                .getResultList();
        // only the first matching value is used
        for (String preferenceValue : preferenceValues) {
            return preferenceValue;
        }
        // Reached only when the query returns no rows.
        return null;
    }
}
