/*
 * Keeps an in-memory map from cluster id to the hosts whose VXLAN agent status is red or yellow,
 * so callers can ask whether a cluster has any unhealthy host. The map is filled lazily the first
 * time a public entry point runs: init reads the VXLAN agency's runtime issues and records each
 * host named there as red. After that, updateHostStatus changes one host's entry, and cluster
 * change notifications either reconcile a cluster's hosts against inventory and EAM or drop the
 * cluster. One ReentrantReadWriteLock guards the map, and write-locked helpers call each other,
 * which works because that write lock is reentrant.
 */
package com.vmware.vshield.vsm.vdn.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.eam.issue.AgentIssue;
import com.vmware.vim.binding.eam.issue.HostIssue;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.eam.service.impl.EamException;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.service.XvsDriver;
import com.vmware.vshield.vsm.vdn.service.XvsService;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Cache host statuses in a container.
 * 
 */
@Service("HostStatusContainer")
public class VxlanHostStatusContainerImpl implements HostStatusContainer, DataChangeNotificationHandler {
    private static final Logger logger = Logger.getLogger();
    /**
     * Key in a cluster MODIFY notification's properties; only a Boolean.TRUE value under it
     * triggers resynchronization of that cluster.
     */
    private static final String HOST_UPDATE_PROPERTY = "HostUpdate";

    @Autowired
    private EamService eamService;
    @Autowired
    private XvsService xvsService;
    @Autowired
    private InventoryService invService;

    /**
     * Host Status Item Cluster Id, Host Id, Agent Status
     */
    private final Map<String, Collection<HostStatusItem>> hostStatusByCluster = new HashMap<String, Collection<HostStatusItem>>();
    /**
     * Guards hostStatusByCluster; the map is a plain HashMap holding plain HashSets, so every read
     * and change of them goes through this lock.
     */
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock();

    /**
     * Read without the lock as a fast path; init checks it again under the write lock so that only
     * one thread builds the cache.
     */
    private volatile boolean initialized = false;

    @Override
    public void updateHostStatus(String hostId, EamObject.RuntimeInfo.Status agentStatus) {
        // If init leaves the flag false because no agency is known yet, the update below still
        // goes ahead.
        if (!initialized) {
            init();
        }

        HostSystem host = invService.find(hostId, HostSystem.class);
        // If the inventory lookup yields null, the private overload below throws
        // NullPointerException.
        updateHostStatus(host, agentStatus);
    }

    @Override
    public boolean hasHostsWithNonGreenStatus(String clusterId) {
        // Without an agency there are no agent issues to report, so the answer is false and init
        // is not attempted.
        if (!isAgencyCreated()) {
            return false;
        }
        // init runs before the read lock is taken, because a thread holding the read lock cannot
        // acquire the write lock that init needs.
        if (!initialized) {
            init();
        }

        rwLock.readLock().lock();
        try {
            Collection<HostStatusItem> hostsStatus = hostStatusByCluster.get(clusterId);
            // A cluster's set can exist yet be empty, so size is checked as well as null.
            return (hostsStatus != null && hostsStatus.size() > 0);
        }
        finally {
            rwLock.readLock().unlock();
        }
    }

    @Override
    @ServiceActivator(inputChannel = "vimDataChange")
    public void handleChange(DataChangeNotification change) {
        ObjectType type = change.getIdentifier().getObjectType();

        // Only cluster notifications are handled here; host changes reach the cache through
        // updateHostStatus or through cluster MODIFY events.
        if (!VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType().equals(type)) {
            return;
        }

        if (!initialized) {
            init();
        }

        String clusterId = change.getIdentifier().getId();
        // Any other change type is ignored.
        switch (change.getType()) {
            case MODIFY:
                synchronizeCluster(clusterId, change.getProperties());
                break;
            case DELETE:
                removeCluster(clusterId);
                break;
        }
    }

