/*
 * Reads and writes controller connectivity records, each pairing a source controller id with a
 * destination IP and a ping status, through JPA named queries on the injected entity manager.
 * Lookups need no transaction, while add, update and remove require one already open in the
 * caller. Removal first finds the record by source and destination, so the entity handed to remove
 * is managed by the same persistence context.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.QueryUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerConnectivityInfo;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class ControllerConnectivityInfoDao {

    private static final Logger logger = Logger.getLogger();

    /**
     * Container-injected persistence context shared by every query and write below, so entities
     * read here are managed in the caller's transaction.
     */
    @PersistenceContext
    private EntityManager entityManager;

    public List<ControllerConnectivityInfo> getAllControllerConnectivityInfo() {
        TypedQuery<ControllerConnectivityInfo> query =
                QueryUtils.createNamedQuery(entityManager, ControllerConnectivityInfo.class,
                        "getAllConnectivityInfo");
        return query.getResultList();
    }

    /**
     * Returns only the destination IPs, not whole records, for the given source controller; the
     * list is empty when it has none.
     */
    public List<String> getControllerPingingDestIpBySrcId(String srcControllerId) {
        TypedQuery<String> query =
                QueryUtils.createNamedQuery(entityManager, String.class, "getPingingDestIpBySrc",
                        srcControllerId);
        return query.getResultList();
    }

    public List<ControllerConnectivityInfo> getControllerConnectivityInfoBySrcId(
            String srcControllerId) {
        TypedQuery<ControllerConnectivityInfo> query =
                QueryUtils.createNamedQuery(entityManager, ControllerConnectivityInfo.class,
                        "getConnectivityInfoBySrc", srcControllerId);
        return query.getResultList();
    }

    public ControllerConnectivityInfo getControllerConnectivityInfoBySrcAndDest(
            String srcControllerId, String destIpAddress) {
        TypedQuery<ControllerConnectivityInfo> query =
                QueryUtils.createNamedQuery(entityManager, ControllerConnectivityInfo.class,
                        "getConnectivityInfoBySrcAndDest", srcControllerId, destIpAddress);
        // Reading a list instead of a single result turns "no row" into a null return rather than
        // an exception; if several rows match one source and destination, whichever the query
        // yields first is used.
        List<ControllerConnectivityInfo> resultList = query.getResultList();
        if (resultList.isEmpty()) {
            return null;
        }
        return resultList.get(0);
    }

    /**
     * MANDATORY makes Spring throw if no transaction is active, so callers must open one; the
     * persisted row is written when that outer transaction flushes or commits.
     */
    @Transactional(propagation = Propagation.MANDATORY)
    public void addControllerConnectivityInfo(ControllerConnectivityInfo connectivityInfo) {
        this.entityManager.persist(connectivityInfo);
        logger.debug("The connectivity info created for controller {}. [dest: {}, result: {}].",
                connectivityInfo.getSrcControllerId(), connectivityInfo.getDestIpAddress(),
                connectivityInfo.getPingStatus());

    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void updateControllerConnectivityInfo(ControllerConnectivityInfo connectivityInfo) {
        // merge copies the state of a possibly detached instance onto a managed one; the argument
        // itself stays unmanaged, and the managed copy returned by merge is discarded here.
        this.entityManager.merge(connectivityInfo);
        logger.debug("The connectivity info updated for controller {}. [dest: {}, result: {}].",
                connectivityInfo.getSrcControllerId(), connectivityInfo.getDestIpAddress(),
                connectivityInfo.getPingStatus());
    }

    @Transactional(propagation = Propagation.MANDATORY)
    public void removeControllerConnectivityInfo(String srcControllerId, String destIp) {

        // Looking the entity up through this context yields a managed instance, which remove
        // requires; a detached object passed straight to remove would be rejected.
        ControllerConnectivityInfo existInfo =
                this.getControllerConnectivityInfoBySrcAndDest(srcControllerId, destIp);

        if (existInfo == null) {
            logger.error("The controller connectivity info from {} to {} does not exist,"
                    + " cannot process the deletion.", srcControllerId, destIp);
            // A missing record is logged and ignored rather than thrown, so removing the same pair
            // twice makes the second call a no-op.
            return;
        }
        this.entityManager.remove(existInfo);
        logger.debug("Removed connectivity info for controller {}. [dest: {}]",
                existInfo.getSrcControllerId(), existInfo.getDestIpAddress());

    }
}
