/*
 * Builds install, upgrade and uninstall requests for deployment units and passes them to the
 * deployment service, which returns a job id. The install and upgrade paths turn each deployment
 * unit id into a ServiceDeploymentConfig through getDeploymentConfigForDeploymentUnit, which
 * gathers the unit's cluster, the service's deployment spec, per-host-version agent settings, port
 * group, datastore and IP pool; every unit is then marked scheduled before the job is submitted.
 * The uninstall paths resolve units per cluster and service in prepareUninstallList and mark them
 * scheduled for uninstall. removeUninitializedDUs then destroys any unit without an agency instead
 * of sending it on. The partner acknowledgement methods move a unit from a notify state to an
 * acknowledgement state, resolve the matching timeout alarm and forward the acknowledgement, while
 * the inspection methods run every task set found by ServiceLoader plus a default set.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eam.model.EamAgencyConfig;
import com.vmware.vshield.vsm.eam.model.EamAgentConfig;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.fabric.FabricAlarmCodes;
import com.vmware.vshield.vsm.fabric.FabricOperationStatus;
import com.vmware.vshield.vsm.fabric.FabricUtils;
import com.vmware.vshield.vsm.fabric.dependency.service.ServiceDependencyService;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentConfigService;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentService;
import com.vmware.vshield.vsm.fabric.deploy.task.ServiceDeploymentConfig;
import com.vmware.vshield.vsm.fabric.deploy.task.UninstallConfig;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.DefaultPostUpgradeInspectionTasks;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.DefaultPreUpgradeInspectionTasks;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTask;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskResult;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTasks;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.PostUpgradeInspectionTasks;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.PreUpgradeInspectionTasks;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.si.model.Attribute;
import com.vmware.vshield.vsm.si.model.Attributes;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentSpec;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceInstanceConfig;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * This service returns eam config for deploying agency and uninstall config for
 * uninstalling agency and deployment units for the supplied instance specs.
 * 
 */
@Component
public class DeploymentConfigServiceImpl implements DeploymentConfigService {

    /**
     * Looks up services by id; used for deployment specs, service attributes, implementation type
     * and the names put into alarm text.
     */
    @Autowired
    private ServiceInsertionService siService;

    /**
     * Read only by configureOvfEnvParamsForServiceInstance, to reach a unit's service instance and
     * its implementation type.
     */
    @Autowired
    private ServiceInstanceService sinstService;

    /**
     * Store of deployment units: creates and destroys them, updates their state, and answers
     * cluster, datastore, port group and IP pool lookups for a unit.
     */
    @Autowired
    private DeploymentUnitService deploymentUnitService;

    /**
     * Receives the finished config lists and returns a job id for install, upgrade and uninstall;
     * it also receives forwarded partner acknowledgements.
     */
    @Autowired
    private DeploymentService deploymentService;

    /**
     * Reports which services a given service depends on that are not yet installed on a cluster;
     * used only for the alarm raised before install.
     */
    @Autowired
    private ServiceDependencyService serviceDependencyService;

    /**
     * Raises dependency alarms, and reads and resolves the notification-timeout alarms that gate
     * partner acknowledgements.
     */
    @Autowired
    private AlarmService alarmService;

    /**
     * Resolves a cluster id to its ClusterComputeResource so that the agency name can use the
     * cluster's name rather than its id.
     */
    @Autowired
    private InventoryService inventoryService;

    /**
     * Builds agency names from the spec id, cluster name and service name.
     */
    @Autowired
    private FabricUtils fabricUtils;
    
    /**
     * Supplies the current VC connection; its version decides whether specs for the ESX60 host
     * version are skipped.
     */
    @Autowired
    private DefaultVcConnection defaultVcConn;

    private static final Logger logger = Logger.getLogger();

    // non supported ESX versions
    private static final String ESX60 = "6.0.*";

    /**
     * Creates a deployment unit in CREATED state for one service on one cluster, then records its
     * spec, cluster, datastore, port group, IP pool and service instance. The returned id is what
     * deployServices later takes. If the service or its deployment spec is missing, this throws
     * InvalidArgumentException before anything is created, so invalid input leaves no unit behind.
     */
    @Override
    @Transactional
    public String saveDeploymentUnit(String clusterId, String datastore,
            String serviceId, String serviceInstanceId,
            String dvPortGroup,
            String ipPool
            ) {
        logger.info("Received clusterId = {}, datastore = {}, serviceId = {}, dvPortGroup = {}, ipPool = {}",
                clusterId, datastore, serviceId, dvPortGroup, ipPool);

        // The unit name is the cluster id and service id joined by an underscore; for example,
        // cluster "c1" and service "s2" give "c1_s2". The forced removal paths take the text
        // before the first underscore as the cluster id, which gives back the whole cluster id
        // only while that id contains no underscore.
        String name =  clusterId + "_" + serviceId;

        // Check if serviceId is valid
        Service service = siService.get(serviceId);
        if (service == null) {
            throw new InvalidArgumentException(
                    ErrorCode.INVALID_ARGUMENT_SERVICE_ID, serviceId);
        }

        // servce deployment spec
        ServiceDeploymentSpec sdepSpec = service.getDeploymentSpec();
        if (sdepSpec == null) {
            throw new InvalidArgumentException(
                    ErrorCode.INVALID_ARGUMENT_NO_SERVICE_DEPLOYMENT_SPEC_FOUND,
                    serviceId);
        }

        // The spec id is stored as its string form, alongside the cluster, datastore, port group
        // and IP pool given by the caller.
        String deploymentUnitId = deploymentUnitService
                .createDeploymentUnit(name, serviceId,
                        FabricOperationStatus.CREATED);

        // Add deployment spec, cluster, datastore, dvPortGroup and ipPool dep.
        // to deploymentunit
        deploymentUnitService.addDeploymentUnitDependencies(deploymentUnitId,
                String.valueOf(sdepSpec.getId()), clusterId, datastore, dvPortGroup,ipPool);

        // set it on deployment instance for calculating EAM config.
        deploymentUnitService.setServiceInstanceIdForDeploymentUnit(deploymentUnitId, serviceInstanceId);

        logger.info("Returning deploymentUnitId = {}", deploymentUnitId);
        return deploymentUnitId;
    }

