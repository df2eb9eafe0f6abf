/*
 * Turns requests to install, upgrade and remove services on compute clusters into deployment unit
 * records, then hands the unit ids to DeploymentConfigService, which returns a job id. The deploy,
 * upgrade and unit-based remove paths follow one pattern: check the input, resolve service and
 * service instance ids against each other, write an audit entry per service and cluster, apply
 * dependency, license and state checks, then call either the normal or the no-auth-check service
 * variant, chosen by a flag read from ThreadLocalContext. Read methods load deployment units from
 * DeploymentUnitService and map them to DTOs through DeploymentUnitConverter. Apart from the
 * injected services, the only shared state is a Jackson ObjectMapper used to serialize audit
 * payloads. The static methods at the end forward to the instance methods of the same name.
 */
package com.vmware.vshield.vsm.fabric.deploy.facade.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lorsario.em.ui.common.ThreadLocalContext;
import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.service.AuditingService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.OperationStatus;
import com.vmware.vshield.vsm.dto.StatusCheckResultDto;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.exceptions.ServiceDependencyFailedException;
import com.vmware.vshield.vsm.fabric.FabricOperationStatus;
import com.vmware.vshield.vsm.fabric.FabricUtils;
import com.vmware.vshield.vsm.fabric.agent.model.ServiceStatus;
import com.vmware.vshield.vsm.fabric.dependency.service.ServiceDependencyService;
import com.vmware.vshield.vsm.fabric.deploy.converter.DeploymentUnitConverter;
import com.vmware.vshield.vsm.fabric.deploy.converter.InspectionTaskResultConverter;
import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDatastoreInfoDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigsDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentNotificationDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentNotificationsDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitsDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.ServiceDeploymentAuditLogData;
import com.vmware.vshield.vsm.fabric.deploy.dto.ServiceDeploymentConfigDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.ServiceUninstallConfig;
import com.vmware.vshield.vsm.fabric.deploy.facade.DeploymentConfigFacade;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentConfigService;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPluginRegistry;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.si.exception.ServiceInsertionException;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vcserver.VcConnectionNotAvailableException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("DeploymentConfigFacade")
public class DeploymentConfigFacadeImpl implements DeploymentConfigFacade {

    /**
     * Receives lists of deployment unit ids for install, upgrade and removal and returns the job
     * id for each; also runs the partner acknowledgements and the upgrade inspection tasks.
     */
    @Autowired
    private DeploymentConfigService    deploymentConfigService;

    /**
     * Looks up, creates, updates and destroys DeploymentUnit records by service, cluster,
     * datacenter, id and status.
     */
    @Autowired
    private DeploymentUnitService      deploymentUnitService;

    /**
     * Maps a DeploymentUnit to a DeploymentUnitDto, with or without an explicit cluster id.
     */
    @Autowired
    private DeploymentUnitConverter    deployedServiceConverter;

    /**
     * Maps the raw list returned by the pre- and post-upgrade inspection tasks to a
     * StatusCheckResultDto.
     */
    @Autowired
    private InspectionTaskResultConverter    inspectionTaskResultConverter;

    /**
     * Used to find a service's instances and to load an instance by id when resolving service ids.
     */
    @Autowired
    private ServiceInstanceService     serviceInstanceService;

    /**
     * Source of Service objects, used for audit entries, license checks, versions and name
     * lookups.
     */
    @Autowired
    private ServiceInsertionService    serviceInsertionService;

    /**
     * Answers which services a service depends on that are not installed, and which installed
     * services still depend on a service being removed.
     */
    @Autowired
    private ServiceDependencyService   serviceDependencyService;

    /**
     * EAM access: the agency list checked before deploying, and whether datastores are set per
     * agency.
     */
    @Autowired
    private EamService                 eamService;

    /**
     * Tells whether a service may only be uninstalled, which blocks deploy and upgrade for it.
     */
    @Autowired
    private FabricUtils                fabricUtils;

    @Autowired
    private AuditingService            auditingService;

    /**
     * Resolves cluster ids to ClusterComputeResource entities for names and existence checks.
     */
    @Autowired
    private InventoryService           inventoryService;

    /**
     * Gives the deployment plugins of a service; each plugin reports its own license state.
     */
    @Autowired
    private DeploymentPluginRegistry   pluginRegistry;

    /**
     * Serializes ServiceDeploymentAuditLogData to the JSON string stored in an audit entry.
     */
    private final ObjectMapper         mapper                  = new ObjectMapper();

    private static final Logger        logger                  = Logger.getLogger();

    /**
     * Message key, localized through LocaleUtils into the module name of every audit entry.
     */
    private static final String        FABRIC_COMPONENT        = "com.services.fabric.component";

    /**
     * Returns the JSON form of the audit payload, or null when serialization throws; the error is
     * logged and never reaches the caller, so auditing cannot abort an operation.
     */
    private String getAuditLogData(ServiceDeploymentAuditLogData entity) {
        try {
            return mapper.writeValueAsString(entity);
        } catch (Exception e) {
            logger.error(e, "Exception: ");
        }

        return null;
    }

    /**
     * Uses the inventory name when the cluster is found and falls back to the id itself otherwise,
     * so the result is null only when the id is null or the found entity has no name.
     */
    private String getClusterName(String clusterObjectId) {
        ManagedEntity clusterEntity = inventoryService.find(clusterObjectId,
                ClusterComputeResource.class);
        String clusterName = clusterObjectId;
        if (clusterEntity != null) {
            clusterName = clusterEntity.getName();
        }
        return clusterName;
    }

    /**
     * Records a scheduled install; the payload goes into the entry's new value because the service
     * is being added to the cluster.
     */
    private void auditLogServiceInstall(String serviceObjectId, String clusterObjectId, Long schedule) {
        AuditLog auditLog = new AuditLog();
        ServiceDeploymentAuditLogData logData = new ServiceDeploymentAuditLogData();
        String clusterName = getClusterName(clusterObjectId);

        // The payload gets the text "(null)", but the null clusterName itself is passed on below,
        // where it marks the entry as FAILURE.
        if (clusterName == null) {
            logData.setClusterName("(null)");
        } else {
            logData.setClusterName(clusterName);
        }

        // A null schedule means run now; otherwise the epoch-millisecond value is shown as the
        // Date's toString text.
        if (schedule == null) {
            logData.setWhen("immediate");
        } else {
            logData.setWhen(convertScheduleToDate(schedule).toString());
        }

        // When serialization failed the entry is still written, just without a new value.
        String logDataStr = getAuditLogData(logData);
        if (logDataStr != null) {
            auditLog.setNewValue(logDataStr);
        }

        auditLogServiceOperation(auditLog, serviceObjectId, clusterName, "com.services.fabric.deployment.scheduled");
    }

    /**
     * Same payload as the install entry, but stored as the old value because the service is
     * leaving the cluster.
     */
    private void auditLogServiceUninstall(String serviceObjectId, String clusterObjectId, Long schedule) {
        AuditLog auditLog = new AuditLog();
        ServiceDeploymentAuditLogData logData = new ServiceDeploymentAuditLogData();
        String clusterName = getClusterName(clusterObjectId);

        if (clusterName == null) {
            logData.setClusterName("(null)");
        } else {
            logData.setClusterName(clusterName);
        }

        if (schedule == null) {
            logData.setWhen("immediate");
        } else {
            logData.setWhen(convertScheduleToDate(schedule).toString());
        }

        String logDataStr = getAuditLogData(logData);
        if (logDataStr != null) {
            auditLog.setOldValue(logDataStr);
        }

        auditLogServiceOperation(auditLog, serviceObjectId, clusterName, "com.services.fabric.uninstall.scheduled");
    }

    /**
     * Same payload as the install entry, stored as both old and new value since the service stays
     * on the cluster at another version.
     */
    private void auditLogServiceUpgrade(String serviceObjectId, String clusterObjectId, Long schedule) {
        AuditLog auditLog = new AuditLog();
        ServiceDeploymentAuditLogData logData = new ServiceDeploymentAuditLogData();
        String clusterName = getClusterName(clusterObjectId);

        if (clusterName == null) {
            logData.setClusterName("(null)");
        } else {
            logData.setClusterName(clusterName);
        }

        if (schedule == null) {
            logData.setWhen("immediate");
        } else {
            logData.setWhen(convertScheduleToDate(schedule).toString());
        }

        String logDataStr = getAuditLogData(logData);
        if (logDataStr != null) {
            auditLog.setOldValue(logDataStr);
            auditLog.setNewValue(logDataStr);
        }

        auditLogServiceOperation(auditLog, serviceObjectId, clusterName, "com.services.fabric.upgrade.scheduled");
    }

