/*
 * Pushes firewall rule sets and address containers to clusters and hosts through the messaging
 * layer, and records in the database which rule generation each cluster and host was given. The
 * global root id is special: for it, edge rule publishing is scheduled instead of a cluster push.
 * In global mode, hosts under the global root are notified once; otherwise each cluster is handled
 * in sorted order. Both modes then schedule a task that reapplies the rule sets of the firewall
 * and IDS/IPS service profiles. Host responses later update the same status rows, and the
 * global-publish flag is cached in memory and stored in the database key-value store.
 */
package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.common.FirewallConstants;
import com.vmware.vshield.firewall.dao.FirewallDao;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.messaging.model.ContainerConfiguration;
import com.vmware.vshield.firewall.messaging.model.ContainerData;
import com.vmware.vshield.firewall.messaging.model.RuleSetData;
import com.vmware.vshield.firewall.messaging.service.FirewallMessagingManager;
import com.vmware.vshield.firewall.model.FirewallConfiguration;
import com.vmware.vshield.firewall.model.FirewallStatusCluster;
import com.vmware.vshield.firewall.model.FirewallStatusHost;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.notificationsHandlers.NotificationProcessor;
import com.vmware.vshield.firewall.service.IFirewallService;
import com.vmware.vshield.firewall.versionmgmt.service.IFirewallVersionMgmtService;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.firewall.IEdgePreRulesPublisher;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.task.utils.SimpleRunnableTask;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Publishes the FW configuration to the clusters/hosts.
 *
 */
@Service
public class ConfigurationPublisher {
    /**
     * Context id of the global root; it also marks a pseudo-cluster entry that means "publish edge
     * rules" rather than a real cluster.
     */
    private static final String GLOBAL_ROOT_ID = "globalroot-0";

    /**
     * Cached global-publish flag; null until init or setGlobalPublish runs, after which
     * getGlobalPublish no longer reads the key-value store.
     */
    private Boolean globalPublish = null;

	@Autowired
	private FirewallDao dao;
	
	@Autowired
	private IFirewallService service;
	
	private final Logger log = Logger.getLogger();

	@Autowired
	private InventoryUtils inventoryUtils;

    @Autowired
    private FirewallInstallManager installManager;

	@Autowired
	private FirewallMessagingManager messagingManager;

    @Autowired
    private NotificationProcessor notificationProcessor;

    @Autowired
    private IFirewallVersionMgmtService versionMgmtService;
    
    /**
     * Optional dependency: when no bean of this type exists, Spring leaves the field null.
     */
    @Autowired(required = false)
	private IEdgePreRulesPublisher edgePreRulePublisher;
    
    @Autowired
	private ServiceProfileService serviceProfileService;
	
	/**
	 * Copies the ids into a new list and sorts them in natural String order, leaving the caller's
	 * collection untouched; for example "domain-c9" and "domain-c10" come out as ["domain-c10",
	 * "domain-c9"].
	 */
	private List<String> sort(Collection<String> clusterIdList) {
	    List<String> clusters = new ArrayList<String>();
	    clusters.addAll(clusterIdList);
	    Collections.sort(clusters);
	    return clusters;
	}
	
	/* Publishes rules to all the given clusters first and then pushes the applicable SI profiles
	 * (firewall and ids/ips profiles follow the same flow). */
	
	@Deprecated
	private void publishConfiguration(Collection<String> clusterIdList, Long generationNumber) {
		// Clusters are processed one at a time in sorted order; the service profile task is
		// scheduled once, after the loop.
		for (String clusterId : sort(clusterIdList)) {
			publishConfigurationForCluster(clusterId, generationNumber);
		}
        
        //Adding publish SI for rule publish to Hosts
        publishSiProfilesInTask();
	}

