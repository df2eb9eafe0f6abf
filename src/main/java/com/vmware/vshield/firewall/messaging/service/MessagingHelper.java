/*
 * Pushes firewall, filter, flow and threshold configuration from the manager to hosts and clusters
 * through FirewallMessagingManager and ConfigurationPublisher, and reports progress through the
 * network-prep feature status. forceSyncHost and forceSyncCluster send a full set in a fixed
 * order: topic list, vnic exclude filter set, global config, firewall rules, spoofguard, flow
 * filter, flow ipfix, thresholds and app-visibility monitors (app visibility only while its kill
 * switch is off), then mark GREEN and send timeout config last. Status is YELLOW while a step runs
 * and RED with the failing step's label if a RuntimeException escapes. The per-scope publish
 * helpers each recheck isFirewallEnabled for their scope and do nothing when it is false. The
 * exclude list can instead be deferred to ExcludeListPublishThread, depending on a property read
 * once in init.
 */
package com.vmware.vshield.firewall.messaging.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.app.events.AppEventCode;
import com.vmware.vshield.app.events.EventHelper;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.dao.FlowFirewallDao;
import com.vmware.vshield.firewall.excludelist.service.ExcludeListService;
import com.vmware.vshield.firewall.install.dto.FirewallHostStatus;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.install.notificationHandlers.NetworkPrepServiceIntegration;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.model.ClusterState;
import com.vmware.vshield.firewall.model.FlowFirewallIpfixConfiguration;
import com.vmware.vshield.firewall.model.GlobalConfiguration;
import com.vmware.vshield.firewall.service.FirewallGlobalConfigService;
import com.vmware.vshield.firewall.service.FirewallThresholdsService;
import com.vmware.vshield.firewall.service.IFlowFirewallService;
import com.vmware.vshield.firewall.service.impl.ConfigurationPublisher;
import com.vmware.vshield.firewall.stats.model.EventThresholds;
import com.vmware.vshield.firewall.stats.model.Thresholds;
import com.vmware.vshield.firewall.tasks.FirewallForceSyncTaskState;
import com.vmware.vshield.flow.appvisibility.service.IAppVisibilityService;
import com.vmware.vshield.flow.collection.dao.FlowExclusionParams;
import com.vmware.vshield.flow.collection.dao.FlowFilter;
import com.vmware.vshield.flow.collection.service.FlowCollectionService;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring singleton shared by all callers; besides injected collaborators, the only field written
 * after construction is usePublishThread, and only in init.
 */
@Service
public class MessagingHelper {

    @Autowired
    private InventoryUtils inventoryUtils;

    @Autowired
    private FirewallMessagingManager messagingManager;

    @Autowired
    private ExcludeListService excludeListService;

    @Autowired
    private ConfigurationPublisher publisher;

    @Autowired
    private FirewallInstallManager firewallInstallManager;

    @Autowired
    private FlowCollectionService flowCollectionService;

    @Autowired
    private FlowFirewallDao flowDao;

    @Autowired
    private IFlowFirewallService flowService;

    @Autowired
    private FirewallThresholdsService thresholdService;

    @Autowired
    private FirewallGlobalConfigService globalConfigService;

    @Autowired
    private IAppVisibilityService appVisibilityService;

    @Autowired
    private EventHelper eventHelper;

    @Autowired
    private FirewallThresholdsMessagingManager thresholdMesgMgr;

    /**
     * Chosen once at startup; when true, the no-argument publishExcludeList only flags
     * ExcludeListPublishThread instead of sending right away.
     */
    private boolean usePublishThread;

    /**
     * Constant returned by getMessageVersion; nothing in this class reassigns it.
     */
    private final String messageVersion = "1.0";

    public String getMessageVersion() {
        return messageVersion;
    }

    private Logger log = Logger.getLogger();

    @Autowired
    private FirewallDao dao;

    /**
     * Receives the per-host and per-cluster feature status (GREEN, YELLOW, RED plus an optional
     * task-state detail), and getFeatureStatus reads back the current value so disabled or aborted
     * syncs can reset a stale YELLOW.
     */
    @Autowired
    NetworkPrepServiceIntegration nwPrepSvcInt;

    /**
     * Runs once after injection; Boolean.valueOf is true only for "true" in any letter case, so a
     * missing property (null) or any other text leaves the flag false, e.g. "TRUE" gives true and
     * "yes" gives false.
     */
    @PostConstruct
    public void init() {
        String publishThread = DatabaseKeyValueStore.getProperty(
                "Firewall",
                "ExcludeListPublishThread");

        if (Boolean.valueOf(publishThread)) {
            usePublishThread = true;
        } else {
            usePublishThread = false;
        }
    }