    /**
     * Fills in status, target object, module and operation and stores the entry; status is FAILURE
     * when the service is not found or the cluster name is null, and SUCCESS otherwise, so it
     * reflects only whether the target could be resolved, not the operation's outcome.
     */
    private void auditLogServiceOperation(AuditLog auditLog, String serviceObjectId, String clusterName,
            String operation) {
        // getNoThrow is used so an unknown service id yields a null here, which is handled below,
        // instead of failing the caller.
        com.vmware.vshield.vsm.si.model.Service service = serviceInsertionService.getNoThrow(serviceObjectId);

        if (service == null || clusterName == null) {
            auditLog.setStatus(OperationStatus.FAILURE.toString());
        } else {
            auditLog.setStatus(OperationStatus.SUCCESS.toString());
        }

        // With no Service object the bare id is recorded instead, with "(null)" standing in for a
        // null id so the entry always names some object.
        if (service == null) {
            if (serviceObjectId == null) {
                serviceObjectId = "(null)";
            }
            auditLog.setObjectId(serviceObjectId);
        } else {
            auditLog.setDomainObject(service);
        }

        // Both the module and the operation are message keys, so the stored text follows the
        // server locale.
        auditLog.setModule(LocaleUtils.getLocalizedMessage(FABRIC_COMPONENT));
        auditLog.setOperation(LocaleUtils.getLocalizedMessage(operation));
        auditingService.addLog(auditLog);
    }

    /**
     * An explicit serviceId wins; the service instance is loaded only when serviceId is null,
     * giving the id of the service that instance belongs to. Both null gives null.
     */
    private String getServiceId(ServiceDeploymentConfigDto svc) {
        String svcId = svc.getServiceId();
        String serviceInstanceId = svc.getServiceInstanceId();
        if (svcId == null && serviceInstanceId != null) {
            svcId = getServiceIdFromServiceInstance(serviceInstanceId);
        }

        return svcId;
    }

    /**
     * Returns an EAM agency that blocks deploying this config on its cluster, or null when
     * deployment may go ahead. It finds the first agency whose compute resource scope lists the
     * cluster, then compares that agency's agent OVF and VIB urls with the urls of every versioned
     * spec of each requested service.
     */
    private Agency getExistingAgencyForCluster(ClusterDeploymentConfigDto config) {
        String clusterObjectId = config.getClusterId();

        Collection<Agency> agencies = eamService.getAllAgencies();
        Agency agency = null;

        // Check if agency already exist on given cluster
        for (Agency tmpAge : agencies) {
            // Every agency's scope is cast to ComputeResourceScope, so another scope type would
            // throw ClassCastException here.
            Agency.ComputeResourceScope scope = (Agency.ComputeResourceScope) tmpAge.getConfig().getScope();
            ManagedObjectReference[] crMor = (scope == null) ? null : scope.getComputeResource();
            if (crMor == null) {
                // No clusters defined for agency
                continue;
            }

            for (ManagedObjectReference clusterMor : crMor) {
                // A cluster matches when the reference's value equals the config's cluster object
                // id.
                if (clusterObjectId.equals(clusterMor.getValue())) {
                    agency = tmpAge;
                    break;
                }
            }

            // Stops at the first matching agency, so only one agency per cluster is inspected, in
            // the order EAM returned them.
            if (agency != null) {
                break;
            }
        }

        if (agency == null) {
            logger.debug("No agency exist in EAM for cluster : " + clusterObjectId);
            return null;
        }

        /*
         * Not supporting scenario that for given cluster there already exists
         * agency and for same ovf/vib associated for this cluster, specified
         * new ovfurl/vib url for another deployment service.
         */
        Set<String> sameVibOvfUrls = new HashSet<String>();
        // The agent configs of the matched agency; each carries the OVF package url and VIB url it
        // deploys.
        Agent.ConfigInfo[] agentConfigInfos = agency.getConfig().getAgentConfig();
        // Per requested service, the existing unit on this cluster is looked up first, because a
        // VIB url match only blocks when the service is not yet deployed there.
        for (ServiceDeploymentConfigDto newService : config.getServices()) {
            // Check if service already deployed on given cluster
            String svcId = getServiceId(newService);
            DeploymentUnit du =
                    deploymentUnitService.getDeploymentUnitForServiceOnCluster(svcId, clusterObjectId);

            // get is used, not getNoThrow, so the service id must resolve to an existing service
            // here.
            com.vmware.vshield.vsm.si.model.Service svc = serviceInsertionService.get(svcId);
            // Every versioned spec counts, so a url used by any version of the service is matched,
            // not only the current one.
            Set<VersionedDeploymentSpec> vdSet = svc.getDeploymentSpec().getVersionedSpecs();
            for (VersionedDeploymentSpec vd : vdSet) {
                if (vd.getOvfUrl() != null) {
                    sameVibOvfUrls.add(vd.getOvfUrl());
                }

                if (vd.getVibUrl() != null) {
                    sameVibOvfUrls.add(vd.getVibUrl());
                }
            }

            // An OVF url match always blocks; a VIB url match blocks only when du is null. The url
            // set is never cleared between services, so urls of earlier services keep counting:
            // with services A and B where B's unit already exists, a VIB url of A still blocks
            // while checking B, since A had no unit.
            for (Agent.ConfigInfo ac : agentConfigInfos) {
                if (sameVibOvfUrls.contains(ac.getOvfPackageUrl())) {
                    return agency;
                } else if (sameVibOvfUrls.contains(ac.getVibUrl()) && du == null) {
                    return agency;
                }
            }
        }

        // Agency allowed to manage host on this cluster, as there do not exist
        // any similar vib/ovf url
        return null;
    }

    /**
     * Defaults: dependency checks skipped, uninstall-only services rejected, license checks run.
     */
    @Override
    @Transactional
    @TransactionRetry
    public String deployServices(ClusterDeploymentConfigsDto deployConfigs, Long when) {
        return deployServices(deployConfigs, when, true, false);
    }

    /**
     * Same as the four-argument form with ignoreUninstallableServicesFlag false.
     */
    @Override
    @Transactional
    @TransactionRetry
    public String deployServices(ClusterDeploymentConfigsDto deployConfigs, Long when, boolean ignoreDependency) {
        return deployServices(deployConfigs, when, ignoreDependency, false);
    }

    /**
     * Same as the five-argument form with license checks enabled.
     */
    @Override
    @Transactional
    @TransactionRetry
    public String deployServices(ClusterDeploymentConfigsDto deployConfigs, Long when, boolean ignoreDependency,
            boolean ignoreUninstallableServicesFlag) {
        return deployServices(deployConfigs, when, ignoreDependency, ignoreUninstallableServicesFlag, false);
    }

