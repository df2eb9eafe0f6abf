package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.common.Pair;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.firewall.install.dto.FirewallHostStatus;
import com.vmware.vshield.firewall.install.notificationHandlers.NetworkPrepServiceIntegration;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.service.MessagingHelper;
import com.vmware.vshield.firewall.model.AppliedToObjectInfo;
import com.vmware.vshield.firewall.model.ClusterState;
import com.vmware.vshield.firewall.model.FirewallRule;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.FirewallSectionLayer2;
import com.vmware.vshield.firewall.model.FirewallSectionLayer3;
import com.vmware.vshield.firewall.model.FirewallStatus;
import com.vmware.vshield.firewall.model.FirewallStatusCluster;
import com.vmware.vshield.firewall.model.FirewallStatusHost;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.tasks.FirewallForceSyncClusterTask;
import com.vmware.vshield.firewall.tasks.FirewallForceSyncHostTask;
import com.vmware.vshield.firewall.tasks.FirewallForceSyncTaskState;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.task.TaskDataMap;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("FirewallServiceTrinity")
public class FirewallServiceImpl implements IFirewallService {

    @Autowired
    private FirewallDao dao;

    private static final Logger log = Logger.getLogger(FirewallServiceImpl.class);

    @Autowired
    private InventoryUtils inventoryUtils;

    @Autowired
    private FirewallInstallManager firewallInstallManager;

    @Autowired
    private MessagingHelper messagingHelper;

    @Autowired
    NetworkPrepServiceIntegration nwPrepSvcInt;


    @Override
    public Pair<FirewallSectionLayer3, FirewallSectionLayer2> getFirewallSection(String sectionContextId) {

        Pair<FirewallSectionLayer3, FirewallSectionLayer2> pair = new Pair<FirewallSectionLayer3, FirewallSectionLayer2>();

        for (FirewallSection firewallSection : dao.getFirewallSectionsByContextId(sectionContextId)) {
            // The section is unproxied before the type switch so that the casts to the
            // layer-specific subclasses below work on the real entity, not on a lazy proxy.
            firewallSection = (FirewallSection) com.vmware.vshield.vsm.utils.Utils.initializeAndUnproxy(firewallSection);
            // Sections of any other type are ignored; if two sections of the same type share the
            // context, the later one replaces the earlier in the pair. A side with no section
            // stays unset.
            switch (firewallSection.getType()) {
            case LAYER2:
                pair.setValue2((FirewallSectionLayer2) firewallSection);
                break;
            case LAYER3:
                pair.setValue1((FirewallSectionLayer3) firewallSection);
                break;
            }
        }
        return pair;

    }

    /**
     * Marks the given service as valid or invalid
     * @param serviceId The unique service ID
     * @param isValid Boolean, whether the service is valid
     *
     */
    @Override
    @Transactional
    public void setServiceValidity(String serviceId, boolean isValid) {
        dao.setServiceValidity(serviceId, isValid);
    }

    /**
     * Sets the source validity of the given object in the rules that use it as a source
     * @param objectId
     * @param isValid
     * @return rule IDs
     */
    @Override
    @Transactional
    public Set<Long> setSourceValidityAndReturnRuleIds(String objectId, boolean isValid) {
        return dao.setSourceValidityAndReturnRuleIds(objectId, isValid);
    }

    /**
     * Sets the destination validity of the given object in the rules that use it as a destination
     * @param objectId
     * @param isValid
     * @return rule IDs
     */
    @Override
    @Transactional
    public Set<Long> setDestinationValidityAndReturnRuleIds(String objectId, boolean isValid) {
        return dao.setDestinationValidityAndReturnRuleIds(objectId, isValid);
    }

    /**
     * Sets the appliedTo validity of the given object in the rules that apply to it
     * @param objectId
     * @param isValid
     * @return rule IDs
     */
    @Override
    @Transactional
    public Set<Long> setAppliedToValidityAndReturnRuleIds(String objectId, boolean isValid) {
        return dao.setAppliedToValidityAndReturnRuleIds(objectId, isValid);
    }

