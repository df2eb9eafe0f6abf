/*
 * Queues firewall publish work per context (a cluster id, or "globalroot-0" under global publish)
 * and sends it from one scheduled task per context. Callers flag rule, spoofguard or timeout
 * updates, or queue changed containers; the first update for a context creates a ContextElement
 * and schedules it, and later updates merge into that same element until its task runs. When the
 * task runs, processContext removes the element from the map and then sends rules, containers,
 * spoofguard and timeout configuration, in that order. A time-based container generation number is
 * kept in a static field and per context in a map, and is sent along with rules and containers.
 * Before each rule or container send, the cache revision recorded when the update was queued is
 * set as the minimum cache revision on the translation service, and it is cleared afterwards.
 */
package com.vmware.vshield.firewall.notificationsHandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.containers.IPListHandler;
import com.vmware.vshield.app.firewall.containers.MacListHandler;
import com.vmware.vshield.app.firewall.containers.SidListCollecter;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.model.ContainerData;
import com.vmware.vshield.firewall.messaging.service.FirewallMessagingManager;
import com.vmware.vshield.firewall.service.IFirewallUpdateService;
import com.vmware.vshield.firewall.service.impl.ConfigurationPublisher;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;
import com.vmware.vshield.vsm.task.utils.SimpleTaskManager;
import com.vmware.vshield.vsm.translation.service.TranslationService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Class for handling notification messages, to send rule & container updates.
 * Accumulates updates by context, and sends them from tasks scheduled per context.
 */
@Component
public class NotificationProcessor {

    private static Logger log = Logger.getLogger();
    private static Long ZERO_LONG = new Long(0);
    /**
     * Static, so it is shared by every instance; it stays null until
     * incrementContainerGenerationNumber or updateContainerGenerationNumber first sets it, and it
     * then holds a millisecond timestamp or a larger rule generation number.
     */
    private static volatile Long containerGenerationNumber = null;

    /**
     * Base class for all queued containers. Records the cache revision taken when the container update was created;
     * it is set as the minimum cache revision while the container is published.
     */
    private abstract class CacheableContainerData extends ContainerData {
        /**
         * Captured once at construction, so it reflects when the change was queued rather than
         * when it is published; addContainer compares these values to choose between duplicates.
         */
        private final Long minCacheRevision;

        CacheableContainerData(String containerId) {
            super(containerId);
            // Runs inside the inner-class constructor, so translationService must already be
            // injected before any container object is built.
            minCacheRevision = translationService.getNewCacheRevision();
        }

        private Long getMinCacheRevision() {
            return minCacheRevision;
        }
    }

    /**
     * Map from contextId to ContextElement, which holds pending updates accumulated since a thread was last started for
     * that context.
     */
    private final Map<String, ContextElement> contexts = new LinkedHashMap<String, ContextElement>();

    /**
     * Last container generation number known per context id, written by
     * updateContainerGenerationNumber and ContextElement.addContainer and read by
     * getContainerGenerationNumber(String); entries are overwritten but never removed.
     */
    private final Map<String, Long> clusterObjectGenerationNumberMap = new ConcurrentHashMap<String, Long>();

    @Autowired
    protected MacListHandler macListHandler;

    @Autowired
    protected IPListHandler ipListHandler;

    @Autowired
    protected InventoryUtils inventoryUtils;

    @Autowired
    protected ConfigurationPublisher publisher;

    @Autowired
    protected FirewallMessagingManager messagingManager;

    @Autowired
    protected IFirewallUpdateService firewallUpdateService;

    @Autowired
    protected TranslationService translationService;

    @Autowired
    private FirewallInstallManager installManager;

    /**
     * Get the element for a given context, creating a new one and scheduling a task for it if necessary.
     */
    private ContextElement getElement(String contextId) {
        // The LinkedHashMap is not thread-safe; every caller (the synchronized setters,
        // addContainer and remove) holds this processor's lock while touching it.
        ContextElement element = contexts.get(contextId);
        if (element == null) {
            element = new ContextElement(contextId);
            contexts.put(contextId, element);
            log.info("No element found for context {} , setting up new task .", contextId);
            // A task is scheduled only when a new element is created; updates that arrive before
            // it runs join this element, and updates that arrive after remove() get a fresh
            // element and a fresh task.
            simpleTaskManager.scheduleWork(contextId, element);
        }
        return element;
    }

