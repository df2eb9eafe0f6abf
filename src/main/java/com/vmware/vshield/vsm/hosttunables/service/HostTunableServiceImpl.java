/*
 * Keeps the host tunable settings: overrides are stored in the database and merged over the system
 * defaults into a desired state, which is sent to hosts either by a publish to the "HostTunables"
 * topic or by a per-host RPC through HostTunablesRequestProcessor. Updates run name/value
 * validation, then ARP timing dependency checks, then the database writes, then a publish of the
 * full desired state. Nearly every operation rebuilds the desired state from scratch through
 * getDesiredState, so no tunable state is cached in the service. Per-host calls first require the
 * host to exist and both the hostPrep and messagingInfra features to be GREEN. Host prepared and
 * re-prepared events trigger a resync of that single host.
 */
package com.vmware.vshield.vsm.hosttunables.service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.hosttunables.dao.HostTunablesDao;
import com.vmware.vshield.vsm.hosttunables.exceptions.HostTunablesException;
import com.vmware.vshield.vsm.hosttunables.model.HostTunable;
import com.vmware.vshield.vsm.hosttunables.model.HostTunableMessage;
import com.vmware.vshield.vsm.hosttunables.model.HostTunableMessageResponse;
import com.vmware.vshield.vsm.hosttunables.model.HostTunablesHostState;
import com.vmware.vshield.vsm.hosttunables.model.HostTunablesInfo;
import com.vmware.vshield.vsm.hosttunables.model.HostTunablesState;
import com.vmware.vshield.vsm.hosttunables.model.SystemHostTunable;
import com.vmware.vshield.vsm.hosttunables.utils.HostTunablesUtil;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.messaging.model.PublishResult;
import com.vmware.vshield.vsm.messaging.service.PublisherService;
import com.vmware.vshield.vsm.nwfabric.dao.ResourceFeatureStatusDao;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.nwfabric.service.HostPreparedEvent;
import com.vmware.vshield.vsm.nwfabric.service.HostRePreparedEvent;
import com.vmware.vshield.vsm.nwfabric.service.NetworkPrepService;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.EventHandler;
import com.vmware.vshield.vsm.utils.EventHandlerManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the bean name "HostTunableService"; all collaborators are field-injected, and
 * no mutable state is kept between calls.
 */
@Service(value = "HostTunableService")
public class HostTunableServiceImpl implements HostTunableService {

    @Autowired
    private HostTunablesDao hostTunablesDao;

    @Autowired
    private PublisherService publisherService;

    @Autowired
    private NetworkPrepService networkPrepService;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    ResourceFeatureStatusDao resourceFeatureStatusDao;

    @Autowired
    HostTunablesRequestProcessor hostTunablesRequestProcessor;

    @Autowired
    private EventHandlerManager evHandlerMgr;

    private final static Logger logger = Logger
            .getLogger();

    /**
     * Runs once after injection, so evHandlerMgr is already set when the two event handlers are
     * registered.
     */
    @PostConstruct
    public void init() {
        evHandlerMgr.register(HostPreparedEvent.class, new HostTunablesHostPreparedHandler());
        evHandlerMgr.register(HostRePreparedEvent.class, new HostTunablesHostRePreparedHandler());
    }
    /**
     * The whole update is transactional, and HostTunablesException must be unchecked because
     * nothing here declares it; under Spring's default rollback rule, a failed publish therefore
     * also undoes the database writes.
     */
    @Override
    @Transactional
    public void updateHostTunables(List<HostTunablesInfo> hostTunables) {
        // Every entry is validated before the first write, so one invalid name or value means
        // nothing is stored.
        validateHostTunables(hostTunables);

        logger.info("Updating host tunables in the database.");
        for (HostTunablesInfo hostTunablesInfo : hostTunables) {
            hostTunablesDao.updateHostTunables(hostTunablesInfo);
        }
        logger.info("Updated host tunables in the database.");

        try {
            // The desired state is read after the writes, so the published "set" message carries
            // the complete merged list, not just the entries passed in.
            publishTunablesToTopic("HostTunables", getDesiredState());
        } catch (Exception e) {
            logger.error(e, "Error publishing host tunables to all the hosts.");
            throw new HostTunablesException(ErrorCode.HOST_TUNABLES_PUBLISH_FAILED);
        }
    }