    /**
     * Works in two passes: the first validates every cluster config, the agency conflict and
     * licensing before anything is changed; the second audits, checks duplicates, resolves ids,
     * checks dependencies and creates missing deployment units. Only the ids of units created in
     * this call are handed to the deploy job, so services already deployed are skipped without
     * error.
     */
    @Override
    @Transactional
    @TransactionRetry
    public String deployServices(ClusterDeploymentConfigsDto deployConfigs, Long when, boolean ignoreDependency,
            boolean ignoreUninstallableServicesFlag, boolean ignoreLicenseCheck) {
        String jobId = null;

        logger.info("Received when = {}, deployConfigs = {}, ignoreDependency = {}", when, deployConfigs,
                ignoreDependency);

        // A null request or null config list is rejected; an empty list passes and yields a deploy
        // call with no unit ids.
        if (deployConfigs == null || deployConfigs.getConfigs() == null) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_CLUSTER_DEPLOYMENT_CONFIG, deployConfigs);
        }

        for (ClusterDeploymentConfigDto config : deployConfigs.getConfigs()) {

            // isValidObject also checks the service entries, so after this each entry names a
            // non-blank service or service instance id.
            if (config == null || !isValidObject(config)) {
                throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_CLUSTER_DEPLOYMENT_CONFIG, config);
            }

            String clusterId = config.getClusterId();
            // Blank ids such as "  " are rejected, not just null.
            if (clusterId == null || clusterId.trim().isEmpty()) {
                throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_CLUSTER_ID, clusterId);
            }

            // An agency already in EAM whose urls overlap the request fails the whole request
            // before any unit is created.
            Agency existingAgency = getExistingAgencyForCluster(config);
            if (existingAgency != null) {
                logger.error("Agency " + existingAgency._getRef().getValue() + "already exist in EAM for cluster: "
                        + clusterId);
                throw new OperationNotPermittedException(ErrorCode.AGENCY_EXIST_IN_EAM, existingAgency._getRef()
                        .getValue(), clusterId);
            }

            // License checks are skipped when ignoreLicenseCheck is set
            if (!ignoreLicenseCheck) {
                // Only entries whose service id can be resolved are checked; getServiceId returns
                // null only when both ids are null.
                for (ServiceDeploymentConfigDto service : config.getServices()) {
                    String svcId = getServiceId(service);
                    // Check if service is licensed and deployment is allowed for
                    // the license of the service
                    if (svcId != null) {
                        com.vmware.vshield.vsm.si.model.Service svc = serviceInsertionService.get(svcId);
                        if (!serviceInsertionService.isServiceValidForServiceDeployment(svc)) {
                            logger.error("Service Deployment is not permitted for Service : {}", svcId);
                            throw new ServiceInsertionException(ErrorCode.OPERATION_NOT_PERMITTED,
                                    "Service Deployment is not allowed for the given service");
                        }
                        // A service with no plugins counts as licensed, since areLicensesValid
                        // starts true.
                        Collection<DeploymentPlugin> plugins = pluginRegistry.getPlugins(svcId);
                        boolean areLicensesValid = true;
                        for (DeploymentPlugin plugin : plugins) {
                            // The non-short-circuit & makes every plugin's isLicensed run even
                            // after one has returned false; the result is true only if all of them
                            // were true.
                            areLicensesValid = areLicensesValid & plugin.isLicensed();
                        }
                        if (!areLicensesValid) {
                            logger.error("Operation is not allowed by the current license");
                            throw new OperationNotPermittedException(ErrorCode.OPERATION_DISABLED_BY_APPLIED_LICENSE);
                        }
                    }
                }
            }
        }

        // Holds only newly created units, in request order, for the deploy job.
        List<String> deploymentUnitIds = new ArrayList<String>();
        Set<String> checkForDupSvcs = new HashSet<String>();

        for (ClusterDeploymentConfigDto config : deployConfigs.getConfigs()) {
            // Cleared per cluster config, so the same service may be requested on several clusters
            // but only once per cluster.
            checkForDupSvcs.clear();
            for (ServiceDeploymentConfigDto svc : config.getServices()) {
                String svcInstanceId = svc.getServiceInstanceId();
                String svcId = svc.getServiceId();
                String clusterId = config.getClusterId();

                // Log service deployment attempts to audit log
                if (svcId != null) {
                    // The audit entry is written before the duplicate check, so a rejected
                    // duplicate still produces one.
                    auditLogServiceInstall(svcId, clusterId, when);
                }
                if (checkForDupSvcs.contains(svcId)) {
                    logger.error("Found duplicate serviceId {} specified for installation.", svcId);
                    throw new InvalidArgumentException(ErrorCode.DUPLICATE_SERVICE_ID, svcId);
                }

                // The id is recorded before any lookup from the instance, so the check compares
                // the ids as the caller sent them.
                checkForDupSvcs.add(svcId);

                // An instance id overrides the caller's service id with the service that instance
                // belongs to, and a second audit entry is written under that id.
                if (svcInstanceId != null) {
                    svcId = getServiceIdFromServiceInstance(svcInstanceId);

                    // Log service deployment attempts to audit log
                    auditLogServiceInstall(svcId, clusterId, when);
                } else if (svcId != null) {
                    // With only a service id, the first instance of that service is used if any
                    // exist; otherwise the unit is saved with a null instance id.
                    Collection<ServiceInstance> svcs = serviceInstanceService.getByService(svcId);
                    if (svcs != null && !svcs.isEmpty()) {
                        ServiceInstance foundSvc = svcs.iterator().next();
                        svcInstanceId = foundSvc.getObjectId();
                    }
                } else {
                    throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_SERVICE_ID, svcId);
                }

                // Services marked uninstall-only cannot be deployed unless the caller explicitly
                // allows it.
                if (!ignoreUninstallableServicesFlag && fabricUtils.isServiceUninstallableOnly(svcId)) {
                    throw new InvalidArgumentException(ErrorCode.SERVICE_UNINSTALLABLE_ONLY, svcId);
                }

                if (ignoreDependency) {
                    logger.debug("Ignoring service dependency for {}.", svcId);
                } else {
                    // check for service dependency
                    Collection<String> dependentSvcs =
                            serviceDependencyService.getDependsOnServicesNotInstalled(clusterId, svcId);
                    // A null answer from the dependency service is treated the same as a non-empty
                    // list of missing dependencies, so the request fails rather than deploying
                    // without a verified dependency set.
                    if (dependentSvcs == null || !dependentSvcs.isEmpty()) {
                        logger.error("Cannot install service {}, as its dependent service is not installed.", svcId);
                        throw new ServiceDependencyFailedException(ErrorCode.DEPENDENT_SERVICE_NOT_INSTALLED, svcId,
                                clusterId);
                    } else {
                        logger.debug("All required services for {} are installed.", svcId);
                    }
                }

                // At most one unit per service and cluster is looked up here.
                DeploymentUnit du =
                        deploymentUnitService.getDeploymentUnitForServiceOnCluster(svcId, clusterId);

                // A unit not in SCHEDULED_FOR_INSTALL and without an agency id is taken as a
                // failed earlier attempt and destroyed so it is recreated below; a unit still
                // scheduled for install is kept even without an agency id, since its agency is not
                // expected yet.
                if (du != null && du.getFabricOperationStatus() != FabricOperationStatus.SCHEDULED_FOR_INSTALL
                        && du.getAgencyId() == null) {
                    logger.info(
                            "Found deployment unit {} for which EAM agency failed to be created. Deleting it.", du
                                    .getObjectId());
                    deploymentUnitService.destroyDeploymentUnit(du.getObjectId());
                    du = null;
                }

                // A unit that survived the check above is left as is and not added to the job.
                if (du == null) {
                    // The first entry of the service's own datastore list wins; with no such list
                    // or an empty one the cluster-level datastore is used, which may be null.
                    String datastore =
                            (svc.getDatastore() != null && !svc.getDatastore().isEmpty()) ? svc.getDatastore().get(0)
                                            : config.getDatastore();
                    String duId =
                            deploymentConfigService.saveDeploymentUnit(clusterId, datastore, svcId,
                                    svcInstanceId, svc.getDvPortGroup(), svc.getIpPool());
                    deploymentUnitIds.add(duId);
                }
            }

        }

        // A missing flag counts as false, so the auth-checked call is the default.
        Boolean isHostPrepViaRestOrFacade = ThreadLocalContext.getHostPrepViaFacadeOrRest();
        isHostPrepViaRestOrFacade = isHostPrepViaRestOrFacade == null ? Boolean.FALSE : isHostPrepViaRestOrFacade;
        if (!isHostPrepViaRestOrFacade) {
            // A null schedule becomes a null Date.
            jobId = deploymentConfigService.deployServices(deploymentUnitIds, convertScheduleToDate(when));
        } else {
            jobId = deploymentConfigService.deployServicesNoAuthCheck(deploymentUnitIds, convertScheduleToDate(when));
        }

        logger.debug("Returning jobId = {}", jobId);
        return jobId;
    }

    /**
     * Collects the units whose installed version differs from the service's current version,
     * refreshes their datastore, port group and IP pool, and hands them to the update job; units
     * not found or already current are skipped without error.
     */
    @Override
    @Transactional
    @TransactionRetry
    public String upgradeServices(ClusterDeploymentConfigsDto configs, Long when) {
        logger.info("Received configs = {}, when = {}", configs, when);

        // Unlike deployServices, an empty config list is rejected here.
        if (configs == null || configs.getConfigs() == null || configs.getConfigs().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_CLUSTER_DEPLOYMENT_CONFIG, configs);
        }

        String jobId = null;

        List<String> deploymentUnitIds = new ArrayList<String>();

        for (ClusterDeploymentConfigDto config : configs.getConfigs()) {
            String clusterId = config.getClusterId();
            for (ServiceDeploymentConfigDto svc : config.getServices()) {
                String svcInstanceId = svc.getServiceInstanceId();
                String svcId = svc.getServiceId();
                // Id resolution is the same as in deployServices: an instance id overrides the
                // service id, and a lone service id picks the service's first instance.
                if (svcInstanceId != null) {
                    svcId = getServiceIdFromServiceInstance(svcInstanceId);
                } else if (svcId != null) {
                    Collection<ServiceInstance> svcs = serviceInstanceService.getByService(svcId);
                    if (svcs != null && !svcs.isEmpty()) {
                        ServiceInstance foundSvc = svcs.iterator().next();
                        svcInstanceId = foundSvc.getObjectId();
                    }
                } else {
                    throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_SERVICE_ID, svcId);
                }

                // Log service upgrade attempts to audit log
                auditLogServiceUpgrade(svcId, clusterId, when);

                // check if service can only be uninstalled
                if (fabricUtils.isServiceUninstallableOnly(svcId)) {
                    // Uninstall-only services are always rejected here; there is no flag to allow
                    // them as for deploy.
                    throw new InvalidArgumentException(ErrorCode.SERVICE_UNINSTALLABLE_ONLY, svcId);
                }

                DeploymentUnit du =
                        deploymentUnitService
                                        .getDeploymentUnitForServiceOnCluster(svcId, clusterId);

                // A service not deployed on the cluster is skipped rather than failing the
                // request.
                if (du == null) {
                    logger.debug("deployment unit does not exist for service {} and cluster {} ", svcId, clusterId);
                    continue;
                }

                if (isDeploymentUnitEligibleForUpgrade(du)) {
                    // Only the cluster-level datastore is applied on upgrade; per-service
                    // datastore lists are not read here.
                    updateDeploymentUnit(du.getObjectId(), config.getDatastore(), svc.getDvPortGroup(), svc.getIpPool());
                    deploymentUnitIds.add(du.getObjectId());
                }
            }
        }

        // Same rule as for deploy: a missing flag means the auth-checked update call is used.
        Boolean isHostUpgradePrepViaRestOrFacade = ThreadLocalContext.getHostUpgradePrepViaFacadeOrRest();
        isHostUpgradePrepViaRestOrFacade = isHostUpgradePrepViaRestOrFacade == null ? Boolean.FALSE
                : isHostUpgradePrepViaRestOrFacade;
        if (!isHostUpgradePrepViaRestOrFacade) {
            jobId = deploymentConfigService.updateServices(deploymentUnitIds, convertScheduleToDate(when));
        } else {
            jobId = deploymentConfigService.updateServicesNoAuthCheck(deploymentUnitIds, convertScheduleToDate(when));
        }

        logger.info("Returning jobId = {} for upgrade services", jobId);
        return jobId;
    }

    /**
     * Removes from one cluster with dependency checks skipped.
     */
    @Override
    @Transactional
    @TransactionRetry
    public String removeServicesFromCluster(String clusterId, ServiceUninstallConfig services, Long when) {
        return removeServicesFromClusters(Collections.singletonList(clusterId), services, when, true);
    }

    /**
     * Removes services from clusters by service id; with no service list given, every service
     * deployed on the named clusters is removed.
     */
    @Override
    @Transactional
    @TransactionRetry
    public String removeServicesFromClusters(Collection<String> clusters,
            ServiceUninstallConfig services, Long when, boolean ignoreDependency) {

        logger.info("Received clusterIds = {}, config = {}, when = {}, ignoreDependency = {}", clusters, services,
                when, ignoreDependency);

        String jobId;
        // Ids are trimmed first, so " c1 " is handled as "c1" and an all-blank id becomes empty
        // and is rejected below.
        clusters = trimStringCollection(clusters);
        Collection<String> svcIds = null;

        for (String clusterId : clusters) {
            if (clusterId == null || clusterId.isEmpty()) {
                throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_CLUSTER_ID, clusterId);
            }
        }

        // The union of service ids of every unit on the clusters is used for auditing and
        // dependency checks; the HashSet drops repeats across clusters.
        if (services == null || services.getServices() == null) {
            svcIds = new HashSet<String>();
            for (String clusterId : clusters) {
                for (DeploymentUnit unit : deploymentUnitService
                        .getDeploymentUnitsForCluster(clusterId)) {
                    svcIds.add(unit.getServiceId());
                }
            }
        } else {
            svcIds = trimStringCollection(services.getServices());
        }

        // One audit entry per cluster and service pair, written before dependency checks can fail
        // the request.
        for (String clusterId : clusters) {
            for (String svcId : svcIds) {
                // Log service uninstall attempts to audit log
                auditLogServiceUninstall(svcId, clusterId, when);
            }
        }

        // Every pair is checked; the first service that still has dependents installed on that
        // cluster fails the whole request.
        if (!ignoreDependency) {
            for (String clusterId : clusters) {
                for (String svcId : svcIds) {
                    // check for service dependency
                    Collection<String> remainingSvcs =
                            serviceDependencyService.getServicesDependingOnNotRemoved(clusterId, svcId);
                    // A null answer is treated as failure, as in the deploy dependency check.
                    if (remainingSvcs == null || !remainingSvcs.isEmpty()) {
                        logger.error("Cannot remove service {}, as services depending on it are currently installed.",
                                svcId);

                        throw new ServiceDependencyFailedException(ErrorCode.DEPENDENT_SERVICE_NOT_UNINSTALLED, svcId,
                                clusterId);
                    } else {
                        logger.debug("All services dependingOn {} are removed.", svcId);
                    }

                }
            }
        } else {
            logger.debug("Ignoring service dependency for {}.", svcIds);
        }

        // The caller's own service list, or null when none was given, is what the service
        // receives; the derived and trimmed set is used only for auditing and dependency checks
        // above.
        jobId =
                deploymentConfigService.removeServices(clusters, services == null ? null : services.getServices(),
                        convertScheduleToDate(when));

        logger.debug("Returning jobId = {}", jobId);
        return jobId;
    }

    /**
     * Same as the three-argument form with force false; this overload carries no transaction
     * annotations of its own.
     */
    @Override
    public String removeServices(DeploymentUnitsDto services, Long when) {
        return removeServices(services, when, false);
    }

    /**
     * Removes by deployment unit id. Each unit must name a cluster unless force is set, in which
     * case a missing cluster is taken from the unit's stored name; every unit needs a non-blank
     * service id and gets an audit entry before the ids are handed to the removal job.
     */
    @Override
    @Transactional
    @TransactionRetry
    public String removeServices(DeploymentUnitsDto services, Long when, boolean force) {
        logger.info("Received deploymentUnits = {}, when = {}, force = {}", services, when, force);

        String jobId = null;

        if (services == null || services.getDeploymentUnits() == null) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_DEPLOYMENT_UNITS, services);
        }

        List<String> deploymentUnitIds = new ArrayList<String>();

        for (DeploymentUnitDto du : services.getDeploymentUnits()) {

            /* Cluster can be null if user has marked container as stale */
            if (du.getCluster() == null && !force) { // if cluster is not found, ensure the operation is 'force'
                // Without force, a unit with no cluster fails the request.
                throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_CLUSTER_ID, du.getCluster());
            }

            // The DTO's cluster wins; only with force and no cluster is the stored unit read.
            String clusterId = null;
            if (du.getCluster() != null) {
                clusterId = du.getCluster().getObjectId();
            } else if (force) {
                // The cluster id is the text before the first underscore of the unit name, for
                // example "c1_svc" gives "c1"; a name with no underscore gives the whole name.
                DeploymentUnit unit = deploymentUnitService.getDeploymentUnitById(du.getDeploymentUnitId());
                clusterId = unit.getName().split("_")[0];
            }

            // Guards the id taken from the name as well, which may be empty when the name starts
            // with an underscore.
            if (clusterId == null || clusterId.trim().isEmpty()) {
                throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_CLUSTER_ID, clusterId);
            }

            String serviceId = du.getServiceId();
            if (serviceId == null || serviceId.trim().isEmpty()) {
                throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_SERVICE_ID, du.getServiceId());
            }

            // Log service uninstall attempts to audit log
            auditLogServiceUninstall(du.getServiceId(), clusterId, when);

            // The id sent on is the caller's DTO id, not one re-read from storage.
            deploymentUnitIds.add(du.getDeploymentUnitId());
        }

        // A missing flag means the auth-checked removal call is used; force is passed on to both
        // variants.
        Boolean isHostUnPrepViaRestOrFacade = ThreadLocalContext.getHostUnPrepViaFacadeOrRest();
        isHostUnPrepViaRestOrFacade = isHostUnPrepViaRestOrFacade == null ? Boolean.FALSE : isHostUnPrepViaRestOrFacade;
        if (!isHostUnPrepViaRestOrFacade) {
            jobId = deploymentConfigService.removeServices(deploymentUnitIds, convertScheduleToDate(when), force);
        } else {
            jobId =
                    deploymentConfigService
                            .removeServicesNoAuthCheck(deploymentUnitIds, convertScheduleToDate(when), force);
        }
        logger.debug("Returning jobId = {}", jobId);
        return jobId;
    }

    /**
     * Lists a cluster's units; the cluster id is handed to the converter so each DTO is built for
     * that cluster.
     */
    @Override
    @Transactional(readOnly = true)
    public DeploymentUnitsDto getDeployedServicesForCluster(String clusterId) {
        logger.info("Received clusterId = {}", clusterId);

        if (clusterId == null || clusterId.trim().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_CLUSTER_ID, clusterId);
        }
        DeploymentUnitsDto deployedServices = new DeploymentUnitsDto();
        deployedServices.setDeploymentUnits(new ArrayList<DeploymentUnitDto>());
        // A cluster with no units yields an empty, non-null list.
        Collection<DeploymentUnit> output = deploymentUnitService.getDeploymentUnitsForCluster(clusterId);
        for (DeploymentUnit du : output) {
            deployedServices.getDeploymentUnits().add(deployedServiceConverter.toDto(du, clusterId));
        }

        logger.debug("Returning deployed services list = {}", deployedServices);
        return deployedServices;
    }

    /**
     * Lists the units in a datacenter; the converter is called without a cluster id here.
     */
    @Override
    @Transactional(readOnly = true)
    public DeploymentUnitsDto getDeployedServicesForDC(String dcId) {
        logger.info("Received dcId = {}", dcId);

        if (dcId == null || dcId.trim().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_DATACENTER_ID, dcId);
        }
        DeploymentUnitsDto deployedServices = new DeploymentUnitsDto();
        deployedServices.setDeploymentUnits(new ArrayList<DeploymentUnitDto>());
        Collection<DeploymentUnit> output = deploymentUnitService.getDeploymentUnitsForDC(dcId);
        for (DeploymentUnit du : output) {
            deployedServices.getDeploymentUnits().add(deployedServiceConverter.toDto(du));
        }

        logger.debug("Returning deployed services list = {}", deployedServices);
        return deployedServices;
    }

    /**
     * Lists every deployed unit, dropping any unit the converter returns null for.
     */
    @Override
    @Transactional(readOnly = true)
    public DeploymentUnitsDto getAllDeployedServices() {
        DeploymentUnitsDto deployedServices = new DeploymentUnitsDto();
        deployedServices.setDeploymentUnits(new ArrayList<DeploymentUnitDto>());
        Collection<DeploymentUnit> output = deploymentUnitService.getAllDeployedServices();
        for (DeploymentUnit du : output) {
            DeploymentUnitDto deploymentUnitDto = null;
            deploymentUnitDto = deployedServiceConverter.toDto(du);
            if (deploymentUnitDto != null) {
                deployedServices.getDeploymentUnits().add(deploymentUnitDto);
            }
        }

        logger.debug("Returning deployed services list = {}", deployedServices);
        return deployedServices;
    }

    /**
     * Returns the unit of one service on one cluster, or null if none; for a cluster missing from
     * inventory it falls back to matching unit names.
     */
    @Override
    @Transactional(readOnly = true)
    public DeploymentUnitDto getServiceInfo(String clusterId, String svcId) {
        logger.info("Received clusterId = {}, serviceId = {}", clusterId, svcId);

        if (clusterId == null || clusterId.trim().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_CLUSTER_ID, clusterId);
        }
        if (svcId == null || svcId.trim().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_SERVICE_ID, svcId);
        }
        DeploymentUnitDto dto = null;

        // The cluster's presence in inventory decides which lookup is used.
        ClusterComputeResource cluster = inventoryService.find(clusterId, ClusterComputeResource.class);
        if (cluster != null) {
            Collection<DeploymentUnit> deployedServices =
                    deploymentUnitService.getDeploymentUnitsForCluster(clusterId);
            for (DeploymentUnit unit : deployedServices) {
                // The first unit with an exactly equal service id is returned; the comparison is
                // case-sensitive.
                if (unit.getServiceId().equals(svcId)) {
                    dto = deployedServiceConverter.toDto(unit, clusterId);
                    break;
                }
            }
        } else {
            logger.warn("Cluster {} not found in inventory", clusterId);
            // If cluster is stale, the getDeploymentUnitsForCluster method will not return anything using
            // cluster id of container for findEntityById search. Hence search stale unit using serviceId
            Collection<DeploymentUnit> staleUnits = deploymentUnitService.getDeploymentUnitsForService(svcId);
            // A unit belongs to the cluster when its name begins with the cluster id and an
            // underscore, so "c1" matches "c1_x" but not "c10_x".
            for (DeploymentUnit su : staleUnits) {
                if (su.getName().startsWith((clusterId + "_"))) {
                    // A null cluster id tells the converter that the cluster is no longer in
                    // inventory.
                    dto = deployedServiceConverter.toDto(su, null);
                    break;
                }
            }
        }

        logger.debug("Returning deployed service info = {}", dto);
        return dto;
    }

    /**
     * Lists every unit of a service across clusters; a blank service id is rejected.
     */
    @Override
    @Transactional(readOnly = true)
    public DeploymentUnitsDto getServiceStatus(String svcId) {
        logger.info("Received serviceId = {}", svcId);

        if (svcId == null || svcId.trim().isEmpty()) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_SERVICE_ID, svcId);
        }
        DeploymentUnitsDto deployedServices = new DeploymentUnitsDto();
        deployedServices.setDeploymentUnits(new ArrayList<DeploymentUnitDto>());
        Collection<DeploymentUnit> output = deploymentUnitService.getDeploymentUnitsForService(svcId);
        for (DeploymentUnit du : output) {
            deployedServices.getDeploymentUnits().add(deployedServiceConverter.toDto(du));
        }

        logger.debug("Returning deployed services list = {}", deployedServices);
        return deployedServices;
    }

    /**
     * Returns one entry per requested cluster, in the order given, each carrying the cluster id
     * and possibly a datastore.
     */
    @Override
    @Transactional(readOnly = true)
    public List<ClusterDatastoreInfoDto> getDatastoreForClusters(Collection<String> clusterIds) {
        // one entry per cluster: clusterId and datastore
        List<ClusterDatastoreInfoDto> infoEntries = new ArrayList<ClusterDatastoreInfoDto>();
        // Null or empty input returns an empty list rather than failing.
        if (clusterIds == null || clusterIds.isEmpty()) {
            return infoEntries;
        }

        for (String clusterId : clusterIds) {
            ClusterDatastoreInfoDto info = new ClusterDatastoreInfoDto();
            Collection<DeploymentUnit> output = deploymentUnitService.getDeploymentUnitsForCluster(clusterId);
            info.setClusterId(clusterId);
            // Null stays in place when the cluster has no units or when datastores are set per
            // agency.
            info.setDatastore(null);

            // Datastore is taken from the first deployment unit only when
            // agency level datastore is not supported
            if (!isAgencyLevelDatastoreSupported()) {
                // Only the first unit's datastore is read; the loop runs at most once.
                for (DeploymentUnit du : output) {
                    info.setDatastore(deployedServiceConverter.toDto(du).getDatastore());
                    break;
                }
            }
            infoEntries.add(info);
        }
        return infoEntries;
    }

    /**
     * An unreachable vCenter is logged and reported as unsupported, so callers then read the
     * datastore from a unit instead.
     */
    private boolean isAgencyLevelDatastoreSupported() {
        boolean retValue = false;
        try {
            retValue = eamService.isAgencyLevelDatastoreSupported();
        } catch (VcConnectionNotAvailableException e) {
            logger.error(e, e.getMessage());
        }
        return retValue;
    }

    /**
     * A unit is eligible when the service's current version and the unit's installed version
     * differ, ignoring case; a service that no longer exists fails the whole upgrade with
     * ObjectNotFoundException.
     */
    private boolean isDeploymentUnitEligibleForUpgrade(DeploymentUnit unit) {
        com.vmware.vshield.vsm.si.model.Service currentSvc =
                serviceInsertionService.getNoThrow(unit.getServiceId());

        if (currentSvc == null) {
            logger.error("service {} not found for deployment unit {}", unit.getServiceId(), unit);
            throw new ObjectNotFoundException(unit.getServiceId());
        }

        if (!Utils.equalsIgnoreCase(currentSvc.getVersion(), unit.getInstalledServiceVersion())) {
            return true;
        } else {
            logger.debug("Deployment unit {} is already at latest version, not doing an upgrade", unit);
            return false;
        }
    }

    /**
     * Passes the new datastore, port group and IP pool to the unit service for one unit.
     */
    @Transactional
    private void updateDeploymentUnit(String deploymentUnitId, String datastore,
            String dvPortGroup, String ipPool) {
        logger.info("Received deploymentUnitId = {}, datastore = {}, serviceId = {}, dvPortGroup = {}, ipPool = {}",
                datastore, dvPortGroup, ipPool);
        deploymentUnitService.updateDeploymentUnitDependencies(deploymentUnitId, datastore, dvPortGroup, ipPool);
    }

    /**
     * Resolves in two hops, instance to its Service and Service to its object id; an unknown
     * instance id is not handled here.
     */
    @Transactional(readOnly = true)
    private String getServiceIdFromServiceInstance(String svcInstanceId) {
        ServiceInstance serviceInstance = serviceInstanceService.get(svcInstanceId);
        com.vmware.vshield.vsm.si.model.Service svc = serviceInstance.getService();
        return svc.getObjectId();
    }

    /**
     * A null schedule returns null, which means immediate; otherwise the value is epoch
     * milliseconds, so 0 becomes the start of 1970 UTC.
     */
    private Date convertScheduleToDate(Long scheduledTime) {
        Date date = null;
        try {
            if (scheduledTime != null) {
                date = new Date(scheduledTime);
            }
        } catch (NumberFormatException ex) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_DEPLOYMENT_SCHEDULE, scheduledTime);
        }
        return date;
    }

    /**
     * A cluster config is valid when its datastore is null or non-blank, its service list is
     * non-null, and each entry passes the service check; an empty service list is valid.
     */
    private boolean isValidObject(ClusterDeploymentConfigDto config) {
        if (config == null) {
            return false;
        } else if (config.getDatastore() != null && config.getDatastore().trim().isEmpty()) {
            return false;
        }

        if (config.getServices() == null) {
            return false;
        }

        for (ServiceDeploymentConfigDto svc : config.getServices()) {
            if (!isValidObject(svc)) {
                return false;
            }
        }

        return true;
    }

    /**
     * A service entry is valid when at least one of its service instance id and service id is
     * non-blank and its port group is null or non-blank.
     */
    private boolean isValidObject(ServiceDeploymentConfigDto svc) {
        if (svc == null) {
            return false;
        } else if ((svc.getServiceInstanceId() == null || svc.getServiceInstanceId().trim().isEmpty())
                        && (svc.getServiceId() == null || svc.getServiceId().trim().isEmpty())) {
            return false;
        } else if (svc.getDvPortGroup() != null && svc.getDvPortGroup().trim().isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * Returns a new list of trimmed strings in the same order; null input gives null, and null
     * elements and repeats are kept.
     */
    private Collection<String> trimStringCollection(Collection<String> trimCollection) {
        if (trimCollection == null) {
            return null;
        }
        Collection<String> collection = new ArrayList<String>();
        for (String str : trimCollection) {
            str = (str == null) ? null : str.trim();
            collection.add(str);
        }
        return collection;
    }

    /**
     * Tells the deployment service that the partner accepted the upgrade on each listed cluster
     * that has a unit for the service. An instance id overrides the service id, and a request with
     * neither is rejected.
     */
    @Override
    @Transactional
    @TransactionRetry
    public void acknowledgePartnerUpgrade(DeploymentNotificationsDto notifications) {
        logger.info("received upgrade acknowledgements {}", notifications);
        String svcId = notifications.getServiceId();
        String svcInstanceId = notifications.getServiceInstanceId();

        if (svcInstanceId != null) {
            svcId = getServiceIdFromServiceInstance(svcInstanceId);
        } else if (svcId == null) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_SERVICE_ID, svcId);
        }

        List<DeploymentNotificationDto> dtos = notifications.getNotifications();
        // An empty or missing notification list does nothing rather than failing.
        if (dtos == null || dtos.isEmpty()) {
            logger.warn("notification list is empty, will not do upgrade");
            return;
        }
        for (DeploymentNotificationDto dto : dtos) {
            String clusterId = dto.getClusterId();
            // Clusters without a unit for the service are logged and skipped, so a partly matching
            // list still acknowledges the rest.
            DeploymentUnit unit =
                    deploymentUnitService.getDeploymentUnitForServiceOnCluster(svcId, clusterId);
            if (unit == null) {
                logger.warn("deployment unit not associated with service {} and cluster {}. Will not upgrade",
                        svcId, clusterId);
                continue;
            }

            deploymentConfigService.acknowledgePartnerUpgrade(unit.getObjectId());
        }
    }

    /**
     * Same flow as acknowledgePartnerUpgrade, but each unit found is acknowledged for uninstall.
     */
    @Override
    @Transactional
    @TransactionRetry
    public void acknowledgePartnerUninstall(DeploymentNotificationsDto notifications) {
        logger.info("received uninstall acknowledgements {}", notifications);
        String svcId = notifications.getServiceId();
        String svcInstanceId = notifications.getServiceInstanceId();

        if (svcInstanceId != null) {
            svcId = getServiceIdFromServiceInstance(svcInstanceId);
        } else if (svcId == null) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT_SERVICE_ID, svcId);
        }

        List<DeploymentNotificationDto> dtos = notifications.getNotifications();
        // An empty or missing notification list does nothing rather than failing.
        if (dtos == null || dtos.isEmpty()) {
            logger.warn("notification list is empty, will not uninstall");
            return;
        }
        for (DeploymentNotificationDto dto : dtos) {
            String clusterId = dto.getClusterId();
            DeploymentUnit unit =
                    deploymentUnitService.getDeploymentUnitForServiceOnCluster(svcId, clusterId);
            // Clusters without a unit for the service are logged and skipped.
            if (unit == null) {
                logger.warn("deployment unit not associated with service {} and cluster {}. Will not uninstall",
                        svcId, clusterId);
                continue;
            }
            deploymentConfigService.acknowledgePartnerUninstall(unit.getObjectId());
        }
    }

    /**
     * Lists a service's units whose install status is down, dropping units the converter returns
     * null for; this read runs in a full, retried transaction.
     */
    @Override
    @Transactional
    @TransactionRetry
    public DeploymentUnitsDto getDUsWhereInstallStatusIsDown(String serviceId) {

        DeploymentUnitsDto deployedServices = new DeploymentUnitsDto();
        deployedServices.setDeploymentUnits(new ArrayList<DeploymentUnitDto>());

        Collection<DeploymentUnit> output = deploymentUnitService.getDUsWhereInstallStatusIsDown(serviceId);
        for (DeploymentUnit du : output) {
            DeploymentUnitDto deploymentUnitDto = null;
            deploymentUnitDto = deployedServiceConverter.toDto(du);
            if (deploymentUnitDto != null) {
                deployedServices.getDeploymentUnits().add(deploymentUnitDto);
            }
        }

        logger.debug("Returning deployment units with service {} where install status is down = {}", serviceId,
                deployedServices);
        return deployedServices;
    }

    /**
     * Lists a service's units whose service status is in the given collection, dropping units the
     * converter returns null for.
     */
    @Override
    @Transactional
    @TransactionRetry
    public DeploymentUnitsDto getDUsForServiceByServiceStatus(String serviceId,
            Collection<ServiceStatus> serviceStatus) {

        DeploymentUnitsDto deployedServices = new DeploymentUnitsDto();
        deployedServices.setDeploymentUnits(new ArrayList<DeploymentUnitDto>());

        Collection<DeploymentUnit> output = deploymentUnitService.getDUsForServiceByServiceStatus(serviceId, serviceStatus);
        for (DeploymentUnit du : output) {
            DeploymentUnitDto deploymentUnitDto = null;
            deploymentUnitDto = deployedServiceConverter.toDto(du);
            if (deploymentUnitDto != null) {
                deployedServices.getDeploymentUnits().add(deploymentUnitDto);
            }
        }

        logger.debug("Returning deployment units with service {} where service status is {} = {}", serviceId,
                serviceStatus.toString(), deployedServices);
        return deployedServices;
    }

    /**
     * Returns the unit service's count of down installs for the service unchanged.
     */
    @Override
    @Transactional
    @TransactionRetry
    public Long getDUCountWhereInstallStatusIsDown(String serviceId) {

        Long count = deploymentUnitService.getDUCountWhereInstallStatusIsDown(serviceId);
        logger.debug("Count of deployment units with service {} where install status is down = {}", serviceId,
                count);
        return count;
    }

    /**
     * Returns the unit service's count of installs in progress for the service unchanged.
     */
    @Override
    @Transactional
    @TransactionRetry
    public Long getDUCountWhereInstallStatusInProgress(String serviceId) {

        Long count = deploymentUnitService.getDUCountWhereInstallStatusInProgress(serviceId);
        logger.debug("Count of deployment units with service {} where install status is in progress = {}", serviceId,
                count);
        return count;
    }


    /**
     * Lists a service's units whose install is in progress, dropping units the converter returns
     * null for.
     */
    @Override
    @Transactional
    @TransactionRetry
    public DeploymentUnitsDto getDUsWhereInstallStatusInProgress(String serviceId) {

        DeploymentUnitsDto deployedServices = new DeploymentUnitsDto();
        deployedServices.setDeploymentUnits(new ArrayList<DeploymentUnitDto>());

        Collection<DeploymentUnit> output = deploymentUnitService.getDUsWhereInstallStatusInProgress(serviceId);
        for (DeploymentUnit du : output) {
            DeploymentUnitDto deploymentUnitDto = null;
            deploymentUnitDto = deployedServiceConverter.toDto(du);
            if (deploymentUnitDto != null) {
                deployedServices.getDeploymentUnits().add(deploymentUnitDto);
            }
        }

        logger.debug("Returning deployment units with service {} where install status is in progress = {}", serviceId,
                deployedServices);
        return deployedServices;
    }

    /**
     * Returns the unit service's count of the service's units in the given statuses unchanged.
     */
    @Override
    @Transactional
    @TransactionRetry
    public Long getDUCountForServiceByServiceStatus(String serviceId,
            Collection<ServiceStatus> serviceStatus) {

        Long count = deploymentUnitService.getDUCountForServiceByServiceStatus(serviceId, serviceStatus);
        logger.debug("Count of deployment units with service {} where service status is: {} = {}", serviceId,
                serviceStatus.toString(), count);
        return count;
    }

    /**
     * Runs the pre-upgrade inspection tasks for the given parameters and converts their raw
     * results into one status DTO.
     */
    @Override
    public StatusCheckResultDto getPreUpgradeStatus(List<InspectionTaskParameter> inputParameters) {
        List results =
                deploymentConfigService.executePreUpgradeInspectionTasks(inputParameters);
        return inspectionTaskResultConverter.toDto(results);
    }

    /**
     * Runs the post-upgrade inspection tasks and converts their raw results into one status DTO.
     */
    @Override
    public StatusCheckResultDto getPostUpgradeStatus(List<InspectionTaskParameter> inputParameters) {
        List results =
                deploymentConfigService.executePostUpgradeInspectionTasks(inputParameters);
        return inspectionTaskResultConverter.toDto(results);
    }

    /**
     * Implementation to get ObjectId of Service based on given
     * Friendly Name of Service
     *
     * @param serviceName
     * @return ObjectId of Service
     * @throws ObjectNotFoundException if no Service found with given Name
     */
    @Override
    public String getServiceIdByName(String serviceName) throws ObjectNotFoundException {
        com.vmware.vshield.vsm.si.model.Service service = serviceInsertionService.findByName(serviceName);
        return service.getObjectId();
    }

    /**
     * Static forwarder: calls the two-argument deployServices on the given instance and returns
     * its job id, passing on only the call's own arguments, not the JoinPoint.
     */
    static final String deployServices_aroundBody0(DeploymentConfigFacadeImpl ajc$this, ClusterDeploymentConfigsDto deployConfigs, Long when, JoinPoint joinPoint) {
        return ajc$this.deployServices(deployConfigs, when);
    }

    /**
     * Same forwarding as the method above, to the two-argument deployServices.
     */
    static final String deployServices_aroundBody2(DeploymentConfigFacadeImpl ajc$this, ClusterDeploymentConfigsDto deployConfigs, Long when, JoinPoint joinPoint) {
        return ajc$this.deployServices(deployConfigs, when);
    }

    /**
     * Forwards to the three-argument deployServices.
     */
    static final String deployServices_aroundBody4(DeploymentConfigFacadeImpl ajc$this, ClusterDeploymentConfigsDto deployConfigs, Long when, boolean ignoreDependency, JoinPoint joinPoint) {
        return ajc$this.deployServices(deployConfigs, when, ignoreDependency);
    }

    /**
     * Forwards to the four-argument deployServices.
     */
    static final String deployServices_aroundBody10(DeploymentConfigFacadeImpl ajc$this, ClusterDeploymentConfigsDto deployConfigs, Long when, boolean ignoreDependency, boolean ignoreUninstallableServicesFlag, JoinPoint joinPoint) {
        return ajc$this.deployServices(deployConfigs, when, ignoreDependency, ignoreUninstallableServicesFlag);
    }

    /**
     * Forwards to the five-argument deployServices, the overload that does the work.
     */
    static final String deployServices_aroundBody12(DeploymentConfigFacadeImpl ajc$this, ClusterDeploymentConfigsDto deployConfigs, Long when, boolean ignoreDependency, boolean ignoreUninstallableServicesFlag, boolean ignoreLicenseCheck, JoinPoint joinPoint) {
        return ajc$this.deployServices(deployConfigs, when, ignoreDependency, ignoreUninstallableServicesFlag, ignoreLicenseCheck);
    }

    static final String deployServices_aroundBody14(DeploymentConfigFacadeImpl ajc$this, ClusterDeploymentConfigsDto deployConfigs, Long when, boolean ignoreDependency, boolean ignoreUninstallableServicesFlag, boolean ignoreLicenseCheck, JoinPoint joinPoint) {
        return ajc$this.deployServices(deployConfigs, when, ignoreDependency, ignoreUninstallableServicesFlag, ignoreLicenseCheck);
    }

    /**
     * Forwards to upgradeServices and returns its job id.
     */
    static final String upgradeServices_aroundBody16(DeploymentConfigFacadeImpl ajc$this, ClusterDeploymentConfigsDto configs, Long when, JoinPoint joinPoint) {
        return ajc$this.upgradeServices(configs, when);
    }

    static final String upgradeServices_aroundBody18(DeploymentConfigFacadeImpl ajc$this, ClusterDeploymentConfigsDto configs, Long when, JoinPoint joinPoint) {
        return ajc$this.upgradeServices(configs, when);
    }

    /**
     * Forwards to removeServicesFromCluster.
     */
    static final String removeServicesFromCluster_aroundBody20(DeploymentConfigFacadeImpl ajc$this, String clusterId, ServiceUninstallConfig services, Long when, JoinPoint joinPoint) {
        return ajc$this.removeServicesFromCluster(clusterId, services, when);
    }

    static final String removeServicesFromCluster_aroundBody22(DeploymentConfigFacadeImpl ajc$this, String clusterId, ServiceUninstallConfig services, Long when, JoinPoint joinPoint) {
        return ajc$this.removeServicesFromCluster(clusterId, services, when);
    }

    /**
     * Forwards to removeServicesFromClusters with the caller's ignoreDependency value.
     */
    static final String removeServicesFromClusters_aroundBody24(DeploymentConfigFacadeImpl ajc$this, Collection<String> clusters, ServiceUninstallConfig services, Long when, boolean ignoreDependency, JoinPoint joinPoint) {
        return ajc$this.removeServicesFromClusters(clusters, services, when, ignoreDependency);
    }

    static final String removeServicesFromClusters_aroundBody26(DeploymentConfigFacadeImpl ajc$this, Collection<String> clusters, ServiceUninstallConfig services, Long when, boolean ignoreDependency, JoinPoint joinPoint) {
        return ajc$this.removeServicesFromClusters(clusters, services, when, ignoreDependency);
    }

    /**
     * Forwards to the three-argument removeServices with the caller's force value.
     */
    static final String removeServices_aroundBody28(DeploymentConfigFacadeImpl ajc$this, DeploymentUnitsDto services, Long when, boolean force, JoinPoint joinPoint) {
        return ajc$this.removeServices(services, when, force);
    }

    static final String removeServices_aroundBody30(DeploymentConfigFacadeImpl ajc$this, DeploymentUnitsDto services, Long when, boolean force, JoinPoint joinPoint) {
        return ajc$this.removeServices(services, when, force);
    }

    /**
     * Forwards to getDeployedServicesForCluster; this group of forwarders takes no JoinPoint.
     */
    static final DeploymentUnitsDto getDeployedServicesForCluster_aroundBody32(DeploymentConfigFacadeImpl ajc$this, String clusterId) {
        return ajc$this.getDeployedServicesForCluster(clusterId);
    }

    static final DeploymentUnitsDto getDeployedServicesForDC_aroundBody34(DeploymentConfigFacadeImpl ajc$this, String dcId) {
        return ajc$this.getDeployedServicesForDC(dcId);
    }

    static final DeploymentUnitsDto getAllDeployedServices_aroundBody36(DeploymentConfigFacadeImpl ajc$this) {
        return ajc$this.getAllDeployedServices();
    }

    /**
     * Forwards to getServiceInfo, which may return null.
     */
    static final DeploymentUnitDto getServiceInfo_aroundBody38(DeploymentConfigFacadeImpl ajc$this, String clusterId, String svcId) {
        return ajc$this.getServiceInfo(clusterId, svcId);
    }

    static final DeploymentUnitsDto getServiceStatus_aroundBody40(DeploymentConfigFacadeImpl ajc$this, String svcId) {
        return ajc$this.getServiceStatus(svcId);
    }

    /**
     * Forwards to getDatastoreForClusters.
     */
    static final List<ClusterDatastoreInfoDto> getDatastoreForClusters_aroundBody42(DeploymentConfigFacadeImpl ajc$this, Collection<String> clusterIds) {
        return ajc$this.getDatastoreForClusters(clusterIds);
    }

    /**
     * Forwards to the private updateDeploymentUnit; as a static member of the same class it can
     * call it directly.
     */
    static final void updateDeploymentUnit_aroundBody44(DeploymentConfigFacadeImpl ajc$this, String deploymentUnitId, String datastore, String dvPortGroup, String ipPool) {
        ajc$this.updateDeploymentUnit(deploymentUnitId, datastore, dvPortGroup, ipPool);
    }

    /**
     * Forwards to the private getServiceIdFromServiceInstance.
     */
    static final String getServiceIdFromServiceInstance_aroundBody46(DeploymentConfigFacadeImpl ajc$this, String svcInstanceId) {
        return ajc$this.getServiceIdFromServiceInstance(svcInstanceId);
    }

    /**
     * Forwards to acknowledgePartnerUpgrade.
     */
    static final void acknowledgePartnerUpgrade_aroundBody48(DeploymentConfigFacadeImpl ajc$this, DeploymentNotificationsDto notifications, JoinPoint joinPoint) {
        ajc$this.acknowledgePartnerUpgrade(notifications);
    }

    static final void acknowledgePartnerUpgrade_aroundBody50(DeploymentConfigFacadeImpl ajc$this, DeploymentNotificationsDto notifications, JoinPoint joinPoint) {
        ajc$this.acknowledgePartnerUpgrade(notifications);
    }

    /**
     * Forwards to acknowledgePartnerUninstall.
     */
    static final void acknowledgePartnerUninstall_aroundBody52(DeploymentConfigFacadeImpl ajc$this, DeploymentNotificationsDto notifications, JoinPoint joinPoint) {
        ajc$this.acknowledgePartnerUninstall(notifications);
    }

    static final void acknowledgePartnerUninstall_aroundBody54(DeploymentConfigFacadeImpl ajc$this, DeploymentNotificationsDto notifications, JoinPoint joinPoint) {
        ajc$this.acknowledgePartnerUninstall(notifications);
    }

    /**
     * Forwards to getDUsWhereInstallStatusIsDown.
     */
    static final DeploymentUnitsDto getDUsWhereInstallStatusIsDown_aroundBody56(DeploymentConfigFacadeImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        return ajc$this.getDUsWhereInstallStatusIsDown(serviceId);
    }

    /**
     * Forwards to the three-argument deployServices.
     */
    static final String deployServices_aroundBody6(DeploymentConfigFacadeImpl ajc$this, ClusterDeploymentConfigsDto deployConfigs, Long when, boolean ignoreDependency, JoinPoint joinPoint) {
        return ajc$this.deployServices(deployConfigs, when, ignoreDependency);
    }

    /**
     * Forwards to the four-argument deployServices.
     */
    static final String deployServices_aroundBody8(DeploymentConfigFacadeImpl ajc$this, ClusterDeploymentConfigsDto deployConfigs, Long when, boolean ignoreDependency, boolean ignoreUninstallableServicesFlag, JoinPoint joinPoint) {
        return ajc$this.deployServices(deployConfigs, when, ignoreDependency, ignoreUninstallableServicesFlag);
    }

    static final DeploymentUnitsDto getDUsWhereInstallStatusIsDown_aroundBody58(DeploymentConfigFacadeImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        return ajc$this.getDUsWhereInstallStatusIsDown(serviceId);
    }

    /**
     * Forwards to getDUsForServiceByServiceStatus.
     */
    static final DeploymentUnitsDto getDUsForServiceByServiceStatus_aroundBody60(DeploymentConfigFacadeImpl ajc$this, String serviceId, Collection<ServiceStatus> serviceStatus, JoinPoint joinPoint) {
        return ajc$this.getDUsForServiceByServiceStatus(serviceId, serviceStatus);
    }

    static final DeploymentUnitsDto getDUsForServiceByServiceStatus_aroundBody62(DeploymentConfigFacadeImpl ajc$this, String serviceId, Collection<ServiceStatus> serviceStatus, JoinPoint joinPoint) {
        return ajc$this.getDUsForServiceByServiceStatus(serviceId, serviceStatus);
    }

    /**
     * Forwards to getDUCountWhereInstallStatusIsDown.
     */
    static final Long getDUCountWhereInstallStatusIsDown_aroundBody64(DeploymentConfigFacadeImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        return ajc$this.getDUCountWhereInstallStatusIsDown(serviceId);
    }

    static final Long getDUCountWhereInstallStatusIsDown_aroundBody66(DeploymentConfigFacadeImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        return ajc$this.getDUCountWhereInstallStatusIsDown(serviceId);
    }

    /**
     * Forwards to getDUCountWhereInstallStatusInProgress.
     */
    static final Long getDUCountWhereInstallStatusInProgress_aroundBody68(DeploymentConfigFacadeImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        return ajc$this.getDUCountWhereInstallStatusInProgress(serviceId);
    }

    static final Long getDUCountWhereInstallStatusInProgress_aroundBody70(DeploymentConfigFacadeImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        return ajc$this.getDUCountWhereInstallStatusInProgress(serviceId);
    }

    /**
     * Forwards to getDUsWhereInstallStatusInProgress.
     */
    static final DeploymentUnitsDto getDUsWhereInstallStatusInProgress_aroundBody72(DeploymentConfigFacadeImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        return ajc$this.getDUsWhereInstallStatusInProgress(serviceId);
    }

    static final DeploymentUnitsDto getDUsWhereInstallStatusInProgress_aroundBody74(DeploymentConfigFacadeImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        return ajc$this.getDUsWhereInstallStatusInProgress(serviceId);
    }

    /**
     * Forwards to getDUCountForServiceByServiceStatus.
     */
    static final Long getDUCountForServiceByServiceStatus_aroundBody76(DeploymentConfigFacadeImpl ajc$this, String serviceId, Collection<ServiceStatus> serviceStatus, JoinPoint joinPoint) {
        return ajc$this.getDUCountForServiceByServiceStatus(serviceId, serviceStatus);
    }

    static final Long getDUCountForServiceByServiceStatus_aroundBody78(DeploymentConfigFacadeImpl ajc$this, String serviceId, Collection<ServiceStatus> serviceStatus, JoinPoint joinPoint) {
        return ajc$this.getDUCountForServiceByServiceStatus(serviceId, serviceStatus);
    }
}