    public void sendFirewallConfiguration(final Long clientId) {
    }

    @Transactional
    public HostConfiguration getAppForHost(final String hostId) {
        // Thin transactional pass-through to the install manager's lookup; no extra handling of an
        // unknown host id here.
        HostConfiguration hostConfig = firewallInstallManager.getHostConfiguration(hostId);
        return hostConfig;
    }

    @Transactional
    public Collection<HostConfiguration> getAppListForContext(
            final String contextId) {
        // Returns the install manager's protected hosts for the given context id unchanged.
        Collection<HostConfiguration> hostConfigs = firewallInstallManager.getAllProtectedHosts(contextId);
        return hostConfigs;
    }

    @Transactional
    public String getHostIdForClient(final String clientId) {
        // Stays null when no host configuration is bound to the client id, so callers must handle
        // a null host id.
        String hostId = null;
        HostConfiguration hostConfiguration = firewallInstallManager.getHostConfigurationByClientId(clientId);
        if (hostConfiguration != null) {
            hostId = hostConfiguration.getHostId();
        }
        return hostId;
    }

    @Transactional
    private void sendFilterConfigSet(final String hostId,
            final Collection<String> excludeMemberList, final String clientId) {
        // When the install manager reports the VMX-parameters setting, nothing is sent and no
        // error is raised, so callers such as forceSyncHost go straight on to their next step.
        if(!firewallInstallManager.getSetVmxParamtersSetting()){
            messagingManager.sendFilterSetToHost(hostId,
                excludeMemberList, clientId);
        }
    }

    @Transactional
    private Collection<String> getExcludeMemberVnicList(final String clusterId) {
        // Excluded vnic member ids for one cluster, fetched fresh on each call.
        Collection<String> vnicSet = excludeListService.getExcludedVnicMemberIds(clusterId);
        return vnicSet;
    }

    @Transactional
    public void sendFilterConfiguration(final String hostId) {
        HostConfiguration hostConfig = firewallInstallManager.getHostConfiguration(hostId);
        // Unknown hosts are a silent no-op: no message, no log, no status change.
        if (hostConfig == null) {
            return;
        }
        String clientId = hostConfig.getClientId();
        // The cluster comes from inventory rather than the host configuration, and its exclude
        // list is what the host receives.
        String clusterId = inventoryUtils.getClusterId(hostId);

        // Get the cluster and send vnic exclude list.
        Collection<String> vnicSet = getExcludeMemberVnicList(clusterId);
        sendFilterConfigSet(hostId, vnicSet, clientId);
    }

    /**
     * Clear filter configuration
     * 
     * @param hostId
     */
    @Transactional
    public void clearFilterConfiguration(final String hostId) {
        // Unknown hosts return quietly, as in sendFilterConfiguration.
        HostConfiguration hostConfig = firewallInstallManager.getHostConfiguration(hostId);
        if (hostConfig == null) {
            return;
        }
        // Only the client id is needed here; the clear message carries null host and null member
        // list, so no cluster lookup is done.
        String clientId = hostConfig.getClientId();

        // Send an empty filter set to clear the host's exclude list.
        messagingManager.sendFilterSetToHost(null, null, clientId);
    }

    /**
     * Clears the exclude list on each protected host by host id; each call repeats the host lookup
     * inside clearFilterConfiguration, and an empty host collection sends nothing. This method
     * carries no transaction annotation itself.
     */
    public void clearFilterConfigurationForAllHosts() {
        Collection<HostConfiguration> hostConfigs =
                firewallInstallManager.getAllProtectedHosts();

        for (HostConfiguration hostConfig : hostConfigs) {
            clearFilterConfiguration(hostConfig.getHostId());
        }
    }