    /**
     * Checks each name/value pair on its own first; only if all pass are the cross-tunable ARP
     * rules checked.
     */
    private void validateHostTunables(List<HostTunablesInfo> hostTunables) {
        for (HostTunablesInfo hostTunablesInfo : hostTunables) {
            String hostTunableName = hostTunablesInfo.getHostTunable();
            String hostTunableValue = hostTunablesInfo.getValue();
            if (!HostTunablesUtil.isValidHostTunable(hostTunableName, hostTunableValue)) {
                logger.error("Invalid host tunable {} or value {}.", hostTunableName, hostTunableValue);
                throw new HostTunablesException(ErrorCode.INVALID_HOST_TUNABLE, hostTunableName, hostTunableValue);
            }
        }
        validateTunablesDependencies(hostTunables);
    }

    /**
     * Enforces probe < preempt < expire. A value missing from the input is taken from the current
     * desired state. For example, expire 600, preempt 570 and probe 40 pass, while preempt 600
     * with expire 600 fails the first check. Integer.parseInt throws NumberFormatException on a
     * non-numeric value.
     */
    private void validateTunablesDependencies(List<HostTunablesInfo> hostTunables) {
        Integer vdrArpPreemptTime = Integer.parseInt(getHostTunableValueByName("vdrARPPreemptTime", hostTunables));
        Integer vdrArpExpireTime = Integer.parseInt(getHostTunableValueByName("vdrARPExpireTime", hostTunables));
        Integer vdrArpProbeIntvl = Integer.parseInt(getHostTunableValueByName("vdrARPProbeIntvl", hostTunables));
        if (vdrArpPreemptTime >= vdrArpExpireTime) {
            logger.error("{} [{}] value must always be less than {} [{}].", "vdrARPPreemptTime", vdrArpPreemptTime,
                         "vdrARPExpireTime", vdrArpExpireTime);
            throw new HostTunablesException(ErrorCode.HOST_TUNABLES_DEPENCENCY_ERROR, "VDR_ARP_PREEMPT", vdrArpPreemptTime, "VDR_ARP_AGE",
                                            vdrArpExpireTime);
        }
        if (vdrArpProbeIntvl >= vdrArpPreemptTime) {
            logger.error("{} [{}] value must always be less than {} [{}].", "vdrARPProbeIntvl", vdrArpProbeIntvl, "vdrARPPreemptTime",
                         vdrArpPreemptTime);
            throw new HostTunablesException(ErrorCode.HOST_TUNABLES_DEPENCENCY_ERROR, "VDR_ARP_PROBE", vdrArpProbeIntvl, "VDR_ARP_PREEMPT",
                                            vdrArpPreemptTime);
        }
    }

    /**
     * The first input entry with a matching name wins; if the input has none, the lookup falls
     * through to the stored-plus-default state.
     */
    private String getHostTunableValueByName(String hostTunableName, List<HostTunablesInfo> hostTunablesInput) {
        for (HostTunablesInfo hostTunablesInfo : hostTunablesInput) {
            if (hostTunablesInfo.getHostTunable().equals(hostTunableName)) {
                return hostTunablesInfo.getValue();
            }
        }
        // Each fallback rebuilds the desired state, including a database read, so one validation
        // can trigger up to three such reads.
        return getHostTunableValueFromDesiredState(hostTunableName);
    }

    /**
     * Throws HOST_TUNABLE_NOT_FOUND when the name is not among the system defaults, because
     * getDesiredState only ever contains default names.
     */
    private String getHostTunableValueFromDesiredState(String hostTunableName) {
        List<HostTunable> hostTunablesdesiredState = getDesiredState();
        for (HostTunable tunable : hostTunablesdesiredState) {
            if (tunable.getName().equals(hostTunableName)) {
                return tunable.getValue();
            }
        }
        logger.error("Host tunable {} not found.", hostTunableName);
        throw new HostTunablesException(ErrorCode.HOST_TUNABLE_NOT_FOUND, hostTunableName);
    }

    @Override
    public List<HostTunable> getHostTunables() {
        List<HostTunable> hostTunables = getDesiredState();
        return hostTunables;
    }

    @Override
    public List<HostTunable> getHostTunablesDefaults() {
        // Returns a new list, so adding to or removing from it does not change the list
        // HostTunablesUtil returned; the elements themselves are the same objects.
        List<HostTunable> defaultHostTunables = new ArrayList<>(HostTunablesUtil.getSystemHostTunables());
        return defaultHostTunables;
    }

