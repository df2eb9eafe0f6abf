/*
 * Keeps one live-flow capture session per vNIC in an in-memory map keyed by vNIC id, enforces
 * global and per-host session limits, and tells the host's firewall agent to start, continue or
 * stop capturing. Most public operations look the vNIC up in inventory, then check and change the
 * map inside a block synchronized on the map, and send host messages only after that block ends.
 * When an entry turns out to have expired from the host, it is removed under the lock and a stop
 * message goes out from a finally block, even though an exception is thrown. Hosts push records
 * through updateLiveFlowRecords, and readers get a filtered clone of the stored records.
 */
package com.vmware.vshield.flow.liveflows.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.excludelist.service.ExcludeListService;
import com.vmware.vshield.firewall.install.model.HostConfiguration;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.service.FirewallMessagingManager;
import com.vmware.vshield.flow.collection.service.FlowCollectionService;
import com.vmware.vshield.flow.liveflows.model.LiveFlowFilter;
import com.vmware.vshield.flow.liveflows.model.LiveFlowRecord;
import com.vmware.vshield.flow.liveflows.model.LiveFlowRecords;
import com.vmware.vshield.flow.liveflows.service.LiveFlowService;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("LiveFlowService")
public class LiveFlowServiceImpl implements LiveFlowService {

    private static Logger logger = Logger.getLogger();

    @Autowired private InventoryService inventoryService;

    @Autowired
    FirewallMessagingManager messagingManager;

    @Autowired
    FlowCollectionService flowCollectionService;

    @Autowired
    FirewallInstallManager firewallInstallManager;

    @Autowired
    private ExcludeListService excludeListService;

    /**
     * Single calls are atomic through synchronizedMap, but each check-then-act sequence and each
     * iteration over the map is wrapped in synchronized (liveFlowVnicMap) so that it uses the same
     * lock.
     */
    private Map<String, LiveFlowRecords> liveFlowVnicMap = Collections.synchronizedMap(new HashMap<String, LiveFlowRecords>());

    /**
     * Defaults to 5 when the property is absent; compared with the map size, so it counts sessions
     * across all hosts.
     */
    @Value("#{ configProperties['firewall.liveFlow.maxGlobalSessions'] ?: 5 }")
    private int LIVEFLOW_MAX_SESSIONS_GLOBALLY;

    /**
     * Defaults to 2 when the property is absent; compared with the result of
     * getCountOfLiveFlowSessionsOnHost.
     */
    @Value("#{ configProperties['firewall.liveFlow.maxHostSessions'] ?: 2 }")
    private int LIVEFLOW_MAX_SESSIONS_PER_HOST;

    /**
     * Defaults to 5; used for each new LiveFlowRecords entry and sent to the host in the start
     * message.
     */
    @Value("#{ configProperties['firewall.liveFlow.interval'] ?: 5 }")
    private int LIVEFLOW_INTERVAL;

    /**
     * Defaults to 60 * 60 = 3600; sent to the host in both the start and continue messages.
     */
    @Value("#{ configProperties['firewall.liveFlow.duration'] ?: 60 * 60 }")
    private int LIVEFLOW_DURATION;

    /**
     * Key passed to LocaleUtils to build the localized text of the FIREWALL_NOT_ENABLED exception.
     */
    public static final String START_LIVE_FLOW_MESSAGE = "start live flow";

    /**
     * Returns null when inventory has no such vNIC; every public caller of this helper turns that
     * null into LIVEFLOW_INVALID_VNIC.
     */
    private Vnic getVnicfromVnicId(String vNicId) {
        Vnic vNic = null;
        vNic = inventoryService.find(vNicId, Vnic.class);
        return vNic;
    }

    /**
     * Returns a boxed Boolean, which is why callers test it with .equals(false).
     */
    private Boolean isLiveFlowForVnicPresent(String vNicId) {
        if (liveFlowVnicMap.containsKey(vNicId)) {
            return true;
        }

        return false;
    }