    /**
     * Create a list of {@link ServiceDeploymentConfig} for the deployment unit
     * ids and trigger installation of associated deploymentUnit.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "secfabric.deploy")
    @Transactional
    public String deployServices(List<String> deploymentUnitIds, Date when) {
        logger.info("Received deploymentUnitIds = {}, when = {}", deploymentUnitIds, when);
        // Runs over every id before any config is built. A unit with no cluster makes it throw. A
        // unit whose service has uninstalled dependencies on its cluster only gets an alarm, so a
        // missing dependency does not stop scheduling.
        raiseAlarmForDependsOnServicesNotInstalled(deploymentUnitIds);

        // Build the list of deployment config
        List<ServiceDeploymentConfig> deploymentList = prepareDeploymentList(deploymentUnitIds);

        // Trigger deployment
        for (ServiceDeploymentConfig deploymentConfig : deploymentList) {
            // All configs are built first, so an invalid id fails the whole request before any
            // unit is marked SCHEDULED_FOR_INSTALL.
            deploymentUnitService.updateDeploymentUnitState(deploymentConfig
                    .getDeploymentUnitId(),
                    FabricOperationStatus.SCHEDULED_FOR_INSTALL);
        }
        // The when value is passed through unchanged; the job id comes back from the deployment
        // service.
        String jobId = deploymentService.install(deploymentList, when);

        logger.info("Returning jobId = {}", jobId);
        return jobId;
    }

    /**
     * Uninstalls the given services from each given cluster. A null or empty serviceIds list
     * selects every deployment unit on each cluster (see prepareUninstallList). Units are looked
     * up with force false.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "secfabric.deploy")
    @Transactional
    public String removeServices(Collection<String> clusterIds, List<String> serviceIds, Date when){
        logger.info("Received clusterIds = {}, serviceIds = {}, when = {} for initiating service uninstallation.",
                clusterIds, serviceIds, when);

        List<UninstallConfig> uninstallList = new ArrayList<UninstallConfig>();

        // Build the list of uninstall config for the given clusters
        boolean force = false;
        // Each cluster is resolved separately; a requested service with no unit on any one of the
        // clusters makes the whole call throw, and no uninstall job is submitted.
        for (String clusterId : clusterIds) {
            List<UninstallConfig> removeList = prepareUninstallList(clusterId, serviceIds, force);
            uninstallList.addAll(removeList);
        }
        
        // Remove the DUs which have no agency.
        uninstallList = removeUninitializedDUs(uninstallList);

        // Units with no agency id were destroyed in the previous step and are not part of the list
        // sent here.
        String jobId = deploymentService.uninstall(uninstallList, when);
        logger.info("Returning jobId = {}", jobId);
        return jobId;
    }

    /**
     * Uninstalls deployment units by id. Without force, the cluster is where the unit is reported
     * as installed, and a null answer throws. With force, the cluster id is the part of the unit
     * name before the first underscore, so a unit with no installed cluster can still be
     * processed. Each id becomes a single-service lookup on its cluster.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "secfabric.deploy")
    @Transactional
    public String removeServices(List<String> deploymentUnitIds, Date when, boolean force) {
        logger.info("Received deploymentUnitIds = {}, when = {}", deploymentUnitIds, when);
        List<UninstallConfig> uninstallConfigList = new ArrayList<UninstallConfig>();

        for (String deploymentUnitId : deploymentUnitIds) {
            String clusterId = null;
            DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);
            // An unknown id stops the loop with an exception, so no uninstall job is submitted for
            // any id in the call.
            if (du == null) {
                throw new InvalidArgumentException(
                        ErrorCode.INVALID_ARGUMENT_DEPLOYMENT_UNITS,
                        deploymentUnitId);
            }
            if (!force) {
                clusterId = deploymentUnitService.getClusterDeploymentUnitInstalledOn(deploymentUnitId);
            } else {
                // Get the clusterId from Deployment Unit name.
                clusterId = du.getName().split("_")[0];
            }
            
            if (clusterId == null) {
                throw new InvalidArgumentException(
                        ErrorCode.INVALID_ARGUMENT_NO_CLUSTER_FOUND_FOR_DU,
                        deploymentUnitId);
            }
            // The unit is found again by service id among the cluster's units, so the config built
            // is for the first unit on that cluster with this unit's service id.
            List<UninstallConfig> uninstallConfigs = prepareUninstallList(clusterId,
                    Collections.singletonList(du.getServiceId()), force);
            uninstallConfigList.addAll(uninstallConfigs);
        }
        // Units without an agency id are destroyed here and dropped, so the deployment service
        // only receives units that have one.
        uninstallConfigList = removeUninitializedDUs(uninstallConfigList);
        
        String jobId = deploymentService.uninstall(uninstallConfigList, when);
        logger.info("Returning jobId = {}", jobId);
        return jobId;
    }

    /**
     * Removes every deployment unit of one service across all clusters by calling the id-based
     * removeServices with a null when and force false. If the service has no units, an empty list
     * still goes through to uninstall.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "secfabric.deploy")
    @Transactional
    public String removeService(String serviceId) {
        logger.info("Received serviceId = {}", serviceId);
        List<String> deploymentUnitIds = new ArrayList<String>();
        for (DeploymentUnit du : deploymentUnitService
                .getDeploymentUnitsForService(serviceId)) {
            deploymentUnitIds.add(du.getObjectId());
        }
        String jobId = removeServices(deploymentUnitIds, null, false);
        logger.info("Returning jobId = {}", jobId);
        return jobId;
    }

    /**
     * Uses the same build-then-mark flow as deployServices, but marks units SCHEDULED_FOR_UPGRADE
     * and submits an upgrade job. No dependency alarm check runs first.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "secfabric.deploy")
    @Transactional
    public String updateServices(List<String> deploymentUnitIds, Date when) {
        logger.info("Received deploymentUnitIds = {}, when = {} for initiating service update.",
                deploymentUnitIds, when);

        // Build the list of deployment config
        List<ServiceDeploymentConfig> deploymentList = prepareDeploymentList(deploymentUnitIds);

        // Trigger upgrade
        for (ServiceDeploymentConfig deploymentConfig : deploymentList) {
            deploymentUnitService.updateDeploymentUnitState(deploymentConfig
                    .getDeploymentUnitId(),
                    FabricOperationStatus.SCHEDULED_FOR_UPGRADE);
        }
        String jobId = deploymentService.upgrade(deploymentList, when);

        logger.info("Returning jobId = {}", jobId);
        return jobId;
    }

    /**
     * Builds one config per id, in input order; duplicate ids give duplicate configs. The first id
     * that fails validation throws, and no list is returned.
     */
    @Transactional
    private List<ServiceDeploymentConfig> prepareDeploymentList(
            List<String> deploymentUnitIds) {
        logger.info("Received prepareDeploymentList = {}", deploymentUnitIds);

        List<ServiceDeploymentConfig> deploymentConfigs = new ArrayList<ServiceDeploymentConfig>();

        for (String deploymentUnitId : deploymentUnitIds) {
            deploymentConfigs
                    .add(getDeploymentConfigForDeploymentUnit(deploymentUnitId));
        }
        logger.info("Returning deploymentConfigs = {}", deploymentConfigs);

        return deploymentConfigs;
    }