    /**
     * Checks the agent status of all the hosts and cache the ones that are in red/yellow status.
     * 
     * Note that this is executed only once. After this method is invoked, any updates to hosts' statuses should be
     * proactively added/updated via the 'updateHostStatus' method.
     * 
     * Hosts reported in the agency's runtime issues are cached as red.
     */
    private void init() {
        // Fails fast when the services were not injected; this exception is not caught below and
        // reaches the caller.
        if (eamService == null || xvsService == null || invService == null) {
            throw new NullPointerException("eam, xvs and inventory should be non-null.");
        }

        boolean agencyMissing = false;
        rwLock.writeLock().lock();
        try {
            // Second check under the write lock, since another thread may have finished init while
            // this one waited.
            if (initialized) {
                return;
            }

            Agency agency = null;
            String agencyId = getVxlanAgencyId();
            // This throw lands in the catch below, which leaves initialized false so that a later
            // call tries again.
            if (agencyId == null) {
                throw new XvsException("No agency found.");
            }
            agency = eamService.getAgency(agencyId);
            Issue[] issues = agency.queryRuntime().getIssue();
            Collection<String> hostIds = extractHosts(issues);
            // With no issue hosts this returns early, yet the finally block still marks the cache
            // initialized; later hosts arrive only through updates.
            if (hostIds.size() < 1) {
                return;
            }
            Collection<HostSystem> hosts = invService.find(hostIds, HostSystem.class);
            // Every issue host is recorded as red whatever the issue kind; each per-host update
            // takes the write lock again, which this thread already holds.
            updateHostsStatus(hosts, EamObject.RuntimeInfo.Status.red);
        }
        catch (XvsException e) {
            logger.warn("Encountered XVSException: VxlanHostStatus Initialization has been previously executed.");
            agencyMissing = true;
        }
        finally {
            // Set even when another exception leaves the cache partly built; left false when the
            // agency is not available yet, so init runs again later.
            if (!agencyMissing) {
                initialized = true;
            }
            rwLock.writeLock().unlock();
        }
    }

    private String getVxlanAgencyId() {
        if (xvsService == null) {
            return null;
        }
        // A null driver or a null agency id both mean no agency is known.
        XvsDriver driver = xvsService.getAllXvsDrivers();
        if (driver != null) {
            return driver.getVxlanAgency();
        }
        return null;
    }

    private boolean isAgencyCreated() {
        try {
            // An XvsException raised while looking up the agency is treated as no agency.
            return (getVxlanAgencyId() != null);
        }
        catch (XvsException e) {
            return false;
        }
    }

    private Collection<String> extractHosts(Issue[] issues) {
        // A set, so a host named by several issues is looked up in inventory once.
        Collection<String> hostIds = new HashSet<String>();
        if (issues == null) {
            return hostIds;
        }

        for (Issue issue : issues) {
            String hostId = null;
            // Issues of any other type carry no host here and are skipped.
            if (issue instanceof HostIssue) {
                hostId = ((HostIssue) issue).getHost().getValue();
            }
            else if (issue instanceof AgentIssue) {
                hostId = ((AgentIssue) issue).getHost().getValue();
            }

            if (hostId != null) {
                hostIds.add(hostId);
            }
        }
        return hostIds;
    }

    private void updateHostsStatus(Collection<HostSystem> hosts, EamObject.RuntimeInfo.Status status) {
        if (hosts == null) {
            return;
        }

        for (HostSystem host : hosts) {
            updateHostStatus(host, status);
        }
    }