    /**
     * Queries realized values on every prepared host whose features are healthy. The total passed
     * on still counts the unhealthy hosts, whose reasons travel in the error map.
     */
    @Override
    public HostTunablesState getHostTunablesState(List<String> hostTunables) {
        // Find all the hosts that have host prepped 
        Set<String> allPreparedHosts = getAllPreparedHosts();
        int totalNumberOfHosts = allPreparedHosts.size();

        // Now get list of hosts that have feature in bad state.
        Map<String, String> errorMapByHostId = getHostErrorMapForHostsInBadState(allPreparedHosts);

        // Now HostIds in allPreparedHosts list are host that are prepared and feature status is green.
        // Also errorMap has host-ids that are prepared but their feature status is bad.
        Set<String> hostsWithFeatureStatusGood = new HashSet<>(allPreparedHosts);
        // For example, with prepared hosts {h1, h2, h3} and h2's messagingInfra not GREEN, the
        // hosts queried are {h1, h3}, the error map holds h2, and the total is 3.
        hostsWithFeatureStatusGood.removeAll(errorMapByHostId.keySet());

        // Null is swapped for a mutable list because the next call fills an empty input with every
        // default name in place; a caller's own empty list is also filled, and an immutable one
        // would throw.
        if (hostTunables == null) {
            hostTunables = new ArrayList<>();
        }
        validateAndSetInputTunables(hostTunables);

        // realized state is from hosts, desired state information is from the database and system defaults
        List<HostTunable> desiredTunables = getDesiredState();
        // The query names every desired tunable whatever subset was requested; the subset is
        // passed separately so the processor can narrow the result.
        byte[] payload = getRequestBytes("query", desiredTunables);

        // payload is same for all hosts, as query is same for all hosts.
        return hostTunablesRequestProcessor.getTunablesRealizedState(hostsWithFeatureStatusGood,
                                                                     payload,
                                                                     desiredTunables,
                                                                     hostTunables,
                                                                     errorMapByHostId,
                                                                     totalNumberOfHosts);
    }

    /**
     * Publishes the current desired state to all hosts through the topic and returns what was
     * sent; any failure becomes HOST_TUNABLES_PUBLISH_FAILED.
     */
    @Override
    public List<HostTunable> resyncHostTunables() {
        List<HostTunable> hostTunables = getDesiredState();
        try {
            publishTunablesToTopic("HostTunables", hostTunables);
            return hostTunables;
        } catch (Exception e) {
            logger.error(e, "Resync: Publishing host tunables to all host failed.");
            throw new HostTunablesException(ErrorCode.HOST_TUNABLES_PUBLISH_FAILED);
        }
    }

    /**
     * Order matters: the overrides are deleted first, so the resync that follows rebuilds and
     * publishes the system defaults only.
     */
    @Override
    public List<HostTunable> resetHostTunables() {
        deleteOverridenHostTunables();
        return resyncHostTunables();
    }

    /**
     * Pushes the desired state to one host over RPC. checkHostPrepared throws if the host is
     * unknown or a required feature is not GREEN. A later messagingInfra check against the network
     * prep status instead returns null without an error.
     */
    @Override
    public List<HostTunable> resyncHostTunablesForHost(String hostId) {
        checkHostPrepared(hostId);
        logger.info("Getting overridden host tunables from the database.");
        List<HostTunable> hostTunables = getDesiredState();
        logger.info("Got overridden host tunables from the database.");

        // The "set" payload carries name/value pairs, unlike the "query" payload, whose values are
        // null.
        byte[] payload = getRequestBytes("set", hostTunables);
        HostTunableMessageResponse response = null;

        List<ResourceStatus> resourceStatuses = networkPrepService.getStatusWithoutAlarms(Arrays.asList(hostId));
        for (ResourceStatus resourceStatus : resourceStatuses) {
            for (FeatureStatus featureStatus : resourceStatus.getFeatureStatus()) {
                if (featureStatus.getFeatureId().equals("com.vmware.vshield.vsm.messagingInfra")) {
                    if (!featureStatus.getStatus().equals(Status.GREEN)) {
                        // skip the sync without an error while the message bus feature is not ready
                        String error = "Skipping host tunable sync on {} as message bus feature is not ready";
                        logger.info(error, hostId);
                        // Callers get null, not the tunable list, when the sync is skipped; the
                        // event handlers ignore the return value.
                        return null;
                    }
                }
            }
        }

        try {
            response = hostTunablesRequestProcessor.sendTunablesCommandToHost(payload, hostId);
        } catch (Exception e) {
            // The caught exception is not logged or chained; only the host id is recorded before
            // it is replaced with a generic publish failure.
            logger.error("Error during RPC call to resync Tunnables to Host {}.", hostId);
            throw new HostTunablesException(ErrorCode.HOST_TUNABLES_PUBLISH_FAILED);
        }
        // A null response is treated as success and the desired list is returned.
        if (response != null && !response.getSuccess()) {
            // failed response, throw error
            logger.error("Resyncing tunables failed on the host {} with error [{}].", hostId, response.getError());
            throw new HostTunablesException(ErrorCode.HOST_TUNABLES_PUBLISH_FAILED);
        }
        return hostTunables;
    }

