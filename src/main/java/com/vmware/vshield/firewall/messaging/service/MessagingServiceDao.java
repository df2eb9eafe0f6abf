/*
 * Exposes the container-injected EntityManager's flush mode as a boolean toggle between AUTO and
 * COMMIT, and lets callers force a flush.
 */
package com.vmware.vshield.firewall.messaging.service;

import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

@Repository
public class MessagingServiceDao {

    @PersistenceContext
    private EntityManager em;

    public boolean getAutoFlushMode() {
        // Returns true only for AUTO; COMMIT gives false.
        if (em.getFlushMode() == FlushModeType.AUTO) {
            return true;
        }
        return false;
    }

    public void setAutoFlushMode(boolean enable) {
        // Passing false selects COMMIT, which defers flushing until commit.
        em.setFlushMode(enable ? FlushModeType.AUTO : FlushModeType.COMMIT);
    }

    public void flush() {
        em.flush();
    }
}
