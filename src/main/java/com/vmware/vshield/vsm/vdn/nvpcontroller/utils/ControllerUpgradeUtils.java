package com.vmware.vshield.vsm.vdn.nvpcontroller.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.nwfabric.service.impl.NetworkFabricMetaInfo;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ControllerUpgradeStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.NvpRestClientManagerImpl;

import java.io.File;
import java.util.HashSet;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * State of a controller cluster upgrade: whether it changes the controllers' OS (the
 * "ControllerOSUpgrade" context of the key-value store), and the upgrade status of each controller.
 */
@Component
public class ControllerUpgradeUtils {
    private static final Logger logger = Logger.getLogger();

    @Autowired
    private ControllerDao controllerDao;

    @Autowired
    private NvpRestClientManagerImpl nvpClientManager;

    @Autowired
    private ControllerServiceUtils controllerServiceUtils;

    @Autowired
    private NetworkFabricMetaInfo metaInfo;

    @Autowired
    private ReplicationConfigurationService replicationService;

    @Value("#{configProperties['vxlan.controller.nub.location'] ?: '/common/em/components/vdn/controller/nub/' }")
    private String nubFileLocation;

    private volatile boolean osChangeUpgrade;

    /**
     * The name of the controllers' upgrade bundle (the ".nub" file) in the nub directory, or null
     * when there is none.
     */
    public String getUpgradeFileName() {
        File[] nubs = new File(nubFileLocation).listFiles((dir, name) -> name.endsWith(".nub"));
        return nubs == null || nubs.length == 0 ? null : nubs[0].getName();
    }

    /**
     * True while an OS change upgrade is set here or recorded in the database.
     */
    public boolean isOSChangeUpgrade() {
        return osChangeUpgrade
                || DatabaseKeyValueStore.getProperty("ControllerOSUpgrade", "ControllerOSUpgradeTask") != null;
    }

    public void setIsOSChangeUpgrade(boolean osChangeUpgrade) {
        this.osChangeUpgrade = osChangeUpgrade;
    }

    /**
     * Removes the recorded OS change upgrade (task, failure and previous version) from the database.
     */
    public void clearOSChangeUpgradeContextFromDatabase() {
        DatabaseKeyValueStore.deleteProperty("ControllerOSUpgrade", "ControllerOSUpgradeTask");
        DatabaseKeyValueStore.deleteProperty("ControllerOSUpgrade", "ControllerOSUpgradeFailed");
        DatabaseKeyValueStore.deleteProperty("ControllerOSUpgrade", "PreviousControllerVersionNumber");
        osChangeUpgrade = false;
    }

    /**
     * An upgrade changes the OS when the cluster's majority version has another major version than
     * the latest controller build.
     */
    public void doControllerPreUpgradeWork() {
        String majorityVersion = controllerServiceUtils.getControllerMajorityVersion();
        String latestMajorVersion = controllerServiceUtils.getLatestControllerMajorVersion();
        boolean osChange = majorityVersion != null
                && !StringUtils.equals(StringUtils.substringBefore(majorityVersion, "."), latestMajorVersion);
        logger.info("Controller cluster version {}, latest major version {}, OS change upgrade: {}",
                majorityVersion, latestMajorVersion, osChange);
        setIsOSChangeUpgrade(osChange);
    }

    /**
     * IP address of an active controller other than controllerId that runs the cluster's majority
     * version, or null if there is none.
     */
    public String getIpAddressMajorityNode(String controllerId) {
        String majorityVersion = controllerServiceUtils.getControllerMajorityVersion();
        HashSet<String> active = nvpClientManager.getActiveControllerIpAddress();
        for (Controller controller : controllerDao.getAllControllers()) {
            if (!controller.getObjectId().equals(controllerId)
                    && StringUtils.equals(majorityVersion, controller.getVersionNumber())
                    && active.contains(controller.getIpAddress())) {
                return controller.getIpAddress();
            }
        }
        return null;
    }

    public Controller getController(String controllerId) {
        return controllerDao.getController(controllerId);
    }

    public void updateControllerStatus(String controllerId, ControllerUpgradeStatus status) {
        Controller controller = controllerDao.getController(controllerId);
        controller.setUpgradeStatus(status);
        controllerDao.updateController(controller);
    }

    public boolean hasControllers() {
        return controllerDao.getTotalNumberOfControllers() > 0;
    }

    /**
     * Throws a ReplicatorException when a secondary manager runs another version than this one.
     */
    public void compareVsmVersions() {
        replicationService.validateSecondaryVsmVersion(metaInfo.getVersion());
    }
}
