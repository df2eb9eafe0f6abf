/*
 * Listens for data change notifications and keeps the Hardware Gateway Replication Cluster in step
 * with host deletions. handleChange drops every notification that is not about a host system. For
 * a host DELETE it takes the notification's id and passes it to removePtepHostFromCluster, which
 * looks up the cluster host by that id through PtepClusterDao and deletes it if found. All other
 * change types for hosts are only logged at debug level.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.vdn.dao.PtepClusterDao;
import com.vmware.vshield.vsm.vdn.model.PtepClusterHost;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.transaction.annotation.Transactional;

@MessageEndpoint
public class VdnDataChangeHandler implements DataChangeNotificationHandler {

    private static final Logger logger;

    @Autowired
    private PtepClusterDao ptepClusterDao;

    static {
        logger = Logger.getLogger();
    }

    /**
     * Receives data change notifications from the "vimDataChange" channel and
     * removes deleted hosts from the Hardware Gateway Replication Cluster.
     * 
     * @see DataChangeNotification
     */
    @Override
    @ServiceActivator(inputChannel = "vimDataChange")
    public void handleChange(DataChangeNotification dataChange) {
        // The object type is read before the change type so that non-host notifications return at
        // once, with no logging.
        ObjectType otype = dataChange.getIdentifier().getObjectType();
        // this handler ignores notifications for objects other than hosts
        if (!VimObjectTypeBinding.HOST_SYSTEM.getObjectType().equals(otype)) {
            return;
        }

        switch (dataChange.getType()) {

        case DELETE:
            logger.debug("Handling DCN {} for id: {}", new Object[] { dataChange.getType().toString(),
                dataChange.getIdentifier() });
            // The id from the notification is used directly as the host id in the cluster lookup.
            String mobId = dataChange.getIdentifier().getId();
            removePtepHostFromCluster(mobId);
            break;
        default:
            logger.debug("Ignoring DCN {} for id: {}", new Object[] { dataChange.getType().toString(),
                dataChange.getIdentifier() });
            break;
        }

    }

    @Transactional
    private void removePtepHostFromCluster(String hostId) {

        PtepClusterHost ptepClusterHost = ptepClusterDao.getClusterHostByHostMoid(hostId);
        // A host that is not in the cluster is logged and skipped, so repeated or unrelated delete
        // notifications cause no error.
        if (ptepClusterHost == null) {
            logger.info("Host {} does not exist in the Hardware Gateway Replication Cluster.", hostId);
            return;
        }
        // The entity found by the lookup is the one that gets deleted.
        ptepClusterDao.deletePtepClusterHost(ptepClusterHost);
        logger.info("Successfully deleted Host {} from Hardware Gateway Replication Cluster", hostId);
    }
}