    /**
     * Writes a header line and then one debug line per stored record, with the fifteen values in
     * the same order as the header columns.
     */
    private void printLiveFlowRecords(LiveFlowRecords liveFlowRecords) {
        logger.debug(
                        "Rule ID | Flow ID | src IP | src Port | dst IP | dst Port | direction | in bytes | out bytes | in pkts | out pkts | proto name | record type | state | color code");
        for (LiveFlowRecord liveFlowRecord : liveFlowRecords.getLiveFlowRecordMap().values()) {
            logger.debug(
                            "{} {} {} {} {} {} {} {} {} {} {} {} {} {} {}",
                            liveFlowRecord.getRuleId(), liveFlowRecord.getFlowId(),
                            liveFlowRecord.getSourceIP(), liveFlowRecord.getSourcePort(),
                            liveFlowRecord.getDestinationIP(), liveFlowRecord.getDestinationPort(),
                            liveFlowRecord.getDirection().name(), liveFlowRecord.getIncomingBytes(),
                            liveFlowRecord.getOutgoingBytes(), liveFlowRecord.getIncomingPackets(),
                            liveFlowRecord.getOutgoingPackets(), liveFlowRecord.getProtocolName(),
                            liveFlowRecord.getRecordType().name(), liveFlowRecord.getState().name(),
                            liveFlowRecord.getColorCode().name());
        }
    }

    /**
     * Returns null when the vNIC has no entry. Otherwise it returns a copy filtered by
     * liveFlowFilter and marks the stored entry as just read. getLiveFlow calls it while holding
     * the map lock, after checking that the entry exists.
     */
    @Override
    public LiveFlowRecords getLiveFlowRecords(String vNicId, LiveFlowFilter liveFlowFilter) {
        LiveFlowRecords liveFlowRecordsToReturn = null;
        LiveFlowRecords liveFlowRecords = null;

        // assuming that callers would have checked there is an entry in the map.
        liveFlowRecords = liveFlowVnicMap.get(vNicId);
        if (null != liveFlowRecords) {
            // filterFlowRecords removes entries from the map it is given, so it runs on the clone
            // rather than on the stored object.
            liveFlowRecordsToReturn = liveFlowRecords.clone();
            this.filterFlowRecords(liveFlowRecordsToReturn, liveFlowFilter);
            liveFlowRecords.updateTimeSinceLastGet();
        }

        return liveFlowRecordsToReturn;
    }

    /**
     * Counts map entries whose vNIC's parent VM runs on hostId; entries whose vNIC is no longer in
     * inventory are skipped. Example: entries A and B on host h1 and C on h2 give 2 for h1, which
     * reaches the default per-host limit of 2. Iterating the entry set requires holding the map
     * lock, which startLiveFlowCapture does when it calls this.
     */
    private int getCountOfLiveFlowSessionsOnHost(String hostId) {
        Vnic vmVNic = null;
        VirtualMachine vm = null;
        int liveFlowCountHost = 0;

        for (Map.Entry<String, LiveFlowRecords> liveFlowVnicEntry : liveFlowVnicMap.entrySet()) {
            vmVNic = null;
            vmVNic = inventoryService.find(liveFlowVnicEntry.getKey(), Vnic.class);
            if(null != vmVNic) {
                // The parent of a vNIC is assumed to be a VirtualMachine; a different parent type
                // would throw ClassCastException.
                vm = (VirtualMachine)vmVNic.getParentManagedEntity();
                if(hostId.equals(vm.getHostId())) {
                    liveFlowCountHost++;
                }
            }
        }

        return liveFlowCountHost;
    }

    /**
     * put replaces any existing entry for the same id. Lookups still match the copied key because
     * String keys compare by value.
     */
    @Override
    public void addNewEntryToMap(String vNicId, int refreshRate) {
        LiveFlowRecords liveFlowRecords = new LiveFlowRecords(refreshRate, this.LIVEFLOW_INTERVAL);
        liveFlowVnicMap.put(new String(vNicId), liveFlowRecords);

        return;
    }