    /**
     * Asks one host for its current values of all desired tunables and pairs them with the desired
     * state. It has the same existence and feature preconditions as the per-host resync, but no
     * second messagingInfra check.
     */
    @Override
    public HostTunablesHostState getHostTunablesHostState(String hostId) {
        logger.info("Querying host {} for it's tunables...", hostId);
        checkHostPrepared(hostId);

        List<HostTunable> hostTunables = getDesiredState();
        byte[] payload = getRequestBytes("query", hostTunables);
        HostTunableMessageResponse response = null;

        try {
            response = hostTunablesRequestProcessor.sendTunablesCommandToHost(payload, hostId);
        } catch (Exception e) {
            logger.error("Error during RPC call to fetch Tunnables from Host {}.", hostId);
            throw new HostTunablesException(ErrorCode.HOST_TUNABLES_PUBLISH_FAILED);
        }
        if (response != null && !response.getSuccess()) {
            logger.error("Getting tunables from the host {} failed with error [{}].", hostId, response.getError());
            throw new HostTunablesException(ErrorCode.HOST_TUNABLES_PUBLISH_FAILED);
        }
        // The desired state is read again here, after the RPC, rather than reusing the list the
        // query was built from.
        return toHostTunablesHostState(response, getDesiredState());
    }

    /**
     * Sends a "set" message with fixed application headers. Only a null PublishResult is treated
     * as a failure; otherwise the sequence number is logged.
     */
    private void publishTunablesToTopic(String topic, List<HostTunable> hostTunables) {
        logger.info("Publishing host tunables to all the hosts");
        Map<String, Object> headers = new HashMap<>();

        headers.put("application-id", "VNET");
        headers.put("application", "VNET");

        byte[] payload = getRequestBytes("set", hostTunables);
        PublishResult pubResult = publisherService.publishMessage(payload, topic, headers);
        if (pubResult == null) {
            logger.error("Published host tunables to topic : {}. Publish result is null.", topic);
            throw new HostTunablesException(ErrorCode.HOST_TUNABLES_PUBLISH_FAILED);
        } else {
            logger.info("Published host tunables to topic: {}. Sequence Number: {}", topic, pubResult.getSequenceNumber());
        }
    }

    /**
     * Builds the version "1" request. "query" maps each name to null, and "set" maps each name to
     * its value. Because the fields are a HashMap, a repeated name keeps its last value and the
     * order is not kept. Any other operation throws.
     */
    private HostTunableMessage toHostTunableRequestMessage(String operation, List<HostTunable> hostTunables) {
        HostTunableMessage hostTunableMessage = new HostTunableMessage();
        hostTunableMessage.setVersion("1");
        hostTunableMessage.setOperation(operation);
        Map<String, String> fields = new HashMap<>();
        switch (operation) {
            case "query":
                for (HostTunable hostTunable : hostTunables) {
                    fields.put(hostTunable.getName(), null);
                }
                hostTunableMessage.setFields(fields);
                break;
            case "set":
                for (HostTunable hostTunable : hostTunables) {
                    fields.put(hostTunable.getName(), hostTunable.getValue());
                }
                hostTunableMessage.setFields(fields);
                break;
            default:
                logger.error("Unsupported operation {}", operation);
                throw new HostTunablesException("Unsuported operation {}.", operation);
        }
        return hostTunableMessage;
    }