    /**
     * Get a list of FirewallRules that use this serviceId
     * @param objectId The unique service Id to use to search for rules
     * @return List with all FirewallRules that use this service
     */
    @Override
    @Transactional
    public List<FirewallRule> getRulesForService(String objectId) {
        return dao.getRulesForService(objectId);
    }

    /**
     * Get a list of all rules that use the given object
     * @param objectId
     */
    @Override
    @Transactional
    public List<FirewallRule> getRulesForObject(String objectId) {
        return dao.getRulesForObject(objectId);
    }

    @Override
    public void setSetVmxParameterSetting(boolean isSetVmxParamterSetting) {
        firewallInstallManager.setSetVmxParametersSetting(isSetVmxParamterSetting);
        // The stored filter configuration is cleared only when the flag is turned on; turning it
        // off leaves it in place.
        if (isSetVmxParamterSetting) {
            //clear the older status when the flag set
            messagingHelper.clearFilterConfigurationForAllHosts();
        }
    }

    @Override
    public boolean getSetVmxParameterSetting() {
        return firewallInstallManager.getSetVmxParamtersSetting();
    }

    @Override
    @Transactional
    public FirewallStatus getStatus(final String contextId, final String hostOrClusterId) {

        // No section is involved here, so the status carries no generation number and clusters are
        // resolved from the host or cluster id when given, else from the context id.
        final Set<String> clusterIdList = getClusterIdsForStatus(contextId, null, hostOrClusterId);
        return getStatus(null, System.currentTimeMillis(), hostOrClusterId != null ? hostOrClusterId : contextId,
                clusterIdList);

    }

    private Set<String> getClusterIdsForStatus(final String vmMoId, FirewallSection section,
            final String hostOrClusterId) {

        Set<String> clusterIdList = Collections.emptySet();
        // Without a section, clusters come from the inventory. With a section and no host or
        // cluster, they come from the section's enabled rules, so only clusters the rules reach
        // are reported.
        if (section == null) {
            clusterIdList = inventoryUtils.getClusterIdList(hostOrClusterId == null ? vmMoId : hostOrClusterId);
        } else if (hostOrClusterId == null) {
            clusterIdList = getClusterIds(vmMoId, section);
        } else {
            clusterIdList = inventoryUtils.getClusterIdList(hostOrClusterId);
        }
        return clusterIdList;
    }

    @Override
    @Transactional
    public FirewallStatus getStatus(final String contextId, final String sectionId, final String hostOrClusterId) {

        final FirewallSection section = getFirewallSection(null, sectionId);
        final Long gno = section.getGeneration().getGenerationNumber();
        final Set<String> clusterIdList = getClusterIdsForStatus(contextId, section, hostOrClusterId);
        return getStatus(gno, System.currentTimeMillis(), hostOrClusterId != null ? hostOrClusterId : contextId,
                clusterIdList);
    }

    /**
     * Only clusters with the firewall enabled and a stored cluster status are included. The end
     * time is the latest host end time across them, e.g. hosts ending at 1000 and 1500 give 1500.
     */
    private FirewallStatus getStatus(final Long generationNumber, long startTime, final String contextId,
            final Set<String> clusterIdList) {

        final FirewallStatus status = new FirewallStatus();
        status.setStartTime(startTime);
        status.setGenerationNumber(generationNumber);
        status.setContextId(contextId);

        long endTime = 0;
        FirewallStatusCluster clusterStatus;
        for (String clusterId : clusterIdList) {

            if (firewallInstallManager.isFirewallEnabled(clusterId)) {
                clusterStatus = dao.find(FirewallStatusCluster.class, clusterId);
                if (clusterStatus != null) {
                    status.addClusterStatus(clusterStatus);
                    endTime = Math.max(endTime, getLastPublisedForCluster(clusterStatus));
                }
            }

        }

        // When no host reported an end time, the end time equals the start time, so an empty
        // result shows zero elapsed time.
        if (endTime == 0) {
            status.setEndTime(startTime);
        } else {
            status.setEndTime(endTime);
        }

        return status;
    }