    /**
     * @param hostId
     * @param publish
     *            if this is true, the firewall configuration is published for
     *            the whole cluster over the pub-sub queue. If this is set to
     *            false, it is sent to only the given host over the rpc queue.
     */
    public void forceSyncHost(String hostId, boolean publish) {
        // Declared outside the try so catch and finally can use them: finally writes status onto
        // host only when both were set, and catch publishes cluster RED only once clusterId is
        // known.
        HostConfiguration host = null;
        String status = null;
        String clusterId = null;

        // Reassigned before each step so that a RuntimeException reports "FAILED name : last
        // label"; for example, a throw from sendSpoofguardToHost gives the label "force-sync :
        // failed : Spoofguard configurations".
        String failureMessage = "";
        try {
            // The early returns for a missing host or cluster leave status null, so finally
            // changes nothing and no feature status is published for those cases.
            host = firewallInstallManager.getHostConfiguration(hostId);
            if (host == null) {
                log.error(ErrorCode.HOST_NOT_FOUND.getId(),
                        "No host found with this id {}",
                        new Object[] { hostId });
                return;
            }

            String clientId = host.getClientId();
            clusterId = inventoryUtils.getClusterId(hostId);
            if (clusterId == null) {
                log.error(ErrorCode.OBJECT_NOT_FOUND.getId(),
                        "Unable to find cluster for host: {}",
                        new Object[] { hostId });
                return;
            }
            // If the firewall is disabled on the host, reset a YELLOW host
            // or cluster status to GREEN and stop.
            if (!firewallInstallManager.isFirewallEnabled(hostId)) {
                // On a disabled host nothing is sent; a YELLOW left by an earlier interrupted sync
                // is reset to GREEN for host and cluster, while RED or GREEN are left as they are.
                log.error(
                        com.vmware.vshield.app.global.ErrorCode.FIREWALL_NOT_ENABLED.getId(),
                        "Firewall is disabled for host {}, forceSync is not supposed to be executed on it.",
                        new Object[] { hostId });

                // Host and cluster are checked separately, so one can be reset while the other
                // keeps its status.
                Status hostStatus = nwPrepSvcInt.getFeatureStatus(hostId);
                if (hostStatus == Status.YELLOW) {
                    nwPrepSvcInt.publishStatus(hostId, Status.GREEN, null);
                }
                Status clusterStatus = nwPrepSvcInt.getFeatureStatus(clusterId);
                if (clusterStatus == Status.YELLOW) {
                    nwPrepSvcInt.publishStatus(clusterId, Status.GREEN, null);
                }
                return;
            }

            // Set the host and cluster to be in progress before we send any
            // messages.
            // Cluster status will be red if this hosts fails in force-sync.
            nwPrepSvcInt.publishStatus(hostId, Status.YELLOW,
                    FirewallForceSyncTaskState.STARTED.getName());
            // Cluster detail is null; only the host status carries the task-state names that show
            // which step is running.
            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, null);

            log.info("ForceSync Begin. Start sending messages");

            // Begin sending all contents to the host.
            // First the topic list
            nwPrepSvcInt.publishStatus(hostId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_TOPIC_LIST.getName());
            // Each step publishes the host YELLOW with its task state, then repeats YELLOW for the
            // cluster so it stays in progress even if another sync changed it meanwhile.
            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, null);

            failureMessage = "force-sync : failed : topic list";
            // Topic list goes first, ahead of the configuration messages sent in the following
            // steps.
            messagingManager.sendTopicToHost(host, clusterId);
            log.info("Done sending topic list.");

