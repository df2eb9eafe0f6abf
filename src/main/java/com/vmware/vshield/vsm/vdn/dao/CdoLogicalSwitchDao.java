/*
 * Creates, updates, deletes and looks up CdoLogicalSwitch records. Reads go either to
 * LifecycleManager or to named JPA queries on the injected EntityManager. Each write method uses
 * MANDATORY propagation, so the caller must already have a transaction open. Each write method
 * puts this and its argument in a state array, wraps the array in a closure and hands it, with a
 * join-point static part, to the Spring transaction aspect. The aspect then runs the matching
 * static do-method. The static initializer builds the static parts, so they exist before any write
 * runs.
 */
package com.vmware.vshield.vsm.vdn.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.model.CdoLogicalSwitch;

import java.util.Collection;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Repository
public class CdoLogicalSwitchDao {

    private static Logger logger;

    @Autowired
    private LifecycleManager lifecycleManager;

    @PersistenceContext
    private EntityManager entityManager;

    /**
     * These describe the execution join points of create, update and deleteById for the aspect;
     * initStaticParts fills them in.
     */
    private static JoinPoint.StaticPart createStaticPart;
    private static JoinPoint.StaticPart updateStaticPart;
    private static JoinPoint.StaticPart deleteByIdStaticPart;

    static {
        // This runs first, so the static parts are set before any write method passes them to the
        // aspect.
        initStaticParts();
        logger = Logger.getLogger();
    }

    /**
     * The constructor is package-private, so code outside this package cannot construct the DAO
     * directly.
     */
    CdoLogicalSwitchDao() {
    }

    /*
     * The transactional methods run their bodies through the transaction aspect.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void create(CdoLogicalSwitch cdoLogicalSwitch) {
        // Gets the transaction aspect instance, which enforces the MANDATORY rule before it runs
        // the closure.
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // The closure reads index 1 back as state[1]; index 0 holds this.
        Object[] state = new Object[] {this, cdoLogicalSwitch};
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new CdoLogicalSwitchDao$AjcClosure1(state), createStaticPart);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void update(CdoLogicalSwitch cdoLogicalSwitch) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[] {this, cdoLogicalSwitch};
        // This follows the same path as create, except that Closure3 calls doUpdate.
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new CdoLogicalSwitchDao$AjcClosure3(state), updateStaticPart);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void deleteById(String cdoLogicalSwitchId) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        Object[] state = new Object[] {this, cdoLogicalSwitchId};
        // Closure5 later loads the switch by this id and deletes it.
        aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new CdoLogicalSwitchDao$AjcClosure5(state), deleteByIdStaticPart);
    }

    public CdoLogicalSwitch get(String cdoLSId) {
        // Lookup by identifier goes through LifecycleManager, not through the EntityManager.
        return lifecycleManager
                .findByIdentifier(CdoLogicalSwitch.class, cdoLSId);
    }

    public Collection<CdoLogicalSwitch> getAll() {
        // The named query getAllCdoLogicalSwitches takes no parameters here.
        return QueryUtils.createNamedQuery(
                entityManager,
                CdoLogicalSwitch.class,
                "getAllCdoLogicalSwitches")
                .getResultList();
    }

    public CdoLogicalSwitch getCdoLogicalSwitchByScopeId(String vdnScopeId) {
        Collection<CdoLogicalSwitch> cdoLogicalSwitches =
                QueryUtils.createNamedQuery(entityManager, CdoLogicalSwitch.class, "getCdoLogicalSwitchByScopeId", vdnScopeId)
                .getResultList();

            // When the scope has no switch, the method returns null instead of throwing.
            if (cdoLogicalSwitches.isEmpty()) {
                return null;
            }

            // Only the first row is returned; any further matches for the same scope id are
            // ignored.
            return cdoLogicalSwitches.iterator().next();
    }

    static final void doCreate(CdoLogicalSwitchDao dao, CdoLogicalSwitch cdoLogicalSwitch) {
        // This is reached only through Closure1, so it runs inside the transaction the aspect
        // checked; the true flag goes straight to LifecycleManager.save.
        dao.lifecycleManager.save(cdoLogicalSwitch, true);
    }

    static final void doUpdate(CdoLogicalSwitchDao dao, CdoLogicalSwitch cdoLogicalSwitch) {
        dao.lifecycleManager.update(cdoLogicalSwitch, true);
    }

    static final void doDeleteById(CdoLogicalSwitchDao dao, String cdoLogicalSwitchId) {
        // The delete works on the loaded entity, so the id is resolved with get before
        // LifecycleManager.delete is called.
        CdoLogicalSwitch cdoLogicalSwitch = dao.get(cdoLogicalSwitchId);
        dao.lifecycleManager.delete(cdoLogicalSwitch, true);
    }

    /**
     * Builds one method-execution static part for each transactional method, giving its name,
     * declaring class, parameter type, parameter name and void return.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("CdoLogicalSwitchDao.java", CdoLogicalSwitchDao.class);
        createStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "create", "com.vmware.vshield.vsm.vdn.dao.CdoLogicalSwitchDao",
                "com.vmware.vshield.vsm.vdn.model.CdoLogicalSwitch", "cdoLogicalSwitch", "", "void"), 37);
        updateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "update", "com.vmware.vshield.vsm.vdn.dao.CdoLogicalSwitchDao",
                "com.vmware.vshield.vsm.vdn.model.CdoLogicalSwitch", "cdoLogicalSwitch", "", "void"), 42);
        deleteByIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteById", "com.vmware.vshield.vsm.vdn.dao.CdoLogicalSwitchDao",
                "java.lang.String", "cdoLogicalSwitchId", "", "void"), 51);
    }
}