    /**
     * Assembles the agency config for one unit: the agency name from the spec id, cluster name and
     * service name; the single cluster; one agent config per versioned spec that is not skipped;
     * the optional port group and datastore; and the IP pool on the outer config. Throws when the
     * unit, its cluster id or the inventory cluster is missing.
     */
    @Override
    @Transactional(readOnly = true)
    public ServiceDeploymentConfig getDeploymentConfigForDeploymentUnit(
            String deploymentUnitId) {

        ServiceDeploymentConfig deploymentConfig = new ServiceDeploymentConfig();
        // Check if deploymentunit id is valid
        DeploymentUnit deploymentUnit = deploymentUnitService
                .getDeploymentUnitById(deploymentUnitId);
        if (deploymentUnit == null) {
            throw new InvalidArgumentException(
                    ErrorCode.INVALID_ARGUMENT_NO_DEPLOYMENT_UNIT_FOUND,
                    deploymentUnitId);
        }

        // Set deployment unit id
        deploymentConfig.setDeploymentUnitId(deploymentUnitId);

        // Agency config
        EamAgencyConfig eamAgencyConfig = new EamAgencyConfig();

        // cluster id
        List<String> clusterIds = new ArrayList<String>();
        String clusterId = deploymentUnitService
                .getClusterDeploymentUnitInstalledOn(deploymentUnitId);
        if (clusterId == null) {
            throw new InvalidArgumentException(
                    ErrorCode.INVALID_ARGUMENT_NO_CLUSTER_FOUND_FOR_DU,
                    deploymentUnitId);
        }
        ClusterComputeResource cluster = inventoryService.find(clusterId,
                ClusterComputeResource.class);
        if (cluster == null) {
            throw new InvalidArgumentException(
                    ErrorCode.INVALID_ARGUMENT_NO_CLUSTER_FOUND, clusterId);
        }

        // Get service
        Service service = siService.get(deploymentUnit.getServiceId());

        // Get serviceDeploymentSpec for service
        ServiceDeploymentSpec sdepSpec = service.getDeploymentSpec();

        // Agency name
        String agencyName = fabricUtils.createAgencyName(sdepSpec.getId(),
                cluster.getName(), service.getName());

        // Cluster id
        clusterIds.add(clusterId);

        // Ovf env params
        Map<String, String> ovfEnvParams = new HashMap<String, String>();

        // Set service instance attributes
        Attributes attribs = service.getServiceAttributes();
        // Service attributes seed the OVF environment, and a later attribute with the same key
        // overwrites an earlier one. The instance step below runs afterwards, so its agentName
        // entry wins over an attribute with that key.
        if (attribs != null) {
            for (Attribute attrib : attribs.getAttributesCollection()) {
                ovfEnvParams.put(attrib.getKey(), attrib.getValue());
            }
        }
        // Configure ovf env parameters for service instance.
        configureOvfEnvParamsForServiceInstance(ovfEnvParams, deploymentUnit);

        // Set EAM agent config
        List<EamAgentConfig> eamAgentConfigs = new ArrayList<EamAgentConfig>();
        // Builds one agent config per versioned spec. If every spec is skipped by the version
        // check below, the agency gets an empty agent list.
        for (VersionedDeploymentSpec vdepSpec : sdepSpec.getVersionedSpecs()) {
            EamAgentConfig eamAgentConfig = new EamAgentConfig();
            logger.info("ESX version {} , vc version {}", vdepSpec.getHostVersion(), defaultVcConn.getVcConnection().getVcVersion());
            // Check for unsupported ESX version
            if (vdepSpec.getHostVersion().equalsIgnoreCase(ESX60) && this.isVcVersion68OrHigher()) {
                // The check is plain case-insensitive string equality, so only a host version
                // written exactly like ESX60 is skipped. Because of the &&, the VC version is
                // parsed, and can throw, only for such specs.
                logger.info("ESX version {} , not supported with vc version {}", vdepSpec.getHostVersion(), defaultVcConn.getVcConnection().getVcVersion());
                continue;
            } 
            eamAgentConfig.setHostVersion(vdepSpec.getHostVersion());
            eamAgentConfig.setOvfEnvParams(ovfEnvParams);
            eamAgentConfig.setOvfUrl(vdepSpec.getOvfUrl());
            eamAgentConfig.setVibUrl(vdepSpec.getVibUrl());
            // Uses the service's implementation, not the service instance's one that set agentName
            // above. It runs after the URLs are set and before the config joins the list.
            configureAgentForImplemetationType(vdepSpec, service.getImplementation(), eamAgentConfig);
            eamAgentConfigs.add(eamAgentConfig);
        }

        // Add selected DVPortGroup to network list.
        String dvpgId = deploymentUnitService.getDeploymentUnitDVPG(deploymentUnit);
        // When the unit has no port group, the network list is left unset rather than set to an
        // empty list; the datastore and IP pool below are handled the same way.
        if (dvpgId != null) {
            eamAgencyConfig.setNetworkIds(Collections.singletonList(dvpgId));
        }
        eamAgencyConfig.setAgencyName(agencyName);
        eamAgencyConfig.setClusterIds(clusterIds);
        eamAgencyConfig.setEamAgentConfigs(eamAgentConfigs);
        eamAgencyConfig.setAgentName(service.getName());

        // Datastore
        String dataStoreId = deploymentUnitService
                .getDeploymentUnitDataStore(deploymentUnitId);
        if (dataStoreId != null) {
            eamAgencyConfig
                    .setDatastoreIds(Collections.singletonList(dataStoreId));
        }
        deploymentConfig.setEamAgencyConfig(eamAgencyConfig);

        //Set the ipPoolId.
        String ipPoolId = deploymentUnitService.getDeploymentUnitIpPool(deploymentUnitId);
        if(ipPoolId != null) {
           deploymentConfig.setIpPool(ipPoolId);
        }

        logger.debug("Added deployment config {}, for installation.", deploymentConfig);

        return deploymentConfig;
    }