            nwPrepSvcInt.publishStatus(hostId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_FILTER_SETTING.getName());
            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, null);

            // Second filter settings
            failureMessage = "force-sync : failed : filter settings";
            // The exclude list is read for the whole cluster but sent only to this host's client;
            // this step sends nothing when the VMX-parameters setting is on.
            sendFilterConfigSet(hostId, getExcludeMemberVnicList(clusterId),
                    clientId);
            log.info("Done sending Filter settings.");

            // Third global configuration
            nwPrepSvcInt.publishStatus(hostId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_GLOBAL_CONFIG.getName());
            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, null);

            failureMessage = "force-sync : failed : event-threshodl configurations";
            // Global configuration is read fresh at send time rather than cached.
            GlobalConfiguration globalConfig = globalConfigService.getGlobalConfig();
            messagingManager.sendGlobalConfigurationToHost(globalConfig,
                    clientId);
            log.info("Done sending global configuration.");

            // Fourth firewall configuration
            nwPrepSvcInt.publishStatus(hostId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_FIREWALL_CONFIG.getName());
            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, null);

            failureMessage = "force-sync : failed : Firewall configurations";
            // With publish true the rules go out for the whole cluster over pub-sub, so every host
            // in the cluster receives them, not only this one; with false they go over rpc to this
            // host's client id only.
            if (publish) {
                log.info("ForceSync {} for {} using pub-sub queue",
                        new Object[] { clusterId, hostId });
                publisher.publishConfigurationForCluster(clusterId, null);
            } else {
                log.info("ForceSync {} using rpc queue.", new Object[] { hostId });
                publisher.publishConfigurationForHost(hostId, clusterId,
                        clientId);
            }
            log.info("Done sending Firewall configuration.");

            // Fifth Spoofguard list
            nwPrepSvcInt.publishStatus(hostId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_SPOOFGUARD_CONFIG.getName());
            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, null);

            failureMessage = "force-sync : failed : Spoofguard configurations";
            // Spoofguard data is built from the cluster's vnics but delivered only to this host's
            // client id.
            Set<Vnic> vnicList = inventoryUtils.getAllVnics(clusterId, false);
            messagingManager.sendSpoofguardToHost(clusterId, vnicList, clientId);
            log.info("Done sending Spoofguard configuration.");

            // Sixth Flow configuration
            nwPrepSvcInt.publishStatus(hostId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_FLOW_CONFIG.getName());
            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, null);

            failureMessage = "force-sync : failed : flow configurations";
            // Flow exclusion filter comes from the flow collection service; the ipfix step below
            // reads flowService.getFullIpfixConfig, whereas publishFlowIpfixConfiguration reads
            // flowDao.getFlowIpixConfig.
            FlowFilter filter = flowCollectionService.getFlowFilter();
            messagingManager.sendFlowFilterConfigurationToHost(filter, clientId);
            log.info("Done sending flow configuration.");

            nwPrepSvcInt.publishStatus(hostId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_FLOW_IPFIX_CONFIG.getName());
            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, null);

            failureMessage = "force-sync : failed : flow-ipfix configurations";
            FlowFirewallIpfixConfiguration flowIpfixConfig = flowService.getFullIpfixConfig();
            messagingManager.sendFlowIpfixConfigurationToHost(flowIpfixConfig,
                    clientId);
            log.info("Done sending flow ipfix configuration.");
            
            // Seventh, application visibility configuration
            if( !this.appVisibilityService.isKillSwitchEnabled() ) {
                // With the kill switch enabled this whole step is skipped: no YELLOW update, no
                // label change and no message.
                nwPrepSvcInt.publishStatus(hostId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_APPLICATION_VISIBILITY_CONFIG.getName());
                nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, null);

                failureMessage = "force-sync : failed : application visibility configurations";
                Collection monitors =
                        this.appVisibilityService.getActiveMonitors();
                messagingManager.sendAppVisibilityConfigurationToHost(monitors,
                        clientId);
                log.info("Done sending application visibility configuration.");
            }            

            // Eighth, DFW thresholds configuration.
            nwPrepSvcInt.publishStatus(hostId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_EVENT_THRESHOLD_CONFIG.getName());
            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, null);
            failureMessage = "force-sync : failed : event-threshold configurations";

            // Thresholds are the full set from thresholdService, not the deprecated cpu/memory/cps
            // EventThresholds.
            Thresholds thresholds = thresholdService.getThresholds();
            messagingManager.sendThresholdConfigurationToHost(thresholds,
                    clientId);
            log.info("Done sending DFW threshold configuration.");

            // HOST_SYNCED is raised before GREEN is published, so the event exists even if
            // publishing the status later throws.
            eventHelper.generateEvent(hostId, hostId,
                    System.currentTimeMillis(), "vShield Firewall",
                    AppEventCode.HOST_SYNCED, null,
                    eventHelper.prepareEventMessageParams(hostId), null,
                    hostId, EventSourceType.HOST);
            // Set only after every step succeeded; finally writes it onto the host configuration.
            status = FirewallHostStatus.ENABLED_INSYNC.toString();

            // GREEN is published before the timeout message; if sendTimeoutConfigurationToHost
            // throws, the catch below overrides it with RED and ENABLED_OUTOFSYNC.
            nwPrepSvcInt.publishStatus(hostId, Status.GREEN,
                    FirewallForceSyncTaskState.COMPLETED.getName());
            nwPrepSvcInt.publishStatus(clusterId, Status.GREEN, null);

            // Send timeout configuration at last
            messagingManager.sendTimeoutConfigurationToHost(clientId);
            log.info("Done sending timeout configuration");
            log.info("Force Sync end successfully");

        } catch (RuntimeException e) {
            // Only RuntimeException is caught; any other throwable propagates with no RED status,
            // and finally still runs with whatever status was set.
            eventHelper.generateEvent(hostId, hostId,
                    System.currentTimeMillis(), "vShield Firewall",
                    AppEventCode.HOST_SYNC_FAILED, e.getLocalizedMessage(),
                    eventHelper.prepareEventMessageParams(hostId), null,
                    hostId, EventSourceType.HOST);
            // Replaces ENABLED_INSYNC if the failure came after that assignment, i.e. from the
            // timeout step.
            status = FirewallHostStatus.ENABLED_OUTOFSYNC.toString();

            nwPrepSvcInt.publishStatus(hostId, Status.RED,
                    FirewallForceSyncTaskState.FAILED.getName() + " : " + failureMessage);

            // clusterId can still be null when getHostConfiguration or getClusterId threw, and
            // then only the host turns RED.
            if (clusterId != null) {
                nwPrepSvcInt.publishStatus(clusterId, Status.RED, null);
            }

            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
                    "Exception while forceSyncing host",
                    new Object[] { hostId });
            return;
        } finally {
            // Records the sync result on the host configuration object; skipped when the host was
            // not found or an early return left status null.
            if (host != null && status != null) {
                host.setStatus(status);
            }
        }
    }

    @Transactional
    private void sendTopicToAllHostsInCluster(final String clusterId) {
        HostConfiguration host = null;
        String status = null;

        // Per-host failures are contained: exceptions from sendTopicToHost raise HOST_SYNC_FAILED,
        // mark that host out of sync and the loop continues, so they never reach the caller.
        List<String> hostList = inventoryUtils.getHostIds(clusterId);
        // Iterate through the hosts and send the Topic list.
        for (String hostId : hostList) {
            host = firewallInstallManager.getHostConfiguration(hostId);
            if (host == null) {
                log.error(
                        com.vmware.vshield.app.global.ErrorCode.VSHIELD_CONFIG_NULL.getId(),
                        "No host config found for {} in cluster {}",
                        new Object[] { hostId, clusterId });
                // A host without configuration is logged and skipped; continue runs before the
                // try, so finally does not touch it.
                continue;
            }
            try {
                messagingManager.sendTopicToHost(host, clusterId);
                // Reassigned on every attempted host, so a value from the previous host never
                // leaks into the next one's finally.
                status = FirewallHostStatus.ENABLED_INSYNC.toString();
            } catch (RuntimeException e) {
                eventHelper.generateEvent(hostId, hostId,
                        System.currentTimeMillis(), "vShield Firewall",
                        AppEventCode.HOST_SYNC_FAILED,
                        e.getLocalizedMessage(),
                        eventHelper.prepareEventMessageParams(hostId),
                        null, hostId, EventSourceType.HOST);
                status = FirewallHostStatus.ENABLED_OUTOFSYNC.toString();
                log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
                        "Exception while sending topic list host",
                        new Object[] { hostId });
            } finally {
                if (host != null && status != null) {
                    host.setStatus(status);
                }
            }
        }
    }

    /**
     * Cluster-wide counterpart of forceSyncHost using per-scope publishing rather than per-host
     * rpc, except for the topic list; the result is stored through updateClusterStatus and only
     * cluster feature status is published.
     */
    public void forceSyncCluster(String clusterId) {
        String status = null;
        String failureMessage = "";
        // Becomes false when the cluster is not ENABLED or has no protected hosts; in that case
        // only a YELLOW cluster status is reset to GREEN and nothing is sent.
        boolean proceed = true;

        ClusterState clusterState = firewallInstallManager.getClusterStateForCluster(clusterId);
        if (clusterState != ClusterState.ENABLED) {
            log.error(
                    com.vmware.vshield.app.global.ErrorCode.FIREWALL_NOT_ENABLED.getId(),
                    "Firewall is not installed/enabled on this cluster {}.",
                    new Object[] { clusterId });
            proceed = false;
        } else {
            List<HostConfiguration> protectedHosts = firewallInstallManager.getAllProtectedHosts(clusterId);
            if (protectedHosts.isEmpty()) {
                log.error(ErrorCode.HOST_NOT_FOUND.getId(),
                        "No hosts are present in the cluster {}, aborting forceSyncCluster",
                        new Object[] { clusterId });
                proceed = false;
            }
        }

        // This return is before the try, so finally does not run and the recorded cluster status
        // stays unchanged.
        if (!proceed) {
            Status existingStatus = nwPrepSvcInt.getFeatureStatus(clusterId);
            if (existingStatus == Status.YELLOW) {
                nwPrepSvcInt.publishStatus(clusterId, Status.GREEN, null);
            }
            return;
        }

        try {
            // Set the cluster state to be "YELLOW", it becomes GREEN after
            // all configurations have been sent.
            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, FirewallForceSyncTaskState.STARTED.getName());

            log.info("ForceSync Begin. Start sending messages");

            // Begin sending all contents to the hosts.
            // First the topic list

            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_TOPIC_LIST.getName());

            failureMessage = "force-sync : failed : topic list";
            // Topic list is still sent host by host over rpc; per-host failures are absorbed there
            // and do not turn the cluster RED.
            sendTopicToAllHostsInCluster(clusterId);
            log.info("Done sending topic list.");

            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_FILTER_SETTING.getName());

            // Second filter settings
            failureMessage = "force-sync : failed : filter setting";
            // Takes the non-root branch of publishExcludeList: sends only when the firewall is
            // enabled on the cluster and the VMX-parameters setting is off.
            publishExcludeList(clusterId);
            log.info("Done sending Filter settings.");

            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_GLOBAL_CONFIG.getName());

            // Third global configuration
            failureMessage = "force-sync : failed : global config";
            // This helper and the flow, ipfix, threshold and app-visibility helpers below each
            // recheck isFirewallEnabled(clusterId) and skip silently if false.
            publishGlobalConfiguration(clusterId);
            log.info("Done publishing Global configuration.");

            // Fourth Firewall configuration
            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_FIREWALL_CONFIG.getName());

            failureMessage = "force-sync : failed : firewall config";
            // Rules always go over pub-sub here; null is passed as the publisher's second
            // argument.
            publisher.publishConfigurationForCluster(clusterId, null);
            log.info("Done sending Firewall configuration.");

            // Fifth Spoofguard list
            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_SPOOFGUARD_CONFIG.getName());

            failureMessage = "force-sync : failed : spoofguard config";
            // Spoofguard is published for the cluster scope in a single call, unlike the host path
            // which gathers the vnics itself.
            messagingManager.publishSpoofguard(clusterId);
            log.info("Done sending Spoofguard configuration.");

            // Sixth Flow configuration
            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_FLOW_CONFIG.getName());

            failureMessage = "force-sync : failed : flow config";
            publishFlowConfiguration(clusterId);
            log.info("Done sending flow configuration.");

            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_FLOW_IPFIX_CONFIG.getName());

            failureMessage = "force-sync : failed : flow-ipfix config";
            publishFlowIpfixConfiguration(clusterId);
            log.info("Done publishing Flow ipfix configuration.");

            // Seventh, DFW Thresholds configuration
            nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_EVENT_THRESHOLD_CONFIG.getName());

            failureMessage = "force-sync : failed : event-threshold config";
            // In this path thresholds come before app visibility, the reverse of forceSyncHost's
            // order.
            publishThresholdConfiguration(clusterId);
            log.info("Done publishing DFW Threshold configuration.");

            // Eighth, application visibility configuration
            if( !this.appVisibilityService.isKillSwitchEnabled() ) {
                // Skipped without any status update or message while the app-visibility kill
                // switch is enabled.
                nwPrepSvcInt.publishStatus(clusterId, Status.YELLOW, FirewallForceSyncTaskState.SENDING_APPLICATION_VISIBILITY_CONFIG.getName());
                
                failureMessage = "force-sync : failed : application visibility config";
                publishAppVisibilityConfiguration(clusterId);
                log.info("Done publishing app visibility configuration.");                
            }
               
            
            // Event source type is DEPLOYMENT_UNIT for the cluster, versus HOST in the host path.
            eventHelper.generateEvent(clusterId, clusterId,
                    System.currentTimeMillis(), "vShield Firewall",
                    AppEventCode.CLUSTER_SYNCED, null,
                    eventHelper.prepareEventMessageParams(clusterId), null,
                    clusterId, EventSourceType.DEPLOYMENT_UNIT);
            status = FirewallHostStatus.ENABLED_INSYNC.toString();

            // As in forceSyncHost, GREEN precedes the timeout message, and a throw from it turns
            // the cluster RED and ENABLED_OUTOFSYNC.
            nwPrepSvcInt.publishStatus(clusterId, Status.GREEN,
                    FirewallForceSyncTaskState.COMPLETED.getName());

            // Send timeout configuration at last
            messagingManager.publishTimeoutConfiguration(clusterId);
            log.info("Done sending timeout configuration");
            log.info("Force Sync end successfully");

        } catch (RuntimeException e) {
            eventHelper.generateEvent(clusterId, clusterId,
                    System.currentTimeMillis(), "vShield Firewall",
                    AppEventCode.CLUSTER_SYNC_FAILED, e.getLocalizedMessage(),
                    eventHelper.prepareEventMessageParams(clusterId), null,
                    clusterId, EventSourceType.DEPLOYMENT_UNIT);
            status = FirewallHostStatus.ENABLED_OUTOFSYNC.toString();

            // Only the cluster turns RED; individual host statuses are not touched by this catch.
            nwPrepSvcInt.publishStatus(clusterId, Status.RED,
                    FirewallForceSyncTaskState.FAILED.getName() + " : " + failureMessage);

            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
                    "Exception while forceSyncing cluster",
                    new Object[] { clusterId });

            return;
        } finally {
            // Stores the result through the install manager; status stays null only when a
            // non-runtime throwable escaped the try.
            if (status != null) {
                firewallInstallManager.updateClusterStatus(clusterId, status);
            }
        }
    }

    public void publishExcludeList() {
        // Deferred mode only flags the publish thread as pending via a static call; the actual
        // send happens outside this method.
        if (usePublishThread) {
            ExcludeListPublishThread.setPublishPending();
        } else {
            // Immediate mode uses the root scope, which selects the all-clusters branch of
            // publishExcludeList(String).
            String scopeId = "globalroot-0";
            publishExcludeList(scopeId);
        }
    }

    public void publishExcludeList(String scopeId) {
        // With the VMX-parameters setting on, the whole method is a no-op for every scope.
        if(!firewallInstallManager.getSetVmxParamtersSetting()){
            if ("globalroot-0".equals(scopeId)) {
                // Root scope: the map is keyed by cluster id, and each entry is published to its
                // own cluster with no isFirewallEnabled check; an entry holding an empty
                // collection is still published, e.g. {c1:[v1,v2], c2:[]} gives two publishes.
                Map<String, Collection<String>> clusterExcludeList =
                        excludeListService.getExcludedVnicMemberIds();
                Set<Map.Entry<String, Collection<String>>> entrySet =
                        clusterExcludeList.entrySet();
                for (Map.Entry<String, Collection<String>> entry : entrySet) {
                    messagingManager.publishFilterSet(entry.getValue(),
                            entry.getKey());
                }
            } else {
                // Any other scope is sent only if the firewall is enabled on it, as a single
                // publish of that scope's list.
                if (firewallInstallManager.isFirewallEnabled(scopeId)) {
                    Collection<String> excludeList =
                            excludeListService.getExcludedVnicMemberIds(scopeId);
                    messagingManager.publishFilterSet(excludeList, scopeId);
                }
            }            
        }

    }

    @Transactional
    public void publishFlowConfiguration() {
        // Root-scope wrapper; whether it sends depends on isFirewallEnabled answering for
        // "globalroot-0".
        publishFlowConfiguration("globalroot-0");
    }

    @Transactional
    public void publishFlowConfiguration(final String scopeId) {
        // Skips silently when the firewall is not enabled on the scope; the filter itself is
        // global and is not narrowed by scope.
        if (firewallInstallManager.isFirewallEnabled(scopeId)) {
            FlowFilter filter = flowCollectionService.getFlowFilter();
            messagingManager.publishFlowConfiguration(filter, scopeId);
        }
    }

    @Transactional
    @Deprecated
    public void publishEventThresholds(final EventThresholds eventThresholds) {
        // Always targets the root scope with no enabled check, passing only cpu percent, memory
        // percent and cps from the legacy thresholds object.
        log.info("Publishing Cpu and Memory event thresholds");
        messagingManager.publishEventThresholds(
                "globalroot-0",
                eventThresholds.getCpupercentValue(),
                eventThresholds.getMempercentValue(),
                eventThresholds.getCpsValue());
    }

    @Transactional
    public void publishThresholds(final Thresholds thresholds) {
        log.info("Publishing Cpu, Memory, Cps, Conn, Process memory thresholds");
        // Root scope, no enabled check; the caller's Thresholds object is sent as given rather
        // than reloaded.
        messagingManager.publishThresholds("globalroot-0",
                thresholds);
    }

    @Transactional
    public void publishGlobalConfiguration(final GlobalConfiguration globalConfig) {
        // Sends the caller-supplied configuration to the root scope without an enabled check; the
        // String overload below reloads from globalConfigService instead.
        log.info("Publishing Global Configuration");
        messagingManager.publishGlobalConfiguration("globalroot-0",
                globalConfig);
    }

    public void publishFlowIpfixConfiguration() {
        // Root-scope wrapper that carries no transaction annotation itself.
        String scopeId = "globalroot-0";
        publishFlowIpfixConfiguration(scopeId);
    }

    @Transactional
    public void publishFlowIpfixConfiguration(final String scopeId) {
        if (firewallInstallManager.isFirewallEnabled(scopeId)) {
            // Reads ipfix config from the DAO, a different source than forceSyncHost's
            // flowService.getFullIpfixConfig.
            FlowFirewallIpfixConfiguration ipfixconfig =
                    flowDao.getFlowIpixConfig();
            messagingManager.publishFlowIpfixConfiguration(ipfixconfig,
                    scopeId);
        }
    }

    @Transactional
    @Deprecated
    public void publishEventThresholdConfiguration(final String scopeId) {
        // Deprecated scoped variant: gated on the scope being enabled and limited to the three
        // legacy values.
        if (firewallInstallManager.isFirewallEnabled(scopeId)) {
            EventThresholds eventThresholds =
                    thresholdService.getEventThresholds();
            messagingManager.publishEventThresholds(scopeId,
                    eventThresholds.getCpupercentValue(),
                    eventThresholds.getMempercentValue(),
                    eventThresholds.getCpsValue());
        }
    }

    @Transactional
    public void publishThresholdConfiguration(final String scopeId) {
        // Scoped full thresholds, reloaded from thresholdService on each call.
        if (firewallInstallManager.isFirewallEnabled(scopeId)) {
            Thresholds thresholds = thresholdService.getThresholds();
            messagingManager.publishThresholds(scopeId, thresholds);
        }
    }

    @Transactional
    public void publishGlobalConfiguration(final String scopeId) {
        // Overload resolution picks this method for a String argument; it reloads the global
        // configuration rather than taking one from the caller.
        if (firewallInstallManager.isFirewallEnabled(scopeId)) {
            GlobalConfiguration globalConfig = globalConfigService.getGlobalConfig();
            messagingManager.publishGlobalConfiguration(scopeId,
                    globalConfig);
        }
    }

    public void sendTopicToEnabledClusters() {
        // Sends the topic list to every host of every firewall-enabled cluster; per-host failures
        // are handled inside sendTopicToAllHostsInCluster and do not stop later clusters.
        Collection<String> clusterIdList =
                firewallInstallManager.getFirewallEnabledClusterIds();
        for (String clusterId : clusterIdList) {
            log.info("Sending topic to hosts in cluster {}", new Object[] { clusterId });
            sendTopicToAllHostsInCluster(clusterId);
        }
    }

    @Transactional
    public void publishAppVisibilityConfiguration() {
        // Root-scope wrapper for the app-visibility publish below.
        String scopeId = "globalroot-0";
        publishAppVisibilityConfiguration(scopeId);
    }

    @Transactional
    public void publishAppVisibilityConfiguration(final String scopeId) {
        // Active monitors are fetched on each call; unlike the force-sync paths, the kill switch
        // is not checked here.
        if (firewallInstallManager.isFirewallEnabled(scopeId)) {
            messagingManager.publishAppVisibilityConfiguration(scopeId,
                    appVisibilityService.getActiveMonitors());
        }
    }

    public void publishFlowConfigurationIfPresent(String id) {
        // Flow state is checked first, so with flow collection disabled even a null id returns
        // without logging.
        if (!flowCollectionService.isFlowEnabled()) {
            return;
        }

        if (id == null) {
            log.debug("Null parameter received for flow configuration publication");
            return;
        }

        FlowFilter filter = flowCollectionService.getFlowFilter();
        // Each exclusion entry naming the id as source or destination vm or vnic triggers a
        // publish, and the loop does not stop early, so two matching entries publish twice.
        for (FlowExclusionParams params : filter.getFlowExclusionParamList()) {
            if (id.equals(params.getIgnoreDestVm())
                    || id.equals(params.getIgnoreDestVnic())
                    || id.equals(params.getIgnoreSourceVm())
                    || id.equals(params.getIgnoreSourceVnic())) {

                log.info(
                        "Publishing flow configuration as vm/vnic {} has changed",
                        new Object[] { id });
                // Republishes at root scope rather than only to the cluster that owns the changed
                // vm or vnic.
                publishFlowConfiguration();

            }
        }
    }

}