    /**
     * Returns 0 when there is no host list, which the caller treats as nothing published.
     */
    private Long getLastPublisedForCluster(FirewallStatusCluster clusterStatus) {
        long endTime = 0;
        if (clusterStatus != null && clusterStatus.getHostStatusList() != null) {
            List<FirewallStatusHost> hostStatusList = clusterStatus.getHostStatusList();
            for (FirewallStatusHost firewallStatusHost : hostStatusList) {
                endTime = Math.max(endTime, firewallStatusHost.getEndTime());
            }
        }

        return endTime;
    }

    @Override
    public Set<String> getClusterIds(String contextId, FirewallSection section) {
        // Disabled rules never contribute clusters. The loop stops at the first rule applied to
        // all, because every cluster of the context has then been added.
        Set<String> clusterIds = new HashSet<String>();
        if (section != null) {
            for (FirewallRule rule : section.getRules()) {
                if (rule.isDisabled()) {
                    continue;
                }
                if (getClusterIds(contextId, rule, clusterIds)) {
                    break;
                }
            }
        }

        // Rules applied to DFW_ONLY, ANY or a datacenter also include the root folder
        if (section != null && !clusterIds.contains("globalroot-0")) {
            for (FirewallRule firewallRule : section.getRules()) {
                if (firewallRule.isDisabled()) {
                    continue;
                }
                for (AppliedToObjectInfo appliedTo : firewallRule.getAppliedToList()) {
                    switch (appliedTo.getObjectType()) {
                    case DFW_ONLY:
                    case ANY:
                    case DATACENTER:
                        clusterIds.add("globalroot-0");
                        return clusterIds;
                    }
                }
            }
        }
        return clusterIds;
    }

    @Override
    public boolean getClusterIds(String contextId, FirewallRule rule, Set<String> clusterIds) {

        boolean isApplyToAll = false;

        if (!rule.isApplyAll()) {
            // Get all the cluster ids of the appliedTo list
            for (AppliedToObjectInfo appliedTo : rule.getAppliedToList()) {
                if (appliedTo.getClusterList() != null) {
                    clusterIds.addAll(appliedTo.getClusterList());
                }
            }
        } else {
            // applied to all: every cluster of the context
            clusterIds.addAll(inventoryUtils.getClusterIdList(contextId));
            isApplyToAll = true;
        }

        // Rules applied to DFW_ONLY, ANY or a datacenter also include the root folder
        if (!clusterIds.contains("globalroot-0")) {

            for (AppliedToObjectInfo appliedTo : rule.getAppliedToList()) {
                switch (appliedTo.getObjectType()) {
                case DFW_ONLY:
                case ANY:
                case DATACENTER:
                    clusterIds.add("globalroot-0");
                    return isApplyToAll;
                }
            }
        }
        return isApplyToAll;

    }

    @Override
    /* Get the list of cluster ids in which a rule with given id is published */
    public Set<String> getClusterIds(String contextId, Long ruleId) {
        Set<String> clusterIds = new HashSet<String>();
        List<AppliedToObjectInfo> appliedToList = dao.getAppliedToValueAndClusterIdsForRule(ruleId);
        String dfw = ObjectType.DFW_ONLY.toString();
        String any = ObjectType.ANY.toString();
        for (AppliedToObjectInfo applTo : appliedToList) {
            if (dfw.equals(applTo.getValue()) || any.equals(applTo.getValue())) {
                //ANY represent whole datacenter
                return inventoryUtils.getClusterIdList(contextId);
            } else if (applTo.getClusterList() != null) {
                clusterIds.addAll(applTo.getClusterList());
            }

        }
        return clusterIds;
    }