    /**
     * Parses the first two dot-separated parts of the VC version as integers. For example, "6.7.0"
     * gives 6 and 7, which returns false; "6.8" returns true; "7.0" returns true because the major
     * part is above 6. A version with fewer than two parts, or a non-numeric part, logs a warning
     * and rethrows, which fails the whole config build.
     */
    private boolean isVcVersion68OrHigher() {
            VcConnection vcConnection = defaultVcConn.getVcConnection();
            String vcVersion = vcConnection.getVcVersion();
            int majorVersion = 0;
            int minorVersion =0;
            try {
                logger.debug("Vc version identified {}", vcConnection);
                // The dot is escaped because split takes a regular expression; a bare "." would
                // match every character.
                String[] version = vcVersion.split("\\.");
               
                majorVersion = Integer.parseInt(version[0]);
                minorVersion = Integer.parseInt(version[1]);
              
                return majorVersion > 6 || (majorVersion == 6 && minorVersion >= 8);
            } catch (NumberFormatException | IndexOutOfBoundsException ex) {
                logger.warn("Detected invalid vCenter version " + 
                        vcVersion + ", skipping version validation.");
                throw ex;
            }
    }

    /**
     * Puts agentName, set to the service instance id, into the map for the HOST_BASED_VNIC and
     * HOST_BASED_VNIC_ENDPOINT types. A missing link in the chain (no instance id, no instance, no
     * config or no implementation) leaves the map unchanged.
     */
    private void configureOvfEnvParamsForServiceInstance(
            Map<String, String> ovfEnvParams, DeploymentUnit deploymentUnit) {
        String instId = deploymentUnit.getServiceInstanceId();
        if (instId != null) {
            ServiceInstance sinst = sinstService.get(instId);
            if (sinst != null) {
                ServiceInstanceConfig config = sinst.getInstanceConfig();
                if (config != null && config.getImplementation() != null) {
                    switch (config.getImplementation().getType()) {
                    case HOST_BASED_VNIC:
                    case HOST_BASED_VNIC_ENDPOINT:
                        // Service instance Id is used as agent name.
                        ovfEnvParams.put("agentName", instId);
                        break;
                    default:
                        break;
                    }
                }
            }
        }
    }

    /**
     * Enables VMCI on the agent for the two HOST_BASED_VNIC types, and adds the slow-path service
     * name only when the versioned spec also has VMCI enabled. Any other type, or a null
     * implementation, leaves the agent untouched.
     */
    private void configureAgentForImplemetationType(
            VersionedDeploymentSpec vdepSpec, Implementation implementation,
            EamAgentConfig eamAgentConfig) {
        // Handle VMCI specific settings for supported partners.
        if (implementation != null) {
            // for endpoint partners.
            switch (implementation.getType()) {
            case HOST_BASED_VNIC:
            case HOST_BASED_VNIC_ENDPOINT:
                // Set the vmciEnabled flag to true.
                eamAgentConfig.setVmciEnabled(true);
                // if vmci is enabled for this spec, register the slow path vmci service.
                if (vdepSpec.isVmciEnabled()) {
                    eamAgentConfig.getVmciService().add(
                            "dvfilter:SlowPathConnect");
                }
                break;
            default:
                break;
            }
        }
    }

    /**
     * With serviceIds given, picks for each one the first unit on the cluster whose service id
     * matches, and throws if there is none; a duplicated service id picks the same unit twice.
     * With null or empty serviceIds, every unit on the cluster is used. The force flag is passed
     * to the cluster lookup unchanged.
     */
    @Transactional
    private List<UninstallConfig> prepareUninstallList(String clusterId,
            List<String> serviceIds, boolean force) {
        logger.info("Received clusterId = {}, services = {}", clusterId, serviceIds);

        List<UninstallConfig> uninstallConfigs = new ArrayList<UninstallConfig>();

        Collection<DeploymentUnit> deploymentUnits;
        Collection<DeploymentUnit> allDeploymentUnits = deploymentUnitService
                .getDeploymentUnitsForCluster(clusterId, force);

        if (serviceIds != null && !serviceIds.isEmpty()) {
            deploymentUnits = new ArrayList<DeploymentUnit>();
            for (String serviceId : serviceIds) {
                DeploymentUnit requiredDU = null;
                for (DeploymentUnit deploymentUnit : allDeploymentUnits) {
                    if (deploymentUnit.getServiceId().equals(serviceId)) {
                        requiredDU = deploymentUnit;
                        break;
                    }
                }
                // Every requested service is checked in this loop before any state changes below,
                // so a missing one leaves all unit states untouched.
                if (requiredDU == null) {
                    throw new InvalidArgumentException(
                            ErrorCode.INVALID_ARGUMENT_NO_DU_FOUND_FOR_CLUSTER_SERVICE,
                            clusterId, serviceId);
                }
                deploymentUnits.add(requiredDU);
            }
        } else {
            deploymentUnits = allDeploymentUnits;
        }
        for (DeploymentUnit deploymentUnit : deploymentUnits) {
            // Each chosen unit is marked SCHEDULED_FOR_UNINSTALL, then its config is built by
            // looking the unit up again by id.
            deploymentUnitService.updateDeploymentUnitState(deploymentUnit
                    .getObjectId(), FabricOperationStatus.SCHEDULED_FOR_UNINSTALL);
            UninstallConfig config = getUninstallConfigForDeploymentUnit(deploymentUnit
                    .getObjectId());
            uninstallConfigs.add(config);
            logger.debug("Added uninstall config {}, for uninstallation.", config);
        }

        return uninstallConfigs;
    }