	/*
	 * Records the new rule generation for the cluster and notifies its hosts of the rule update.
	 * For the global root, an edge rule publish is scheduled instead.
	 */
	public void publishConfigurationForCluster(String clusterId, Long generationNumber) {
		// The global root entry is not a real cluster, so it only triggers an edge rule publish
		// and gets no status row or host notification.
		if (GLOBAL_ROOT_ID.equals(clusterId)) {
			log.info("Scheduling Edge Rule Publish");
			edgePreRulePublisher.schedulePublish();
			return;
		}

		if (!installManager.isFirewallEnabled(clusterId)) {
			log.info("Firewall is not enabled in cluster {}, Not pushing rules.", clusterId);
			return;
		}

        // The caller's generationNumber is replaced by the global root configuration's current
        // generation, so every cluster is recorded and notified with that value.
        generationNumber = service.getConfiguration(GLOBAL_ROOT_ID).getGenerationNumber();
		log.info("Updating Cluster {} with Generation Number {} .", clusterId, generationNumber);
        // The status row is written before hosts are notified, so the cluster's recorded
        // generation already matches what the hosts are told to fetch.
        updateFirewallStatusCluster(clusterId, generationNumber);

        /* Pushes the rule notification to hosts on the cluster */
        notificationProcessor.setRuleUpdate(clusterId, generationNumber);
	}
	
	/* This method actually goes on and fetches the rules and publishes them to the client agents.*/
	void sendRulesToCluster(String clusterId, Long generationNumber, Long generationNumberObjects) {
		log.info("Sending rules to Cluster {}, Generation Number: {} Object Generation Number {}.", 
				clusterId, generationNumber, generationNumberObjects);

        // The generation actually used for the send is recorded for the cluster's hosts, so a null
        // input ends up as the configuration's current generation.
        generationNumber = readAndSendRules(clusterId, null, generationNumber,
            generationNumberObjects);
        updateFirewallStatusHost(clusterId, generationNumber, System.currentTimeMillis());
    }
	
	/* 
	 * This method actually reads rules from DB and sends to client agents on a host specified by
	 * clientId, cluster specified by clusterId. If clientId is null, rules are sent to all hosts 
	 * on that cluster. It returns the generation number used when sending the rules
	 */
	
	@Transactional(readOnly = true)
	Long readAndSendRules(String clusterId, String clientId, Long generationNumber, 
	    Long generationNumberObjects) {
		log.info("Fetching Firewall rules for cluster {}", clusterId);
		FirewallConfiguration config = service.getConfiguration(GLOBAL_ROOT_ID);
		
		RuleSetData ruleSetData = new RuleSetData();
        // A null generation falls back to the global root configuration's generation; the returned
        // value is this resolved number.
        ruleSetData.setGenerationNumber(generationNumber != null ? generationNumber : config.getGenerationNumber());
		// Rules are filtered by clusterId, but sections are fetched with a null context, so every
		// section of each layer is included.
		ruleSetData.setLayer3Rules(dao.getRules(clusterId, Type.LAYER3));
		ruleSetData.setLayer2Rules(dao.getRules(clusterId, Type.LAYER2));
		ruleSetData.setLayer3Sections(dao.getFirewallSections(null, Type.LAYER3));
		ruleSetData.setLayer2Sections(dao.getFirewallSections(null, Type.LAYER2));
		ruleSetData.setGenerationNumberObjects(generationNumberObjects);

		log.info("Firewall Rules for Cluster {}, {}", clusterId, ruleSetData);

		// With no clientId, the same rule set goes to each firewall-enabled cluster under
		// clusterId, which may be a context containing several clusters; with a clientId, it goes
		// to one host of clusterId only.
		if(clientId == null) {
		    for (String cid : installManager.getFirewallEnabledClusterIds(clusterId)) {
    			messagingManager.publishRuleSetToCluster(cid, ruleSetData);
		    }
        } else {
			messagingManager.sendRuleSetToHost(clusterId, clientId, ruleSetData);	
		}
		
		//Sending back the generation number that was used while publishing rules
		return ruleSetData.getGenerationNumber();
	}

