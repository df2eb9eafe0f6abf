/*
 * Repository for the single DNS server settings record: getDnsServers returns the first stored
 * DnsServers row or null, and save persists a new one.
 */
package com.vmware.vshield.vsm.vsmconfig.dao;

import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vsmconfig.model.DnsServers;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

@Repository
public class DnsServerDao {

    @PersistenceContext
    private EntityManager entityManager;

    public DnsServers getDnsServers() {
        String query = "from " + DnsServers.class.getName();
        List<?> dnsServers = QueryUtils.createQuery(entityManager, DnsServers.class, query)
                                                         .getResultList();
        if (dnsServers == null || dnsServers.isEmpty()) {
            return null;
        }
        // Only the first row is returned, so a second saved row would never be read by this
        // method.
        return (DnsServers) dnsServers.get(0);
    }

    public void save(DnsServers dnsSettings) {
        entityManager.persist(dnsSettings);
    }

}