    /**
     * Removing an id that is not in the map does nothing.
     */
    private void removeEntryFromMap(String vNicId) {
        liveFlowVnicMap.remove(vNicId);

        return;
    }

    /**
     * Besides the new rate, this resets the last-get time, the same as a read through
     * getLiveFlowRecords.
     */
    private void changeRefreshRateForVnic(String vNicId, int refreshRate) {
        LiveFlowRecords liveFlowRecords = null;

        // assuming presences of the entry in the map
        liveFlowRecords = liveFlowVnicMap.get(vNicId);
        if (null != liveFlowRecords) {
            liveFlowRecords.setRefreshRate(refreshRate);
            liveFlowRecords.updateTimeSinceLastGet();
        }

        return;
    }

    /**
     * A session is valid only if an entry exists and the host side has not expired. A missing
     * entry is logged and reported as invalid.
     */
    private Boolean isSessionValidOnHost(String vNicId) {
        LiveFlowRecords liveFlowRecords = null;

        liveFlowRecords = liveFlowVnicMap.get(vNicId);
        if (null != liveFlowRecords) {
            if (liveFlowRecords.hasSessionExpiredFromHost()) {
                return false;
            } else {
                return true;
            }
        } else {
            logger.info("vnic {} not present in liveFlowVnic map", vNicId);

            return false;
        }
    }

    /**
     * If the host has no install configuration, this returns without sending anything and without
     * raising an error. Otherwise it sends the host's client id, the maximum flow message size,
     * the interval and the duration.
     */
    @Transactional
    private void sendStartLiveFlowMessageToHost(final String vNicId, final String hostId) {
            logger.info("Sending start live flow message to host {} for vnic {}", hostId, vNicId);
            HostConfiguration hostConfiguration = firewallInstallManager.getHostConfiguration(hostId);
            if(null == hostConfiguration) {
                return;
            }
            String clientId = hostConfiguration.getClientId();
            messagingManager.startLiveFlowForVnicOnHost(clientId, vNicId, flowCollectionService.getMaxFlowMessageSize(),
                            LIVEFLOW_INTERVAL, LIVEFLOW_DURATION);
            return;
    }

    /* vNicId must be the vNic attached to a VM on hostId */
    @Transactional
    private void sendStopLiveFlowMessageToHost(final String vNicId, final String hostId) {
            // Like the start message, but it carries neither interval nor duration, and it is
            // skipped quietly when the host has no configuration.
            logger.info("Sending stop live flow message to host {} for vnic {}", hostId, vNicId);
            HostConfiguration hostConfiguration = firewallInstallManager.getHostConfiguration(hostId);
            if(null == hostConfiguration) {
                return;
            }
            String clientId = hostConfiguration.getClientId();
            messagingManager.stopLiveFlowForVnicOnHost(clientId, vNicId, flowCollectionService.getMaxFlowMessageSize());
            return;
    }

    @Transactional
    private void sendContinueLiveFlowMessageToHost(final String vNicId, final String hostId) {
            // Sends the duration again so the host extends its session; it is skipped quietly when
            // the host has no configuration.
            logger.info("Sending continue live flow message to host {} for vnic {}", hostId, vNicId);
            HostConfiguration hostConfiguration = firewallInstallManager.getHostConfiguration(hostId);
            if (hostConfiguration == null) {
                return;
            }
            String clientId = hostConfiguration.getClientId();
            messagingManager.continueLiveFlowForVnicOnHost(clientId, vNicId, flowCollectionService.getMaxFlowMessageSize(), this.LIVEFLOW_DURATION);

            return;
    }