    /**
     * Marks a pending rule update for the context and records the rule and container generation numbers that the
     * update will be sent with.
     */
    public synchronized void setRuleUpdate(String contextId, Long generationNumber) {
        ContextElement element = getElement(contextId);
        element.setRuleUpdate();
        // The last caller's generation number overwrites any earlier one on the pending element.
        element.setGenerationNumber(generationNumber);
        // Update container generation number.
        Long generationNumberObjects = updateContainerGenerationNumber(generationNumber, contextId);    		
        element.setContainerGenerationNumber(generationNumberObjects);
        log.info("Setting rule update for {} , update number {} , generation number {}, object generation number {}.", contextId, element.getRuleUpdates(), 
        		generationNumber, generationNumberObjects);
    }

    public synchronized void setSpoofguardUpdate(String contextId, Long generationNumber) {
        // Both getElement calls return the same element because the lock is held across them; the
        // element only counts requests, so several calls still lead to one publish.
        getElement(contextId).setSpoofGuardUpdate();
        getElement(contextId).setGenerationNumber(generationNumber);
    }

    public synchronized void setTimeoutConfigUpdate(String contextId, Long generationNumber) {
        getElement(contextId).setTimeoutConfigUpdate();
        getElement(contextId).setGenerationNumber(generationNumber);
    }

    synchronized void addContainer(String contextId, CacheableContainerData container, Long containerGenerationNumber) {
        // Takes this processor's lock and then the element's own lock inside
        // ContextElement.addContainer.
        getElement(contextId).addContainer(container, containerGenerationNumber);
    }

    /**
     * Removes the entry for a context being executed, so that further updates go to a new element.
     */
    private synchronized void remove(ContextElement e) {
        log.debug("Removing {}.", e);
        // Done first in processContext so updates that arrive during the publish are queued for a
        // new run instead of being lost in an element that is already being sent.
        ContextElement removed = contexts.remove(e.getContextId());
        if (removed != e) {
            // A mismatch is only logged; processing of the element still continues.
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Element removed from map {} != element being executed {}.", removed, e);
        }
    }

