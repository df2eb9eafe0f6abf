/*
 * Stores host tunable override rows through a JPA entity manager that the container injects. One
 * named query reads all rows, merge writes a single row, and a second named query is run as a bulk
 * update for deletion.
 */
package com.vmware.vshield.vsm.hosttunables.dao;

import com.vmware.vshield.vsm.hosttunables.model.HostTunablesInfo;
import com.vmware.vshield.vsm.utils.QueryUtils;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

@Repository
public class HostTunablesDao {

    /**
     * Every method uses this field, so it only works when the persistence container has injected
     * it. With the package-private constructor alone it stays null.
     */
    @PersistenceContext
    private EntityManager entityManager;

    HostTunablesDao() {
    }

    public List<HostTunablesInfo> getAllHostTunablesInfo() {
        return QueryUtils.createNamedQuery(entityManager, HostTunablesInfo.class, "getAllHostTunableInfos")
                .getResultList();
    }

    public void updateHostTunables(HostTunablesInfo hostTunablesInfo) {
        // The managed copy that merge returns is discarded, so the argument object stays detached
        // after the call.
        entityManager.merge(hostTunablesInfo);
    }

    public void deleteOverriddenHostTunables() {
        QueryUtils.createNamedQuery(entityManager, "deleteAllHostTunableInfos").executeUpdate();
    }

}