    /**
     * The checks run in this order: an existing entry (still valid gives ALREADY_STARTED, expired
     * is removed and marked for a host stop), the global limit, host prepared, firewall enabled,
     * exclude list, VM powered on, the per-host limit. The entry is added only after all of them
     * pass, and the start message is sent after the lock is released.
     */
    @Override
    public void startLiveFlowCapture(String vNicId, int refreshRate) {
        Vnic vNic = null;
        VirtualMachine vm = null;
        boolean clearLFOnHost = false;

        vNic = getVnicfromVnicId(vNicId);
        if (null == vNic) {
            throw new AppBaseException(ErrorCode.LIVEFLOW_INVALID_VNIC, null, null, new Object[0]);
        }

        try {

            synchronized (liveFlowVnicMap) {
                if (isLiveFlowForVnicPresent(vNicId)) {
                    if (isSessionValidOnHost(vNicId)) {
                        throw new AppBaseException(ErrorCode.LIVEFLOW_ON_VNIC_ALREADY_STARTED, null, null, new Object[0]);
                    }
                    // Session for this Vnic located on the Host has expired. So,
                    // clear the old entry and add a new one.
                    vm = (VirtualMachine) vNic.getParentManagedEntity();
                    // vm was assigned just above, so the finally block has a host id even if a
                    // later check throws.
                    clearLFOnHost = true;
                    removeEntryFromMap(vNicId);
                }
                // check if existing live flow session count is below max limit
                if (liveFlowVnicMap.size() >= this.LIVEFLOW_MAX_SESSIONS_GLOBALLY) {
                    throw new AppBaseException(ErrorCode.LIVEFLOW_MAX_SESSION_COUNT_REACHED_GLOBALLY, null, null, new Object[0]);
                }
                vm = (VirtualMachine) vNic.getParentManagedEntity();

                if (!firewallInstallManager.isFirewallInstalled(vm.getHostId())) {
                    logger.error(ErrorCode.LIVEFLOW_HOST_NOT_PREPARED.getId(),
                                    "Live flow cannot be started as host {} for selected vnic is not prepared", vm.getHostId());
                    throw new AppBaseException(ErrorCode.LIVEFLOW_HOST_NOT_PREPARED);
                }
                if (!firewallInstallManager.isFirewallEnabled(vm.getHostId())) {
                    logger.error(ErrorCode.FIREWALL_NOT_ENABLED.getId(),
                                    "Live flow cannot be started as host {} for selected vnic does not have firewall enabled",
                                    vm.getHostId());
                    throw new AppBaseException(ErrorCode.FIREWALL_NOT_ENABLED, LocaleUtils.getLocalizedMessage(START_LIVE_FLOW_MESSAGE));
                }

                // The exclude list is checked with the vNIC's parent id, that is, the VM, not the
                // vNIC id.
                if (excludeListService.isMemberExcluded(vNic.getParentId())) {
                    logger.error(ErrorCode.LIVEFLOW_VNIC_IN_EXCLUDE_LIST.getId(),
                                    "Live flow cannot be started as selected Vnic {} is in firewall exclude list.", vNic.getName());
                    throw new AppBaseException(ErrorCode.LIVEFLOW_VNIC_IN_EXCLUDE_LIST);
                }

                // check if vm is powered on
                if (vm.isPoweredOn() != true) {
                    throw new AppBaseException(ErrorCode.LIVEFLOW_VM_POWERED_OFF, null, null, new Object[0]);
                }

                // check if session count on host is below max limit
                if (getCountOfLiveFlowSessionsOnHost(vm.getHostId()) >= this.LIVEFLOW_MAX_SESSIONS_PER_HOST) {
                    throw new AppBaseException(ErrorCode.LIVEFLOW_MAX_SESSION_COUNT_REACHED_ON_HOST, null, null, new Object[0]);
                }

                // Reached only when every check above has passed, so a refused start leaves no
                // entry behind.
                addNewEntryToMap(vNicId, refreshRate);
            }
        } finally {
            // Runs on every exit from the try block, including a thrown AppBaseException, so the
            // stale host session is stopped even when the restart is refused.
            if (clearLFOnHost) {
                sendStopLiveFlowMessageToHost(vNicId, vm.getHostId());
            }
        }

        // Inform the Firewall agent running on the host to start the capture
        sendStartLiveFlowMessageToHost(vNicId, vm.getHostId());
    }

