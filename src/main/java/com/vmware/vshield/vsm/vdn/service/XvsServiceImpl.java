/*
 * Routes overlay switch, cluster and host operations to one registered switch driver and builds
 * the multi-step jobs that carry them out. Most public methods first call getXvsDriverForSwitch,
 * which checks the inventory switch, reads its UUID and forwarding class, and pairs them with the
 * first driver in xvsDrivers. Cluster prepare and unprepare check inventory and database state
 * first, then chain driver tasks through dependency maps keyed by task name before handing the job
 * to createJob and scheduleJob. Mapping queries turn persisted VdnCluster rows into ClusterMapping
 * values. The first context refresh starts a one-time default network features job, guarded by a
 * flag in the database key-value store.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;
import com.vmware.vshield.vsm.vdn.alarms.VdnAlarmCodes;
import com.vmware.vshield.vsm.vdn.dao.NetworkFeatureDao;
import com.vmware.vshield.vsm.vdn.dao.VdnClusterDao;
import com.vmware.vshield.vsm.vdn.dao.VdnVmknicPortgroupDao;
import com.vmware.vshield.vsm.vdn.dao.VdsContextDao;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireBackingDao;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.ClusterMapping;
import com.vmware.vshield.vsm.vdn.model.ClusterMappingSpec;
import com.vmware.vshield.vsm.vdn.model.NetworkFeature;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnHostStatus;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdnVmknicInfo;
import com.vmware.vshield.vsm.vdn.model.VdnVmknicPortgroup;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingPolicy;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingUplinkPort;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.service.task.ConfigureNetworkFeaturesTask;
import com.vmware.vshield.vsm.vdn.service.task.MapVdnClusterTask;
import com.vmware.vshield.vsm.vdn.service.task.SetupDefaultNetworkFeaturesTask;
import com.vmware.vshield.vsm.vdn.service.task.UnmapClusterFromVdsTask;
import com.vmware.vshield.vsm.vdn.service.task.UnmapVdnClusterTask;
import com.vmware.vshield.vsm.vdn.types.FeatureConfig;
import com.vmware.vshield.vsm.vdn.types.IPDiscoveryConfig;
import com.vmware.vshield.vsm.vdn.types.MacLearningConfig;
import com.vmware.vshield.vsm.vdn.types.NetworkSpec;
import com.vmware.vshield.vsm.vdn.types.VdnEventCodes;
import com.vmware.vshield.vsm.vdn.utils.VdnConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Registered as the Spring bean "XvsService". Because it is an ApplicationListener for
 * ContextRefreshedEvent, Spring calls onApplicationEvent whenever a context refresh is published;
 * the CONTEXT_REFRESH_EVENT_RECEIVED flag turns every call after the first into a no-op.
 */
