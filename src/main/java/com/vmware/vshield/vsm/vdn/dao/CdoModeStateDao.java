/*
 * Persists, merges, removes and looks up CdoModeState rows by VDN scope id, working directly on
 * the injected EntityManager. The add, update and delete methods need a transaction the caller has
 * already opened. Each one builds a state array of this and its argument, wraps it in a closure
 * and passes the closure, with a join-point static part, to the Spring transaction aspect. The
 * closure then calls the matching static do-method. Deletion reuses the scope-id lookup and only
 * logs an error when nothing matches.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.model.CdoModeState;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Repository
public class CdoModeStateDao {

    /**
     * Only doDelete writes to this logger.
     */
    private static final Logger logger;

    @PersistenceContext
    private EntityManager entityManager;

    /**
     * initStaticParts fills these in; each is passed to the aspect together with its closure.
     */
    private static JoinPoint.StaticPart addStaticPart;
    private static JoinPoint.StaticPart updateStaticPart;
    private static JoinPoint.StaticPart deleteStaticPart;

    static {
        // The static parts are built first, so no write method passes a null static part to the
        // aspect.
        initStaticParts();
        logger = Logger.getLogger();
    }

    /*
     * The transactional methods run their bodies through the transaction aspect.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void addCdoModeState(CdoModeState cdoModeState) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // The closures read state[1] back as the argument.
        Object[] state = new Object[] {this, cdoModeState};
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new CdoModeStateDao$AjcClosure1(state), addStaticPart);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void updateCdoModeState(CdoModeState cdoModeState) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[] {this, cdoModeState};
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new CdoModeStateDao$AjcClosure3(state), updateStaticPart);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void deleteCdoModeState(String vdnScopeId) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[] {this, vdnScopeId};
        // Here the argument is a scope id, not an entity; Closure5 resolves it in doDelete.
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new CdoModeStateDao$AjcClosure5(state), deleteStaticPart);
    }

    public CdoModeState getCdoModeStateByScopeId(String vdnSCopeId) {
        // The named query getStateByScopeId is bound to the scope id.
        List<CdoModeState> vdnContexts = QueryUtils.createNamedQuery(entityManager, CdoModeState.class, "getStateByScopeId", vdnSCopeId)
                                                   .getResultList();
        if (vdnContexts.isEmpty()) {
            return null;
        }
        // Only the first row is returned; any further rows for the same scope are ignored.
        return vdnContexts.get(0);
    }

    static final void doAdd(CdoModeStateDao dao, CdoModeState cdoModeState) {
        // persist makes the new entity managed in the current persistence context, which the
        // aspect has already checked.
        dao.entityManager.persist(cdoModeState);
    }

    static final void doUpdate(CdoModeStateDao dao, CdoModeState cdoModeState) {
        // merge copies the given state onto a managed instance, and the managed copy that merge
        // returns is not kept.
        dao.entityManager.merge(cdoModeState);
    }

    static final void doDelete(CdoModeStateDao dao, String vdnScopeId) {
        CdoModeState cdoModeState = dao.getCdoModeStateByScopeId(vdnScopeId);
        // A scope with no state is logged and skipped rather than raised, so deleting an unknown
        // scope id does not throw.
        if (cdoModeState == null) {
            logger.error("The cdo mode state for vdnscope {} does not exist, cannot process the deletion.",
                    new Object[] {vdnScopeId});
            return;
        }
        dao.entityManager.remove(cdoModeState);
    }

    /**
     * Builds one method-execution static part for each transactional method, giving its name,
     * class, parameter type, parameter name and void return.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("CdoModeStateDao.java", CdoModeStateDao.class);
        addStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addCdoModeState", "com.vmware.vshield.vsm.vdn.dao.CdoModeStateDao",
                "com.vmware.vshield.vsm.vdn.model.CdoModeState", "cdoModeState", "", "void"), 27);
        updateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateCdoModeState", "com.vmware.vshield.vsm.vdn.dao.CdoModeStateDao",
                "com.vmware.vshield.vsm.vdn.model.CdoModeState", "cdoModeState", "", "void"), 32);
        deleteStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteCdoModeState", "com.vmware.vshield.vsm.vdn.dao.CdoModeStateDao",
                "java.lang.String", "vdnScopeId", "", "void"), 37);
    }
}