    /**
     * Throws when the vNIC is unknown or has no entry. It removes the entry under the lock and
     * then sends the stop message to the host of the vNIC's VM. updateLiveFlowRecords also calls
     * it, and in that case it looks the vNIC up in inventory again.
     */
    @Override
    public void stopLiveFlowCapture(String vNicId) {
        Vnic vNic = null;
        VirtualMachine vm = null;

        vNic = getVnicfromVnicId(vNicId);
        if (null == vNic) {
            throw new AppBaseException(ErrorCode.LIVEFLOW_INVALID_VNIC, null, null, new Object[0]);
        }
        synchronized (liveFlowVnicMap) {
            // check if live flow is already disabled for the vnic
            if (isLiveFlowForVnicPresent(vNicId).equals(false)) {
                throw new AppBaseException(ErrorCode.LIVEFLOW_ON_VNIC_NOT_ENABLED, null, null, new Object[0]);
            }
            removeEntryFromMap(vNicId);
        }

        // The VM and its host are looked up only after the lock is released; the entry is already
        // gone by then.
        vm = (VirtualMachine) vNic.getParentManagedEntity();

        // Inform the Firewall agent running on the host to stop the capture
        sendStopLiveFlowMessageToHost(vNicId, vm.getHostId());
    }

    /**
     * Uses the same pattern as updateLiveFlowRecords and getLiveFlow: missing entry gives STOPPED;
     * an entry expired on the host is removed, a stop is sent from finally, and STOPPED is thrown.
     * A valid entry leads to a continue message carrying the duration; the map entry itself is not
     * changed here.
     */
    @Override
    public void continueLiveFlowCapture(String vNicId) {
        Vnic vNic = null;
        VirtualMachine vm = null;
        boolean clearLFOnHost = false;

        vNic = getVnicfromVnicId(vNicId);
        if (null == vNic) {
            throw new AppBaseException(ErrorCode.LIVEFLOW_INVALID_VNIC, null, null, new Object[0]);
        }
        // Resolved before the try block so the finally block can always read the host id.
        vm = (VirtualMachine) vNic.getParentManagedEntity();
        try {

            synchronized (liveFlowVnicMap) {
                // check if live flow is already disabled for the vnic
                if (isLiveFlowForVnicPresent(vNicId).equals(false)) {
                    throw new AppBaseException(ErrorCode.LIVEFLOW_ON_VNIC_STOPPED, null, null, new Object[0]);
                }
                // Meaning of isSessionValid : if host session of vnic does not require this session,
                // then it is invalid (i.e. ready to be stopped).
                if (isSessionValidOnHost(vNicId).equals(false)) {
                    clearLFOnHost = true;
                    // remove the entry that has expired from host
                    removeEntryFromMap(vNicId);
                    throw new AppBaseException(ErrorCode.LIVEFLOW_ON_VNIC_STOPPED, null, null, new Object[0]);
                }
            }
        } finally {
            if (clearLFOnHost) {
                sendStopLiveFlowMessageToHost(vNicId, vm.getHostId());
            }
        }

        // Inform the Firewall agent running on the host to continue the capture
        sendContinueLiveFlowMessageToHost(vNicId, vm.getHostId());
    }

