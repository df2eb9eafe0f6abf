/*
 * Reads and sets the flush mode of the injected JPA EntityManager as a boolean, where true is AUTO
 * and false is COMMIT, and flushes pending changes on demand.
 */
package com.vmware.vshield.vsm.translation.service;

import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

@Repository
public class TranslationServiceDao {

    @PersistenceContext
    private EntityManager em;

    public boolean getAutoFlushMode() {
        // Any mode other than AUTO, including COMMIT, reports false.
        if (em.getFlushMode() == FlushModeType.AUTO) {
            return true;
        }
        return false;
    }

    public void setAutoFlushMode(boolean auto) {
        em.setFlushMode(auto ? FlushModeType.AUTO : FlushModeType.COMMIT);
    }

    /*
     * Writes all pending changes to the db.
     */
    public void flush() {
        em.flush();
    }
}