	/**
	 * Sends the current rules to a single client and then records that host's generation and start
	 * time; the call does nothing when the cluster does not have the firewall enabled.
	 */
	public void publishConfigurationForHost(String hostId, String clusterId, String clientId) {
		if (!installManager.isFirewallEnabled(clusterId)) {
			log.info("Firewall is not enabled in cluster {}, Not pushing rules.", clusterId);
			return;
		}

		// Null generations make readAndSendRules use the configuration's current generation, and
		// that resolved value is what gets stored for the host.
		Long generationNumber = readAndSendRules(clusterId, clientId, null, null);
		Long startTime = System.currentTimeMillis();
		updateFirewallStatusHost(clusterId, generationNumber, startTime.longValue(), hostId);
	}
	
	@Deprecated
	@Transactional
	private void publishConfiguration(final Collection<String> clusterIdList, final Set<String> sectionContextIdList, final Long generationNumber) {
		for (final String clusterId : sort(clusterIdList)) { 
			// Clusters without the message bus enabled are skipped, and no status row is written
			// for them.
			if(!versionMgmtService.isMessageBusEnabled(clusterId))
				continue;
			publishConfigurationForCluster(clusterId, generationNumber);
		}

        publishSiProfilesInTask();
	}
	
	@Deprecated
	@Transactional
	private void publishConfiguration(Collection<String> clusterIdList, String sectionContextId, Long generationNumber) {
		// A null section context falls back to the overload that takes only clusters; otherwise
		// the single id is wrapped in a set.
		if(sectionContextId!=null){
			Set<String> sectionContextIdList = new HashSet<String>();
			sectionContextIdList.add(sectionContextId);
			publishConfiguration(clusterIdList, sectionContextIdList, generationNumber);
		}
		else{
			publishConfiguration(clusterIdList, generationNumber);
		}
	}
	
	@Deprecated
	@Transactional
	private void publishConfiguration(String contextId, Set<String> sectionContextIdList, Long generationNumber) {
		if(!versionMgmtService.isMessageBusEnabled(contextId))
			return;

        // Expands the context into its ordered cluster list and appends the global root, so edge
        // rules are also scheduled.
        List<String> clusterIdList = inventoryUtils.getOrderedClusterIdList(contextId);
        
		clusterIdList.add(GLOBAL_ROOT_ID);

        publishConfiguration(clusterIdList, generationNumber);
	}

	
	@Transactional
	public void publishFirewallConfiguration(String contextId, Collection<String> clusters, Long generationNumber) {
		log.info("Publish firewall configuration for context: {}, globalPublish: {}", contextId, getGlobalPublish());
		
		//Without explicit clusters, publish to all clusters of the context plus the global root
		if(clusters == null){
			// The global root is appended after the context's clusters, so the edge publish is
			// part of a full-context publish.
			List<String> clusterIdList = inventoryUtils.getOrderedClusterIdList(contextId);
			clusterIdList.add(GLOBAL_ROOT_ID);
			clusters = clusterIdList;
		}
		
		// In global mode, hosts are notified once for the global root rather than once per cluster
		// in the list.
		if(getGlobalPublish()) {
			publishConfigurationForGlobal(clusters, generationNumber);
		}
		else {
			for (String clusterId : sort(clusters)) {
				publishConfigurationForCluster(clusterId, generationNumber);
			}

            //Adding publish SI for rule publish to Hosts
            publishSiProfilesInTask();
		}
	}
	
	@Transactional
	private void publishContainerForCluster(String clusterId, ContainerData containerData, Long generationNumber) {

		// Containers are not sent to the global root here, because edge uses its own channel for
		// container updates.
		if (GLOBAL_ROOT_ID.equals(clusterId)) {
			log.debug("Skipping container publish for global root. Edge has separate channel for container update");
			return;
        }

		if (!installManager.isFirewallEnabled(clusterId)) {
			log.info("Firewall is not enabled in cluster {}, Not pushing container {}.", clusterId, containerData.getContainerId());
			return;
		}

		ContainerConfiguration containers = new ContainerConfiguration();
		containers.setClusterId(clusterId);
		// The configuration's generation field is always the string "1"; the caller's
		// generationNumber is passed to the messaging call separately.
		containers.setGenerationNumber("1");
		containers.setContainer(containerData);
		messagingManager.publishContainerSetToCluster(clusterId, containers, generationNumber);
        
		// The logged count is the size of the container's values list.
		log.info("containerData id={}, type={}, count={}", containerData.getContainerId(), containerData.getContainerType(), containerData.getValues().size());
		if(log.isDebugEnabled())
			log.debug("container {} ", containerData);
	}
	