    private void updateHostStatus(HostSystem host, EamObject.RuntimeInfo.Status status) {
        // A null host is rejected, unlike a null collection in updateHostsStatus, which is just
        // skipped.
        if (host == null) {
            throw new NullPointerException("host should be non-null.");
        }

        rwLock.writeLock().lock();
        try {
            // Get the cluster id
            ClusterComputeResource cluster = host.getCluster();
            // Hosts outside any cluster are never cached.
            if (cluster == null) {
                return;
            }
            String hostId = host.getId();
            String clusterId = cluster.getId();

            HostStatusItem item = new HostStatusItem(hostId, status);
            Collection<HostStatusItem> hostStatuses = hostStatusByCluster.get(clusterId);
            if (hostStatuses != null) {
                // Equality uses hostId only, so this removes the host's old entry whatever its
                // status. For example, host-1 cached as red and updated to yellow is removed here
                // and added back as yellow.
                hostStatuses.remove(item);
            }
            // Only red and yellow are kept; any other status leaves the host out of the set.
            if (EamObject.RuntimeInfo.Status.red.equals(status) || EamObject.RuntimeInfo.Status.yellow.equals(status)) {
                if (hostStatuses == null) {
                    hostStatuses = new HashSet<HostStatusItem>();
                    hostStatusByCluster.put(clusterId, hostStatuses);
                }
                hostStatuses.add(item);
            }
            else {
                // Drops the cluster key once its last unhealthy host has turned healthy;
                // removeCluster re-enters the write lock already held here.
                if (hostStatuses != null && hostStatuses.size() == 0) {
                    removeCluster(clusterId);
                }
            }
        }
        finally {
            rwLock.writeLock().unlock();
        }
    }

    private void removeCluster(String clusterId) {
        if (clusterId == null || clusterId.length() < 0) {
            return;
        }

        rwLock.writeLock().lock();
        try {
            boolean removed = (hostStatusByCluster.remove(clusterId) != null);
            if (removed) {
                logger.info("dropped host status info for {}.", new Object[] { clusterId });
            }
        }
        finally {
            rwLock.writeLock().unlock();
        }
    }

    /**
     * Make sure the cache tracks and only tracks hosts that are of RED/YELLOW status in the cluster
     * 
     * @param clusterId
     * @param changedProperties
     */
    private void synchronizeCluster(String clusterId, Map<String, Object> changedProperties) {
        // Resync is skipped when no agency is known, since agent statuses could not be queried.
        if (!isAgencyCreated()) {
            return;
        }

        if (clusterId == null || clusterId.length() < 1 || changedProperties == null) {
            return;
        }

        Object value = changedProperties.get(HOST_UPDATE_PROPERTY);
        // Only a notification flagged HostUpdate=true makes the cache recheck the cluster's host
        // membership.
        if (!Boolean.TRUE.equals(value)) {
            return;
        }

        rwLock.writeLock().lock();
        try {
            Collection<HostStatusItem> hostStatusInCache = hostStatusByCluster.get(clusterId);
            // Null when the cluster is not in inventory; then removeDeletedHosts keeps every
            // cached entry and getAddedHosts adds none.
            Set<String> hostsIdsInCluster = getHostsForClusterFromInventory(clusterId);
            // Pruning happens in place on the cached set before newcomers are looked up. Example:
            // cache {h1,h2} and inventory {h2,h3} drop h1, and only h3 is then queried in EAM.
            removeDeletedHosts(hostStatusInCache, hostsIdsInCluster);
            Collection<HostStatusItem> hostsToAddToCache =
                    getAddedHosts(hostStatusInCache, hostsIdsInCluster, new EamObject.RuntimeInfo.Status[] {
                            EamObject.RuntimeInfo.Status.red, EamObject.RuntimeInfo.Status.yellow });
            // A set is created only when there is something to add, so a cluster with no entry and
            // no unhealthy newcomers gets no key.
            if (hostsToAddToCache != null && !hostsToAddToCache.isEmpty() && hostStatusInCache == null) {
                hostStatusInCache = new HashSet<HostStatusItem>();
                hostStatusByCluster.put(clusterId, hostStatusInCache);
            }
            if (hostStatusInCache != null) {
                hostStatusInCache.addAll(hostsToAddToCache);
            }
            // Removes the key when the reconciled set is empty, so this path leaves no empty set
            // in the map.
            if (hostStatusInCache == null || hostStatusInCache.isEmpty()) {
                removeCluster(clusterId);
            }
        }
        finally {
            rwLock.writeLock().unlock();
        }
    }