    @Override
    public boolean isSectionWithDefaultRule(Long sectionId) {
        // An unknown section id is an error, not a false result.
        FirewallSection section = dao.getDetachedSection(sectionId);
        if (section == null) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_SECTIONID, sectionId);
        }

        if (section.getType() == Type.L3REDIRECT) {
            // Redirection section should not allow creation of default rule.
            return false;
        } else {
            // Only the section at position 1 holds the default rule; a section with no position
            // never does.
            if (section.getPosition() != null && section.getPosition() == 1) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public String forceSyncHost(String contextId, boolean updateStatus, boolean clusterPublish) {
        // The cluster id is resolved first so that both the queued and the failed status can be
        // published for the cluster as well as the host.
        String clusterId = inventoryUtils.getClusterId(contextId);
        String jobId = null;
        // publish status for the host
        if (updateStatus) {
            nwPrepSvcInt.publishStatus(contextId, Status.YELLOW, FirewallForceSyncTaskState.QUEUED.getName());
            // publish status for the cluster
            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, null);
        }
        // Failures to create the task are logged and not rethrown; callers get a null job id
        // instead.
        try {
            FirewallForceSyncHostTask firewallTask = new FirewallForceSyncHostTask("Firewall Host ForceSync",
                    "Firewall Host ForceSync", "Firewall Host ForceSync", clusterPublish);

            TaskDataMap map = new TaskDataMap();
            map.put("hostId", contextId);
            firewallTask.setData(map);
            jobId = firewallTask.createJobForTask();
        } catch (Exception error) {
            log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), error,
                    "Error creating forceSync task for host : {}", contextId);
            if (updateStatus) {
                nwPrepSvcInt.publishStatus(contextId, Status.RED, FirewallForceSyncTaskState.TASK_FAILED.getName());
                nwPrepSvcInt.publishStatus(clusterId, Status.RED, null);
            }
        }
        return jobId;
    }

    @Override
    @Transactional
    public void verifyClusterStatus(String clusterId) {
        ClusterState state = firewallInstallManager.getClusterStateForCluster(clusterId);
        if (state != ClusterState.ENABLED) {
            throw new AppBaseException(ErrorCode.CLUSTER_NOT_FW_ENABLED, inventoryUtils.getClusterName(clusterId),
                    clusterId);
        }
    }

    @Override
    public String forceSyncCluster(String contextId) {
        // Queued status is published before the cluster check, so a cluster that is not enabled
        // ends in the failed status through the catch below, and the call returns null.
        nwPrepSvcInt.publishStatus(contextId, Status.YELLOW, FirewallForceSyncTaskState.QUEUED.getName());
        String jobId = null;
        try {
            verifyClusterStatus(contextId);

            FirewallForceSyncClusterTask firewallTask = new FirewallForceSyncClusterTask("Firewall Cluster ForceSync",
                    "Firewall Cluster ForceSync", "Firewall Cluster ForceSync");

            TaskDataMap map = new TaskDataMap();
            map.put("clusterId", contextId);
            firewallTask.setData(map);
            jobId = firewallTask.createJobForTask();
        } catch (Exception error) {
            log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Error creating forceSync task for cluster : {}", contextId);
            nwPrepSvcInt.publishStatus(contextId, Status.RED, FirewallForceSyncTaskState.TASK_FAILED.getName());
        }
        return jobId;
    }

    @Transactional
    private boolean disableFirewallOnCluster(String clusterId) {
        dao.deleteRuleEntries(clusterId);
        return true;
    }

    @Override
    public String enableFirewall(String clusterId, boolean enable) {
        // err names the operation for the error messages; it is set only after the new cluster
        // state is stored.
        String err = null;
        FirewallHostStatus fwStatusToBeUpdate = FirewallHostStatus.UNKNOWN;
        log.info("Enable firewall[{}] called for cluster[{}]", enable, clusterId);

        if (!inventoryUtils.isVimoOfType(clusterId, VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE)) {
            log.error(ErrorCode.INVALID_CLUSTER_ID.getId(), "Enable firewall[{}] failed for {}, invalid cluster id",
                    enable, clusterId);
            throw new AppBaseException(ErrorCode.INVALID_CLUSTER_ID, clusterId);
        }

        ClusterState state = firewallInstallManager.getClusterStateForCluster(clusterId);

        // if firewall already in same state
        switch (state) {
        case ENABLED:
            if (enable) {
                log.info("Firewall is already enlabled on {}", clusterId);
                return FirewallHostStatus.ENABLED_INSYNC.toString();
            }
            break;
        case DISABLED:
            if (!enable) {
                log.info("Firewall is already disabled on {}", clusterId);
                return FirewallHostStatus.INSTALLED_DISABLED.toString();
            }
            break;
        case NOT_INSTALLED:
            log.error(ErrorCode.FIREWALL_NOT_INSTALLED.getId(), "Can not run enable firewall- Firewall not installed");
            throw new AppBaseException(ErrorCode.FIREWALL_NOT_INSTALLED, "Firewall not installed", null,
                    new Object[0]);
        default:
            break;
        }

        try {
            if (enable) {
                // The cluster state must be ENABLED before forceSyncCluster runs, since that call
                // checks the state and fails the sync otherwise.
                firewallInstallManager.updateClusterStateForCluster(clusterId, ClusterState.ENABLED);
                err = "enabling";
                // publish status to nwfabric
                nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, "Enabling firewall...");
                // Set before the sync is queued, so if queueing throws, the finally block records
                // sync in progress rather than nothing.
                fwStatusToBeUpdate = FirewallHostStatus.ENABLED_SYNCINPROGRESS;
                log.info("Enabling firewall for cluster {}", clusterId);
                // This only queues a job and handles its own failures, so the in-sync status below
                // is recorded once the call returns.
                forceSyncCluster(clusterId);
                fwStatusToBeUpdate = FirewallHostStatus.ENABLED_INSYNC;

            } else {

                firewallInstallManager.updateClusterStateForCluster(clusterId, ClusterState.DISABLED);
                err = "disabling";
                // publish status to nwfabric
                nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, "Disabling firewall...");
                log.info("Disabling firewall for cluster {}", clusterId);
                // The rule entries for the cluster are deleted after the disabled state is stored.
                if (disableFirewallOnCluster(clusterId)) {
                    // publish status to nwfabric
                    nwPrepSvcInt.publishStatus(clusterId, Status.GREY, "Firewall Disabled");
                    fwStatusToBeUpdate = FirewallHostStatus.INSTALLED_DISABLED;
                }
            }
        } catch (AppBaseException abe) {
            // Application errors are rethrown as they are, without publishing a failed status; any
            // other error publishes it and is wrapped.
            log.error(abe.getErrorCode().getId(), abe, "Error {} firewall: {}", err, abe.getMessage());
            throw abe;
        } catch (Exception ex) {
            log.error(com.vmware.vshield.vsm.common.ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Error {} firewall",
                    err);
            nwPrepSvcInt.publishStatus(clusterId, Status.RED, "Firewall " + err + " failed");
            throw new AppBaseException(ErrorCode.FIREWALL_ENABLE_FAILED, "Error " + err + " firewall", ex, err);
        } finally {

            // update the status in DB
            if (fwStatusToBeUpdate != FirewallHostStatus.UNKNOWN) {
                firewallInstallManager.updateClusterStatus(clusterId, fwStatusToBeUpdate.toString());
                log.info("Firewall status changed to {} for cluster {}", fwStatusToBeUpdate, clusterId);
            }
        }

        // Null is returned only when no status was chosen.
        if (fwStatusToBeUpdate != FirewallHostStatus.UNKNOWN) {
            return fwStatusToBeUpdate.toString();
        } else {
            return null;
        }
    }

    @Override
    public boolean isFirewallInstalled(String contextId) {
        return firewallInstallManager.isFirewallInstalled(contextId);
    }
}
