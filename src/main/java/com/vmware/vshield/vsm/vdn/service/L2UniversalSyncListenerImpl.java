/*
 * Spring service that takes part in universal sync by registering itself with the replication
 * configuration service at startup. When asked, it reports which universal object categories exist
 * locally: global VNI ranges, global multicast ranges and imported controllers. Before a switch to
 * the standalone role, it removes any imported controller reference. Role transitions themselves
 * are only logged.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.UniversalSyncListener;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.vdn.model.RangeModel;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class L2UniversalSyncListenerImpl implements UniversalSyncListener {

    /**
     * Category names returned in the set from getObjectTypesWithUniversalObjects, one per kind of
     * universal object found.
     */
    private static final String VNI_POOL = "VniPool";
    private static final String MULTICAST_POOL = "MulticastPool";
    private static final String CONTROLLER = "Controller";

    @Autowired
    private ReplicationConfigurationService replicationConfigService;
    @Autowired
    private VdnIdManager vdnIdMgr;
    @Autowired
    private ControllerService controllerService;

    private static Logger logger = Logger.getLogger();

    /**
     * Registration happens after injection, since it needs replicationConfigService to be set.
     */
    @PostConstruct
    protected void init() {
        logger.info("Registering with Universal Sync Listener");
        replicationConfigService.registerUniversalSyncListener(this);
    }

    @Override
    public void onUniversalSyncRoleTransition(ReplicationRole oldRole, ReplicationRole newRole) {
        // No state changes on a role transition; the work for the standalone role is done in
        // performStandaloneRoleTransitionTasks.
        logger.debug("Role transition from {} to {}", oldRole, newRole);
    }

    @Override
    public Set<String> getObjectTypesWithUniversalObjects() {
        // A fresh set is built on each call. A pool is added only when vdnIdMgr returns a
        // non-null, non-empty range list for its key, and the controller entry only when an
        // imported controller exists. With none of these present, the result is an empty set.
        Set<String> typeList = new HashSet<String>();

        List<RangeModel> globalVniPool = vdnIdMgr
                .getResourceRanges("global_vdn_id");

        if (!CollectionUtils.isNullOrEmpty(globalVniPool)) {
            logger.info("Global VNI pool exists");
            typeList.add(VNI_POOL);
        }

        List<RangeModel> globalMulticastRangePool = vdnIdMgr
                .getResourceRanges("global_multicast_addr");

        if (!CollectionUtils.isNullOrEmpty(globalMulticastRangePool)) {
            logger.info("Global multicast range exists");
            typeList.add(MULTICAST_POOL);
        }

        if (controllerService.hasImportedController()) {
            logger.info("Imported controller exists");
            typeList.add(CONTROLLER);
        }

        return typeList;
    }

    @Override
    public void performStandaloneRoleTransitionTasks() {
        // Acts only when an imported controller exists, so calling it again after the reference
        // has been removed does nothing.
        if (controllerService.hasImportedController()) {
            logger.info("Removing imported controllers before changing the role to Standalone/Transit.");
            controllerService.removeExternalControllerReference();
        }
    }
}