    @Transactional
    private Set<String> getHostsForClusterFromInventory(String clusterId) {
        ClusterComputeResource cluster = invService.find(clusterId, ClusterComputeResource.class);
        if (cluster == null) {
            return null;
        }

        return cluster.getHostIds();
    }

    private void removeDeletedHosts(Collection<HostStatusItem> cachedHostStatus, Set<String> hostsInCluster) {
        if (cachedHostStatus == null || cachedHostStatus.size() == 0 || hostsInCluster == null) {
            return;
        }

        Iterator<HostStatusItem> iter = cachedHostStatus.iterator();
        while (iter.hasNext()) {
            HostStatusItem oneCached = iter.next();
            // Membership is tested by host id alone; the cached status is not compared.
            if (!hostsInCluster.contains(oneCached.hostId)) {
                iter.remove();
            }
        }
    }

    private Collection<HostStatusItem> getAddedHosts(Collection<HostStatusItem> cachedHostStatus,
            Set<String> hostsInCluster, EamObject.RuntimeInfo.Status[] statusCriteria) {
        Collection<HostStatusItem> newHosts = new HashSet<HostStatusItem>();

        if (hostsInCluster == null) {
            return newHosts;
        }

        // The agency id is fetched once and reused for every host's agent lookup.
        String agencyId = getVxlanAgencyId();
        for (String hostId : hostsInCluster) {
            // A probe with a null status works for contains because equality ignores status, so
            // hosts already cached keep their status and are not queried again.
            HostStatusItem oneHost = new HostStatusItem(hostId, null);
            if (cachedHostStatus != null && cachedHostStatus.contains(oneHost)) {
                continue;
            }
            else {
                oneHost = getHostStatusItemIfStatusMatches(hostId, statusCriteria, agencyId);
                if (oneHost != null) {
                    newHosts.add(oneHost);
                }
            }
        }
        return newHosts;
    }

    private HostStatusItem getHostStatusItemIfStatusMatches(String hostId,
            EamObject.RuntimeInfo.Status[] statusCriteria, String agencyId) {
        if (eamService == null) {
            return null;
        }
        Agent agent = null;
        try {
            agent = eamService.getAgentByHost(agencyId, hostId);
        }
        catch (EamException e) {
            // A host whose agent cannot be fetched is treated as not matching and is left out.
            return null;
        }
        String status = agent.getRuntime().getStatus();
        // The agent's status string is compared with each constant's name; with criteria {red,
        // yellow}, "yellow" yields an item marked yellow, while "green" or any other value yields
        // null.
        for (EamObject.RuntimeInfo.Status oneStatusCriteria : statusCriteria) {
            if (oneStatusCriteria.name().equals(status)) {
                return new HostStatusItem(hostId, oneStatusCriteria);
            }
        }
        return null;
    }

    /**
     * Cache entry pairing a host id with its agent status; identity is the host id alone, so a set
     * holds at most one entry per host.
     */
    private static class HostStatusItem {
        private final String hostId;
        private final EamObject.RuntimeInfo.Status agentStatus;

        public HostStatusItem(String hostId, EamObject.RuntimeInfo.Status agentStatus) {
            this.hostId = hostId;
            this.agentStatus = agentStatus;
        }

        public String getHostId() {
            return hostId;
        }

        public EamObject.RuntimeInfo.Status getAgentStatus() {
            return agentStatus;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            // Hashes only hostId to stay consistent with equals; a null id gives 31 * 1 + 0 = 31.
            result = prime * result + ((hostId == null) ? 0 : hostId.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof HostStatusItem)) {
                return false;
            }
            String objHostId = ((HostStatusItem) obj).getHostId();
            return (hostId != null) ? hostId.equals(objHostId) : objHostId == null;
        }

        @Override
        public String toString() {
            // Renders as hostId:status, for example host-7:red.
            StringBuilder toStr = new StringBuilder(hostId);
            toStr.append(":");
            toStr.append(getAgentStatus());
            return toStr.toString();
        }
    }
}