	@Transactional
	public void publishContainer(String contextId, ContainerData containerData, Long generationNumber) {

		// Without explicit cluster ids, the context id itself is treated as the single target
		// cluster.
		Collection<String> clusterIdList = containerData.getClusterIds() == null ? Collections.singletonList(contextId) : containerData.getClusterIds();
		
		for (String clusterId : clusterIdList) {
			publishContainerForCluster(clusterId, containerData, generationNumber);
		}
	}
	
	/* Updates host status for firewall on a host response; retried on concurrent transaction failures. */
	@Transactional
	@TransactionRetry(numberOfRetries = 3)
	public void updateFirewallStatusHostOnResponse(String hostId, String message, 
			Long generationNumber, int statusOrErrorCode) {
		
		// Host responses carry a generation and a status code, and sentinel values are turned into
		// nulls before storing.
		log.info("Updating host {} status for firewall, generation {} ; StatusCode - {}, Status Message - {} ", 
				hostId, generationNumber, statusOrErrorCode, message);

		//Update /insert hostState
		dao.updateFirewallHostStatusOnResponse(hostId, 
				(generationNumber.longValue() >= 0) ? generationNumber : null, 
						System.currentTimeMillis(), statusOrErrorCode > 0 ? statusOrErrorCode : null);
		
		// Any positive code is treated as a provisioning failure; for example, code 0 with
		// generation 12 stores generation 12 and a null error, while code 5 also logs an error.
		if(statusOrErrorCode > 0) {
		    log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), 
                    "Firewall provisioning failed on Host {} for reason {}. Host is at generation {}.", 
                    hostId, statusOrErrorCode + ":" + message, generationNumber);
		}
	}

	/* Updates cluster status for firewall - i.e. records generation number */
	@Transactional
	public void updateFirewallStatusCluster(String clusterId, Long generationNumber) {
		// One timestamp is taken up front so all host rows added in this call share the same start
		// time.
		long startTime = System.currentTimeMillis();

		//Update /insert clusterState
		FirewallStatusCluster clusterStatus = dao.find(FirewallStatusCluster.class, clusterId);
		// For an existing cluster, only the cluster generation is changed; host rows that already
		// exist keep their latest generation until a host update or response arrives.
		if (clusterStatus != null) {
			log.info("Updating firewall status for cluster {} for generation {}", clusterId, generationNumber);
			clusterStatus.setGenerationNumber(generationNumber);
			List<FirewallStatusHost> hostStatusList = clusterStatus.getHostStatusList();

			/* Collect the hosts of the cluster that have no status entry in this cluster yet. */ 
			Set<String> hostIds = new HashSet<String>();
			// Set difference between inventory hosts and hosts that already have a status row in
			// this cluster; for example, inventory {h1,h2,h3} with rows {h1,h4} leaves {h2,h3},
			// and h4's row stays as it is.
			hostIds.addAll(inventoryUtils.getHostIds(clusterId));
			for (FirewallStatusHost hostStatus : hostStatusList) {
				String hostId = hostStatus.getHostId();
				if (hostIds.contains(hostId))	{
					hostIds.remove(hostId);
					continue;
				}
			}
			//hosts left in the set may have moved here from another cluster,
			//hence their error status entries in other clusters are deleted.
			if(hostIds != null && !hostIds.isEmpty()) {
				// Hosts new to this cluster may still have failed-status rows under another
				// cluster; those rows are deleted before new rows are added here.
				int count = dao.deleteHostStatusWithErrorInOtherCluster(hostIds, 
						clusterStatus.getClusterId());
				log.info("Deleted {} hosts that are not in cluster {}", 
						count, clusterStatus.getClusterId());
			}

			// Each newly seen host starts at the cluster's new generation, with the shared start
			// time.
			for (String hostId : hostIds) {
				log.info("Adding firewall status for cluster {}, host {} for generation {}", clusterId, hostId, generationNumber);
				FirewallStatusHost hostStatus = new FirewallStatusHost();
				hostStatus.setClusterInfo(clusterStatus);
				hostStatus.setLatestGenerationNumber(generationNumber);
				hostStatus.setStartTime(startTime);
				hostStatus.setHostId(hostId);
				clusterStatus.addHostStatus(hostStatus);
			}

			dao.persist(clusterStatus);
			return;
		}

		log.info("Adding firewall status for cluster {} for generation {}", clusterId, generationNumber);
		// With no cluster row yet, a new row is built with a host entry for every inventory host
		// and then persisted.
		clusterStatus = prepareClusterStatus(clusterId, generationNumber, startTime);
	}

	@Transactional
	public void updateFirewallStatusHost(String clusterId, Long generationNumber, long startTime, String hostId) {
		// Thin wrapper that delegates to the retried single-host update.
		updateFirewallStatusForHost(clusterId, generationNumber, startTime, hostId);
	}
	
	@Transactional
	@TransactionRetry(numberOfRetries = 3)
	public void updateFirewallStatusHost(String clusterId, Long generationNumber, long startTime) {
		// Bulk update done in the DAO for every host status of the cluster; no rows are created
		// here.
		dao.updateFirewallHostStatus(clusterId, generationNumber, startTime);
	}

	/* Updates host status for firewall; retried on concurrent transaction failures. */
	@Transactional
	@TransactionRetry(numberOfRetries = 3)
	public void updateFirewallStatusForHost(String clusterId, Long generationNumber, long startTime, String hostId) {

		//Update /insert clusterState
		FirewallStatusCluster clusterStatus = dao.find(FirewallStatusCluster.class, clusterId);
		// Three cases: cluster and host rows both exist (update the host), the cluster exists but
		// the host does not (add a host row), or neither exists (create both).
		if (clusterStatus != null) {
			log.info("Updating firewall status for cluster {}, host {} for generation {}", clusterId, hostId, generationNumber);
			clusterStatus.setGenerationNumber(generationNumber);
			
			// The host row is looked up by host id alone, so a row found here keeps whichever
			// cluster it is attached to.
			FirewallStatusHost hostStatus = dao.find(FirewallStatusHost.class, hostId);
			if(hostStatus == null) {
				log.info("No Status found for host {}", hostId);

				hostStatus = new FirewallStatusHost();
				hostStatus.setClusterInfo(clusterStatus);
				hostStatus.setLatestGenerationNumber(generationNumber);
				hostStatus.setStartTime(startTime);
				hostStatus.setHostId(hostId);
				clusterStatus.addHostStatus(hostStatus);

				// Persisting the cluster adds the new host row through the cluster's host status
				// list.
				dao.persist(clusterStatus);
				return;
			}

			log.info("Updating firewall status for host {}", hostId);
			hostStatus.setLatestGenerationNumber(generationNumber);
			hostStatus.setStartTime(startTime);

			// Only the host row is persisted here.
			dao.persist(hostStatus);
			return;
		}

		log.info("Adding firewall status for cluster {}, host {} for generation {}", clusterId, hostId, generationNumber);
		// No cluster row exists yet, so one is created with just this host; other hosts of the
		// cluster are not added here.
		clusterStatus = new FirewallStatusCluster();
		clusterStatus.setClusterId(clusterId);
		clusterStatus.setGenerationNumber(generationNumber);

		FirewallStatusHost hostStatus = new FirewallStatusHost();
		hostStatus.setClusterInfo(clusterStatus);
		hostStatus.setLatestGenerationNumber(generationNumber);
		hostStatus.setStartTime(startTime);
		hostStatus.setHostId(hostId);
		clusterStatus.addHostStatus(hostStatus);

		dao.persist(clusterStatus);
	}

	@Transactional
	private FirewallStatusCluster prepareClusterStatus(String clusterId, Long generationNumber, long startTime) {
		FirewallStatusCluster clusterStatus;
		clusterStatus = new FirewallStatusCluster();
		clusterStatus.setClusterId(clusterId);
		clusterStatus.setGenerationNumber(generationNumber);

		// Seeds one host row per inventory host, all at the same generation and start time.
		for (String hostId : inventoryUtils.getHostIds(clusterId)) {
            log.info("Adding firewall status for cluster {}, host {} for generation {}", clusterId, hostId, generationNumber);
            FirewallStatusHost hostStatus = new FirewallStatusHost();
            hostStatus.setClusterInfo(clusterStatus);
            hostStatus.setLatestGenerationNumber(generationNumber);
            hostStatus.setStartTime(startTime);
            hostStatus.setHostId(hostId);
            clusterStatus.addHostStatus(hostStatus);
		}

		dao.persist(clusterStatus);
		return clusterStatus;
	}

	/**
	 * Removes the firewall status entry of the given host.
	 */
	@Transactional
	public void removeFirewallStatusHost(String hostId) {
		log.info("Removing firewall status for host {}", hostId);
		FirewallStatusHost hostStatus = dao.find(FirewallStatusHost.class, hostId);
		// A missing row is logged and ignored, so removing an unknown host is a no-op.
		if (hostStatus == null) {
			log.info("No Status found for host {}", hostId);
			return;
		}

		dao.delete(hostStatus);
		log.info("Completed removing firewall status for host {}", hostId);
	}
	
    /**
     * Union of four lookups, by two implementation types and two functionality types; the set
     * collapses duplicates according to ServiceProfile equality.
     */
    private Set<ServiceProfile> getFirewallServiceProfiles() {
        Set<ServiceProfile> serviceProfiles = new HashSet<ServiceProfile>();
        serviceProfiles.addAll(serviceProfileService.getServiceProfileByImplementaion(
                FirewallConstants.IMPLEMENTATION_TYPE_HOST_BASED_VNIC));
        serviceProfiles.addAll(serviceProfileService.getServiceProfileByImplementaion(
                FirewallConstants.IMPLEMENTATION_TYPE_HOST_BASED_VNIC_ENDPOINT));
        serviceProfiles.addAll(serviceProfileService.getServiceProfileByFunctionality(
    			            FirewallConstants.FUNCTIONALITY_TYPE_FIREWALL));
        serviceProfiles.addAll(serviceProfileService.getServiceProfileByFunctionality(
		            FirewallConstants.FUNCTIONALITY_TYPE_IDS_IPS));
        return serviceProfiles;
    }
    
    /**
     * Inner (non-static) class, so run can call publishSiProfiles on the enclosing publisher
     * instance.
     */
    class SIPublishProfilesTask extends SimpleRunnableTask {

        public SIPublishProfilesTask(final String taskName) {
            // The task name is passed for the first two constructor arguments, with "Service
            // Insertion" as the third.
            super(taskName, taskName, "Service Insertion");
        }

        @Override
        public void run() {
        	publishSiProfiles();
        }
    }
    
    //Schedules a task applying the rule sets of the firewall related service profiles.
    public void publishSiProfilesInTask(){ 
    	String fwSiTaskName = "FW Publish SI Profiles";
    	SIPublishProfilesTask fwSiTask = new SIPublishProfilesTask(fwSiTaskName);
    	// Hands the task to the task framework; profiles are applied when the task's run method
    	// executes.
    	fwSiTask.createJobForTask();
    }
    
    @Transactional
    private void publishSiProfiles() {
    	log.info("Publishing applicable ServiceProfiles from Firewall..");
        Set<ServiceProfile> profiles = getFirewallServiceProfiles();
        // Nothing matched, so no rule set is applied.
        if(profiles == null || profiles.isEmpty())
        	return;
        
        // Rule sets are applied one profile at a time by object id.
        for(ServiceProfile profile : profiles)
        	serviceProfileService.applyRuleSet(profile.getObjectId());
    }
	
    
    @Transactional
	private void updateFirewallStatusGlobal(Collection<String> firewallEnabledClusters) {
		// Every listed cluster gets the global root configuration's generation, not a
		// caller-supplied one.
		Long generationNumber = service.getConfiguration(GLOBAL_ROOT_ID).getGenerationNumber();
		log.info("Updating Context {} with Generation Number {} .", GLOBAL_ROOT_ID, generationNumber);
		//only update firewall enabled clusters in global root
		for(String clusterId : firewallEnabledClusters)
			updateFirewallStatusCluster(clusterId, generationNumber);
	}
    
    @Transactional
	public void publishEdgeRulesInTask() {
		log.info("Scheduling Edge Rule Publish");
		// Only schedules the edge publish; the edge rules are sent by the scheduled work, not in
		// this call.
		edgePreRulePublisher.schedulePublish();
	}
	
	public void setGlobalPublish(boolean enable) {
		// Updates the cache and stores the flag, so the new value survives a restart through init.
		globalPublish = enable;
		DatabaseKeyValueStore.putProperty("ConfigurationPublisher", "EnableGlobalPublish", String.valueOf(enable));
	}
	
	public boolean getGlobalPublish() {
		if(globalPublish != null)
			return globalPublish;
		
		// Reached only when the cache is null; a missing property parses to false here, unlike
		// init, which defaults it to true.
		String gpublish = DatabaseKeyValueStore.getProperty("ConfigurationPublisher", "EnableGlobalPublish");
		log.info("Setting global publish {}", gpublish);
		
		return Boolean.parseBoolean(gpublish);
	}
	
	void publishConfigurationForGlobal(Collection<String> clusters, Long generationNumber) {
		
		// Edge rules are scheduled only when the requested list includes the global root.
		if(clusters.contains(GLOBAL_ROOT_ID))
			publishEdgeRulesInTask();
		
		// Status rows are updated for all firewall-enabled clusters under the global root,
		// whatever clusters were requested.
		Collection<String> firewallEnabledClusters = installManager.getFirewallEnabledClusterIds(GLOBAL_ROOT_ID);
		if(firewallEnabledClusters.size() > 0) {
			//Update /insert clusterState
			updateFirewallStatusGlobal(firewallEnabledClusters);
			
        	/* Pushes the rule notification to hosts on multiple clusters */
			notificationProcessor.setRuleUpdate(GLOBAL_ROOT_ID, generationNumber);
		}
		else {
			log.info("Firewall is not enabled in context {}, Not pushing rules.", GLOBAL_ROOT_ID);
		}
        
		//Publish SI Profiles for Rules to be pushed to clients
		publishSiProfilesInTask();
	}
	
	public void sendRules(String contextId, Long generationNumber,
			Long generationNumberObjects) {

		log.info(
				"Sending rules to context {}, Generation Number: {} Object Generation Number {}.",
				contextId, generationNumber, generationNumberObjects);

		// The caller's generation is replaced by the largest section generation, and that value is
		// used for both the status rows and the rule set.
		generationNumber = service.getMaximalSectionGenerationNumber();
		
		// Update /insert clusterState
		for (String cid : installManager.getFirewallEnabledClusterIds(contextId)) {
			updateFirewallStatusHost(cid, generationNumber, System.currentTimeMillis());	
		}

		// With a null clientId, the rules are fetched with the context id as filter and published
		// to each firewall-enabled cluster under it.
		readAndSendRules(contextId, null,
				generationNumber, generationNumberObjects);
	}


	@PostConstruct
	public void init() {
		// Loads the stored flag once at startup so getGlobalPublish can answer from the cache.
		String gpublish = DatabaseKeyValueStore.getProperty("ConfigurationPublisher", "EnableGlobalPublish");
		
		// A missing property means global publish has never been set, and it is then enabled.
		if(gpublish == null)
			//Enable by default
			globalPublish = true;
		else
			globalPublish = Boolean.parseBoolean(gpublish);
		
		log.info("Firewall configuration publish - Setting global publish {}", globalPublish);
	}
	
	
}
