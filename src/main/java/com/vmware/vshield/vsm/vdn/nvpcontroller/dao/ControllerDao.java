/*
 * Looks up, counts, creates, updates and deletes controller entities. Most reads run JPA named
 * queries on the injected entity manager, while lookup by object id, creation and deletion go
 * through the lifecycle manager instead. Single-controller lookups by IP, VM id or VM instance
 * UUID return null when nothing matches, whereas removeController throws for an unknown id. The
 * write methods require a transaction already opened by the caller.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class ControllerDao {

    private static final Logger logger = Logger.getLogger();

    @Autowired
    private LifecycleManager lifecycleManager;

    @PersistenceContext
    private EntityManager entityManager;

    public Controller getControllerByIp(String ip) {
        TypedQuery<Controller> q =
                QueryUtils.createNamedQuery(entityManager, Controller.class, "getByControllerIp",
                        ip);

        List<Controller> controllers = q.getResultList();
        if (controllers.isEmpty())
            return null;
        else {
            // The assert only runs when the JVM has assertions enabled; otherwise, if several rows
            // share the IP, the first one is returned without any error.
            assert (controllers.size() == 1);
            return controllers.get(0);
        }
    }

    public Controller getController(String objectId) {
        // Unlike the IP and VM lookups, this resolves by object identifier through the lifecycle
        // manager rather than a named query.
        return lifecycleManager.findByIdentifier(Controller.class, objectId);
    }

    public List<Controller> getAllControllers() {
        TypedQuery<Controller> query =
                QueryUtils.createNamedQuery(this.entityManager, Controller.class,
                        "getAllController");
        return query.getResultList();
    }

    public List<Controller> getAllDeployedControllers() {
        TypedQuery<Controller> query =
                QueryUtils.createNamedQuery(this.entityManager, Controller.class,
                        "getAllDeployedCtrl");

        return query.getResultList();
    }

    public List<String> getAllControllerIds() {
        TypedQuery<String> query =
                QueryUtils.createNamedQuery(this.entityManager, String.class,
                        "getAllControllerIds");

        return query.getResultList();
    }

    public Controller getControllerByVmId(String vmId) {
        TypedQuery<Controller> query =
                QueryUtils.createNamedQuery(this.entityManager, Controller.class,
                        "getControllerByVmId", vmId);
        List<Controller> ctrls = query.getResultList();
        if (ctrls.isEmpty()) {
            return null;
        }
        else {
            // Same rule as the IP lookup: at most one controller is expected per VM id, checked
            // only when assertions are enabled.
            assert (ctrls.size() == 1);
            return ctrls.get(0);
        }
    }

    public Controller getControllerByVmInstanceUuid(String vmInstanceUuid) {
        TypedQuery<Controller> query =
                QueryUtils.createNamedQuery(this.entityManager, Controller.class,
                        "getControllerByVmInstanceUuid", vmInstanceUuid);
        List<Controller> ctrls = query.getResultList();

        if(ctrls.isEmpty()) {
            return null;
        }

        assert (ctrls.size() == 1);
        return ctrls.get(0);
    }

    public Set<String> getAllUuid() {
        TypedQuery<String> query =
                QueryUtils.createNamedQuery(this.entityManager, String.class,
                        "getAllControllerUuid");
        List<String> uuids = query.getResultList();
        // Copying into a HashSet drops duplicates and ordering; for example, query rows a, b, a
        // give the set {a, b}.
        Set<String> uuidSet = new HashSet<String>();
        uuidSet.addAll(uuids);
        return uuidSet;
    }

    public List<Controller> getAllLocalCreated(String id) {
        TypedQuery<Controller> q =
                QueryUtils.createNamedQuery(entityManager, Controller.class, "getAllControllerLocalCreated", id);
        return q.getResultList();
    }

    public int getTotalNumberOfControllers() {
        TypedQuery<Long> query =
                QueryUtils.createNamedQuery(this.entityManager, Long.class,"getNumberCtrl");
        List<Long> objNumber = query.getResultList();

        // A null list or a null first value yields -1, so callers can tell an unavailable count
        // apart from a real zero; a Long count of 3 comes back as the int 3.
        if (objNumber == null || objNumber.get(0) == null) {
            return -1;
        } else {
            return objNumber.get(0).intValue();
        }
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void addController(Controller controller) {
        // Creation is delegated to the lifecycle manager rather than persisted directly, unlike
        // updateController, which merges through the entity manager.
        this.lifecycleManager.save(controller, true);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public Object updateController(Object controller) {
        logger.debug("Updating object : " + controller);
        // Returns the managed copy produced by merge; callers should keep using that return value,
        // because the object passed in stays detached.
        return this.entityManager.merge(controller);
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void removeController(String objectId) {
        Controller controller = lifecycleManager.findByIdentifier(Controller.class, objectId);
        // An unknown id raises ObjectNotFoundException instead of being ignored as in the
        // connectivity DAO, so callers must handle deleting an absent controller.
        if (controller == null) {
            throw new ObjectNotFoundException(objectId);
        }
        this.lifecycleManager.delete(controller, true);
    }
}