    /**
     * Not synchronized as a whole: cluster lookup and container construction run unlocked, and
     * only the per-cluster addContainer calls take the lock. Any Throwable is logged and
     * swallowed, so callers never see a failure.
     */
    void updateChangeNotification(String containerId, NotificationType notificationType) {

        try {
            Collection<String> clusterIdList = firewallUpdateService.getClustersForContainer(containerId, notificationType);
            if (!clusterIdList.isEmpty()) {
                // Taken only when at least one cluster is affected, and once per notification, so
                // every cluster receiving this container gets the same number.
                Long containerGenerationNumber = incrementContainerGenerationNumber();
                CacheableContainerData container = null;
                switch (notificationType) {
                case IPLIST:
                    // One container object is built and shared by every cluster element it is
                    // queued on.
                    container = new IpListContainer(containerId);
                    break;
                case MACLIST:
                    container = new MacListContainer(containerId);
                    break;
                case APPLIEDTO:
                    container = new VnicSetContainer(containerId);
                    break;
                case SIDLIST:
                    container = new SidListContainer(containerId);
                default:
                    break;
                }
                log.debug("Queuing {} for publish to clusters {}", containerId, clusterIdList);
                // In global mode the container carries the real cluster ids and is queued once
                // under "globalroot-0"; for example clusters [c1, c2] become clusterIds [c1, c2]
                // and the loop sees only "globalroot-0".
                if (configurationPublisher.getGlobalPublish()) {
                    container.setClusterIds(new ArrayList<String>(clusterIdList));
                    clusterIdList.clear();
                    clusterIdList.add("globalroot-0");
                }
                for (String clusterId : clusterIdList) {
                	// Under global publish this check is made for "globalroot-0", not for the
                	// individual clusters.
                	if (!installManager.isFirewallEnabled(clusterId)) {
                		log.info("Firewall is not enabled in cluster {}, Not sending container update for {}", clusterId, containerId);
                		continue;
                	}                	
                    addContainer(clusterId, container, containerGenerationNumber);
                }                
            }
        } catch (Throwable ex) {
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex, "Exception");
        }

    }

    @Autowired
    private TaskExplorerService taskExplorerService;

    @Autowired
    protected SidListCollecter sidListCollector;
    
    @Autowired
    protected ConfigurationPublisher configurationPublisher;

    private SimpleTaskManager<String, ContextElement> simpleTaskManager;

    @PostConstruct
    void init() {
        // Until this runs, simpleTaskManager is null, so getElement cannot schedule work before
        // Spring calls init.
        simpleTaskManager = new SimpleTaskManager<String, ContextElement>("AppNotificationHandler",
                "Process DCNs by sending updates.", taskExplorerService, "ZONES_FIREWALL");
        simpleTaskManager.setMaxActiveTasks("app.maxNotificationTasks", 5);
        simpleTaskManager.setLog(Logger.getLogger());
        // The persisted setting overrides the field's default of true; when nothing is stored the
        // default stays, and Boolean.parseBoolean turns any value other than "true" (ignoring
        // case) into false.
        String value = DatabaseKeyValueStore.getProperty(NotificationProcessor.class.getSimpleName(), "useCacheRulePublish");
        if (value != null) {
            useCacheRulePublish = Boolean.parseBoolean(value);
        }
    }

    
    private boolean useCacheRulePublish = true;

    public void setUseCacheRulePublish(Boolean enable) {
        // Persisted before the field changes, so the setting survives a restart; a null argument
        // throws here before either is changed.
        DatabaseKeyValueStore.putProperty(NotificationProcessor.class.getSimpleName(), "useCacheRulePublish", enable.toString());
        this.useCacheRulePublish = enable;
    }

    public Boolean getUseCacheRulePublish() {
        return useCacheRulePublish;
    }

    /**
     * Sends the pending updates of a ContextElement. Executed within a {@link SimpleTaskManager} task.
     */
    private void processContext(ContextElement element) {
        log.info("Processing {}", element);

        remove(element);

        try {
            if (element.isRuleUpdate()) {
                if (useCacheRulePublish) {
                    // Only the rule publish honours useCacheRulePublish; container publishes below
                    // always set their own minimum revision.
                    translationService.setMinCacheRevision(element.getRuleUpdateMinCacheRevision());
                    log.debug("Setting minCacheRevision to {} for rule update to {}.", element.getRuleUpdateMinCacheRevision(), element.getContextId());
                }
                // Rules go out before containers, carrying the element's latest rule and container
                // generation numbers.
                publisher.sendRules(element.getContextId(), element.getGenerationNumber(), element.getContainerGenerationNumber());
            }
            // The element has already been removed from the map, so no new containers are added to
            // it while this loop runs.
            for (CacheableContainerData container : element.getContainers()) {
                translationService.setMinCacheRevision(container.getMinCacheRevision());
                log.debug("Setting minCacheRevision to {} for sending container {} to context {}/{}.", container.getMinCacheRevision(), container.getContainerId(),
                        element.getContextId(), container.getClusterIds());
                // Each container is sent with the element's container generation number, which is
                // the last one set on the element, not a per-container value.
                publisher.publishContainer(element.getContextId(), container, element.getContainerGenerationNumber());
            }

            if (element.isSpoofGuardUpdate()) {
                // Sent only if at least one spoofguard update was requested, however many there
                // were.
                messagingManager.publishSpoofguard(element.getContextId());
            }

            if (element.isTimeoutConfigUpdate()) {
                log.debug("Publishing TimeoutConfiguration for contextId: {}", element.getContextId());
                messagingManager.publishTimeoutConfiguration(element.getContextId());
            }

        } finally {
            // Runs even when a publish throws, so a failed send never leaves a minimum revision
            // set for later translation work; the exception itself still propagates to the task.
            translationService.clearMinCacheRevision();
            log.debug("Clearing minCacheRevision.");
        }

    }
    
    /**
     * A snapshot of pending rule and container updates for a context, accumulated between thread starts.
     */
    private class ContextElement implements Runnable {
        /**
         * ID of the context waiting for update.
         */
        private final String contextId;

        /**
         * Whether a rule update is pending for this context.
         */

        private volatile boolean ruleUpdate = false;

        /**
         * Pending container updates keyed by container id. A later update for the same container replaces the
         * queued one only if it carries a newer cache revision.
         */
        private final ConcurrentMap<String, CacheableContainerData> containers = new ConcurrentHashMap<String, CacheableContainerData>();

        /**
         * Counters below are for logging in toString; spoofGuardUpdates and timeoutConfigUpdates
         * also decide whether those publishes happen.
         */
        private int ruleUpdates = 0;

        /**
         * Overwritten on every setRuleUpdate, so the rule publish uses the revision of the most
         * recent request.
         */
        private Long ruleUpdateMinCacheRevision = null;

        private int containerUpdates = 0;

        private Long generationNumber = null;

        public Long getGenerationNumber() {
            return generationNumber;
        }

        private int spoofGuardUpdates = 0;
        
        /**
         * Set by setRuleUpdate and addContainer; the last write wins.
         */
        private Long containerGenerationNumber = null;

        private int timeoutConfigUpdates = 0;

        ContextElement(String contextId) {
            this.contextId = contextId;
        }

        String getContextId() {
            return contextId;
        }

        void setRuleUpdate() {
            ruleUpdate = true;
            ruleUpdates++;
            // A fresh revision is taken per call, so a rule change queued after an earlier one
            // raises the revision used for the whole batch.
            ruleUpdateMinCacheRevision = translationService.getNewCacheRevision();
        }

        public int getRuleUpdates() {
            return ruleUpdates;
        }

        public void setRuleUpdates(int ruleUpdates) {
            this.ruleUpdates = ruleUpdates;
        }

        public int getContainerUpdates() {
            return containerUpdates;
        }

        public void setContainerUpdates(int containerUpdates) {
            this.containerUpdates = containerUpdates;
        }

        public int getSpoofGuardUpdates() {
            return spoofGuardUpdates;
        }

        public void setSpoofGuardUpdates(int spoofGuardUpdates) {
            this.spoofGuardUpdates = spoofGuardUpdates;
        }

        boolean isRuleUpdate() {
            return ruleUpdate;
        }

        public Long getRuleUpdateMinCacheRevision() {
            return ruleUpdateMinCacheRevision;
        }

        void setSpoofGuardUpdate() {
            spoofGuardUpdates++;
        }

        boolean isSpoofGuardUpdate() {
            // True once any spoofguard request has been counted; nothing resets the count because
            // the element is discarded after processing.
            if (spoofGuardUpdates > 0) {
                return true;
            }
            return false;
        }

        void setTimeoutConfigUpdate() {
            // Always update Timeout configuration
            log.debug("TimeoutConfigUpdate received");
            timeoutConfigUpdates++;
        }

        boolean isTimeoutConfigUpdate() {
            if (timeoutConfigUpdates > 0) {
                return true;
            }
            return false;
        }

        /**
         * Add a container update to this update snapshot. Per container id, the update with the greatest minimum
         * cache revision is retained.
         */
        synchronized void addContainer(CacheableContainerData container, Long containerGenerationNumber) {
            // putIfAbsent keeps the first container for an id; the later one replaces it only if
            // its revision is strictly greater. For example, queued revision 7 and new 9 means the
            // new one is kept, while new 5 or 7 keeps the old one.
            CacheableContainerData prevContainer = containers.putIfAbsent(container.getContainerId(), container);
            if (prevContainer != null) {
                if (container.getMinCacheRevision() > prevContainer.getMinCacheRevision()) {
                    containers.replace(container.getContainerId(), container);
                    log.debug("Context {}, container {}: overwriting minCacheRevision {} with {}.", contextId, container.getContainerId(),
                            prevContainer.getMinCacheRevision(), container.getMinCacheRevision());
                }
            }
            // Counts every call, including merged duplicates, so toString can show for example 1/3
            // (one distinct container from three updates).
            containerUpdates++;
            setContainerGenerationNumber(containerGenerationNumber);
            // Also records the number for this context in the processor-wide map used by
            // getContainerGenerationNumber(String).
            clusterObjectGenerationNumberMap.put(contextId, containerGenerationNumber); 

            log.info("Adding container update for object {} with object generationNumber {} for context {}", 
            		container.getContainerId(), containerGenerationNumber, contextId);
        }

        Collection<CacheableContainerData> getContainers() {
            return containers.values();
        }

        public void run() {
            // Executed by the task manager; it processes whatever has accumulated in this element
            // up to the moment it runs.
            processContext(this);
        }

        @Override
        public String toString() {
            return Utils.formatAsLogSFPattern("Context {} : {} rule updates, {}/{} container updates, {} spoofguard updates, {} timer updates.", contextId,
                    ruleUpdates, containers.size(), containerUpdates, spoofGuardUpdates, timeoutConfigUpdates);
        }

        public void setGenerationNumber(Long generationNumber) {
            this.generationNumber = generationNumber;
        }

		public Long getContainerGenerationNumber() {
			return containerGenerationNumber;
		}

		public void setContainerGenerationNumber(Long containerGenerationNumber) {
			this.containerGenerationNumber = containerGenerationNumber;
		}

    }

    class IpListContainer extends CacheableContainerData {

        private final String containerId;

        IpListContainer(String containerId) {
            // The published container id is prefixed with "ip-", while the raw id is kept for
            // collecting the addresses.
            super("ip-" + containerId);
            this.containerId = containerId;

        }

        @Override
        public NetxMessage.ContainerType getContainerType() {
            return NetxMessage.ContainerType.IPSET;
        }
        
        @Override
        protected Collection<String> _getValues() {
            return ipListHandler.collectIpListForNode(containerId, null);
        }

    }

    class MacListContainer extends CacheableContainerData {

        private final String containerId;

        MacListContainer(String containerId) {
            // Prefixed with "mac-" for publishing; the raw id is kept for the lookup.
            super("mac-" + containerId);
            this.containerId = containerId;
        }

        @Override
        public NetxMessage.ContainerType getContainerType() {
            return NetxMessage.ContainerType.MACSET;
        }

        @Override
        protected Collection<String> _getValues() {
            return macListHandler.collectMacListForNode(containerId, null);
        }

    }
    
    private class SidListContainer extends CacheableContainerData {
        
        private final String containerId;

        SidListContainer(String containerId) {
            // Prefixed with "sid-" for publishing; the raw id is kept for collecting the SID list.
            super("sid-" + containerId);
            this.containerId = containerId;
        }

        @Override
        public NetxMessage.ContainerType getContainerType() {
            return NetxMessage.ContainerType.SIDSET;
        }

        @Override
        protected Collection<String> _getValues() {
            return sidListCollector.getSidList(containerId);
        }
        
    }

    private class VnicSetContainer extends CacheableContainerData {

        VnicSetContainer(String containerId) {
            // Unlike the other container types, the id is used unprefixed both for publishing and
            // for the vNIC lookup.
            super(containerId);
        }

        @Override
        public NetxMessage.ContainerType getContainerType() {
            return NetxMessage.ContainerType.VNICSET;
        }

        @Override
        protected Collection<String> _getValues() {
            return inventoryUtils.getAllVnicIds(getContainerId());
        }
    }
    
    public synchronized Long incrementContainerGenerationNumber() {
    	// Set to the current time in milliseconds rather than incremented by one, so two calls
    	// within the same millisecond return the same value.
    	containerGenerationNumber = System.currentTimeMillis();
    	return containerGenerationNumber;
    }

    /**
     * Example: shared number 1000, rule generation 1500 and stored value 1200 for the cluster; the
     * shared number becomes 1500, the cluster entry becomes 1500, and 1500 is returned.
     */
    public synchronized Long updateContainerGenerationNumber(Long generationNumber, String clusterId) {
    	// Initialises the shared number to the current time on first use, so the comparison below
    	// always has a value to compare against.
    	if (containerGenerationNumber == null) {
    		log.info("Objects generation number null, Initializing.");
    		incrementContainerGenerationNumber();
    	}
    	// Store if number is greater than existing number.
    	if (generationNumber != null && generationNumber > containerGenerationNumber) {
    		containerGenerationNumber = generationNumber;
    	}

    	Long lastClusterGenerationNo = clusterObjectGenerationNumberMap.get(clusterId);
    	// The cluster entry is written when it is missing or lower than either number; since the
    	// shared number is at least the rule generation number after the step above, the stored
    	// value is always the shared number.
    	if (lastClusterGenerationNo == null || 
    	    (generationNumber !=null && lastClusterGenerationNo < generationNumber) ||
    	    (containerGenerationNumber != null && lastClusterGenerationNo < containerGenerationNumber)) {
    		clusterObjectGenerationNumberMap.put(clusterId, containerGenerationNumber); 		
    		log.debug("Adding container update for context {} with object generationNumber {}", clusterId, containerGenerationNumber);
    	}
    	return containerGenerationNumber;
    }

    /**
     * Returns generation ID for containers
     */
    public synchronized Long getContainerGenerationNumber() {
    	return containerGenerationNumber;
    }

    /**
     * Returns generation ID for containers in cluster identified by
     * clusterId, or 0 if none is known.
     */
    public synchronized Long getContainerGenerationNumber(String clusterId) {
    	Long generationNumber = null;
    	// Under global publish the clusterId argument is ignored and the single "globalroot-0"
    	// entry is returned for every cluster.
    	if (configurationPublisher.getGlobalPublish()) {
		    generationNumber = clusterObjectGenerationNumberMap.get("globalroot-0");
    	} else {
    		generationNumber = clusterObjectGenerationNumberMap.get(clusterId);
    	}
    	// Unknown contexts report 0 instead of null.
    	return generationNumber != null ? generationNumber.longValue():0;    	
    }
    
    public Collection<String> getActiveJobs() {
	    // Delegates to the task manager, which tracks the per-context tasks scheduled by
	    // getElement.
	    return simpleTaskManager.getActiveJobs();
    }

    public void clearActiveJobs() {
	    simpleTaskManager.clearActiveJobs();
    }
}