    /**
     * Starts from fresh HostTunable copies of the system defaults, so setValue never touches the
     * default objects, then applies the database overrides by name. For example, defaults A=1, B=2
     * with overrides B=5, C=9 give [A=1, B=5]: an override with no matching default is dropped,
     * and for duplicate overrides the last one wins.
     */
    private List<HostTunable> getDesiredState() {
        List<HostTunable> hostTunables = new ArrayList<>();

        List<HostTunablesInfo> overridenTunablesList = hostTunablesDao.getAllHostTunablesInfo();

        for (SystemHostTunable systemHostTunable : HostTunablesUtil.getSystemHostTunables()) {
            hostTunables.add(new HostTunable(systemHostTunable.getName(), systemHostTunable.getValue()));
        }

        // With no overrides stored, the result is exactly the defaults, in HostTunablesUtil's
        // order.
        if (CollectionUtils.isNullOrEmpty(overridenTunablesList)) {
            return hostTunables;
        }
        for (HostTunablesInfo hostTunablesInfo : overridenTunablesList) {
            for (HostTunable hostTunable : hostTunables) {
                if (hostTunable.getName().equals(hostTunablesInfo.getHostTunable())) {
                    hostTunable.setValue(hostTunablesInfo.getValue());
                    break;
                }
            }
        }
        return hostTunables;
    }

    /**
     * Re-reads the status of the prepared hosts and records at most one reason per host: the break
     * stops at the first non-GREEN hostPrep or messagingInfra feature, and other features are
     * ignored. A hostPrep found unhealthy here can still show up, because the status may have
     * changed since the prepared set was fetched.
     */
    private Map<String, String> getHostErrorMapForHostsInBadState(Set<String> allPreparedHosts) {
        Map<String, String> errorMapByHostId = new HashMap<>();
        List<ResourceStatus> resourceStatuses = networkPrepService.getStatusWithoutAlarms(new ArrayList<>(allPreparedHosts));
        for (ResourceStatus resourceStatus : resourceStatuses) {
            for (FeatureStatus featureStatus : resourceStatus.getFeatureStatus()) {
                if ("com.vmware.vshield.vsm.nwfabric.hostPrep".equals(featureStatus.getFeatureId())) {
                    if (!Status.GREEN.equals(featureStatus.getStatus())) {
                        errorMapByHostId.put(resourceStatus.getResourceId(),
                                             String.format("Feature [%s] is in BAD state.", "com.vmware.vshield.vsm.nwfabric.hostPrep"));
                        break;
                    }
                } else if ("com.vmware.vshield.vsm.messagingInfra".equals(featureStatus.getFeatureId())) {
                    if (!Status.GREEN.equals(featureStatus.getStatus())) {
                        errorMapByHostId.put(resourceStatus.getResourceId(),
                                             String.format("Feature [%s] is in BAD state.", "com.vmware.vshield.vsm.messagingInfra"));
                        break;
                    }
                }
            }
        }
        return errorMapByHostId;
    }

    /**
     * Selects hosts by hostPrep readiness only; messagingInfra health is filtered later through
     * the error map.
     */
    private Set<String> getAllPreparedHosts() {
        Set<String> allPreparedHosts = networkPrepService.getAllHostIdsWithFeatureReady("com.vmware.vshield.vsm.nwfabric.hostPrep");
        return allPreparedHosts;
    }

    /**
     * A missing status record fails just like a non-GREEN one; only the non-GREEN case is logged
     * before the throw.
     */
    private void checkFeatureInstalled(String hostId, String featureId) {
        FeatureStatus featureStatus = resourceFeatureStatusDao.getStatusByResourceIdAndFeatureId(hostId, featureId);
        if (featureStatus != null) {
            if (Status.GREEN.equals(featureStatus.getStatus())) {
                return;
            }
            logger.error("Host {} has {} status.", hostId, featureStatus.getStatus());
        }
        throw new HostTunablesException(ErrorCode.HOST_TUNABLES_FEATURE_IN_BAD_STATE, featureId);
    }

    @Transactional
    private void checkHostPrepared(String hostId) {
        HostSystem hostSystem = inventoryService.find(hostId, HostSystem.class);
        if (hostSystem == null) {
            throw new HostTunablesException(ErrorCode.HOST_NOT_FOUND);
        }
        checkFeatureInstalled(hostId, "com.vmware.vshield.vsm.nwfabric.hostPrep");
        checkFeatureInstalled(hostId, "com.vmware.vshield.vsm.messagingInfra");
    }