    /**
     * Returns null rather than throwing for an unknown id. The cluster id comes from the
     * installed-on lookup, not from the unit name, and is stored as returned, null included.
     */
    @Override
    @Transactional(readOnly = true)
    public UninstallConfig getUninstallConfigForDeploymentUnit(String deploymentUnitId) {
        logger.debug("Received id = {}", deploymentUnitId);
        DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);
        if (du == null) {
            logger.debug("deployment unit with id {} not found, cannot prepare uninstallconfig",
                    deploymentUnitId);
            return null;
        }
        UninstallConfig config = new UninstallConfig();
        String clusterId = deploymentUnitService.getClusterDeploymentUnitInstalledOn(deploymentUnitId);
        config.setClusterID(clusterId);
        config.setAgencyId(du.getAgencyId());
        config.setDeploymentUnitId(du.getObjectId());
        logger.debug("returning uninstall config {}", config);
        return config;
    }

    /**
     * Destroys the deployment units to be uninstalled which have no agency and
     * leaves them out of the returned list.
     */
    @Transactional
    private List<UninstallConfig> removeUninitializedDUs(List<UninstallConfig> configs) {
        // Loops over the original list while removing from a copy, which avoids a
        // ConcurrentModificationException while the list is being iterated.
        List<UninstallConfig> returnList = new ArrayList<UninstallConfig>(configs);
        for (UninstallConfig uc : configs) {
            if (uc.getAgencyID() == null) {
                // The unit is destroyed at once, before any uninstall job runs, because with no
                // agency id there is nothing for the deployment service to remove.
                deploymentUnitService.destroyDeploymentUnit(uc.getDeploymentUnitId());
                returnList.remove(uc);
            }
        }
        return returnList;
    }

    @Transactional
    private void raiseAlarmForDependsOnServicesNotInstalled(
            List<String> deploymentUnitIds) {
        // For each unit, a non-empty set of uninstalled dependencies raises one
        // DEPENDSON_SERVICE_NOT_INSTALLED alarm on that unit. The alarm arguments are the
        // service's name and the missing services' names joined by ", "; for example, names A and
        // B give "A, B". A unit with no cluster throws.
        for (String deploymentUnitId : deploymentUnitIds) {
            DeploymentUnit du = deploymentUnitService
                    .getDeploymentUnitById(deploymentUnitId);
            String serviceId = du.getServiceId();
            Service service = siService.get(serviceId);
            String clusterId = deploymentUnitService
                    .getClusterDeploymentUnitInstalledOn(deploymentUnitId);
            if (clusterId == null) {
                throw new InvalidArgumentException(
                        ErrorCode.INVALID_ARGUMENT_NO_CLUSTER_FOUND_FOR_DU,
                        deploymentUnitId);
            }

            Collection<String> servicesDidNotInstall = serviceDependencyService
                    .getDependsOnServicesNotInstalled(clusterId, serviceId);
            if (servicesDidNotInstall != null
                    && !servicesDidNotInstall.isEmpty()) {
                // The separator goes before every name except the first, so the text never starts
                // or ends with a comma.
                boolean firstService = true;
                StringBuilder tempBuilder = new StringBuilder();
                for (String tempServiceId : servicesDidNotInstall) {
                    Service tempService = siService.get(tempServiceId);
                    if (!firstService) {
                        tempBuilder.append(", ");
                    } else {
                        firstService = false;
                    }
                    tempBuilder.append(tempService.getName());
                }
                logger.debug("Raising alarm for service {}, as its dependent "
                        + "service(s) {} are not installed.",
                        serviceId, tempBuilder.toString());
                // The alarm's event source is the deployment unit id, so the alarm is attached to
                // that unit rather than to the service or cluster.
                EventSourceInfo source = new EventSourceInfo(deploymentUnitId,
                        EventSourceType.NSX_MANAGER, null);
                alarmService.raiseAlarm(
                        FabricAlarmCodes.DEPENDSON_SERVICE_NOT_INSTALLED
                                .getAlarmId(), "VSM", 1,
                        "Security Fabric", 1, new Date(),
                        "Security Fabric", deploymentUnitId, service.getName(),
                        clusterId, Arrays.asList(new String[] {
                                service.getName(),
                                tempBuilder.toString() }), null,
                        Arrays.asList(new EventSourceInfo[] { source }));
            }
        }
    }

    /**
     * Handles a partner's upgrade acknowledgement. A unit in NOTIFY_PARTNER_FOR_UPGRADE moves to
     * PARTNER_ACKNOWLEDGEMENT_FOR_UPGRADE, and the acknowledgement is forwarded. A unit already in
     * the acknowledgement state goes on only while an UPGRADE_NOTIFICATION_TIMEOUT alarm is still
     * on it. Any other state logs a warning and returns with no change.
     */
    @TransactionRetry
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "secfabric.deploy")
    @Transactional
    @Override
    public void acknowledgePartnerUpgrade(final String deploymentUnitId) {
        DeploymentUnit deploymentUnit = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);

        boolean deallocateOnly = false;
        if (deploymentUnit.getFabricOperationStatus() == FabricOperationStatus.PARTNER_ACKNOWLEDGEMENT_FOR_UPGRADE) {

            // accept only one acknowledgement from one client at a time for the same deployment unit
            if (alarmService.getAlarmOnObjectByAlarmCode(deploymentUnitId,
                    FabricAlarmCodes.UPGRADE_NOTIFICATION_TIMEOUT.getAlarmId()).isEmpty()) {
                logger.info("already an acknowledgement for du {} is in process", deploymentUnit);
                return;
            }
            // the upgrade notification timed out alarm is resolved here
            deallocateOnly = true;
            // Resolving the timeout alarm here means a later acknowledgement for the same unit
            // finds an empty alarm list in the check above and returns early.
            alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(
                    deploymentUnitId, FabricAlarmCodes.UPGRADE_NOTIFICATION_TIMEOUT.getAlarmId());

        }

        // deallocateOnly lets a unit already in the acknowledgement state through; otherwise only
        // NOTIFY_PARTNER_FOR_UPGRADE passes.
        if (!(deallocateOnly || deploymentUnit.getFabricOperationStatus() == FabricOperationStatus.NOTIFY_PARTNER_FOR_UPGRADE)) {
            logger.warn("deployment unit {} not in " 
                    + "NOTIFY_PARTNER_FOR_UPGRADE state. Some other operation might be scheduled afterwards",
                    deploymentUnit);
            return;
        }
        // mark the duState to PARTNER_ACKNOWLEDGEMENT_FOR_UPGRADE.
        deploymentUnitService.updateDeploymentUnitState(deploymentUnitId,
                FabricOperationStatus.PARTNER_ACKNOWLEDGEMENT_FOR_UPGRADE);
        // Also resolves the alarm on the first acknowledgement from the notify state, so a pending
        // timeout alarm is cleared once the partner has answered.
        alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(
                deploymentUnitId, FabricAlarmCodes.UPGRADE_NOTIFICATION_TIMEOUT.getAlarmId());

        // ACK the partner message to resume the upgrade operation
        deploymentService.acknowledgePartnerUpgrade(deploymentUnitId);
    }

    /**
     * Mirrors acknowledgePartnerUpgrade for uninstall. NOTIFY_PARTNER_FOR_UNINSTALL moves to
     * PARTNER_ACKNOWLEDGEMENT_FOR_UNINSTALL. The UNINSTALL_NOTIFICATION_TIMEOUT alarm gates a
     * repeated acknowledgement and is resolved, and the acknowledgement is forwarded to the
     * deployment service.
     */
    @Override
    @TransactionRetry
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "secfabric.deploy")
    @Transactional
    public void acknowledgePartnerUninstall(final String deploymentUnitId) {
        DeploymentUnit deploymentUnit = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);
        boolean deallocateOnly = false;
        if (deploymentUnit.getFabricOperationStatus() == FabricOperationStatus.PARTNER_ACKNOWLEDGEMENT_FOR_UNINSTALL) {
            // accept only one acknowledgement from one client at a time for the same deployment unit
            if (alarmService.getAlarmOnObjectByAlarmCode(deploymentUnitId,
                    FabricAlarmCodes.UNINSTALL_NOTIFICATION_TIMEOUT.getAlarmId()).isEmpty()) {
                logger.info("already an acknowledgement for du {} is in process", deploymentUnit);
                return;
            }

            // the uninstall notification timed out alarm is resolved here
            deallocateOnly = true;
            alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(
                    deploymentUnitId, FabricAlarmCodes.UNINSTALL_NOTIFICATION_TIMEOUT.getAlarmId());
        }
        if (!(deallocateOnly || deploymentUnit.getFabricOperationStatus() == FabricOperationStatus.NOTIFY_PARTNER_FOR_UNINSTALL)) {
            logger.warn("deployment unit {} not in " 
                    + "NOTIFY_PARTNER_FOR_UNINSTALL state. Some other operation might be scheduled afterwards",
                    deploymentUnit);
            return;
        }
        // mark the duState to PARTNER_ACKNOWLEDGEMENT_FOR_UNINSTALL.
        deploymentUnitService.updateDeploymentUnitState(deploymentUnitId,
                FabricOperationStatus.PARTNER_ACKNOWLEDGEMENT_FOR_UNINSTALL);
        alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(
                deploymentUnitId, FabricAlarmCodes.UNINSTALL_NOTIFICATION_TIMEOUT.getAlarmId());

        // ACK the partner message for uninstalling
        deploymentService.acknowledgePartnerUninstall(deploymentUnitId);
    }

    /**
     * Runs every PreUpgradeInspectionTasks provider found by ServiceLoader, then the default set,
     * which is appended last, and returns all results in that order.
     */
    @Override
    public List<InspectionTaskResult> executePreUpgradeInspectionTasks(List<InspectionTaskParameter> inputParameters) {

        List<InspectionTasks> preUpgradeInspectionTaskList = loadInspectionTaskServices(PreUpgradeInspectionTasks.class);
        preUpgradeInspectionTaskList.add(new DefaultPreUpgradeInspectionTasks());
        return executeInspectionTasks(preUpgradeInspectionTaskList, inputParameters);
    }

    /**
     * Same as the pre-upgrade method, but with PostUpgradeInspectionTasks providers and the
     * default post-upgrade set appended last.
     */
    @Override
    public List<InspectionTaskResult> executePostUpgradeInspectionTasks(List<InspectionTaskParameter> inputParameters) {

        List<InspectionTasks> postUpgradeInspectionTaskList = loadInspectionTaskServices(PostUpgradeInspectionTasks.class);
        postUpgradeInspectionTaskList.add(new DefaultPostUpgradeInspectionTasks());
        return executeInspectionTasks(postUpgradeInspectionTaskList, inputParameters);
    }

    /**
     * Flattens results across task sets. Each set picks its tasks from the input parameters, and
     * each task then receives the same parameters. There is one result per task, with no
     * filtering, so an exception from any task ends the whole run.
     */
    private List<InspectionTaskResult> executeInspectionTasks(List<InspectionTasks> inspectionTasksList,
            List<InspectionTaskParameter> inputParameters) {
        List<InspectionTaskResult> resultList = new ArrayList<>();
        for (InspectionTasks inspectionTasks : inspectionTasksList) {
            Collection<InspectionTask> inspectionTaskList = inspectionTasks.getInspectionTasks(inputParameters);
            List<InspectionTaskResult> results = executeInspectionTasks(inspectionTaskList, inputParameters);
            resultList.addAll(results);
        }
        return resultList;
    }

    /**
     * Runs single tasks in the collection's iteration order and adds each result exactly as
     * returned.
     */
    private List<InspectionTaskResult> executeInspectionTasks(Collection<InspectionTask> inspectionTaskList,
            List<InspectionTaskParameter> inputParameters) {

        List<InspectionTaskResult> resultList = new ArrayList<>();
        for (InspectionTask inspectionTask : inspectionTaskList) {
            InspectionTaskResult result = inspectionTask.execute(inputParameters);
            resultList.add(result);
        }
        return resultList;
    }

    /**
     * ServiceLoader.load(Class) uses the thread context class loader and creates providers lazily
     * during iteration. Each provider is cast to InspectionTasks, so a provider of clazz that does
     * not implement it fails with ClassCastException. The list is a new ArrayList, which lets
     * callers append the default set.
     */
    private List<InspectionTasks> loadInspectionTaskServices(Class<?> clazz) {
        List<InspectionTasks> inspectionTasksList = new ArrayList<>();
        ServiceLoader<?> inspectionTasksServices = ServiceLoader.load(clazz);
        Iterator<?> inspectionTasksServicesIterator = inspectionTasksServices.iterator();
        while (inspectionTasksServicesIterator.hasNext()) {
            InspectionTasks inspectionTasks = (InspectionTasks) inspectionTasksServicesIterator.next();
            inspectionTasksList.add(inspectionTasks);
        }
        return inspectionTasksList;
    }

    /**
     * Same steps as deployServices, including the dependency alarms and the SCHEDULED_FOR_INSTALL
     * marking, but without the VsmSecured permission annotation.
     */
    @Override
    @Transactional
    public String deployServicesNoAuthCheck(List<String> deploymentUnitIds, Date when) {
        logger.info("Received deploymentUnitIds = {}, when = {}", deploymentUnitIds, when);
        raiseAlarmForDependsOnServicesNotInstalled(deploymentUnitIds);

        // Build the list of deployment config
        List<ServiceDeploymentConfig> deploymentList = prepareDeploymentList(deploymentUnitIds);

        // Trigger deployment
        for (ServiceDeploymentConfig deploymentConfig : deploymentList) {
            deploymentUnitService.updateDeploymentUnitState(deploymentConfig
                    .getDeploymentUnitId(),
                    FabricOperationStatus.SCHEDULED_FOR_INSTALL);
        }
        String jobId = deploymentService.install(deploymentList, when);

        logger.info("Returning jobId = {}", jobId);
        return jobId;
    }

    /**
     * Same steps as the id-based removeServices, including the force handling and the removal of
     * units with no agency, but without the VsmSecured annotation.
     */
    @Override
    @Transactional
    public String removeServicesNoAuthCheck(List<String> deploymentUnitIds, Date when, boolean force) {
        logger.info("Received deploymentUnitIds = {}, when = {}", deploymentUnitIds, when);
        List<UninstallConfig> uninstallConfigList = new ArrayList<UninstallConfig>();

        for (String deploymentUnitId : deploymentUnitIds) {
            String clusterId = null;
            DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(deploymentUnitId);
            if (du == null) {
                throw new InvalidArgumentException(
                        ErrorCode.INVALID_ARGUMENT_DEPLOYMENT_UNITS,
                        deploymentUnitId);
            }
            if (!force) {
                clusterId = deploymentUnitService.getClusterDeploymentUnitInstalledOn(deploymentUnitId);
            } else {
                // Get the clusterId from Deployment Unit name.
                clusterId = du.getName().split("_")[0];
            }

            if (clusterId == null) {
                throw new InvalidArgumentException(
                        ErrorCode.INVALID_ARGUMENT_NO_CLUSTER_FOUND_FOR_DU,
                        deploymentUnitId);
            }
            List<UninstallConfig> uninstallConfigs = prepareUninstallList(clusterId,
                    Collections.singletonList(du.getServiceId()), force);
            uninstallConfigList.addAll(uninstallConfigs);
        }
        uninstallConfigList = removeUninitializedDUs(uninstallConfigList);

        String jobId = deploymentService.uninstall(uninstallConfigList, when);
        logger.info("Returning jobId = {}", jobId);
        return jobId;
    }

    /**
     * Same steps as updateServices, but without the VsmSecured annotation.
     */
    @Override
    @Transactional
    public String updateServicesNoAuthCheck(List<String> deploymentUnitIds, Date when) {
        logger.info("Received deploymentUnitIds = {}, when = {} for initiating service update.",
                deploymentUnitIds, when);

        // Build the list of deployment config
        List<ServiceDeploymentConfig> deploymentList = prepareDeploymentList(deploymentUnitIds);

        // Trigger upgrade
        for (ServiceDeploymentConfig deploymentConfig : deploymentList) {
            deploymentUnitService.updateDeploymentUnitState(deploymentConfig
                    .getDeploymentUnitId(),
                    FabricOperationStatus.SCHEDULED_FOR_UPGRADE);
        }
        String jobId = deploymentService.upgrade(deploymentList, when);

        logger.info("Returning jobId = {}", jobId);
        return jobId;
    }

    /**
     * Static helper that calls saveDeploymentUnit on the given ajc$this instance with the same
     * arguments and returns its result.
     */
    static final String saveDeploymentUnit_aroundBody0(DeploymentConfigServiceImpl ajc$this, String clusterId, String datastore, String serviceId, String serviceInstanceId, String dvPortGroup, String ipPool) {
        return ajc$this.saveDeploymentUnit(clusterId, datastore, serviceId, serviceInstanceId, dvPortGroup, ipPool);
    }

    /**
     * Calls deployServices on ajc$this; the JoinPoint argument is not used.
     */
    static final String deployServices_aroundBody2(DeploymentConfigServiceImpl ajc$this, List<String> deploymentUnitIds, Date when, JoinPoint joinPoint) {
        return ajc$this.deployServices(deploymentUnitIds, when);
    }

    /**
     * Does the same as deployServices_aroundBody2; the JoinPoint is again ignored.
     */
    static final String deployServices_aroundBody4(DeploymentConfigServiceImpl ajc$this, List<String> deploymentUnitIds, Date when, JoinPoint joinPoint) {
        return ajc$this.deployServices(deploymentUnitIds, when);
    }

    /**
     * Calls the cluster-and-service removeServices on ajc$this; the JoinPoint is not used.
     */
    static final String removeServices_aroundBody6(DeploymentConfigServiceImpl ajc$this, Collection<String> clusterIds, List<String> serviceIds, Date when, JoinPoint joinPoint) {
        return ajc$this.removeServices(clusterIds, serviceIds, when);
    }

    static final String removeServices_aroundBody8(DeploymentConfigServiceImpl ajc$this, Collection<String> clusterIds, List<String> serviceIds, Date when, JoinPoint joinPoint) {
        return ajc$this.removeServices(clusterIds, serviceIds, when);
    }

    /**
     * Calls the id-based removeServices on ajc$this with the force flag unchanged.
     */
    static final String removeServices_aroundBody10(DeploymentConfigServiceImpl ajc$this, List<String> deploymentUnitIds, Date when, boolean force, JoinPoint joinPoint) {
        return ajc$this.removeServices(deploymentUnitIds, when, force);
    }

    static final String removeServices_aroundBody12(DeploymentConfigServiceImpl ajc$this, List<String> deploymentUnitIds, Date when, boolean force, JoinPoint joinPoint) {
        return ajc$this.removeServices(deploymentUnitIds, when, force);
    }

    /**
     * Calls removeService on ajc$this; this and the next helper differ only in name.
     */
    static final String removeService_aroundBody14(DeploymentConfigServiceImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        return ajc$this.removeService(serviceId);
    }

    static final String removeService_aroundBody16(DeploymentConfigServiceImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        return ajc$this.removeService(serviceId);
    }

    /**
     * Calls updateServices on ajc$this; the JoinPoint is not used.
     */
    static final String updateServices_aroundBody18(DeploymentConfigServiceImpl ajc$this, List<String> deploymentUnitIds, Date when, JoinPoint joinPoint) {
        return ajc$this.updateServices(deploymentUnitIds, when);
    }

    static final String updateServices_aroundBody20(DeploymentConfigServiceImpl ajc$this, List<String> deploymentUnitIds, Date when, JoinPoint joinPoint) {
        return ajc$this.updateServices(deploymentUnitIds, when);
    }

    /**
     * Gives static access to the private prepareDeploymentList on the given instance.
     */
    static final List<ServiceDeploymentConfig> prepareDeploymentList_aroundBody22(DeploymentConfigServiceImpl ajc$this, List<String> deploymentUnitIds) {
        return ajc$this.prepareDeploymentList(deploymentUnitIds);
    }

    static final ServiceDeploymentConfig getDeploymentConfigForDeploymentUnit_aroundBody24(DeploymentConfigServiceImpl ajc$this, String deploymentUnitId) {
        return ajc$this.getDeploymentConfigForDeploymentUnit(deploymentUnitId);
    }

    /**
     * Gives static access to the private prepareUninstallList, passing force through.
     */
    static final List<UninstallConfig> prepareUninstallList_aroundBody26(DeploymentConfigServiceImpl ajc$this, String clusterId, List<String> serviceIds, boolean force) {
        return ajc$this.prepareUninstallList(clusterId, serviceIds, force);
    }

    static final UninstallConfig getUninstallConfigForDeploymentUnit_aroundBody28(DeploymentConfigServiceImpl ajc$this, String deploymentUnitId) {
        return ajc$this.getUninstallConfigForDeploymentUnit(deploymentUnitId);
    }

    /**
     * Gives static access to the private removeUninitializedDUs.
     */
    static final List<UninstallConfig> removeUninitializedDUs_aroundBody30(DeploymentConfigServiceImpl ajc$this, List<UninstallConfig> configs) {
        return ajc$this.removeUninitializedDUs(configs);
    }

    /**
     * Gives static access to the private alarm-raising step used before install.
     */
    static final void raiseAlarmForDependsOnServicesNotInstalled_aroundBody32(DeploymentConfigServiceImpl ajc$this, List<String> deploymentUnitIds) {
        ajc$this.raiseAlarmForDependsOnServicesNotInstalled(deploymentUnitIds);
    }

    /**
     * Calls acknowledgePartnerUpgrade on ajc$this; the next two helpers do the same.
     */
    static final void acknowledgePartnerUpgrade_aroundBody34(DeploymentConfigServiceImpl ajc$this, String deploymentUnitId, JoinPoint joinPoint) {
        ajc$this.acknowledgePartnerUpgrade(deploymentUnitId);
    }

    static final void acknowledgePartnerUpgrade_aroundBody36(DeploymentConfigServiceImpl ajc$this, String deploymentUnitId, JoinPoint joinPoint) {
        ajc$this.acknowledgePartnerUpgrade(deploymentUnitId);
    }

    static final void acknowledgePartnerUpgrade_aroundBody38(DeploymentConfigServiceImpl ajc$this, String deploymentUnitId, JoinPoint joinPoint) {
        ajc$this.acknowledgePartnerUpgrade(deploymentUnitId);
    }

    /**
     * Calls acknowledgePartnerUninstall on ajc$this; the next two helpers do the same.
     */
    static final void acknowledgePartnerUninstall_aroundBody40(DeploymentConfigServiceImpl ajc$this, String deploymentUnitId, JoinPoint joinPoint) {
        ajc$this.acknowledgePartnerUninstall(deploymentUnitId);
    }

    static final void acknowledgePartnerUninstall_aroundBody42(DeploymentConfigServiceImpl ajc$this, String deploymentUnitId, JoinPoint joinPoint) {
        ajc$this.acknowledgePartnerUninstall(deploymentUnitId);
    }

    static final void acknowledgePartnerUninstall_aroundBody44(DeploymentConfigServiceImpl ajc$this, String deploymentUnitId, JoinPoint joinPoint) {
        ajc$this.acknowledgePartnerUninstall(deploymentUnitId);
    }

    /**
     * Calls deployServicesNoAuthCheck on ajc$this; unlike the secured variants, it takes no
     * JoinPoint.
     */
    static final String deployServicesNoAuthCheck_aroundBody46(DeploymentConfigServiceImpl ajc$this, List<String> deploymentUnitIds, Date when) {
        return ajc$this.deployServicesNoAuthCheck(deploymentUnitIds, when);
    }

    static final String removeServicesNoAuthCheck_aroundBody48(DeploymentConfigServiceImpl ajc$this, List<String> deploymentUnitIds, Date when, boolean force) {
        return ajc$this.removeServicesNoAuthCheck(deploymentUnitIds, when, force);
    }

    /**
     * Calls updateServicesNoAuthCheck on ajc$this and returns its job id.
     */
    static final String updateServicesNoAuthCheck_aroundBody50(DeploymentConfigServiceImpl ajc$this, List<String> deploymentUnitIds, Date when) {
        return ajc$this.updateServicesNoAuthCheck(deploymentUnitIds, when);
    }
}
