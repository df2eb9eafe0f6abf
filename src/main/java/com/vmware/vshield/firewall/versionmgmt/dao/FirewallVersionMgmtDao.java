/*
 * Reads and writes the stored firewall switch state through a JPA entity manager, keyed by a
 * context id string. Lookups return null when no row exists, and saving inserts a new entity, so
 * callers look up first.
 */
package com.vmware.vshield.firewall.versionmgmt.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.versionmgmt.model.FirewallSwitchState;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

@Repository
public class FirewallVersionMgmtDao {
    @PersistenceContext
    private EntityManager em;

    private static final Logger log = Logger.getLogger();

    public FirewallSwitchState getFirewallState(String contextId) {
        return em.find(FirewallSwitchState.class, contextId);
    }

    public void saveFirewallState(FirewallSwitchState switchState) {
        // persist is only for a new entity, which is why initFirewallState saves only after
        // finding no existing row.
        em.persist(switchState);
    }
}