    /**
     * Mutates the given list: when empty, every system default name is appended. Otherwise each
     * name must be a known tunable, and the first unknown name throws HOST_TUNABLE_NOT_FOUND. The
     * caller replaces null with a list before calling.
     */
    private void validateAndSetInputTunables(List<String> hostTunables) {
        if (hostTunables == null || hostTunables.size() == 0) {
            // if hostTunables input list is null or empty, then set input to list all the tunables.
            for (SystemHostTunable systemHostTunable : HostTunablesUtil.getSystemHostTunables()) {
                hostTunables.add(systemHostTunable.getName());
            }
        } else {
            for (String hostTunable : hostTunables) {
                if (!HostTunablesUtil.isValidHostTunableName(hostTunable)) {
                    throw new HostTunablesException(ErrorCode.HOST_TUNABLE_NOT_FOUND, hostTunable);
                }
            }
        }
    }

    /**
     * Clears every stored override; from then on getDesiredState returns the system defaults only.
     */
    @Transactional
    private void deleteOverridenHostTunables() {
        logger.info("Removing overridden host tunables from the database.");
        hostTunablesDao.deleteOverriddenHostTunables();
        logger.info("Removed overridden host tunables from the database. Only system default host tunables will be used now.");
    }

    /**
     * Serializes the request message to JSON bytes with a new ObjectMapper on each call, logs them
     * at debug level decoded as ISO-8859-1, and wraps a JsonProcessingException in a
     * HostTunablesException.
     */
    private byte[] getRequestBytes(String operation, List<HostTunable> hostTunables) {
        byte[] payload = null;
        try {
            ObjectMapper mapper = new ObjectMapper();
            payload = mapper.writeValueAsBytes(toHostTunableRequestMessage(operation, hostTunables));
            logger.debug("Host Tunables Resync Tunables for host payload: {}", new String(payload, StandardCharsets.ISO_8859_1));
        } catch (JsonProcessingException e) {
            logger.error(e, "error in converting tunables {} request to bytes", operation);
            throw new HostTunablesException("error in converting tunables request to bytes.");
        }
        return payload;
    }

    /**
     * The realized list is built from whatever fields the host returned, so names outside the
     * desired state pass through and missing names are simply absent. A null response yields an
     * empty realized list, while the desired state is still set.
     */
    private HostTunablesHostState toHostTunablesHostState(HostTunableMessageResponse hostTunableMessageResponse,
                                                          List<HostTunable> desiredState) {
        HostTunablesHostState hostTunablesHostState = new HostTunablesHostState();

        List<HostTunable> realizedHostTunables = new ArrayList<>();
        if (hostTunableMessageResponse != null) {
            Map<String, String> fields = hostTunableMessageResponse.getFields();
            for (Map.Entry<String, String> entry : fields.entrySet()) {
                realizedHostTunables.add(new HostTunable(entry.getKey(), entry.getValue()));
            }
        }

        hostTunablesHostState.setRealizedState(realizedHostTunables);
        hostTunablesHostState.setDesiredState(desiredState);
        return hostTunablesHostState;
    }

    /**
     * On a host prepared event, pushes the desired tunables to that host; any exception from the
     * resync propagates to the event handler manager.
     */
    private class HostTunablesHostPreparedHandler implements EventHandler<HostPreparedEvent> {

        @Override
        public void handle(HostPreparedEvent hostPreparedEvent) throws Exception {
            logger.info("HostPreparedEvent received for host {}. Resyncing the host tunables.", hostPreparedEvent.getHostId());
            resyncHostTunablesForHost(hostPreparedEvent.getHostId());
        }
    }

    /**
     * Does the same as the prepared handler for a re-prepared host, so a re-prepared host also
     * gets the current desired tunables.
     */
    private class HostTunablesHostRePreparedHandler implements EventHandler<HostRePreparedEvent> {

        @Override
        public void handle(HostRePreparedEvent hostRePreparedEvent) throws Exception {
            logger.info("HostRePreparedEvent received for host {}. Resyncing the host tunables.", hostRePreparedEvent.getHostId());
            resyncHostTunablesForHost(hostRePreparedEvent.getHostId());
        }
    }
}