    /**
     * Only changes the stored entry, and that also resets its last-get time; no message goes to
     * the host unless the entry has expired, in which case it is cleared as in
     * continueLiveFlowCapture.
     */
    @Override
    public void updateLiveFlowRefreshRate(String vNicId, int refreshRate) {
        Vnic vNic = null;
        VirtualMachine vm = null;
        boolean clearLFOnHost = false;

        vNic = getVnicfromVnicId(vNicId);
        if (null == vNic) {
            throw new AppBaseException(ErrorCode.LIVEFLOW_INVALID_VNIC, null, null, new Object[0]);
        }
        vm = (VirtualMachine) vNic.getParentManagedEntity();
        try {
            synchronized (liveFlowVnicMap) {
                // check if live flow is already disabled for the vnic
                if (isLiveFlowForVnicPresent(vNicId).equals(false)) {
                    throw new AppBaseException(ErrorCode.LIVEFLOW_ON_VNIC_STOPPED, null, null, new Object[0]);
                }
                // Meaning of isSessionValid : if host session of vnic does not require this session,
                // then it is invalid (i.e. ready to be stopped).
                if (isSessionValidOnHost(vNicId).equals(false)) {
                    // remove the entry that has expired from host
                    clearLFOnHost = true;
                    removeEntryFromMap(vNicId);
                    throw new AppBaseException(ErrorCode.LIVEFLOW_ON_VNIC_STOPPED, null, null, new Object[0]);
                }
                changeRefreshRateForVnic(vNicId, refreshRate);
            }
        } finally {
            if (clearLFOnHost) {
                sendStopLiveFlowMessageToHost(vNicId, vm.getHostId());
            }
        }
    }

    /**
     * Drops the entry without an inventory lookup and without telling the host; an id that is not
     * in the map is ignored.
     */
    @Override
    public void removeLiveFlowEntry(String vNicId) {
        synchronized (liveFlowVnicMap) {
            // check if live flow is already disabled for the vnic
            if (isLiveFlowForVnicPresent(vNicId).equals(false)) {
                return;
            }
            removeEntryFromMap(vNicId);
        }
    }

    /**
     * Runs the same existence and expiry checks as continueLiveFlowCapture. The read is done
     * inside the same lock, so the entry cannot be removed between the check and the clone.
     */
    @Override
    public LiveFlowRecords getLiveFlow(String vNicId, LiveFlowFilter liveFlowFilter) {
        Vnic vNic = null;
        VirtualMachine vm = null;
        LiveFlowRecords liveFlowRecords = null;
        boolean clearLFOnHost = false;

        vNic = getVnicfromVnicId(vNicId);
        if (null == vNic) {
            throw new AppBaseException(ErrorCode.LIVEFLOW_INVALID_VNIC, null, null, new Object[0]);
        }
        vm = (VirtualMachine) vNic.getParentManagedEntity();
        try {
            synchronized (liveFlowVnicMap) {
                // check if live flow is already disabled for the vnic
                if (isLiveFlowForVnicPresent(vNicId).equals(false)) {
                    throw new AppBaseException(ErrorCode.LIVEFLOW_ON_VNIC_STOPPED, null, null, new Object[0]);
                }
                // Meaning of isSessionValid : if host session of vnic does not require this session,
                // then it is invalid (i.e. ready to be stopped).
                if (isSessionValidOnHost(vNicId).equals(false)) {
                    // remove the entry that has expired from host
                    clearLFOnHost = true;
                    removeEntryFromMap(vNicId);
                    throw new AppBaseException(ErrorCode.LIVEFLOW_ON_VNIC_STOPPED, null, null, new Object[0]);
                }

                // The checks above guarantee an entry, so this returns a non-null filtered copy.
                liveFlowRecords = getLiveFlowRecords(vNicId, liveFlowFilter);
            }
        } finally {
            if (clearLFOnHost) {
                sendStopLiveFlowMessageToHost(vNicId, vm.getHostId());
            }
        }

        return liveFlowRecords;
    }