@Service("XvsService")
public class XvsServiceImpl implements XvsService, XvsDriverRegistration,
        ApplicationListener<ContextRefreshedEvent> {

    private static Logger logger = Logger.getLogger();
    @Autowired
    private InventoryService inventoryService;

    /**
     * Creates and schedules every Job built in this class. Each job-building method calls
     * createJob, then scheduleJob, and returns the job id before any task has run.
     */
    @Autowired
    private TaskService service;
    @Autowired
    private VdnClusterDao vdnClusterDao;
    @Autowired
    private VdsContextDao vdsContextDao;
    @Autowired
    private VirtualWireDao virtualWireDao;
    @Autowired
    private VirtualWireBackingDao virtualWireBackingDao;
    @Autowired
    private NetworkFeatureDao networkFeatureDao;
    /**
     * Supplies the VXLAN UDP port. The port is read when a task is built, so it is copied into
     * task data and driver calls at that moment.
     */
    @Autowired
    private VdnIdManager vdnIdManager;
    /**
     * Source of the cluster-to-switch mappings behind getMappingSwitch and updateVxlanPort. It is
     * a separate service from this class's own getMappingByCluster and getAllClusterMappings.
     */
    @Autowired
    private VdnMappingService vdnMappingService;
    @Autowired
    VdnInventoryService vdnInventoryService;
    @Autowired
    VdnVmknicPortgroupDao vdnVmknicPortgroupDao;
    @Autowired
    VirtualWireService virtualWireService;
    /**
     * Used only by validateAction, which asks whether this manager holds the primary replication
     * role before it lets universal virtual wire features change.
     */
    @Autowired
    private ReplicationConfigurationService replicatorService;
    @Autowired
    private VdnScopeService vdnScopeService;
    @Autowired
    private EventService eventService;
    @Autowired
    private AlarmService alarmService;

    /**
     * Context and key of the key-value store entry that configDefaultNetworkFeatures reads and
     * then sets to "false". The stored value is compared without regard to case against
     * NW_FEATURES_DEFAULT_SETUP_VAL_TRUE.
     */
    private static final String NW_FEATURES_DEFAULT_SETUP_CONTEXT = "NetworkFeaturesContext";
    private static final String NW_FEATURES_DEFAULT_SETUP_KEY = "DefaultSetupRequired";
    private static final String NW_FEATURES_DEFAULT_SETUP_VAL_TRUE = "TRUE";

    /**
     * Set by the first onApplicationEvent call so later refresh events skip the default setup. It
     * is volatile, so a write made on one event thread is seen by later calls on other threads.
     */
    private volatile boolean CONTEXT_REFRESH_EVENT_RECEIVED = false;

    /**
     * Holds the registered drivers. The synchronized wrapper makes each single add, remove or get
     * call thread-safe, but only index 0 is ever read, so at most one driver is in use.
     */
    private final List<XvsDriver> xvsDrivers =
            Collections.synchronizedList(new ArrayList<XvsDriver>());

    /**
     * Pairs the driver chosen for a switch with that switch's inventory UUID. It is built only by
     * getXvsDriverForSwitch, and several callers pass the UUID on to the driver next to the switch
     * reference.
     */
    class DriverInfo {
        private String switchUuid;

        private DriverInfo() {
        }

        public void setSwitchUuid(String switchUuid) {
            this.switchUuid = switchUuid;
        }

        public String getSwitchUuid() {
            return this.switchUuid;
        }

        private XvsDriver driver;

        public void setDriver(XvsDriver driver) {
            this.driver = driver;
        }

        public XvsDriver getDriver() {
            return this.driver;
        }
    }

    /**
     * Holds the UUID and product forwarding class read from the inventory switch by
     * getXvsSwitchInfo. getXvsDriverForSwitch and isVMwareSwitch both read the forwarding class
     * from it.
     */
    class SwitchInfo {
        private String switchUuid;
        private String forwardingClass;

        private SwitchInfo() {

        }

        public void setSwitchUuid(String switchUuid) {
            this.switchUuid = switchUuid;
        }

        public String getSwitchUuid() {
            return this.switchUuid;
        }

        public void setForwardingClass(String type) {
            this.forwardingClass = type;
        }

        public String getForwardingClass() {
            return this.forwardingClass;
        }
    }

    XvsServiceImpl() {
    }

    /**
     * Refuses whenever any driver is already registered, not only this one. After driver A is
     * registered, registering driver B throws DRIVER_ALREADY_REGISTERED_EXCEPTION carrying B's
     * name, so this path keeps the list to at most one entry.
     */
    @Override
    public void registerDriver(XvsDriver driver) {
        logger.info("register({})", driver.getName());

        XvsDriver existing = findDriver();
        if (existing != null) {
            logger.error("This switch ({}) is already registered.", driver.getName());
            throw new XvsException(ErrorCode.DRIVER_ALREADY_REGISTERED_EXCEPTION, driver.getName());
        }

        xvsDrivers.add(driver);

    }

    /**
     * Removal uses the driver's equals. Removing a driver that is not registered leaves the list
     * unchanged. Once the list is empty, registerDriver accepts a new driver again.
     */
    @Override
    public void unregisterDriver(XvsDriver driver) {
        logger.info("unregister({})", driver.getName());
        xvsDrivers.remove(driver);
    }

    // Only the first registered driver is used.
    private XvsDriver findDriver() {
        // Returns null rather than throwing, so each caller decides how to report a missing
        // driver. getXvsDriverForSwitch and updateVxlanPortAdvance turn it into
        // DRIVER_NOT_FOUND_EXCEPTION.
        if (xvsDrivers.isEmpty()) {
            return null;
        }

        return xvsDrivers.get(0);
    }

    /**
     * Returns only the first registered driver, or null when the list is empty, which matches
     * findDriver.
     */
    @Override
    public XvsDriver getAllXvsDrivers() {
        if (xvsDrivers != null && !xvsDrivers.isEmpty()) {
            return xvsDrivers.get(0);
        }

        return null;
    }

    /**
     * Validates the switch and resolves its driver through getXvsDriverForSwitch, then passes both
     * the caller's switch reference and the inventory UUID to the driver. The network id the
     * driver returns is passed straight back. Resolution failures surface as XvsException before
     * the driver is called.
     */
    @Override
    public String createNetwork(String switchRef, NetworkSpec networkSpec, boolean isSystemResource) {
        logger.info("createNetwork({}, {})", switchRef, networkSpec.getNetworkName());
        DriverInfo driverInfo = getXvsDriverForSwitch(switchRef);
        XvsDriver xvsDriver = driverInfo.getDriver();
        String switchUuid = driverInfo.getSwitchUuid();
        return xvsDriver.createNetwork(switchRef, switchUuid, networkSpec, isSystemResource);
    }

    /**
     * Convenience overload that creates a network with isSystemResource set to false.
     */
    @Override
    public String createNetwork(String switchRef, NetworkSpec networkSpec) {
        return createNetwork(switchRef, networkSpec, false);
    }

    /**
     * Here switchId serves only to validate the switch and select the driver. The switch UUID from
     * DriverInfo is not passed on; the driver renames the portgroup by its managed object id
     * alone.
     */
    @Override
    public void updateNetworkBackingName(String switchId, String dvpgMoId, String newName) {
        logger.info("Updating virtual wire backing portgroup ({}, {})", dvpgMoId, newName);
        DriverInfo driverInfo = getXvsDriverForSwitch(switchId);
        XvsDriver xvsDriver = driverInfo.getDriver();
        xvsDriver.updateNetworkBackingName(dvpgMoId, newName);
    }

    /**
     * Same resolution as createNetwork. The driver receives the switch reference, the inventory
     * UUID and the network reference to delete.
     */
    @Override
    public void deleteNetwork(String switchRef, String networkRef) {
        logger.info("deleteNetwork({}, {})", switchRef, networkRef);
        DriverInfo driverInfo = getXvsDriverForSwitch(switchRef);
        XvsDriver xvsDriver = driverInfo.getDriver();
        String switchUuid = driverInfo.getSwitchUuid();
        xvsDriver.deleteNetwork(switchRef, switchUuid, networkRef);
    }

    /**
     * Unlike createNetwork and deleteNetwork, the switch UUID is not forwarded; the driver gets
     * the switch reference, the spec and the network id.
     */
    @Override
    public void updateNetwork(String switchRef, NetworkSpec networkSpec, String networkId) {
        logger.info("updateNetwork({}, {})", switchRef, networkSpec.getNetworkName());
        DriverInfo driverInfo = getXvsDriverForSwitch(switchRef);
        XvsDriver xvsDriver = driverInfo.getDriver();
        xvsDriver.updateNetwork(switchRef, networkSpec, networkId);
    }

    /**
     * Only builds the driver's task and returns it. Nothing is scheduled here, so the caller must
     * add the task to a job for it to run.
     */
    @Override
    public RunnableTask createModifySwitchTask(VdsContext vdsContext,
            ClusterMappingSpec clusterMappingSpec, String clusterId) {
        DriverInfo driverInfo = getXvsDriverForSwitch(vdsContext.getSwitchId());
        XvsDriver xvsDriver = driverInfo.getDriver();
        return xvsDriver
                .createModifySwitchTask(vdsContext, clusterMappingSpec, clusterId);
    }

    /*
     * 
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.vdn.service.XvsService#createSwitchFabric(java.lang .String,
     * java.lang.Integer, boolean, com.vmware.vshield.vsm.vdn.model.VdsTeamingPolicy,
     * java.util.List)
     */
    @Override
    @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
    public void createSwitchFabric(String switchId, Integer mtu, boolean promiscuousMode,
            VdsTeamingPolicy teamingPolicy, List<VdsTeamingUplinkPort> failoverUplinkPorts) {
        // teamingPolicy must be non-null because the log call reads name() before any other check.
        // The method refuses a switch that already has a VdsContext, so it only fabricates
        // switches that have not been prepared yet, and @VsmLicensed on the method ties it to the
        // vxlan feature license.
        logger.info("Prepare Switch({}, {}, {}, {})", switchId, mtu, promiscuousMode,
                teamingPolicy.name());
        VdsContext aSwitch = getVdsContextById(switchId);
        if (aSwitch != null) {
            logger.error("Switch {} is already prepared.", switchId);
            throw new XvsException(ErrorCode.SWITCH_ALREADY_PREPARED_EXCEPTION, switchId);
        }
        DriverInfo driverInfo = getXvsDriverForSwitch(switchId);
        XvsDriver xvsDriver = driverInfo.getDriver();
        xvsDriver.createSwitchFabric(switchId, mtu, promiscuousMode, teamingPolicy,
                failoverUplinkPorts);
    }

    @Override
    public void deleteSwitchFabric(String switchId) {
        // Unlike createSwitchFabric, there is no VdsContext check here; the call goes to the
        // driver whether or not the switch was ever prepared.
        logger.info("Unprepare Switch {}.", switchId);
        DriverInfo driverInfo = getXvsDriverForSwitch(switchId);
        XvsDriver xvsDriver = driverInfo.getDriver();
        xvsDriver.deleteSwitchFabric(switchId);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.vdn.service.XvsService#updateSwitchFabric(java.lang.String ,
     * java.lang.Integer, boolean, com.vmware.vshield.vsm.vdn.model.VdsTeamingPolicy, java.util.List)
     */
    @Override
    @Transactional
    public VdsContext updateSwitchFabric(String switchId, Integer mtu, boolean promiscuousMode,
            VdsTeamingPolicy teamingPolicy, List<VdsTeamingUplinkPort> failoverUplinkPorts) {
        // This is the reverse precondition of createSwitchFabric: the switch must already have a
        // VdsContext, or ObjectNotFoundException is thrown. The driver's returned VdsContext is
        // passed back to the caller.
        logger.info("Update Switch({}, {}, {}, {})", switchId, mtu, promiscuousMode,
                teamingPolicy.name());
        VdsContext aSwitch = getVdsContextById(switchId);
        if (aSwitch == null) {
            logger.error("Switch {} is not yet prepared or does not exist.", switchId);
            throw new ObjectNotFoundException(switchId);
        }
        DriverInfo driverInfo = getXvsDriverForSwitch(switchId);
        XvsDriver xvsDriver = driverInfo.getDriver();
        return xvsDriver.updateSwitchFabric(switchId, mtu, promiscuousMode, teamingPolicy,
                failoverUplinkPorts);
    }

    @Override
    public boolean updatePortgroupVlanId(String portgroupId, Integer vlanId) {
        // Skips getXvsDriverForSwitch, so no inventory type or forwarding-class check is done and
        // no switch identifies the driver. A driver must already be registered because
        // findDriver's result is used directly.
        XvsDriver xvsDriver = findDriver();
        return xvsDriver.updatePortgroupVlanId(portgroupId, vlanId);
    }

    @Override
    @Transactional
    public VdsContext getVdsContextById(String switchId) {
        // Returns null when the switch has no VdsContext. createSwitchFabric and
        // updateSwitchFabric treat that null as "not prepared".
        logger.debug("Retrieve prepared switch {}.", switchId);
        return vdsContextDao.findBySwitchId(switchId);
    }

    @Override
    @Transactional
    public List<VdsContext> getVdsContextsByDatacenter(String datacenterId) {
        // Rejects a null id and an id that is not a datacenter in the inventory before any switch
        // is read.
        if (datacenterId == null) {
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT);
        }
        Datacenter datacenter = inventoryService.find(datacenterId, Datacenter.class);
        if (datacenter == null) {
            throw new XvsException(ErrorCode.OBJECT_NOT_FOUND, datacenterId);
        }
        logger.info("Retrieve prepared switches in datacenter {}.", datacenterId);
        // Loads every prepared switch and filters in memory. Each VdsContext costs one inventory
        // lookup.
        List<VdsContext> allConfiguredSwitches = getAllVdsContexts();

        List<VdsContext> filteredContextList = new ArrayList<VdsContext>();
        // Doing filtering here.
        for (VdsContext vds : CollectionUtils.nullSafe(allConfiguredSwitches)) {
            DistributedVirtualSwitch invSwitch =
                    inventoryService.find(vds.getSwitchId(), DistributedVirtualSwitch.class);
            // Contexts whose switch is missing from the inventory are dropped. For three contexts
            // where one switch is in datacenterId, one in another datacenter and one missing, the
            // result holds one entry.
            if (invSwitch != null && invSwitch.getDatacenterId().equals(datacenterId)) {
                filteredContextList.add(vds);
            }
        }
        return filteredContextList;
    }

    @Override
    @Transactional
    public List<VdsContext> getAllVdsContexts() {
        logger.info("Retrieve all prepared switches.");
        // Returns whatever the DAO returns; getVdsContextsByDatacenter wraps it in nullSafe before
        // iterating.
        return vdsContextDao.getAllSwitches();
    }

    private MapVdnClusterTask mapVdnCluster(String clusterId, ClusterMappingSpec mappingSpec) {
        // The task name "MapVdnCluster-" plus clusterId is also the key that later tasks use to
        // depend on it, so it must be unique within the job.
        MapVdnClusterTask mapClusterTask =
                new MapVdnClusterTask("MapVdnCluster-" + clusterId,
                        "Map a cluster to a specific distributed switch.");


        TaskDataMap mapClusterTaskData = new TaskDataMap();
        mapClusterTaskData.put("clusterId", clusterId);

        mapClusterTaskData.put("switchId",
                mappingSpec.getSwitchId());

        // All task data values are strings. A spec with VLAN 100 and 2 vmknics stores "100" and
        // "2", and the task must parse them back.
        mapClusterTaskData.put("vlanId",
                Integer.toString(mappingSpec.getVlanId()));

        mapClusterTaskData.put("ipPoolId",
                mappingSpec.getIpPoolId());

        mapClusterTaskData.put("vmknicCount",
                Integer.toString(mappingSpec.getVmknicCount()));

        // The VXLAN port is read when the task is built, not when it runs. A port change between
        // scheduling and execution therefore does not reach this task.
        mapClusterTaskData.put("port",
                Integer.toString(vdnIdManager.getVxlanPort()));

        mapClusterTask.setData(mapClusterTaskData);

        return mapClusterTask;
    }

    private UnmapVdnClusterTask unmapVdnCluster(String clusterId) {
        UnmapVdnClusterTask unmapClusterTask =
                new UnmapVdnClusterTask("UnmapVdnCluster-" + clusterId,
                        "Unmap a cluster from a specific distributed switch.");


        TaskDataMap unmapClusterTaskData = new TaskDataMap();
        // The unmap task receives only the cluster id; which switch the cluster leaves is not part
        // of its data.
        unmapClusterTaskData.put("clusterId", clusterId);

        unmapClusterTask.setData(unmapClusterTaskData);

        return unmapClusterTask;
    }

    private RunnableTask unmapClusterVdsTask(String switchId, String clusterId) {
        UnmapClusterFromVdsTask unmapClusterVdsTask =
                new UnmapClusterFromVdsTask("UnmapClusterFromVds-" + switchId + ":" + clusterId,
                        "Remove cluster to vds mapping from vdn.");


        TaskDataMap taskData = new TaskDataMap();
        taskData.put("switchId", switchId);
        taskData.put("clusterId", clusterId);

        unmapClusterVdsTask.setData(taskData);
        return unmapClusterVdsTask;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.vdn.service.XvsService#getMappingByCluster(java.lang.String )
     */
    @Override
    @Transactional
    public ClusterMapping getMappingByCluster(String clusterId) {
        // Unlike getMappingByClusterNoThrow, a cluster with no database row raises
        // ObjectNotFoundException.
        VdnCluster clusterObj = getVdnClusterObj(clusterId);
        if (clusterObj == null) {
            logger.debug("Cluster {} not found in the mapping DB.", clusterId);
            throw new ObjectNotFoundException(clusterId);
        }
        return getMappingByVdnCluster(clusterObj);

    }

    @Override
    @Transactional
    public ClusterMapping getMappingByClusterNoThrow(String clusterId) {
        ClusterMapping mapping = null;
        // Any exception, not just a missing row, is logged and swallowed. A null result can mean
        // either "not mapped" or "lookup failed".
        try {
            VdnCluster clusterObj = getVdnClusterObj(clusterId);
            if (clusterObj == null) {
                logger.debug("Cluster {} not found in the mapping DB.", clusterId);
            } else {
                mapping = getMappingByVdnCluster(clusterObj);
            }
        } catch (Exception ex) {
            logger.warn(ex, "Unable to find mapping for {}.", clusterId);
        }
        return mapping;
    }

    @Transactional
    private ClusterMapping getMappingByVdnCluster(VdnCluster cluster) {
        // Builds the spec from the cluster row: switch id from its VdsContext, plus VLAN, IP pool
        // and vmknic count.
        ClusterMappingSpec spec = new ClusterMappingSpec();

        // Verify there is 1 and only 1 VDS per cluster
        assert cluster.getVdsContexts().size() == 1;
        // The assert above runs only when JVM assertions are enabled. Otherwise, with several
        // contexts only the first one the iterator yields supplies the switch id, and with none
        // the switch id stays unset.
        Iterator<VdsContext> iterator = cluster.getVdsContexts().iterator();
        if (iterator.hasNext()) {
            VdsContext vds = iterator.next();
            spec.setSwitchId(vds.getSwitchId());
        }

        spec.setVlanId(cluster.getVlanId());
        spec.setIpPoolId(cluster.getIpPoolId());
        spec.setVmknicCount(cluster.getVmknicCount());

        ClusterMapping mapping = new ClusterMapping();
        mapping.setClusterId(cluster.getClusterId());
        mapping.setMappingSpec(spec);

        return mapping;
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.vdn.service.XvsService#getMappingBySwitch(java.lang.String)
     */
    @Override
    @Transactional
    public List<ClusterMapping> getMappingBySwitch(String switchId) {
        List<ClusterMapping> mappings = new ArrayList<ClusterMapping>();

        // A switch without a VdsContext gives null here, and the method then returns an empty
        // list, never null. isClusterPrepped depends on that.
        Set<VdnCluster> clusters = getVdsClusterList(switchId);
        if (clusters != null) {
            for (VdnCluster cluster : clusters) {
                mappings.add(getMappingByVdnCluster(cluster));
            }
            return mappings;
        }
        return mappings;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.vdn.service.XvsService#getAllClusterMappings()
     */
    @Override
    @Transactional
    public List<ClusterMapping> getAllClusterMappings() {
        List<ClusterMapping> mappings = new ArrayList<ClusterMapping>();

        // One ClusterMapping per cluster row. A null DAO result gives an empty list rather than
        // null.
        List<VdnCluster> clusters = vdnClusterDao.getAllClusters();
        if (clusters != null) {
            for (VdnCluster cluster : clusters) {
                mappings.add(getMappingByVdnCluster(cluster));
            }
            return mappings;
        }
        return mappings;

    }

    @Override
    @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
    public String prepareCluster(String clusterId, ClusterMappingSpec spec) {
        /*
         * 1. Get the hosts in that cluster and then the VDS to which the cluster is connected to. 2.
         * Validate the host's VDS and the VDS in the spec to make sure it's connected to all. 3. Get the
         * necessary objects and then call into the driver.
         */

        validateClusterSwitch(clusterId, spec.getSwitchId());
        /*
         * Ensure no host of the cluster is a member of another switch already configured for VXLAN
         */
        validateAlreadyConfiguredDVS(clusterId, spec.getSwitchId());

        /*
         * Verify the switch has been prepared.
         */
        VdsContext vds = getVdsContext(spec.getSwitchId());
        // The switch must have been prepared through createSwitchFabric first. When it has,
        // validateSwitchVlan checks that every cluster already on the switch uses the requested
        // VLAN, and this runs before the VLAN range check below.
        if (vds == null) {
            String msg =
                    Utils.formatAsLogSFPattern("VDS {} has not been prepared for VXLAN.",
                            spec.getSwitchId());
            logger.error(msg);
            throw new XvsException(ErrorCode.INVALID_SWITCH_CONFIGURATION_EXCEPTION, msg,
                    spec.getSwitchId());
        } else {
            /*
             * If the switch is prepared, make sure the Vlan Id is the same as the vds.
             */

            validateSwitchVlan(vds.getId(), spec.getVlanId());
        }

        /*
         * Validate VLAN.
         */
        if (!VdnConstants.NetworkVlanId.isValid(spec.getVlanId())) {
            // VLAN range validation comes last among the checks. All checks run before any Job
            // exists, so a failure leaves nothing scheduled.
            String msg =
                    Utils.formatAsLogSFPattern("Invalid vlan {} specified for cluster {}.",
                            spec.getVlanId(), clusterId);
            logger.error(msg);
            throw new XvsException(ErrorCode.INVALID_VLAN_EXCEPTION, msg, Integer.toString(spec
                    .getVlanId()), clusterId);
        }

        // The job name and description carry the cluster id; "VDN Module" is the category passed
        // to every job built in this class.
        Job job =
                new Job("PrepareCluster-" + clusterId, "Prepare Cluster " + clusterId, "VDN Module");

        // Task1
        getClusterObj(clusterId);
        // The getClusterObj call above discards its result and serves only to throw
        // ObjectNotFoundException for a cluster missing from the inventory. The map task that
        // persists the mapping is the first task and has no dependencies.
        RunnableTask mapClusterTask = mapVdnCluster(clusterId, spec);
        job.addTask(mapClusterTask, null);

        // Task2
        DriverInfo driverInfo = getXvsDriverForSwitch(spec.getSwitchId());
        XvsDriver xvsDriver = driverInfo.getDriver();
        // The install task depends on the map task's name. The four tasks form a straight chain:
        // map, install, switch preparation, then CDO configuration.
        RunnableTask prepClusterTask = xvsDriver.eamClusterInstall(clusterId);
        Map<String, Object> prepClusterTaskDependsOn = new HashMap<String, Object>();
        prepClusterTaskDependsOn.put(mapClusterTask.getName(), null);
        job.addTask(prepClusterTask, prepClusterTaskDependsOn);

        // Task3
        boolean clusterPrepped =
                isClusterPrepped(getMappingBySwitch(spec.getSwitchId()), clusterId);
        // clusterPrepped is computed now, before the map task has run, so it is true only if a
        // mapping for this cluster already existed on this switch, as happens when a cluster is
        // prepared again.
        RunnableTask prepSwitchTask =
                xvsDriver.prepareSwitch(vds, spec.getVlanId(), clusterId, clusterPrepped);
        Map<String, Object> prepSwitchTaskDependsOn = new HashMap<String, Object>();
        prepSwitchTaskDependsOn.put(prepClusterTask.getName(), null);
        job.addTask(prepSwitchTask, prepSwitchTaskDependsOn);

        // Task4
        RunnableTask configureCdoOnSwitchTask =
                xvsDriver.configureCdoOnSwitch(vds, clusterId);
        // The CDO configuration task runs only after switch preparation, making it the end of the
        // chain.
        Map<String, Object> configureCdoOnSwitchTaskDependsOn = new HashMap<String, Object>();
        configureCdoOnSwitchTaskDependsOn.put(prepSwitchTask.getName(), null);
        job.addTask(configureCdoOnSwitchTask, configureCdoOnSwitchTaskDependsOn);

        // Returns as soon as the job is scheduled; callers must track the job id to learn whether
        // the tasks succeeded.
        String jobId = service.createJob(job, null);
        service.scheduleJob(jobId);

        logger.info("Prepare Cluster Job Created & Started with ID: {}.", jobId);
        return jobId;
    }

    private boolean isClusterPrepped(List<ClusterMapping> mappings, String clusterId) {
        // Linear scan by cluster id. mappings is never null here because getMappingBySwitch
        // returns an empty list at worst.
        for (ClusterMapping mapping : mappings) {
            if (clusterId.equals(mapping.getClusterId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
    public String prepareHost(String hostId) {
        // Throws XvsException RESOURCE_NOT_FOUND if the host cannot be read from the inventory,
        // before any mapping lookup.
        String clusterId = getHostCluster(hostId);

        String ipPoolId;
        int vmknicCount;
        DistributedVirtualSwitch switchInventoryObj;
        VdnCluster vdnCluster;
        // An ObjectNotFoundException from the mapping or switch lookup means the host's cluster is
        // not mapped. The method then returns null, meaning no job, instead of failing.
        try {
            switchInventoryObj = getMappingSwitch(clusterId);
            // Get ipPoolID and vmknic count from mapping
            vdnCluster = getVdnClusterObj(clusterId);
        } catch (ObjectNotFoundException e) {
            logger.debug("Switch/Cluster mapping not found. Preparehost ignored for {}.", hostId);
            return null;
        }

        // A missing cluster row also returns null, so callers must accept a null job id.
        if (vdnCluster == null) {
            logger.debug("PrepareHost ignored as no VdnCluster was found for host {}.", hostId);
            return null;
        }

        ipPoolId = vdnCluster.getIpPoolId();

        vmknicCount = vdnCluster.getVmknicCount();
        // The driver is chosen by the mapped switch's inventory id. The IP pool and vmknic count
        // come from the cluster row, and the port comes from vdnIdManager.
        DriverInfo driverInfo = getXvsDriverForSwitch(switchInventoryObj.getId());
        XvsDriver xvsDriver = driverInfo.getDriver();

        Job job = new Job("PrepareHost-" + hostId, "Prepare Host " + hostId, "VDN Module");

        // Task 1: host preparation task from the driver
        RunnableTask prepHostTask =
                xvsDriver.prepareHost(hostId, switchInventoryObj, vdnIdManager.getVxlanPort(),
                        ipPoolId, vmknicCount);
        job.addTask(prepHostTask, null);

        String jobId = service.createJob(job, null);
        service.scheduleJob(jobId);
        logger.info("Prepare Host Job Created & Started with ID: {}.", jobId);
        return jobId;
    }

    @Override
    public String unprepareHost(String clusterId, String hostId) {
        // Unlike prepareHost, lookup failures are not caught here; an unmapped cluster or missing
        // switch propagates to the caller.
        DistributedVirtualSwitch switchInventoryObj = getMappingSwitch(clusterId);

        DriverInfo driverInfo = getXvsDriverForSwitch(switchInventoryObj.getId());
        XvsDriver xvsDriver = driverInfo.getDriver();

        Job job = new Job("UnprepareHost-" + hostId, "Unprepare Host " + hostId, "VDN Module");

        // Task 1: host unpreparation task from the driver
        RunnableTask unprepHostTask =
                xvsDriver.unprepareHost(hostId, switchInventoryObj, vdnIdManager.getVxlanPort());
        job.addTask(unprepHostTask, null);

        // Task 2: host removal task, runs after Task 1
        RunnableTask removeHostTask = xvsDriver.removeHost(hostId);
        Map<String, Object> removeHostDependsOn = new HashMap<String, Object>();
        removeHostDependsOn.put(unprepHostTask.getName(), null);
        job.addTask(removeHostTask, removeHostDependsOn);

        String jobId = service.createJob(job, null);
        service.scheduleJob(jobId);
        logger.info("Unprepare Host Job Created & Started with ID: {}.", jobId);
        return jobId;
    }

    private DistributedVirtualSwitch getMappingSwitch(String clusterId) {
        // Resolves cluster to switch id through vdnMappingService, then loads the inventory
        // switch. getSwitchObj throws ObjectNotFoundException when that switch has left the
        // inventory.
        ClusterMapping mapping = vdnMappingService.getMappingByCluster(clusterId);

        return getSwitchObj(mapping.getMappingSpec().getSwitchId());

    }

    @Transactional
    private String getIpPoolId(String clusterId) {
        // Assumes the cluster row exists; the result of findByClusterId is dereferenced without a
        // check.
        VdnCluster vdnCluster = vdnClusterDao.findByClusterId(clusterId);
        return vdnCluster.getIpPoolId();
    }

    @Transactional
    private void validateAlreadyConfiguredDVS(String clusterId, String switchId) {
        // Rejects preparation when a host of this cluster already belongs to a different switch
        // that some other mapped cluster uses.
        ClusterComputeResource clusterComputeResource = inventoryService.find(clusterId,
                ClusterComputeResource.class);
        if (clusterComputeResource == null) {
            logger.error("Cluster {} does not exist in the inventory.", clusterId);
            throw new ObjectNotFoundException(clusterId);
        }

        // Get All Hosts for given cluster
        Set<String> hostIds = clusterComputeResource.getHostIds();

        // Get All Cluster Mappings from VSM DB
        List<ClusterMapping> clusterMappingList = getAllClusterMappings();

        // Iterate through Clusters
        for (ClusterMapping clusterMapping : clusterMappingList) {
            // Skip cluster that already exists in DB
            if (clusterMapping.getClusterId().equals(clusterId)) {
                // The cluster being prepared is skipped so that re-preparing it does not conflict
                // with its own mapping.
                continue;
            }

            // Get switch Id associated with Cluster
            String otherClusterSwitchId = clusterMapping.getMappingSpec().getSwitchId();

            // If same switch Id, skip the check
            if (otherClusterSwitchId.equals(switchId)) {
                // Clusters mapped to the same switch cannot conflict, because sharing the switch
                // is allowed.
                continue;
            }

            // Get hosts associated with other distributed switch
            DistributedVirtualSwitch distributedVirtualSwitch =
                    inventoryService.find(otherClusterSwitchId, DistributedVirtualSwitch.class);
            if (distributedVirtualSwitch == null) {
                logger.error("DistributedVirtualSwitch {} does not exist in the inventory.",
                        otherClusterSwitchId);
                // A mapped switch that is gone from the inventory blocks every new preparation
                // with ObjectNotFoundException.
                throw new ObjectNotFoundException(otherClusterSwitchId);
            }

            Set<String> hostMemberIds = distributedVirtualSwitch.getHostMemberIds();
            logger.debug("Hosts {} of distributed switch {}", hostMemberIds, otherClusterSwitchId);
            logger.debug("Hosts {} of cluster {}", hostIds, clusterId);

            // Check for all Hosts from cluster, already part of other
            // given distributed switch
            for (String host : hostMemberIds) {
                // If same host found in which VDN enabled switch exists
                if (hostIds.contains(host)) {
                    // Example: preparing cluster C1 with hosts {h1, h2} on switch S1, while C2 is
                    // mapped to S2 whose members are {h2, h3}, throws here for h2.
                    logger.error(
                            "Can not use switch {} to configure VXLAN. Switch {} in host {} is already configured for VXLAN.",
                            switchId, switchId, host);
                    throw new XvsException(ErrorCode.SWITCH_IN_HOST_ALREADY_CONFIGURED, switchId,
                            switchId, host);
                }
            }
        }
    }

    @Override
    @Transactional
    public void validateAddHostToSwitch(String switchId, Set<String> hostIds) {
        // Reports conflicts instead of refusing them. Each host whose prepared switch differs from
        // switchId raises one alarm, while hosts with no prepared switch or the same switch are
        // passed over.
        for (String hostId : hostIds) {
            String preppedSwitchId = vdnClusterDao.findSwitchIdForHost(hostId);
            if (preppedSwitchId != null && !switchId.equals(preppedSwitchId)) {
                logger.error(
                        "VXLAN Misconfiguration on switch {}. Host {} is already added to a prepped switch {}",
                        switchId, hostId, preppedSwitchId);
                raiseVcAlarm(switchId, hostId, preppedSwitchId);
            }
        }
    }

    private void raiseVcAlarm(String switchId, String hostId, String preppedSwitchId) {
        // The order of the alarm parameters is host, new switch, prepared switch. The event source
        // is this manager node, and the host id fills all three object fields of the alarm.
        List<String> paramList = new ArrayList<String>();
        paramList.add(hostId);
        paramList.add(switchId);
        paramList.add(preppedSwitchId);
        EventSourceInfo info =
                new EventSourceInfo(VsmUuid.getNodeId(), EventSourceType.NSX_MANAGER,
                        Utils.getUrlReadySystemIpAddress());
        alarmService.raiseAlarm(VdnAlarmCodes.VDN_VDS_HOST_ADD_ALERT.getAlarmId(), "VSM",
                8, "VDN", 8, new Date(),
                "VXLAN", hostId, hostId, hostId, paramList, null, Arrays.asList(info));
    }

    @Transactional
    private void validateClusterSwitch(String clusterId, String switchId) {
        // Both the cluster and the switch must exist in the inventory; either missing raises
        // ObjectNotFoundException.
        ClusterComputeResource cluster = inventoryService.find(clusterId, ClusterComputeResource.class);
        if (cluster == null) {
            logger.error("Cluster {} does not exist in the inventory.", clusterId);
            throw new ObjectNotFoundException(clusterId);
        }


        DistributedVirtualSwitch dvs = inventoryService.find(switchId, DistributedVirtualSwitch.class);
        if (dvs == null) {
            logger.error("Switch {} does not exist in the inventory.", switchId);
            throw new ObjectNotFoundException(switchId);
        }

        /*
         * Make sure the cluster is a subset of the hosts in the VDS.
         */

        if (dvs.getHostMemberIds().containsAll(cluster.getHostIds())) {
            logger.debug("All hosts in cluster {} are members of switch {}.", clusterId, switchId);
        } else {
            logger.error("All hosts in cluster {} are not a member of switch {}.", clusterId, switchId);
            throw new XvsException(ErrorCode.MISSING_VDS_MEMBERS_EXCEPTION, switchId, clusterId);
        }
    }

    @Transactional
    private void validateSwitchVlan(long switchId, int vlanId) {
        // switchId here is the VdsContext database id, not the inventory switch id. Any cluster on
        // that switch with another VLAN fails: clusters on VLAN 10 plus a request for VLAN 20
        // throws MULTIPLE_VLAN_ID_ERROR.
        List<VdnCluster> clusters = vdnClusterDao.findClustersNotUsingVlanId(switchId, vlanId);

        if (!clusters.isEmpty()) {
            logger.error("Other VLAN IDs are in use by switch {}. VLAN {} is not permitted.",
                    switchId, vlanId);
            throw new XvsException(ErrorCode.MULTIPLE_VLAN_ID_ERROR, vlanId);
        }
    }

    @Transactional
    private VdsContext getVdsContext(String id) {
        // Same lookup as getVdsContextById, without logging. It returns null for an unprepared
        // switch.
        return vdsContextDao.findBySwitchId(id);
    }

    @Transactional
    private void removeClusterFromVdnScope(String clusterId) {
        // Called from unprepareCluster only after the cluster has left the inventory. Each
        // transport zone drops the cluster and is then saved through vdnScopeService.
        VdnCluster cluster = getVdnClusterObj(clusterId);
        for (VdnScope scope : cluster.getVdnScopes()) {
            logger.info("Cluster {} not found in inventory. Removing the cluster from the transport zone {}", cluster.getClusterId(), scope.getName());
            scope.removeVdnCluster(cluster);
            vdnScopeService.removeClustersFromScope(scope);
        }
    }

    @Override
    public String unprepareCluster(String clusterId, boolean cleanupVdsContextForLastCluster) {

        // The cluster must have a database mapping; otherwise CLUSTER_MAPPING_NOT_FOUND_EXCEPTION
        // is thrown before any job is built.
        VdnCluster cluster = getVdnClusterObj(clusterId);
        if (cluster == null) {
            logger.error("Cluster {} could not be located with a valid mapping in the VSM DB.",
                    clusterId);
            throw new XvsException(ErrorCode.CLUSTER_MAPPING_NOT_FOUND_EXCEPTION, clusterId);
        }
        // A cluster in a transport zone is unprepared only if it has left the inventory. In that
        // case getClusterObj throws ObjectNotFoundException, the catch removes it from its zones,
        // and unprepare continues.
        if (cluster.getVdnScopes() != null && !cluster.getVdnScopes().isEmpty()) {
            try {
                // A cluster still in the inventory cannot be unprepared while in a transport zone
                getClusterObj(cluster.getClusterId());
                logger.error("Cluster {} is in use by {} objects in the system.", clusterId,
                        cluster.getVdnScopes().size());
                throw new XvsException(ErrorCode.CLUSTER_IN_USE_EXCEPTION, clusterId);
            } catch (ObjectNotFoundException e) {
                removeClusterFromVdnScope(clusterId);
            }
        }

        Job job =
                new Job("UnprepareCluster-" + clusterId, "Unprepare Cluster " + clusterId,
                        "VDN Module");
        // Holds the name of the last task in the per-switch chain so that the final unmap task can
        // depend on it. It stays null when the loop adds nothing.
        String lastTask = null;
        try {
            // If the cluster has left the inventory, this throws ObjectNotFoundException and
            // control jumps to the catch below, which cleans up the database instead of building
            // host tasks.
            ClusterComputeResource clusterObj = getClusterObj(cluster.getClusterId());

            for (VdsContext vds : cluster.getVdsContexts()) {
                DriverInfo driverInfo = getXvsDriverForSwitch(vds.getSwitchId());
                XvsDriver xvsDriver = driverInfo.getDriver();

                // Task 1: UnprepareHostTask for each host of the cluster
                // No dependency for each of these tasks
                ArrayList<String> hostTaskNames = new ArrayList<String>();
                // One unprepare task per host, with no dependencies among them. Their names are
                // collected so that the switch unmap task waits for all of them.
                for (String hostId : clusterObj.getHostIds()) {
                    // The switch is re-read from the inventory for each host; a switch missing
                    // from the inventory also ends in the catch below.
                    DistributedVirtualSwitch switchObj = getSwitchObj(vds.getSwitchId());

                    RunnableTask unprepHostTask =
                            xvsDriver.unprepareHost(hostId, switchObj, vdnIdManager.getVxlanPort());
                    Map<String, Object> unprepHostTaskDependsOn = null;
                    job.addTask(unprepHostTask, unprepHostTaskDependsOn);
                    hostTaskNames.add(unprepHostTask.getName());
                }

                logger.info("UnprepareVdsHostTask numOfTasks = {} started for cluster {}",
                        hostTaskNames.size(), clusterId);

                // Task 2: UnmapClusterFromVdsTask
                // should depend on all UnprepareHostTask tasks. So it runs only
                // after all of those complete
                RunnableTask unmapClusterVdsTask =
                        unmapClusterVdsTask(vds.getSwitchId(), cluster.getClusterId());
                // When the cluster has no hosts the map stays empty and null is passed, so the
                // unmap task starts without waiting.
                Map<String, Object> unmapClusterVdsTaskDependsOn = new HashMap<String, Object>();
                // Set for each UnprepareHostTask, one by one
                for (String taskName : hostTaskNames) {
                    unmapClusterVdsTaskDependsOn.put(taskName, null);
                }
                job.addTask(unmapClusterVdsTask,
                        unmapClusterVdsTaskDependsOn.isEmpty() ? null : unmapClusterVdsTaskDependsOn);
                String unmapClusterVdsTaskName = unmapClusterVdsTask.getName();
                logger.info(
                        "UnmapClusterFromVdsTask added for cluster {} & will have dependency on these many UnprepareVdsHostTask(s) {}",
                        clusterId, hostTaskNames.size());

                // Task 3: UnprepareVdsTask if this is the last cluster using
                // the VLAN on the switch
                // Task 4: EamClusterUninstallTask
                // Task 5: RemoveSwitchTask if last cluster & cleanup of the
                // vds context was requested

                int vlanId = cluster.getVlanId();
                String switchTaskName = null;
                boolean lastCluster = false;
                // One row means this cluster is the only one on the switch using this VLAN. With
                // clusters A and B both on VLAN 10 the size is 2, so the switch keeps its VLAN
                // setup. An unprepared switch gives an empty list, which is not treated as last.
                if (findClustersByVlanId(vds.getSwitchId(), vlanId).size() == 1) {
                    logger.info("Configuring UnprepareVdsTask for last cluster {} in switch {}",
                            clusterId, vds.getSwitchId());
                    RunnableTask unprepSwitchTask = xvsDriver.unprepareSwitch(vds, vlanId);
                    // The driver may return null; then no switch task is added, but lastCluster is
                    // still set, so switch removal can still follow.
                    if (unprepSwitchTask != null) {
                        Map<String, Object> unprepSwitchTaskDependsOn = new HashMap<String, Object>();
                        unprepSwitchTaskDependsOn.put(unmapClusterVdsTaskName, null);
                        job.addTask(unprepSwitchTask,
                                unprepSwitchTaskDependsOn.isEmpty() ? null : unprepSwitchTaskDependsOn);
                        switchTaskName = unprepSwitchTask.getName();
                        logger.info(
                                "UnprepareVdsTask added for cluster {} & will have dependency on UnmapClusterFromVdsTask.",
                                clusterId);
                    }
                    lastCluster = true;
                }

                // Task 4: EamClusterUninstallTask configured
                // Task 3, UnprepareVdsTask, if exists, should run before Task 4
                RunnableTask unprepClusterTask = xvsDriver.eamClusterUninstall(clusterId);
                // EAM uninstall waits on the switch unprepare task when there is one, otherwise on
                // the unmap task, so it is always after the host work.
                Map<String, Object> unprepClusterTaskDependsOn = new HashMap<String, Object>();
                // If we have switch task configured, have unprep vds task as
                // dependency
                if (switchTaskName != null) {
                    logger.info(
                            "EamClusterUninstallTask for cluster {} will have dependency only on task {}",
                            clusterId, switchTaskName);
                    unprepClusterTaskDependsOn.put(switchTaskName, null);
                } else {
                    // Otherwise depend on the unmap task
                    logger.info(
                            "EamClusterUninstallTask for cluster {} will have dependency only on UnmapClusterFromVdsTask.",
                            clusterId);
                    unprepClusterTaskDependsOn.put(unmapClusterVdsTaskName, null);
                }
                lastTask = unprepClusterTask.getName();
                job.addTask(unprepClusterTask,
                        unprepClusterTaskDependsOn.isEmpty() ? null : unprepClusterTaskDependsOn);
                logger.info("EamClusterUninstallTask added to unprepare cluster {} job", clusterId);

                // Task 5: RemoveSwitchTask to be added if last cluster &
                // cleanupVdsContext is set to true
                if (lastCluster && cleanupVdsContextForLastCluster) {
                    RunnableTask removeSwitchTask = xvsDriver.removeSwitch(vds.getSwitchId());
                    Map<String, Object> removeSwitchTaskDependsOn = new HashMap<String, Object>();
                    removeSwitchTaskDependsOn.put(unprepClusterTask.getName(), null);
                    job.addTask(removeSwitchTask, removeSwitchTaskDependsOn);
                    lastTask = removeSwitchTask.getName();
                    logger.info("Remove switch {} task added to unprepare cluster {} job",
                            vds.getSwitchId(), clusterId);
                }

            }
        } catch (ObjectNotFoundException e) {
            logger.error(
                    "ObjectNotFoundException while preparing VXLAN Unconfigure Task for cluster {}. Exception = {}",
                    clusterId, e.getMessage());
            // Clean up the DB and run the UnmapVdnClusterTask
            for (VdsContext vds : cluster.getVdsContexts()) {
                removeClusterFromVds(vds.getSwitchId(), cluster.getClusterId());
            }
        }

        // Task 6: UnmapVdnClusterTask depends on the last task added above
        RunnableTask unmapClusterTask = unmapVdnCluster(clusterId);
        Map<String, Object> unmapClusterTaskDependsOn = null;

        if (lastTask != null) {
            unmapClusterTaskDependsOn = new HashMap<String, Object>();
            unmapClusterTaskDependsOn.put(lastTask, null);
        }

        job.addTask(unmapClusterTask, unmapClusterTaskDependsOn);
        logger.info("UnmapVdnClusterTask added for cluster {} and depends on task: {}",
                clusterId, lastTask);

        // Scheduled like the other jobs; the returned id identifies the whole unprepare job.
        String jobId = service.createJob(job, null);
        service.scheduleJob(jobId);
        logger.info("Unprepare Cluster Job Created & Started with ID: {}.", jobId);
        return jobId;
    }

    @Override
    @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
    public List<RunnableTask> updateVxlanPort(int port) {
        // Returns the tasks without scheduling them; the caller must run them. There is one task
        // per host of each mapped cluster: two clusters with 3 and 4 hosts yield 7 tasks.
        logger.debug("Updating VXLAN port to: {}", port);

        List<RunnableTask> tasks = new ArrayList<RunnableTask>();

        List<ClusterMapping> mappings = vdnMappingService.getAllClusterMappings();
        // Update all compute clusters
        for (ClusterMapping mapping : mappings) {

            DriverInfo driverInfo = getXvsDriverForSwitch(mapping.getMappingSpec().getSwitchId());
            XvsDriver xvsDriver = driverInfo.getDriver();

            // get all hosts in a cluster and call into driver to update port
            // opaque data
            ClusterComputeResource clusterObj = getClusterObj(mapping.getClusterId());
            for (String hostId : clusterObj.getHostIds()) {
                RunnableTask task =
                        xvsDriver.updateHostOpaqueData(hostId,
                                mapping.getMappingSpec().getSwitchId(), port);
                tasks.add(task);
            }
        }
        return tasks;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.vdn.service.XvsService#updateVxlanPortAdvance(int, int)
     */
    @Override
    public RunnableTask updateVxlanPortAdvance(int existPort, int newPort) {
        // Uses the first registered driver directly, without a switch check, and returns its
        // single task unscheduled. With no driver it throws DRIVER_NOT_FOUND_EXCEPTION.
        logger.debug("Updating VXLAN port from {} to {} and keep connection", existPort, newPort);
        XvsDriver xvsDriver = findDriver();
        if (xvsDriver == null) {
            logger.error("Could not find the xvsDriver.");
            throw new XvsException(ErrorCode.DRIVER_NOT_FOUND_EXCEPTION, newPort);
        }
        RunnableTask task = xvsDriver.updateVxlanPort(existPort, newPort);
        return task;
    }

    @Override
    public VdnHostStatus getHostStatus(String switchId, String hostId) {
        // switchId only validates the switch and selects the driver; the driver is queried by host
        // id.
        logger.debug("Get Host Status {}.", hostId);
        DriverInfo driverInfo = getXvsDriverForSwitch(switchId);
        XvsDriver xvsDriver = driverInfo.getDriver();
        return xvsDriver.getHostStatus(hostId);
    }

    @Override
    public List<VdnVmknicInfo> getVmknicInfoByHost(String switchId, String hostId) {
        // The driver is resolved first, so switch validation failures surface before the
        // transactional helper runs.
        logger.debug("Get Vmknic Info for Host {}.", hostId);
        DriverInfo driverInfo = getXvsDriverForSwitch(switchId);

        return getVmknicInfoByHostInTxn(hostId, driverInfo);
    }

    @Transactional
    private List<VdnVmknicInfo> getVmknicInfoByHostInTxn(String hostId, DriverInfo driverInfo) {
        XvsDriver xvsDriver = driverInfo.getDriver();
        return xvsDriver.getVmknicInfoByHost(hostId);
    }

    @Override
    public List<String> prepareAllClusters() {
        // For each datacenter every switch is tried with every cluster. Two prepared switches and
        // three clusters mean six prepareCluster attempts. Only XvsException is caught per
        // attempt, so one failure does not stop the rest.
        logger.info("Preparing all Clusters");
        List<String> scheduledJobIds = new ArrayList<String>();
        Collection<String> dcIds = inventoryService.findAllIds(Datacenter.class);
        for (String dcId : dcIds) {
            Collection<ClusterComputeResource> clusters =
                    inventoryService.findAllChildren(dcId, ClusterComputeResource.class);
            Collection<DistributedVirtualSwitch> dvSwitches =
                    inventoryService.findAllChildren(dcId, DistributedVirtualSwitch.class);
            for (DistributedVirtualSwitch dvs : dvSwitches) {
                for (ClusterComputeResource cluster : clusters) {
                    // The check sits inside the cluster loop, so an unprepared switch is skipped,
                    // with a warning logged, once per cluster.
                    if (getVdsContext(dvs.getId()) == null) {
                        logger.warn("Switch {} is not configured for VxLAN ", dvs.getId());
                        continue;
                    }
                    try {
                        String jobId =
                                prepareCluster(cluster.getId(), new ClusterMappingSpec(dvs.getId()));
                        scheduledJobIds.add(jobId);
                    } catch (XvsException xvsException) {
                        logger.warn(xvsException, "Failed to prepare cluster {}", cluster.getId());
                    }

                }
            }
        }
        return scheduledJobIds;
    }

    @Override
    @Transactional
    public boolean removeClusterFromVds(String switchId, String clusterId) {

        // Returns false, without throwing, when the cluster row or the switch's VdsContext is
        // missing, or when they are not linked.
        VdnCluster cluster = getVdnClusterObj(clusterId);
        if (cluster == null) {
            logger.info("No cluster exists with id {}", clusterId);
            return false;
        }
        VdsContext vds = vdsContextDao.findBySwitchId(switchId);
        if (vds == null) {
            logger.info("No DVS exists with id {}", switchId);
            return false;
        }
        VdsContext foundVds = null;
        for (VdsContext v : cluster.getVdsContexts()) {
            // Matching is by switch id string, not object identity, because the cluster's contexts
            // and the DAO result may be different instances.
            if (v.getSwitchId().equals(vds.getSwitchId())) {
                foundVds = v;
                break;
            }
        }
        if (foundVds != null) {
            logger.info("Removing VDS {} from Cluster {}.", switchId, clusterId);
            // The link is removed on the cluster entity inside the transaction; no DAO save call
            // is made here.
            cluster.removeVdsContext(foundVds);
            return true;
        } else {
            logger.info("No link between VDS {} to Cluster {}. Item could already have been removed.",
                    switchId, clusterId);
            return false;
        }
    }

    @Transactional
    private Set<VdnCluster> getVdsClusterList(String switchId) {
        // null, rather than an empty set, signals an unprepared switch; getMappingBySwitch treats
        // it as no mappings.
        VdsContext vds = vdsContextDao.findBySwitchId(switchId);
        if (vds == null) {
            logger.debug("No switch {} found in the local DB.", switchId);
            return null;
        }
        return vds.getVdnClusters();
    }


    @Transactional
    private List<VdnCluster> findClustersByVlanId(String switchId, int vlanId) {
        // Turns the inventory switch id into the VdsContext database id that the DAO query needs.
        // An unprepared switch yields an empty list.
        VdsContext vdsContext = vdsContextDao.findBySwitchId(switchId);
        // added null check to prevent NPE
        if (vdsContext != null) {
            return vdnClusterDao.findClustersByVlanId(vdsContext.getId(), vlanId);
        }
        return Collections.emptyList();
    }

    @Transactional
    private VdnCluster getVdnClusterObj(String clusterId) {
        // Returns null instead of throwing. The calls after it load the lazy collections so
        // callers can read them after the transaction closes.
        VdnCluster cluster = vdnClusterDao.findByClusterId(clusterId);
        if (cluster == null) {
            logger.debug("No cluster {} found in the local DB.", clusterId);
            return null;
        }

        /* Access lazy collections so they are loaded while the transaction is open.
         */
        cluster.getVdsContexts();
        cluster.getVdnScopes();

        return cluster;
    }

    @Override
    public boolean isVmknicMissingOnHost(String hostId, int existingVmknicCountOnHost) {
        // getHostCluster throws XvsException when the host cannot be read, so only a readable host
        // reaches the comparison.
        String clusterId = getHostCluster(hostId);
        VdnCluster vdnCluster = getVdnClusterObj(clusterId);
        if (vdnCluster == null) {
            logger.warn("Cannot find the vdnCluster of host {} in DB.", hostId);
            return false;
        }
        int desiredVmknicCount = vdnCluster.getVmknicCount();
        // Only a shortfall counts: with 2 vmknics desired, 1 present gives true and 3 present
        // gives false. A host whose cluster has no row returns false.
        boolean vmknicMissing = existingVmknicCountOnHost < desiredVmknicCount;
        if (vmknicMissing) {
            logger.error(
                    "Some vmknics are missing on the host {}, expected vmknic number = {}, actual = {}.",
                    hostId, desiredVmknicCount, existingVmknicCountOnHost);
        }
        return vmknicMissing;
    }

    @Override
    @Transactional(readOnly = true)
    public boolean isClusterPrepared(String clusterId) {
        // Prepared means a cluster row exists. The row is written by the map task, so this can
        // return true while later prepare tasks are still running or have failed.
        VdnCluster cluster = vdnClusterDao.findByClusterId(clusterId);
        if (cluster == null) {
            return false;
        }

        return true;
    }

    @Override
    public boolean isClusterInVdnScope(String clusterId) {
        // True only for a mapped cluster that belongs to at least one transport zone. An unmapped
        // cluster returns false.
        VdnCluster cluster = getVdnClusterObj(clusterId);
        if (cluster == null) {
            return false;
        }
        if (cluster.getVdnScopes() != null && !cluster.getVdnScopes().isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public FeatureConfig getNetworkFeatures(String networkRef) {
        // Features are read per virtual wire or per plain portgroup, never per backing portgroup,
        // so backing ids are rejected first.
        if (isVxlanBackingPortGroup(networkRef)) {
            logger.error(
                    "Cannot get features per VXLAN backing DVPG {} . Specify either VWire-id or non-VXLAN backing DVPG.",
                    networkRef);
            throw new XvsException(ErrorCode.INVALID_ARGUMENT, networkRef, "networkRef",
                    "VirtualWire Id or DVPG moid");
        }
        // check if viewing for VWIRE
        VirtualWire vWire = getVirtualWire(networkRef);
        // A reference that is neither a virtual wire nor an inventory portgroup fails with
        // OBJECT_NOT_FOUND.
        if (vWire == null) {
            // check if viewing for vlan on a DVS
            DistributedVirtualPortgroup dvpg =
                    inventoryService.find(networkRef, DistributedVirtualPortgroup.class);
            if (dvpg == null) {
                logger.error("No VLAN or VirtualWire associated with given networkRef {}, cannot find network features associated with it", networkRef);
                throw new XvsException(ErrorCode.OBJECT_NOT_FOUND, networkRef);
            }
        }
        FeatureConfig featureConfig = new FeatureConfig();
        List<NetworkFeature> networkFeatures = networkFeatureDao.findFeaturesByObjectId(networkRef);
        // With no stored features, both configs in the result stay null.
        if (networkFeatures == null || networkFeatures.isEmpty()) {
            return featureConfig;
        }

        // Only "macLearning" and "ipDiscovery" are recognized; other names are ignored. Only the
        // exact status "enabled" counts as on, and a later row for the same feature replaces an
        // earlier one.
        for (NetworkFeature nf : networkFeatures) {
            if (nf.getFeatureName().equals("macLearning")) {
                boolean isEnabled = nf.getFeatureStatus().equals("enabled");
                MacLearningConfig macLearning = new MacLearningConfig();
                macLearning.setEnabled(isEnabled);
                featureConfig.setMacLearningConfig(macLearning);
            } else if (nf.getFeatureName().equals("ipDiscovery")) {
                boolean isEnabled = nf.getFeatureStatus().equals("enabled");
                IPDiscoveryConfig ipDiscovery = new IPDiscoveryConfig();
                ipDiscovery.setEnabled(isEnabled);
                featureConfig.setIpDiscoveryConfig(ipDiscovery);
            }
        }
        return featureConfig;
    }

    @Override
    public String configNetworkFeatures(Collection<String> networkRefs, FeatureConfig featureConfig,
            boolean ignoreExceptions, boolean skipValidation) {

        // Each flag is set once any reference of that kind is seen. If any reference is a virtual
        // wire, the whole batch is sent with configVwire true.
        boolean doConfigVwire = false;
        boolean doConfigDvpg = false;
        // Validate each networkRef and find out whether features are
        // configured on Vwires or dvpgs
        for (String networkRef : networkRefs) {
            // Every reference is validated before any job exists, and the first invalid one
            // throws, so a bad batch schedules nothing.
            if (isVxlanBackingPortGroup(networkRef)) {
                logger.error(
                        "Cannot enable feature {} on VXLAN backing DVPG {}. Specify either VWire-id or non-VXLAN backing DVPG.",
                        featureConfig, networkRef);
                throw new XvsException(ErrorCode.INVALID_ARGUMENT, networkRef, "networkRef",
                        "VirtualWire Id or DVPG moid");
            }
            VirtualWire vWire = getVirtualWire(networkRef);
            // check if it is a VXLAN network
            if (vWire != null) {
                logger.debug("Found Vwire {} in Inventory. Is Universal = {}", networkRef, vWire.isUniversal());
                // Universal virtual wires may have macLearning changed only on the primary
                // manager; validateAction enforces that.
                validateAction(vWire.isUniversal(), skipValidation, featureConfig);
                doConfigVwire = true;
            }
            if (vWire == null) {
                DistributedVirtualPortgroup dvpg =
                        inventoryService.find(networkRef, DistributedVirtualPortgroup.class);
                if (dvpg != null) {
                    // Uplink and VTEP portgroups are rejected only when a feature is being
                    // enabled. Disabling features on them is allowed.
                    if (dvpg.isUplinkPortgroup() && isFeatureEnabled(featureConfig)) {
                        throw new XvsException(ErrorCode.FEATURE_CAN_NOT_BE_ENABLED_ON_UPLINK_DVPG,
                                networkRef);
                    }
                    if (isVmknicPortGroup(dvpg.getId()) && isFeatureEnabled(featureConfig)) {
                        throw new XvsException(ErrorCode.FEATURE_CAN_NOT_BE_ENABLED_ON_VTEP_DVPG,
                                networkRef);
                    }
                    doConfigDvpg = true;
                    logger.info("Found dvpg {} in Inventory, for network feature configuration",
                            networkRef);
                } else {
                    logger.debug(
                            "Cannot enable feature {} on vlan DVPG {}, since the DVPG couldn't be found in Inventory.",
                            featureConfig, networkRef);
                    throw new XvsException(ErrorCode.OBJECT_NOT_FOUND, networkRef);
                }
            }
            if (!doConfigVwire && !doConfigDvpg) {
                throw new XvsException(ErrorCode.OBJECT_NOT_FOUND, networkRef);
            }
        }

        // The job name carries the count of references, for example "ConfigNetwork-3", not the
        // references themselves.
        Job job =
                new Job("ConfigNetwork-" + networkRefs.size(), "Configure features on network",
                        "VDN Module");

        // Task to BULK Configure network features
        // Single task since no dependency and same operation
        RunnableTask configFeaturesTask =
                configNetworkFeaturesTask(networkRefs, doConfigVwire, featureConfig,
                        ignoreExceptions);
        job.addTask(configFeaturesTask, null);

        String jobId = service.createJob(job, null);
        service.scheduleJob(jobId);
        logger.info("Config network features job Created & Started with ID: {}.", jobId);
        return jobId;
    }

    private boolean isFeatureEnabled(FeatureConfig featureConfig) {
        // True if either feature is present and enabled. MacLearning enabled with ipDiscovery
        // absent gives true; both present but disabled gives false.
        if ((featureConfig.getIpDiscoveryConfig() != null && featureConfig.getIpDiscoveryConfig().isEnabled()) ||
                (featureConfig.getMacLearningConfig() != null && featureConfig.getMacLearningConfig().isEnabled())) {

            return true;
        }
        return false;
    }

    @Transactional
    private boolean isVmknicPortGroup(String id) {
        // A portgroup counts as a VTEP portgroup when it has a row in the vmknic portgroup table.
        if (vdnVmknicPortgroupDao.findPortgroupByMoId(id) != null) {
            return true;
        }
        return false;
    }

    /*
     * Fills the portgroup ids by switch id and the switch ids by driver name for the given
     * virtual wire backings or DVPG; returns the drivers by name.
     */
    @Override
    public Map<String, XvsDriver> populateNetworkConfigTaskData(VirtualWire vWire,
            DistributedVirtualPortgroup dvpg,
            Map<String, Set<String>> pgMoidsBySwitchId, Map<String, Set<String>> switchIdsByXvsDriverName) {
        // For a virtual wire, entries accumulate into the caller's maps across its backings: two
        // backings pg1 on S1 and pg2 on S2 give {S1: {pg1}, S2: {pg2}} and driver name to {S1,
        // S2}. For a portgroup, put replaces any existing entry for that switch or driver name.
        String dvpgMoid, switchId;
        XvsDriver xvsDriver;
        Map<String, XvsDriver> xvsDriverByName = new HashMap<String, XvsDriver>();
        if (vWire != null) {
            for (VirtualWireBacking vwBacking : vWire.getBackings()) {

                dvpgMoid = vwBacking.getMoid();
                VdsContext vdsContext = vwBacking.getVdsContext();
                // A backing without a VdsContext cannot be routed to a switch, so the whole call
                // fails with XVS_GENERIC_EXCEPTION.
                if (vdsContext == null) {
                    logger.error(" VdsContext missing for VXLAN Backing PortGroup moid = {}", vwBacking.getMoid());
                    throw new XvsException(ErrorCode.XVS_GENERIC_EXCEPTION);
                }
                switchId = vdsContext.getSwitchId();
                DriverInfo driverInfo = getXvsDriverForSwitch(switchId);
                xvsDriver = driverInfo.getDriver();
                // populate the switchId -> set<pgMoid>
                if (!pgMoidsBySwitchId.containsKey(switchId)) {
                    Set<String> pgMoids = new HashSet<String>();
                    pgMoids.add(dvpgMoid);
                    pgMoidsBySwitchId.put(switchId, pgMoids);
                } else {
                    pgMoidsBySwitchId.get(switchId).add(dvpgMoid);
                }
                // now populated the driver name pointing to switchIds
                if (!switchIdsByXvsDriverName.containsKey(xvsDriver.getName())) {
                    Set<String> switchIds = new HashSet<String>();
                    switchIds.add(switchId);
                    switchIdsByXvsDriverName.put(xvsDriver.getName(), switchIds);
                } else {
                    switchIdsByXvsDriverName.get(xvsDriver.getName()).add(switchId);
                }
                if (!xvsDriverByName.containsKey(xvsDriver.getName())) {
                    xvsDriverByName.put(xvsDriver.getName(), xvsDriver);
                }
            }
        } else {
            switchId = dvpg.getDvsId();
            dvpgMoid = dvpg.getId();
            DriverInfo driverInfo = getXvsDriverForSwitch(switchId);
            xvsDriver = driverInfo.getDriver();
            Set<String> pgMoids = new HashSet<String>();
            pgMoids.add(dvpgMoid);
            pgMoidsBySwitchId.put(switchId, pgMoids);
            Set<String> switchIds = new HashSet<String>();
            switchIds.add(switchId);
            switchIdsByXvsDriverName.put(xvsDriver.getName(), switchIds);
            xvsDriverByName.put(xvsDriver.getName(), xvsDriver);
        }
        return xvsDriverByName;
    }

    private RunnableTask configNetworkFeaturesTask(Collection<String> networkRefs, Boolean configVwire,
            FeatureConfig featureConfig,
            boolean ignoreExceptions) {

        // create the string of comma separated networkRefs
        StringBuilder sb = new StringBuilder();
        // Joins the references with commas and removes the trailing one: ["a", "b"] becomes "a,b",
        // and an empty collection becomes "".
        for (String networkRef : networkRefs) {
            sb.append(networkRef + ",");
        }
        int indexLastSeparator = sb.lastIndexOf(",");
        if (indexLastSeparator != -1) {
            sb.deleteCharAt(indexLastSeparator);
        }
        ConfigureNetworkFeaturesTask configNetworkTask =
                new ConfigureNetworkFeaturesTask("ConfigNetworkFeatures-" + networkRefs.size(),
                        "Configure features on the network resource.");


        TaskDataMap configNetworkTaskData = new TaskDataMap();
        configNetworkTaskData.put("networkRefs", sb.toString());
        configNetworkTaskData.put("configVwire", configVwire.toString());

        configNetworkTaskData.put("ignoreExceptions", Boolean.toString(ignoreExceptions));
        // Following two fields are set based on infotype. true enables it.
        if (featureConfig == null) {
            logger.error("Cannot enable any features on supplied networks, since passed-in featureConfig is NULL.");
            throw new XvsException(ErrorCode.NULL_OBJECT);
        }
        if (featureConfig.getIpDiscoveryConfig() == null && featureConfig.getMacLearningConfig() == null){
            logger.error("Cannot enable any features on supplied networks, since passed-in featureConfig is EMPTY.");
            throw new XvsException(ErrorCode.INVALID_ARGUMENT, featureConfig, "FeatureConfig", " having atleast one feature specified. ");

        }
        // Only features that are present get a key. The task can therefore tell "absent" apart
        // from "false", and absent features are left untouched.
        if (featureConfig.getIpDiscoveryConfig() != null) {
            logger.debug("Found feature {}", featureConfig.getIpDiscoveryConfig());
            configNetworkTaskData.put("ipDiscovery",
                    Boolean.toString(featureConfig.getIpDiscoveryConfig().isEnabled()));
        }
        if (featureConfig.getMacLearningConfig() != null) {
            logger.debug("Found feature {}", featureConfig.getMacLearningConfig());
            configNetworkTaskData.put("macLearning",
                    Boolean.toString(featureConfig.getMacLearningConfig().isEnabled()));
        }
        configNetworkTask.setData(configNetworkTaskData);

        return configNetworkTask;
    }

    @Override
    public boolean isVxlanBackingPortGroup(String networkRef) {

        // A reference counts as a backing portgroup when a virtual wire backing row has that
        // managed object id.
        VirtualWireBacking virtualWireBacking =
                virtualWireBackingDao.findVirtualWireBackingByMoId(networkRef);
        if (virtualWireBacking != null) {
            return true;
        }
        return false;
    }

    @Transactional
    private VirtualWire getVirtualWire(String networkRef) {
        // Returns null when the reference is not a virtual wire id; callers then try it as a
        // portgroup.
        VirtualWire vWire = virtualWireDao.findVirtualWire(networkRef);
        if (vWire == null) {
            logger.debug("Unable to find vWire {} in Inventory. Returning null.", networkRef);
            return vWire;
        }
        return vWire;
    }

    /**
     * Uses the host's parent id as the cluster id. Any RuntimeException during the lookup,
     * including a null host, becomes RESOURCE_NOT_FOUND.
     */
    private String getHostCluster(String hostId) {
        String clusterId = null;
        try {
            HostSystem hostInventoryObj = inventoryService.find(hostId, HostSystem.class);
            clusterId = hostInventoryObj.getParentId();
        } catch (RuntimeException e) {
            logger.error("Host {} retrieval error.", hostId);
            throw new XvsException(ErrorCode.RESOURCE_NOT_FOUND, hostId);
        }
        return clusterId;
    }

    @Transactional
    private ClusterComputeResource getClusterObj(String clusterId) {
        // Throws ObjectNotFoundException for a cluster missing from the inventory, which
        // unprepareCluster relies on to detect removed clusters.
        ClusterComputeResource clusterInventoryObj =
                inventoryService.find(clusterId, ClusterComputeResource.class);
        if (clusterInventoryObj == null) {
            throw new ObjectNotFoundException(clusterId);
        }
        /*
         * Access the lazy object before the AOP boundary of the Service tier is crossed.
         */
        clusterInventoryObj.getHostIds();
        return clusterInventoryObj;
    }

    @Transactional
    private DistributedVirtualSwitch getSwitchObj(String switchId) {
        // Same pattern as getClusterObj, for switches: it throws when the switch is missing and
        // loads the host member ids before returning.
        DistributedVirtualSwitch switchInventoryObj =
                inventoryService.find(switchId, DistributedVirtualSwitch.class);
        if (switchInventoryObj == null) {
            throw new ObjectNotFoundException(switchId);
        }

        /* Access lazy objects so they are loaded while the transaction is open.
         */
        switchInventoryObj.getHostMemberIds();
        return switchInventoryObj;
    }

    private DistributedVirtualSwitch getMappingSwitchOfHost(String hostId) {
        DistributedVirtualSwitch switchInventoryObj;
        // Combines host-to-cluster and cluster-to-switch resolution. XvsException is logged with
        // the host id and rethrown unchanged.
        try {
            String clusterId = getHostCluster(hostId);
            switchInventoryObj = getMappingSwitch(clusterId);
            return switchInventoryObj;
        } catch (XvsException ex) {
            logger.error("Cannot find DVS for host [{}]. Error: {}", hostId, ex.toString());
            throw ex;
        }
    }

    private DriverInfo getXvsDriverForSwitch(String switchRef) {
        // A switch present in the inventory must be of the distributed switch object type, or
        // UNSUPPORTED_SWITCH_EXCEPTION is thrown. A switch missing here passes this check but
        // fails in getXvsSwitchInfo with SWITCH_FORWARDING_CLASS_EXCEPTION.
        DistributedVirtualSwitch dvs =
                inventoryService.find(switchRef, DistributedVirtualSwitch.class);
        if (dvs != null && !VimObjectTypeBinding.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH.getObjectType().equals(dvs.getObjectType())) {
            logger.error("The switch {} is not VMware switch, hence not supported", dvs.getId());
            throw new XvsException(ErrorCode.UNSUPPORTED_SWITCH_EXCEPTION, dvs.getId());
        }

        SwitchInfo switchInfo = getXvsSwitchInfo(switchRef);
        String forwardingClass = switchInfo.getForwardingClass();

        // Check if the forwarding class for the switch is valid
        if (!StringUtils.hasLength(forwardingClass)) {
            logger.error("The switch is not supported.");
        }

        // Every switch maps to the same first registered driver; the switch only supplies the UUID
        // stored in DriverInfo.
        XvsDriver xvsDriver = findDriver();
        if (xvsDriver == null) {
            logger.error("There is no registered switch driver for switch {}.", switchRef);
            throw new XvsException(ErrorCode.DRIVER_NOT_FOUND_EXCEPTION,
                    switchRef);
        }
        DriverInfo driverInfo = new DriverInfo();
        driverInfo.setSwitchUuid(switchInfo.getSwitchUuid());
        driverInfo.setDriver(xvsDriver);

        return driverInfo;
    }

    @Override
    public boolean isVMwareSwitch(String switchId) {
        // Inventory lookup errors propagate as SWITCH_FORWARDING_CLASS_EXCEPTION, so a missing
        // switch throws rather than returning false.
        SwitchInfo switchInfo = getXvsSwitchInfo(switchId);
        String forwardingClass = switchInfo.getForwardingClass();

        // Check if the forwarding class for the switch is valid
        // VXLAN supports only cswitch and etherswitch.
        if (!Utils.isNullOrEmpty(forwardingClass)) {
            // Exact, case-sensitive match: "etherswitch" and "cswitch" give true; any other
            // non-empty value, or an empty or null one, gives false.
            if (forwardingClass.equals("etherswitch") || forwardingClass.equals("cswitch")) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public int getUplinkCount(String switchId) {
        // Returns 0 whenever resolution or the driver throws XvsException, whatever the error
        // code; other exceptions propagate.
        int uplinkCount = 0;
        try {
            DriverInfo driverInfo = getXvsDriverForSwitch(switchId);
            XvsDriver xvsDriver = driverInfo.getDriver();
            uplinkCount = xvsDriver.getUplinkCount(switchId);
        } catch (XvsException ex) {
            if (ex.getErrorCode().equals(ErrorCode.UNSUPPORTED_SWITCH_EXCEPTION)) {
                return uplinkCount;
            }
        }
        return uplinkCount;
    }

    @Transactional
    private SwitchInfo getXvsSwitchInfo(String switchRef) {
        // Every failure, including the ObjectNotFoundException for a missing switch, is turned
        // into SWITCH_FORWARDING_CLASS_EXCEPTION.
        try {
            DistributedVirtualSwitch distributedVirtualSwitch =
                    inventoryService.find(switchRef, DistributedVirtualSwitch.class);
            if (distributedVirtualSwitch == null) {
                throw new ObjectNotFoundException(switchRef);
            }

            SwitchInfo info = new SwitchInfo();
            info.setSwitchUuid(distributedVirtualSwitch.getUuid());

            info.setForwardingClass(distributedVirtualSwitch.getProductForwardingClass());

            return info;
        } catch (Exception e) {
            logger.error("Error getting dvSwitch forwarding class info for switch {}.", switchRef);
            throw new XvsException(ErrorCode.SWITCH_FORWARDING_CLASS_EXCEPTION, switchRef);
        }
    }

    @Override
    public void onApplicationEvent(ContextRefreshedEvent contextRefreshedEvent) {
        // Spring can publish ContextRefreshedEvent more than once, for example when a context is
        // refreshed again, so the flag limits the setup to the first event this instance sees.
        logger.debug("ContextRefreshEventReceived = {}", CONTEXT_REFRESH_EVENT_RECEIVED);
        if (CONTEXT_REFRESH_EVENT_RECEIVED) {
            logger.debug("Ignoring duplicate Context Refresh Event in XvsService");
            return;
        }
        CONTEXT_REFRESH_EVENT_RECEIVED = true;
        logger.debug("Context init/refresh event received, triggering default network features setup, with db check for upgrade");
        // trigger default run if not setup already.
        // Will check in DB if it's already setup
        configDefaultNetworkFeatures(false);
    }

    @Override
    public String configDefaultNetworkFeatures(boolean skipDbCheck) {
        // The database flag is read even when skipDbCheck is true; skipDbCheck only lets the job
        // run when the flag is not "true".
        logger.debug("In XvsService.configDefaultNetworkFeatures(skipDbCheck = {})", skipDbCheck);
        String jobId = null;
        boolean setupRequired = isDefaultNetworkFeaturesSetupRequired();
        if (skipDbCheck || setupRequired) {
            logger.info("Triggering Default setup of Network features.");
            Job job =
                    new Job("SetupDefaultNetworkFeatures", "Setup Default Network features",
                            "VDN Module");

            // Build the default setup task
            RunnableTask defaultSetupTask = getDefaultSetupTask();
            job.addTask(defaultSetupTask, null);
            jobId = service.createJob(job, null);
            service.scheduleJob(jobId);
            logger.info("Default network features setup job Created & Started with ID: {}.", jobId);
            // resetting default setup value here.
            DatabaseKeyValueStore.putProperty(NW_FEATURES_DEFAULT_SETUP_CONTEXT,
                    NW_FEATURES_DEFAULT_SETUP_KEY, "false");
            logger.debug("Done resetting default setup value in keyValDatabase");
        } else {
            logger.debug("Skipping default setup of Network features.");
        }
        // null means the setup was skipped and no job was created.
        return jobId;
    }

    boolean isDefaultNetworkFeaturesSetupRequired() {
        String defaultSetupRequired =
                DatabaseKeyValueStore.getProperty(NW_FEATURES_DEFAULT_SETUP_CONTEXT,
                        NW_FEATURES_DEFAULT_SETUP_KEY);
        // "TRUE", "true" and "True" all match. A missing key or any other value means no setup is
        // needed.
        if (defaultSetupRequired != null
                && defaultSetupRequired.equalsIgnoreCase(NW_FEATURES_DEFAULT_SETUP_VAL_TRUE)) {
            logger.info(
                    "Database KeyVal store has key [{}]  for context [{}] set to [{}]. So Default Network Features setup required!",
                    NW_FEATURES_DEFAULT_SETUP_KEY, NW_FEATURES_DEFAULT_SETUP_CONTEXT,
                    defaultSetupRequired);
            return true;
        }

        logger.debug(
                "Database KeyVal store key [{}]  for context [{}] set to [{}]. So DB indicates Default Network Features setup NOT required!",
                NW_FEATURES_DEFAULT_SETUP_KEY, NW_FEATURES_DEFAULT_SETUP_CONTEXT, defaultSetupRequired);
        return false;
    }

    RunnableTask getDefaultSetupTask() {
        SetupDefaultNetworkFeaturesTask defaultNetworkFeaturesTask =
                new SetupDefaultNetworkFeaturesTask("SetupDefaultNetworkFeatures",
                        "Setup default network features after VSM upgrade for first time.");


        TaskDataMap defaultSetupTaskData = new TaskDataMap();
        // Each virtual wire id is both key and value in the task data. With no virtual wires the
        // task gets an empty data map.
        List<String> vWireIds = virtualWireDao.getAllVirtualWireIds();
        logger.info("Got {} virtualWires to configure IPDiscovery feature on", vWireIds.size());
        for (String vWireId : vWireIds) {
            defaultSetupTaskData.put(vWireId, vWireId);
        }
        defaultNetworkFeaturesTask.setData(defaultSetupTaskData);
        logger.debug("Added following vWires to network features taskData {}",
                defaultSetupTaskData.values());
        return defaultNetworkFeaturesTask;
    }

    @Override
    public void updateNetworkSegment(Map<String, String> backingMap, NetworkSpec networkSpec) {
        logger.info("updateNetwork({})", networkSpec.getNetworkName());
        // The driver is chosen by the first key of backingMap, which must be a switch reference.
        // An empty map makes next() throw NoSuchElementException.
        DriverInfo driverInfo = getXvsDriverForSwitch(backingMap.keySet().iterator().next());
        XvsDriver xvsDriver = driverInfo.getDriver();
        xvsDriver.updateNetworkSegment(backingMap, networkSpec);
    }

    private HostSystem findHostNoThrow(String hostId) {
        logger.debug("findHostNoThrow({})", hostId);
        HostSystem host = null;
        try {
            // Any RuntimeException from the inventory is swallowed, so null covers both "not
            // found" and "lookup failed".
            host = inventoryService.find(hostId, HostSystem.class);
        } catch (RuntimeException e) {
            // Do nothing, just Don't throw any exception
        }
        return host;
    }

    @Override
    public void configurePtepBfd(String hostId, int interval, int ptepClusterId) {
        logger.info("configurePtepBfd({}, {}, {})", hostId, interval, ptepClusterId);
        // Delegates with force set to false, so a missing host raises an error instead of being
        // skipped.
        configurePtepBfd(hostId, interval, ptepClusterId, false);
    }

    @Override
    public void configurePtepBfd(String hostId, int interval, int ptepClusterId, boolean force) {
        logger.info("configurePtepBfd({}, {}, {}, {})", hostId, interval, ptepClusterId, force);
        HostSystem host = findHostNoThrow(hostId);
        // force only matters for a missing host. Without it the method goes on, and getHostCluster
        // throws RESOURCE_NOT_FOUND for that host.
        if (host == null && force) {
            logger.info("Couldn't locate {} in VC Inventory. Ignoring.", hostId);
            return;
        }

        String clusterId = getHostCluster(hostId);
        DistributedVirtualSwitch switchInventoryObj = getMappingSwitch(clusterId);
        String switchId = switchInventoryObj.getId();
        DriverInfo driverInfo = getXvsDriverForSwitch(switchInventoryObj.getId());
        XvsDriver xvsDriver = driverInfo.getDriver();

        xvsDriver.configurePtepBfd(hostId, switchId, interval, ptepClusterId);
        logger.info("Configured PTEP BFD to Host (hostId: {}, switchId: {}) Successfully", hostId,
                switchId);
    }

    @Override
    public void configureLatencyConfig(String switchId, String hostId, boolean enabled, int samplingRate, int durationMillSeconds) {
        logger.info("Configure the latency configuration, enabled: {}, samplingRate: {}, duration: {}", enabled, samplingRate, durationMillSeconds);
        HostSystem host = findHostNoThrow(hostId);
        // Unlike configurePtepBfd, a missing host is always skipped silently, with no force flag.
        if (host == null) {
            logger.info("Couldn't locate {} in VC Inventory. Ignoring.", hostId);
            return;
        }

        // A null switchId is resolved from the host's cluster mapping; a given switchId is used as
        // passed.
        if (switchId == null) {
            String clusterId = getHostCluster(hostId);
            DistributedVirtualSwitch switchInventoryObj = getMappingSwitch(clusterId);
            switchId = switchInventoryObj.getId();
        }
        logger.info("Configure the latency on host switch: {}", switchId);
        DriverInfo driverInfo = getXvsDriverForSwitch(switchId);
        XvsDriver xvsDriver = driverInfo.getDriver();

        xvsDriver.configureLatencyConfig(hostId, switchId, enabled, samplingRate, durationMillSeconds);
        logger.info("Configure latency to host: {} switchId: {} succesfully", hostId, switchId);
    }

    @Override
    public void resetVxlanProperties(String hostId, boolean pushOnly) {
        // Gathers everything the driver needs to rewrite the host's VXLAN opaque data: current
        // port, mapped switch, the cluster's VTEP portgroup and every virtual wire backing
        // portgroup on that switch.
        int udpPort = vdnIdManager.getVxlanPort();
        DistributedVirtualSwitch dvs = getMappingSwitchOfHost(hostId);
        String dvsId = dvs.getId();
        DriverInfo driverInfo = getXvsDriverForSwitch(dvsId);
        XvsDriver xvsDriver = driverInfo.getDriver();

        // VTEP portgroup of the host's cluster and the virtual wire backing portgroups on the switch
        List<String> vtepPgIds = fetchVtepPgKeys(hostId, dvsId);
        List<String> vwPgIds = virtualWireService.getVirtualWireBackingMoidsByVdsId(dvsId);
        xvsDriver.resetVxlanOpaqueData(hostId, dvsId, udpPort, vtepPgIds, vwPgIds, pushOnly);

        // The informational event is recorded only after the driver call returns normally; a
        // driver exception skips it.
        List<String> paramList = new ArrayList<String>();
        paramList.add(hostId);
        EventSourceInfo info =
                new EventSourceInfo(hostId, EventSourceType.HOST, null);
        eventService.addEvent(VdnEventCodes.VXLAN_TSAM_OPAQUE_DATA_RESET.getEventId(), "VSM",
                8, "VXLAN Kernel Module",
                8, new Date(), EventSeverity.INFORMATIONAL, "VXLAN",
                hostId, hostId, paramList, null, Arrays.asList(info));
    }

    @Override
    public void configCdoModeProperties(String dvsId, int vni, boolean enable) {
        // Resolves the driver so switch validation happens, then hands the VNI and enable flag to
        // the driver for this switch.
        DriverInfo driverInfo = getXvsDriverForSwitch(dvsId);
        XvsDriver xvsDriver = driverInfo.getDriver();
        xvsDriver.configCdoModeOpaqueData(dvsId, vni, enable);
    }

    @Override
    public void configCdoModeDetectTime(String dvsId, int cdoDetectTimeInMinutes) {
        // Same resolution as configCdoModeProperties; the detection time in minutes goes to the
        // driver as passed.
        DriverInfo driverInfo = getXvsDriverForSwitch(dvsId);
        XvsDriver xvsDriver = driverInfo.getDriver();
        xvsDriver.configCdoDetectTime(dvsId, cdoDetectTimeInMinutes);
    }

    @Transactional
    private VdnVmknicPortgroup findVmknicPortgroup(int vlanId, String switchId) {
        // Looks up the VTEP portgroup by VLAN and switch id; it may return null when none matches.
        return vdnVmknicPortgroupDao.findPortgroupByVlanId(vlanId, switchId);
    }

    private List<String> fetchVtepPgKeys(String hostId, String dvsId) {
        // The VLAN comes from the cluster mapping, and the VTEP portgroup is the one on this
        // switch with that VLAN. The result always holds exactly one id, and a missing cluster or
        // portgroup fails when it is dereferenced.
        String clusterId = getHostCluster(hostId);
        // Fetch vlan id from cluster mapping
        VdnCluster vdnCluster = vdnInventoryService.findVdnCluster(clusterId);
        int vlanId = vdnCluster.getVlanId();
        VdnVmknicPortgroup portGroup = findVmknicPortgroup(vlanId, dvsId);
        List<String> vtepPgIds = new ArrayList<String>();
        vtepPgIds.add(portGroup.getMoid());
        return vtepPgIds;
    }

    @Override
    public void editVendorConfigOnDvPort(String dvpgId, String portKey,
            Map<String, String> configs) {
        // Reads index 0 directly, so with no registered driver the list throws
        // IndexOutOfBoundsException instead of DRIVER_NOT_FOUND_EXCEPTION.
        xvsDrivers.get(0).editVendorConfigOnDvPort(dvpgId, portKey, configs);
    }

    private void validateAction(boolean isUniversal, boolean skipValidation, FeatureConfig featureConfig) {
        // Restrictions apply only to universal wires on a non-primary manager. skipValidation
        // bypasses them, and otherwise any macLearning setting, enabled or disabled, is refused
        // while ipDiscovery alone is allowed.
        if( isUniversal &&
                !replicatorService.isPrimary()
          ){
            if (skipValidation) {
                return;
            }
            if (featureConfig != null && featureConfig.getMacLearningConfig() != null) {
                logger.error("MacLearning feature cannot be modified directly on any Secondary NSX Managers. " +
                        "It can only be modified on Primary NSX Manager.");
                throw new XvsException(ErrorCode.CANNOT_CHANGE_UNIVERSAL_OBJECT_ON_NON_PRIMARY_VSM);
            }
            logger.info("Allowing user to update network features {} on NSX Manager with role {}",
                    featureConfig,
                    replicatorService.getReplicationRole()
            );
        }
    }

    @Override
    public void configBfdGlobalSettings(Set<String> dvsIdSet, boolean enabled, int bfdIntervalMillSecondsForHost) {
        // Uses the first registered driver without switch validation, and applies the setting to
        // all switch ids in one driver call.
        XvsDriver xvsDriver = xvsDrivers.get(0);
        xvsDriver.configBfdGlobalSettings(dvsIdSet, enabled, bfdIntervalMillSecondsForHost);
    }

    @Override
    public void setDhcpWhitelistProperty(String dvsId, String portKey) {
        // Same direct index 0 access as editVendorConfigOnDvPort; no switch or inventory check is
        // made.
        XvsDriver xvsDriver = xvsDrivers.get(0);
        xvsDriver.setDhcpWhitelistProperty(dvsId, portKey);
    }

    @Override
    public void unsetDhcpWhitelistProperty(String dvsId, String portKey) {
        // Counterpart of setDhcpWhitelistProperty, with the same direct use of the first
        // registered driver.
        XvsDriver xvsDriver = xvsDrivers.get(0);
        xvsDriver.unsetDhcpWhitelistProperty(dvsId, portKey);
    }

    // Bodies run by the around closures
    static final void createSwitchFabric_aroundBody0(XvsServiceImpl ajc$this, String switchId, Integer mtu, boolean promiscuousMode, VdsTeamingPolicy teamingPolicy, List<VdsTeamingUplinkPort> failoverUplinkPorts, JoinPoint thisJoinPoint) {
        // Forwards to the instance method on ajc$this. The licensed methods (createSwitchFabric,
        // prepareCluster, prepareHost, updateVxlanPort) have bodies that take a JoinPoint, which
        // the body does not use.
        ajc$this.createSwitchFabric(switchId, mtu, promiscuousMode, teamingPolicy, failoverUplinkPorts);
    }

    static final VdsContext updateSwitchFabric_aroundBody2(XvsServiceImpl ajc$this, String switchId, Integer mtu, boolean promiscuousMode, VdsTeamingPolicy teamingPolicy, List<VdsTeamingUplinkPort> failoverUplinkPorts) {
        // Calls updateSwitchFabric on ajc$this and returns its VdsContext unchanged; the bodies of
        // unlicensed methods take no JoinPoint.
        return ajc$this.updateSwitchFabric(switchId, mtu, promiscuousMode, teamingPolicy, failoverUplinkPorts);
    }

    static final VdsContext getVdsContextById_aroundBody4(XvsServiceImpl ajc$this, String switchId) {
        return ajc$this.getVdsContextById(switchId);
    }

    static final List<VdsContext> getVdsContextsByDatacenter_aroundBody6(XvsServiceImpl ajc$this, String datacenterId) {
        return ajc$this.getVdsContextsByDatacenter(datacenterId);
    }

    static final List<VdsContext> getAllVdsContexts_aroundBody8(XvsServiceImpl ajc$this) {
        return ajc$this.getAllVdsContexts();
    }

    static final ClusterMapping getMappingByCluster_aroundBody10(XvsServiceImpl ajc$this, String clusterId) {
        return ajc$this.getMappingByCluster(clusterId);
    }

    static final ClusterMapping getMappingByClusterNoThrow_aroundBody12(XvsServiceImpl ajc$this, String clusterId) {
        return ajc$this.getMappingByClusterNoThrow(clusterId);
    }

    static final ClusterMapping getMappingByVdnCluster_aroundBody14(XvsServiceImpl ajc$this, VdnCluster cluster) {
        return ajc$this.getMappingByVdnCluster(cluster);
    }

    static final List<ClusterMapping> getMappingBySwitch_aroundBody16(XvsServiceImpl ajc$this, String switchId) {
        return ajc$this.getMappingBySwitch(switchId);
    }

    static final List<ClusterMapping> getAllClusterMappings_aroundBody18(XvsServiceImpl ajc$this) {
        return ajc$this.getAllClusterMappings();
    }

    static final String prepareCluster_aroundBody20(XvsServiceImpl ajc$this, String clusterId, ClusterMappingSpec spec, JoinPoint thisJoinPoint) {
        // Returns prepareCluster's job id from ajc$this without changing it.
        return ajc$this.prepareCluster(clusterId, spec);
    }

    static final String prepareHost_aroundBody22(XvsServiceImpl ajc$this, String hostId, JoinPoint thisJoinPoint) {
        return ajc$this.prepareHost(hostId);
    }

    static final String getIpPoolId_aroundBody24(XvsServiceImpl ajc$this, String clusterId) {
        // Returns getIpPoolId's result for the given instance, so the same non-null cluster row
        // precondition applies.
        return ajc$this.getIpPoolId(clusterId);
    }

    static final void validateAlreadyConfiguredDVS_aroundBody26(XvsServiceImpl ajc$this, String clusterId, String switchId) {
        ajc$this.validateAlreadyConfiguredDVS(clusterId, switchId);
    }

    static final void validateAddHostToSwitch_aroundBody28(XvsServiceImpl ajc$this, String switchId, Set<String> hostIds) {
        ajc$this.validateAddHostToSwitch(switchId, hostIds);
    }

    static final void validateClusterSwitch_aroundBody30(XvsServiceImpl ajc$this, String clusterId, String switchId) {
        ajc$this.validateClusterSwitch(clusterId, switchId);
    }

    static final void validateSwitchVlan_aroundBody32(XvsServiceImpl ajc$this, long switchId, int vlanId) {
        ajc$this.validateSwitchVlan(switchId, vlanId);
    }

    static final VdsContext getVdsContext_aroundBody34(XvsServiceImpl ajc$this, String id) {
        return ajc$this.getVdsContext(id);
    }

    static final void removeClusterFromVdnScope_aroundBody36(XvsServiceImpl ajc$this, String clusterId) {
        ajc$this.removeClusterFromVdnScope(clusterId);
    }

    static final List<RunnableTask> updateVxlanPort_aroundBody38(XvsServiceImpl ajc$this, int port, JoinPoint thisJoinPoint) {
        return ajc$this.updateVxlanPort(port);
    }

    static final List<VdnVmknicInfo> getVmknicInfoByHostInTxn_aroundBody40(XvsServiceImpl ajc$this, String hostId, DriverInfo driverInfo) {
        // Passes the already resolved DriverInfo through to getVmknicInfoByHostInTxn.
        return ajc$this.getVmknicInfoByHostInTxn(hostId, driverInfo);
    }

    static final boolean removeClusterFromVds_aroundBody42(XvsServiceImpl ajc$this, String switchId, String clusterId) {
        return ajc$this.removeClusterFromVds(switchId, clusterId);
    }

    static final Set<VdnCluster> getVdsClusterList_aroundBody44(XvsServiceImpl ajc$this, String switchId) {
        return ajc$this.getVdsClusterList(switchId);
    }

    static final List<VdnCluster> findClustersByVlanId_aroundBody46(XvsServiceImpl ajc$this, String switchId, int vlanId) {
        return ajc$this.findClustersByVlanId(switchId, vlanId);
    }

    static final VdnCluster getVdnClusterObj_aroundBody48(XvsServiceImpl ajc$this, String clusterId) {
        return ajc$this.getVdnClusterObj(clusterId);
    }

    static final boolean isClusterPrepared_aroundBody50(XvsServiceImpl ajc$this, String clusterId) {
        return ajc$this.isClusterPrepared(clusterId);
    }

    static final boolean isVmknicPortGroup_aroundBody52(XvsServiceImpl ajc$this, String id) {
        return ajc$this.isVmknicPortGroup(id);
    }

    static final VirtualWire getVirtualWire_aroundBody54(XvsServiceImpl ajc$this, String networkRef) {
        return ajc$this.getVirtualWire(networkRef);
    }

    static final ClusterComputeResource getClusterObj_aroundBody56(XvsServiceImpl ajc$this, String clusterId) {
        return ajc$this.getClusterObj(clusterId);
    }

    static final DistributedVirtualSwitch getSwitchObj_aroundBody58(XvsServiceImpl ajc$this, String switchId) {
        return ajc$this.getSwitchObj(switchId);
    }

    static final SwitchInfo getXvsSwitchInfo_aroundBody60(XvsServiceImpl ajc$this, String switchRef) {
        return ajc$this.getXvsSwitchInfo(switchRef);
    }

    static final VdnVmknicPortgroup findVmknicPortgroup_aroundBody62(XvsServiceImpl ajc$this, int vlanId, String switchId) {
        // Like every body above, it only calls the same-named method on ajc$this and returns its
        // result.
        return ajc$this.findVmknicPortgroup(vlanId, switchId);
    }
}