    /**
     * Entry point for records pushed by a host. The map read is not wrapped in the map lock; a
     * single get is atomic through synchronizedMap. This uses hasSessionExpired, not the
     * hasSessionExpiredFromHost test used elsewhere.
     */
    @Override
    public void updateLiveFlowRecords(String vNicId, String hostId, List<LiveFlowRecord> liveFlowRecordList) {
        LiveFlowRecords liveFlowRecords = null;
        liveFlowRecords = liveFlowVnicMap.get(vNicId);
        if (null != liveFlowRecords) {
            // check if the session has expired
            if (liveFlowRecords.hasSessionExpired()) {
                // Session for this Vnic located on the Host has expired. So, stop live
                // flow for this vnic.
                // This function call will internally send message to host to stop live flow on host for this vNic.
                stopLiveFlowCapture(vNicId);
            } else {
                // record time since last update from host
                liveFlowRecords.updateTimeSinceLastUpdateFromHost();
                // The pushed list is handed to the stored entry only after the update time is
                // recorded.
                liveFlowRecords.updateLiveFlowRecords(liveFlowRecordList);
            }
        } else {
            logger.info("vnicId {} not present in live flow map", vNicId);
            // With no entry there is no vNIC to resolve, so the stop goes to the host that sent
            // the records, which stops it from pushing more.
            sendStopLiveFlowMessageToHost(vNicId, hostId);
        }
    }

    /**
     * Removes from the given records every entry that does not match the filter, using exact
     * String equality on IP addresses. A null filter, or one with both addresses null, keeps
     * everything. If both addresses are set, only the source is applied. Example: source A and
     * destination B keeps every record from A, whatever its destination.
     */
    private void filterFlowRecords(LiveFlowRecords liveFlowRecords, LiveFlowFilter liveFlowFilter) {
        int sizeOfFlowRecordsBeforeFiltering = 0;
        int sizeOfFlowRecordsAfterFiltering = 0;
        boolean hasSourceOnlyFilter = false;
        boolean hasDestinationOnlyFilter = false;
        String sourceIPOnlyFilter = null;
        String destinationIPOnlyFilter = null;

        // The size is logged before the null checks, so the count appears even when no filtering
        // happens.
        sizeOfFlowRecordsBeforeFiltering = liveFlowRecords.getLiveFlowRecordMap().size();
        logger.debug("There are {} records existing before filtering.", sizeOfFlowRecordsBeforeFiltering);

        if (liveFlowFilter == null) {
            return;
        }

        sourceIPOnlyFilter = liveFlowFilter.getSourceIPAddress();
        destinationIPOnlyFilter = liveFlowFilter.getDestinationIPAddress();

        if (sourceIPOnlyFilter == null && destinationIPOnlyFilter == null) {
            return;
        }

        // a source filter takes precedence over a destination filter
        if (sourceIPOnlyFilter != null) {
            hasSourceOnlyFilter = true;
        } else if (destinationIPOnlyFilter != null) {
            hasDestinationOnlyFilter = true;
        }

        for (Iterator<Map.Entry<Long, LiveFlowRecord>> entryIterator = liveFlowRecords.getLiveFlowRecordMap().entrySet()
                        .iterator(); entryIterator.hasNext();) {
            Map.Entry<Long, LiveFlowRecord> liveFlowRecordEntry = entryIterator.next();
            LiveFlowRecord liveFlowRecordToCheck = liveFlowRecordEntry.getValue();

            // Starts as true, so any record that does not match the chosen address is dropped.
            boolean toBeFiltered = true;
            if (hasSourceOnlyFilter) {
                if (sourceIPOnlyFilter.equals(liveFlowRecordToCheck.getSourceIP())) {
                    toBeFiltered = false;
                }
            } else if (hasDestinationOnlyFilter) {
                if (destinationIPOnlyFilter.equals(liveFlowRecordToCheck.getDestinationIP())) {
                    toBeFiltered = false;
                }
            }

            if (toBeFiltered) {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // walking the entry set.
                entryIterator.remove();
            }
        }

        // A debug log comparing this count with the earlier one shows how many records the filter
        // dropped.
        sizeOfFlowRecordsAfterFiltering = liveFlowRecords.getLiveFlowRecordMap().size();
        logger.debug("There are {} records existing after filtering.", sizeOfFlowRecordsAfterFiltering);
    }


}
