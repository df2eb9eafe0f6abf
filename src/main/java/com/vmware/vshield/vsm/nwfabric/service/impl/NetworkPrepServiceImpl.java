/*
 * Installs, removes, modifies and syncs network fabric features on inventory resources, and
 * reports the status of each feature on each resource. Add, remove and modify build feature
 * contexts with FeatureDependencyHelper against every known feature. They then look up each
 * context's FeaturePlugin from FeatureManager, let each plugin start its own job, audit every
 * resource config, and reduce the resulting job ids to one id with getTrackerJob. Add and remove
 * also notify the firewall service about the clusters involved before any plugin runs. Status
 * reads start from the statuses FeatureManager holds, overlay what each plugin reports, add
 * UNKNOWN placeholders for absent features, and for clusters recurse into their hosts and combine
 * the results.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.firewall.IntegratedFabricService;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.service.impl.InventoryUtil;
import com.vmware.vshield.vsm.nwfabric.dao.FeatureInfoDao;
import com.vmware.vshield.vsm.nwfabric.dao.ResourceFeatureStatusDao;
import com.vmware.vshield.vsm.nwfabric.exception.NetworkFabricException;
import com.vmware.vshield.vsm.nwfabric.model.FeatureConfig;
import com.vmware.vshield.vsm.nwfabric.model.FeatureInfo;
import com.vmware.vshield.vsm.nwfabric.model.FeaturePlugin;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.NetworkFabricOperations;
import com.vmware.vshield.vsm.nwfabric.model.ResourceConfig;
import com.vmware.vshield.vsm.nwfabric.model.ResourcePrepStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.nwfabric.service.FabricDeployer;
import com.vmware.vshield.vsm.nwfabric.service.FeatureManager;
import com.vmware.vshield.vsm.nwfabric.service.NetworkPrepService;
import com.vmware.vshield.vsm.nwfabric.service.impl.FeatureDependencyHelper.FeatureContext;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.utils.DottedDecimalValue;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ClusterUpgradeStatus;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerServiceUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean named NetworkPrepService; the class keeps no state of its own beyond its
 * injected collaborators, the logger and two description templates.
 */
@Service("NetworkPrepService")
public class NetworkPrepServiceImpl implements NetworkPrepService {
	
	@Autowired
	private FeatureManager featureManager;
	
	@Autowired
	private FabricDeployer fabricDeployer;
	
	@Autowired
	private InventoryUtil inventoryUtil;
	
	@Autowired
	private InventoryService inventoryService;
	
	@Autowired
	private ResourceFeatureStatusDao resourceFeatureStatusDao;
	
	@Autowired
	private TaskService taskService;
	
	@Autowired
	private ControllerService controllerService;
	
	@Autowired
	private ControllerServiceUtils controllerServiceUtils;
	
	/**
	 * Receives the cluster prep and unprep notifications sent by notifyFirewall.
	 */
	@Autowired
	IntegratedFabricService integratedFabricService;

	/**
	 * Read only by validateFeature, to confirm that a feature id has at least one FeatureInfo.
	 */
	@Autowired
	FeatureInfoDao featureInfoDao;
	
	private static final Logger logger = Logger.getLogger();
	
	/**
	 * Filled by Utils.formatAsLogSFPattern in getTrackerJob: the first placeholder takes the list
	 * of resource ids, the second takes the feature id, which may be null.
	 */
	private static final String TRACKER_JOB_DESC = "Tracker job for resource {} and feature {}.";
	/**
	 * Its single placeholder takes the collection of plugin job ids that the tracker task watches.
	 */
	private static final String TRACKER_TASK_DESC = "Tracker task for jobs {}.";
	
	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
	public String addFeature(FeatureConfig featureConfig) {
		// The resource configs must be non-null because notifyFirewall and getContainedResources
		// iterate them without checking again.
		if(featureConfig == null || featureConfig.getResourceConfigs() == null){
			throw new IllegalArgumentException("featureConfig & resourceConfigs should be non-null.");
		}
		
		// The helper receives every known feature keyed by id; each returned context pairs one
		// FeatureInfo with the resource configs that feature should act on.
		Collection<FeatureContext> installContexts = FeatureDependencyHelper.getInstallContexts(
				featureConfig, getAllFeaturesById());
		
		// Every context is validated before anything changes, so a missing plugin or an exception
		// from any plugin's validate aborts the call with no firewall notification and no plugin
		// add.
		runValidation(installContexts, NetworkFabricOperations.ADD_FEATURE);
		logger.debug("Notifying Firewall about Fabric Preparation.");
		// Prep notification with the license check on; inside notifyFirewall, clusters that
		// already have hostPrep installed are dropped from it.
		notifyFirewall(featureConfig, true, true);
		
		Map<String, String> jobsByFeature = new HashMap<String, String>();
		
		// Unlike runValidation, which throws, this loop skips a missing plugin silently; the
		// lookup here uses the context's own FeatureInfo version.
		for (FeatureContext installContext : installContexts) {
			FeaturePlugin plugin = featureManager.getFeaturePlugin(installContext
					.featureInfo.getFeatureId(), installContext.featureInfo.getVersion());
			if(plugin == null){
				continue;
			}
			String featureJobId = plugin.add(installContext.resourceConfigs);
			// A plugin that returns null started no job and is left out of the map; the map is
			// keyed by feature id, so a second context for the same feature would overwrite the
			// first job id.
			if(featureJobId != null){
				jobsByFeature.put(installContext.featureInfo.getFeatureId(), featureJobId);
			}
		}
		
		// Auditing comes after every plugin has been called, so an exception from any plugin
		// leaves the request unaudited.
		auditFeatureConfig(featureConfig, "CREATE");
		// Returns null when no plugin started a job, that job's id when exactly one did, or the id
		// of a new tracker job covering all of them.
		return getTrackerJob(jobsByFeature, featureConfig);
	}

	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
	public String removeFeature(FeatureConfig featureConfig) {
		// The default removal is not forced, so every plugin's canRemove check applies.
		return removeFeature(featureConfig, false);
	}

	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
	public String removeFeature(FeatureConfig featureConfig, boolean force) {
		if(featureConfig == null || featureConfig.getResourceConfigs() == null){
			throw new IllegalArgumentException("featureConfig & resourceConfigs should be non-null.");
		}
		// Filled only by plugins that return a job id, exactly as in addFeature.
		Map<String, String> jobsByFeature = new HashMap<String, String>();
		Collection<FeatureContext> uninstallContexts = FeatureDependencyHelper.getUninstallContexts(
				featureConfig, getAllFeaturesById());
		// Without force, a single refusing plugin makes the call return null before the firewall
		// is told anything and before any plugin removes anything; with force, the check is
		// skipped and the flag is passed to each plugin's remove.
		if (!force) {
			if (!checkCanRemove(uninstallContexts)) {
				return null;
			}
		}
		logger.debug("Notifying Firewall about Fabric UnPreparation.");
		// Unprep notification; notifyFirewall only acts on it when the config's feature id is null
		// or is the hostPrep id.
		notifyFirewall(featureConfig, false, true);
		
		// Contexts come from getUninstallContexts rather than getInstallContexts, so the feature
		// set and grouping are whatever the helper decides for removal.
		for (FeatureContext uninstallContext : uninstallContexts) {
			FeaturePlugin plugin = featureManager.getFeaturePlugin(uninstallContext
					.featureInfo.getFeatureId(), uninstallContext.featureInfo.getVersion());
			if(plugin == null){
				continue;
			}
			String featureJobId = plugin.remove(uninstallContext.resourceConfigs, force);
			if(featureJobId != null){
				jobsByFeature.put(uninstallContext.featureInfo.getFeatureId(), featureJobId);
			}
		}
		
		// Audits each resource config as a DELETE even when the plugins started no job.
		auditFeatureConfig(featureConfig, "DELETE");
		return getTrackerJob(jobsByFeature, featureConfig);
	}
	
	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
	public String modifyFeature(FeatureConfig featureConfig) {
		if(featureConfig == null || featureConfig.getResourceConfigs() == null){
			throw new IllegalArgumentException("featureConfig & resourceConfigs should be non-null.");
		}
		
		// The controller cluster must be fully upgraded before feature changes are propagated to hosts.
		if(!(controllerServiceUtils.getClusterUpgradeStatus()).equals(ClusterUpgradeStatus.UPGRADE_COMPLETE)) {
			logger.info("Controller upgrade is availale. Please upgrade the controller cluster and retry");
			throw new NetworkFabricException(ErrorCode.NWFABRIC_UPGRADE_DEPENDENCY_EXCEPTION,
					"Controller upgrade available. Please upgrade controller and retry.",null);
		}
		
		Map<String, String> jobsByFeature = new HashMap<String, String>();
		// Reuses the install contexts, but unlike addFeature there is no runValidation pass and no
		// firewall notification before the plugins are called.
		Collection<FeatureContext> installContexts = FeatureDependencyHelper.getInstallContexts(
				featureConfig, getAllFeaturesById());
		
		for (FeatureContext installContext : installContexts) {
			FeaturePlugin plugin = featureManager.getFeaturePlugin(installContext
					.featureInfo.getFeatureId(), installContext.featureInfo.getVersion());
			if(plugin == null){
				continue;
			}
			String featureJobId = plugin.modify(installContext.resourceConfigs);
			if(featureJobId != null){
				jobsByFeature.put(installContext.featureInfo.getFeatureId(), featureJobId);
			}
		}
		// Audited as MODIFY only after the controller check above passed and all plugins returned.
		auditFeatureConfig(featureConfig, "MODIFY");
		return getTrackerJob(jobsByFeature, featureConfig);
	}
	
	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
	public String syncFeature(FeatureConfig featureConfig) {
		// Unlike the other mutators, sync goes through validateFeature, which also needs a
		// non-null feature id known to featureInfoDao and throws InvalidArgumentException instead
		// of IllegalArgumentException.
		validateFeature(featureConfig);
		// Passes null as the version, whereas every other lookup passes a FeatureInfo version; the
		// feature's dependencies are not expanded for sync.
		FeaturePlugin plugin = featureManager.getFeaturePlugin(featureConfig.getFeatureId(), null);
		if(plugin == null) {
			throw new NullObjectException(String.format("Sync operation is not supported for features %1s", 
					featureConfig.getFeatureId())); 
		}
		// The plugin's job id is returned as is; no tracker job is created and no audit records
		// are written for sync.
		String jobId = plugin.sync(featureConfig.getResourceConfigs());
		logger.info("Started job {} to sync feature {}", jobId, featureConfig.getFeatureId());
		return jobId;
	}
	
	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ_WRITE)
	public String resolveIssues(String resourceId, List<String> featureIds){
		// Resolution is handled entirely by FabricDeployer, keyed by the resource id.
		return fabricDeployer.resolveIssues(resourceId);
	}

	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
	public List<FeatureInfo> getFeatures() {
		return featureManager.getFeatures();
	}

	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
	public List<ResourceStatus> getStatus(List<String> resourceIds) {
		// Empty properties and an empty skip set mean every plugin is consulted and alarm data is
		// not suppressed.
		Map<String, Object> properties = new HashMap<String, Object>();
		List<ResourceStatus> statuses = getStatus(resourceIds, properties, new HashSet<String>());
		return statuses;
	}
	
	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
	public List<ResourceStatus> getAlarmInfo(List<String> resourceIds) {
		return fabricDeployer.getAlarmInfo(resourceIds);
	}
	
	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
	public List<ResourceStatus> getStatusWithoutAlarms(List<String> resourceIds) {
		Map<String, Object> properties = new HashMap<String, Object>();
		// This key goes into every plugin's getStatus call, including the recursive calls for a
		// cluster's hosts; notifyFirewall sets the same key.
		properties.put("com.vmware.vshield.vsm.nwfabric.hostPrep.skip.alarms", Boolean.TRUE);
		List<ResourceStatus> statuses = getStatus(resourceIds, properties, new HashSet<String>());
		return statuses;
	}
	
	@Transactional
	private void validateFeature(FeatureConfig featureConfig) {
		// Checks run in order and the first failure wins; for example, a config that lacks both
		// resourceConfigs and featureId reports only resourceConfigs.
		if (featureConfig == null) {
			throw new InvalidArgumentException(ErrorCode.REQUIRED_PARAMETER_MISSING, "featureConfig");
		}
		if (featureConfig.getResourceConfigs() == null) {
			throw new InvalidArgumentException(ErrorCode.REQUIRED_PARAMETER_MISSING, "resourceConfigs");
		}
		if (featureConfig.getFeatureId() == null) {
			throw new InvalidArgumentException(ErrorCode.REQUIRED_PARAMETER_MISSING, "featureId");
		}
		List<FeatureInfo> featureList = featureInfoDao.getFeatureById(featureConfig.getFeatureId());
		// An id with no FeatureInfo rows is rejected as an invalid value, not as a missing one.
		if (CollectionUtils.isNullOrEmpty(featureList)) {
			throw new InvalidArgumentException(ErrorCode.INVALID_PARAMETER_VALUE, featureConfig.getFeatureId());
		}
	}

	private List<ResourceStatus> getStatus(List<String> resourceIds, Map<String, Object> properties, Set<String> featuresToSkip) {
		// Starts from the statuses FeatureManager already stores for these ids; plugin results are
		// layered on top of them.
		Map<String, ResourceStatus> resourcesStatusById = getResourceStatusById(resourceIds);
		List<FeatureInfo> features = featureManager.getFeatures();
		// Collects the skipped features and the features whose plugin returned a map; it becomes
		// the skip set for the cluster roll-up, so only features no plugin reported at this level
		// are rolled up from hosts.
		Set<String> processedFeatures = new HashSet<String>();
		for (FeatureInfo feature : features) {
			if(featuresToSkip.contains(feature.getFeatureId())){
				processedFeatures.add(feature.getFeatureId());
			}else{
				FeaturePlugin plugin = featureManager.getFeaturePlugin(feature.getFeatureId(), feature.getVersion());
				// The plugin also receives the map built so far, so later plugins in the list can
				// see what earlier ones added.
				Map<String, FeatureStatus> statusByHost = plugin.getStatus(resourceIds, properties, resourcesStatusById);
				if(statusByHost != null){
					// join mutates the given map and returns the same instance.
					resourcesStatusById = join(resourcesStatusById, statusByHost);
					processedFeatures.add(feature.getFeatureId());
				}
			}
		}
		List<ResourceStatus> resourcesStatus = new ArrayList<ResourceStatus>();
		ResourceStatus resourceStatus = null;
		// Output follows the order of resourceIds, with one entry per id; a duplicate id yields
		// the same object twice, and an id that has no status anywhere gets a new ResourceStatus.
		for (String resourceId : resourceIds) {
			resourceStatus = resourcesStatusById.get(resourceId);
			if (resourceStatus == null) {
				resourceStatus = new ResourceStatus();
				resourceStatus.setResourceId(resourceId);
			}
			// Placeholders are added before the roll-up, so every known feature has an entry to
			// combine with host statuses.
			addMissingFeatureStatuses(resourceStatus, features);
			// For a cluster this recurses into getStatus for its hosts, passing processedFeatures
			// as their skip set.
			rollUpChildResourceStatus(resourceStatus, features, properties, processedFeatures);
			resourcesStatus.add(resourceStatus);
		}
		return resourcesStatus;
	}

	private Map<String, ResourceStatus> join(Map<String, ResourceStatus> resourceStatusById,
			Map<String, FeatureStatus> statusByResource) {
		// Each entry is handled on its own: a null status skips only that resource, and an id
		// missing from the map gets a fresh ResourceStatus, so plugins can report resources that
		// had no stored status.
		for(Map.Entry<String, FeatureStatus> entry : statusByResource.entrySet()){
			String resourceId = entry.getKey();
			FeatureStatus featureStatus = entry.getValue();
			if(featureStatus == null){
				logger.info("Null featureStatus found, skipping resource {}", resourceId);
				continue;
			}
			ResourceStatus resourceStatus = resourceStatusById.get(resourceId);
			if(resourceStatus == null){
				resourceStatus = new ResourceStatus();
				resourceStatus.setResourceId(resourceId);
				resourceStatusById.put(resourceId, resourceStatus);
			}
			if(resourceStatus.getFeatureStatus() == null){
				resourceStatus.setFeatureStatus(new HashSet<FeatureStatus>()); 
			}
			// Set.add keeps an existing equal element, so the old entry is removed first so that
			// the plugin's newer object is the one stored.
			resourceStatus.getFeatureStatus().remove(featureStatus);
			resourceStatus.getFeatureStatus().add(featureStatus);
		}
		return resourceStatusById;
	}

	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
	public List<ResourcePrepStatus> getResourcePrepStatus(List<String> resourceIds ){
		return fabricDeployer.getResourcePrepStatus(resourceIds);
	}
	
	@Override
	@VsmSecured(objectid = "globalroot-0", featurename = "vdn.provision", permission = Permission.READ)
	public Set<String> getAllHostIdsWithFeatureReady(String featureId) {
		Set<String> hostIds = new HashSet<String>();
		// Reads the stored statuses straight from the DAO, not from plugins, so the result
		// reflects what is persisted for the feature as GREEN.
		List<ResourceStatus> statuses = getAllStatusByFeature(featureId, Status.GREEN);
		if (statuses == null) {
			// A null DAO result returns an immutable empty set instead of the mutable set created
			// above.
			return Collections.emptySet();
		}
		for(ResourceStatus status: statuses) {
			hostIds.add(status.getResourceId());
		}
		Set<String> clusterIds = inventoryUtil.getAllClusterIds();
		// Every cluster id is subtracted, so that only non-cluster ids remain even if status rows
		// name clusters.
		hostIds.removeAll(clusterIds);
		
		return hostIds;
	}
	
	private void runValidation(
			Collection<FeatureContext> installContexts, NetworkFabricOperations networkFabricOperation) {
		FeaturePlugin plugin = null;
		
		// A single failing context throws and stops validation of the contexts after it.
		for (FeatureContext installContext : installContexts) {
			String featureId = installContext.featureInfo.getFeatureId();
			// The version is taken from the currently known features rather than from the
			// context's FeatureInfo; an unknown id gives a null version, which appears in the
			// error.
			plugin = featureManager.getFeaturePlugin(
					featureId, getFeatureVersion(featureId));
			if (plugin == null) {
				logger.error("Requested Feature {} with version {} is not available.",
						featureId, getFeatureVersion(featureId));
				throw new NetworkFabricException(ErrorCode.NWFABRIC_FEATURE_NOT_AVAILABE,
						featureId, getFeatureVersion(featureId));
			}
			// A plugin signals a validation failure only by throwing; its return is void.
			plugin.validate(installContext.resourceConfigs, networkFabricOperation);
		}
	}

	private String getFeatureVersion(String featureId) {
		String featureVersion = null;
		List<FeatureInfo> features = featureManager.getFeatures();
		// There is no break, so if several FeatureInfo entries share the id the last one in the
		// list wins; no match returns null.
		for (FeatureInfo feature : features) {
			if (StringUtils.equals(feature.getFeatureId(), featureId)) {
				featureVersion = feature.getVersion();
			}
		}
		return featureVersion;
	}

	private boolean checkCanRemove(
			Collection<FeatureContext> uninstallContexts) {
		for (FeatureContext uninstallContext : uninstallContexts) {
			// Null contexts, contexts without a FeatureInfo, and features without a plugin are
			// skipped, so they never block removal.
			if (uninstallContext == null || uninstallContext.featureInfo == null) {
				logger.info("Ignoring uninstallContext as it is null.");
				continue;
			}
			FeaturePlugin plugin = featureManager.getFeaturePlugin(uninstallContext
					.featureInfo.getFeatureId(), uninstallContext.featureInfo.getVersion());
			if (plugin == null) {
				continue;
			}
			logger.info("try to remove: {} (plugin: {})",
					uninstallContext.featureInfo.getFeatureId(), plugin.getClass().getSimpleName());
			for(ResourceConfig resCfg : uninstallContext.resourceConfigs){
				logger.debug("  {} [{}]",
						resCfg.getResourceId(), resCfg.getConfigSpec());
			}
			// The first refusal ends the scan without asking later contexts; an empty collection
			// returns true.
			if (plugin.canRemove(uninstallContext.resourceConfigs) == false) {
				logger.info(
						"canRemove failed by {}:{}.",
						uninstallContext.featureInfo.getFeatureId(),
						uninstallContext.featureInfo.getVersion());
				return false;
			}
		}
		return true;
	}

	private Map<String, FeatureInfo> getAllFeaturesById() {
		// Hashtable rejects null keys and values, so a FeatureInfo with a null id throws
		// NullPointerException here; among duplicate ids the later one wins.
		Map<String, FeatureInfo> installedFeatureById = new Hashtable<String, FeatureInfo>();
		List<FeatureInfo> features = featureManager.getFeatures();
		for (FeatureInfo feature : features) {
			installedFeatureById.put(feature.getFeatureId(), feature);
		}
		return installedFeatureById;
	}

	@Transactional
	private Map<String, ResourceStatus> getResourceStatusById(
			List<String> resourcesId) {
		// Ids without a stored status are simply absent from the map; if two statuses share an id
		// the later one replaces the earlier.
		List<ResourceStatus> statuses = featureManager.getStatus(resourcesId);
		Map<String, ResourceStatus> resourceStatusById = new HashMap<String, ResourceStatus>();
		for (ResourceStatus resourceStatus : statuses) {
			resourceStatusById.put(resourceStatus.getResourceId(), resourceStatus);
		}
		return resourceStatusById;
	}

	private void addMissingFeatureStatuses(ResourceStatus resourceStatus,
			List<FeatureInfo> features) {
		Collection<FeatureStatus> toAdd = new ArrayList<FeatureStatus>();
		for (FeatureInfo feature : features) {
			// A fresh FeatureStatus for this feature and resource serves as the lookup key, so
			// whether it counts as present depends on FeatureStatus equality.
			FeatureStatus featureStatus = getFeatureStatus(feature, resourceStatus.getResourceId());
			if(resourceStatus.getFeatureStatus().contains(featureStatus)){
				continue;
			}
			// A feature not present is added as a placeholder: not installed, UNKNOWN, with no
			// version.
			featureStatus.setInstalled(false);
			featureStatus.setStatus(Status.UNKNOWN);
			featureStatus.setFeatureVersion(null);
			toAdd.add(featureStatus);
		}
		// The placeholders are added in one call after the scan instead of being added during it.
		resourceStatus.addFeatureStatus(toAdd);
	}

	private void rollUpChildResourceStatus(ResourceStatus resourceStatus,
			List<FeatureInfo> features, Map<String, Object> properties, Set<String> featuresToSkip) {
		String resourceId = resourceStatus.getResourceId();
		// Returns an empty map for a resource that is not a cluster, so the combineStatus call
		// below gets null for every feature there.
		Map<String, Status> childResourcesStatusByFeatureId = getHostStatusByFeatureId(
				resourceId, properties, featuresToSkip);
		for(FeatureStatus featureStatus : resourceStatus.getFeatureStatus() ){


			// Features already reported by a plugin at this level keep their own status and skip
			// the host roll-up.
			if(featuresToSkip.contains(featureStatus.getFeatureId())){
				continue;
			}
			// For messagingInfra on a cluster, the cluster's own status is forced to UNKNOWN
			// before combining, so only UNKNOWN and the combined host status feed the result.
			if (featureStatus.getFeatureId().equals("com.vmware.vshield.vsm.messagingInfra")) {
				ManagedEntity entity = inventoryService.find(resourceId);
				if(VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType().equals(entity.getObjectType())
						&& !featureStatus.getStatus().equals(Status.UNKNOWN)) {
					logger.debug("Changing cluster {} status for {} from {} to {}",
							resourceId, featureStatus.getFeatureId(), featureStatus.getStatus(), Status.UNKNOWN);
					featureStatus.setStatus(Status.UNKNOWN);
				}
			}
			// Merges the resource's own status with the hosts' combined status for the feature,
			// which is null when no host reported it.
			Status combinedStatus = Status.combineStatus(featureStatus.getStatus(),
					childResourcesStatusByFeatureId.get(featureStatus.getFeatureId()));
			featureStatus.setStatus(combinedStatus);
		}
	}

	private Map<String, Status> getHostStatusByFeatureId(
			String resourceId, Map<String, Object> properties, Set<String> featuresToSkip) {
		Map<String, Status> statusByFeatureId;
		List<String> hosts = getHostIds(resourceId);
		if (hosts == null) {
			// Not a cluster, so there are no child hosts to roll up.
			return Collections.emptyMap();
		}
		// Recursion: the hosts are queried with the cluster's skip set, so features already
		// reported for the cluster are not looked up on the hosts either.
		List<ResourceStatus> resourcesStatus = getStatus(hosts, properties, featuresToSkip);
		statusByFeatureId = new HashMap<String, Status>();
		for (ResourceStatus resourceStatus : resourcesStatus) {
			for (FeatureStatus featureStatus : resourceStatus.getFeatureStatus()) {
				// Folds the hosts one by one from a null start; for example, hosts reporting GREEN
				// then RED give combineStatus(combineStatus(null, GREEN), RED).
				Status combinedStatus = statusByFeatureId.get(featureStatus.getFeatureId());
				combinedStatus = Status.combineStatus(combinedStatus, featureStatus.getStatus());
				statusByFeatureId.put(featureStatus.getFeatureId(), combinedStatus);
			}
		}
		return statusByFeatureId;
	}

	@Transactional (readOnly = true)
	private List<String> getHostIds(String resourceId) {
		// A null lookup means the id is not a cluster, and getHostStatusByFeatureId relies on that
		// null to stop the recursion.
		ClusterComputeResource cluster = inventoryService.find(resourceId, ClusterComputeResource.class);
		if (cluster == null) {
			return null;
		}
		// Copies the host ids into a new list so the caller gets its own list.
		return new ArrayList<String>(cluster.getHostIds());
	}

	/**
	 * Builds a status for one feature on one resource that serves both as a lookup key and as a
	 * placeholder; the installed flag and the status stay at FeatureStatus defaults until the
	 * caller sets them.
	 */
	private FeatureStatus getFeatureStatus(FeatureInfo feature, String resource) {
		FeatureStatus featureStatus = new FeatureStatus();
		featureStatus.setFeatureId(feature.getFeatureId());
		featureStatus.setFeatureVersion(feature.getVersion());
		featureStatus.setResourceId(resource);
		return featureStatus;
	}
	@Transactional
	private List<ResourceStatus> getAllStatusByFeature(String featureId, Status statusType) {
		// The DAO result may be null; getAllHostIdsWithFeatureReady handles that case.
		return resourceFeatureStatusDao.getAllStatusByFeature(featureId, statusType);
	}
	
	private String getTrackerJob(Map<String, String> jobsByFeature,
			FeatureConfig featureConfig) {
		if(jobsByFeature == null || jobsByFeature.isEmpty()){
			logger.info("No jobs to track therefore not creating a tracker job.");
			return null;
		}
		String jobId = null;
		// With exactly one job there is nothing to aggregate, so the plugin's own job id is
		// returned; the loop only reads the single entry.
		if(jobsByFeature.size() == 1){
			for(Map.Entry<String, String> jobByFeature : jobsByFeature.entrySet()){
				jobId= jobByFeature.getValue();
			}
			logger.info("Tracking with the original jobId {}.", jobId);
			return jobId;
		}
		// Two or more jobs, for example featureA mapped to job j1 and featureB to j2, get one new
		// Job whose single JobTrackerTask holds both pairs, and the new job's id is returned
		// instead of j1 and j2.
		Collection<String> resourceIds = getContainedResources(featureConfig);
		Job job = new Job("TrackerJob",
				Utils.formatAsLogSFPattern(TRACKER_JOB_DESC, resourceIds.toString(),
						featureConfig.getFeatureId()),
				"fabric");
		JobTrackerTask task = new JobTrackerTask("TrackerTask",
				Utils.formatAsLogSFPattern(TRACKER_TASK_DESC, jobsByFeature.values()));
		for(Map.Entry<String, String> jobByFeature : jobsByFeature.entrySet()){
			task.addJobId(jobByFeature.getKey(), jobByFeature.getValue());
		}
		job.addTask(task, null);
		// The job must be created before it is scheduled, because scheduleJob needs the id that
		// createJob returns.
		jobId = taskService.createJob(job, null);
		taskService.scheduleJob(jobId);
		logger.info("Schedule {} with id {}.", job.getDescription(), jobId);
		return jobId;
	}

	private Collection<String> getContainedResources(FeatureConfig featureConfig) {
		Collection<String> resourceIds = new ArrayList<String>();
		// Assumes non-null resource configs, which every caller that reaches here has already
		// checked.
		for(ResourceConfig rsrcCfg : featureConfig.getResourceConfigs()){
			resourceIds.add(rsrcCfg.getResourceId());
		}
		return resourceIds;
	}
	
    /**
     * Reports the clusters in a feature config to IntegratedFabricService as being prepared or
     * unprepared; prep always proceeds, but unprep only proceeds for a null or hostPrep feature
     * id.
     */
    @Transactional
	private void notifyFirewall(FeatureConfig featureConfig, boolean isPrep, boolean checkLicense) {
		//Make sure we're only calling Firewall in case we're making changes to Host Prep Feature.
		if (isPrep || featureConfig.getFeatureId() == null
				|| featureConfig.getFeatureId().equals("com.vmware.vshield.vsm.nwfabric.hostPrep")) {
			// A resource counts as a cluster if the inventory says it is one or if its config
			// flags it; resources that are not clusters are never sent.
			List<String> clusters = new ArrayList<String>();
			for (ResourceConfig rsrcCfg : featureConfig.getResourceConfigs()) {
				String resourceId = rsrcCfg.getResourceId();
				if (inventoryUtil.isResourceCluster(resourceId) || rsrcCfg.isCluster()) {
					clusters.add(resourceId);
				}
			}
			// With no clusters there is nothing to report, so neither the status read nor the
			// service call happens.
			if(CollectionUtils.isNullOrEmpty(clusters)){
				logger.info("Skipped notifying Firewall about Fabric Prep/UnPrep, since no clusters found in featureConfig!");
				return;
			}
			
			// The count is taken before filtering so the skip message can still report how many
			// clusters were given.
			int numOfClusters = clusters.size();
			
			if(isPrep){
				// For prep, cluster statuses are read without alarms and with the vxlan,
				// messagingInfra and firewall features skipped, since only the hostPrep entry's
				// installed flag is inspected below.
				Map<String, Object> properties = new HashMap<String, Object>();
				properties.put("com.vmware.vshield.vsm.nwfabric.hostPrep.skip.alarms", Boolean.TRUE);
				Set<String> featuresToSkip = new HashSet<String>();
				featuresToSkip.add("com.vmware.vshield.vsm.vxlan");
				featuresToSkip.add("com.vmware.vshield.vsm.messagingInfra");
				featuresToSkip.add("com.vmware.vshield.firewall");
				List<ResourceStatus> statuses = getStatus(clusters, properties, featuresToSkip);
				for (ResourceStatus status: statuses) {
					for (FeatureStatus featureStatus : status.getFeatureStatus()) {
						if (featureStatus.getFeatureId().equals("com.vmware.vshield.vsm.nwfabric.hostPrep") && featureStatus.isInstalled()) {
							// Removing from clusters inside this loop works because the iteration
							// is over statuses; a cluster that already has hostPrep installed is
							// not notified again.
							clusters.remove(status.getResourceId());
							logger.debug("Cluster {} has HostPrep feature installed. Skipping Fabric Prep notification to Firewall for it.", status.getResourceId());
						}
					}
				}	

				// If every given cluster already had hostPrep installed, the service is not called
				// at all.
				if(clusters.isEmpty()){
					logger.info("Skipped notifying Firewall about Fabric Prep, since all {} given clusters have HostPrep feature installed!",  numOfClusters);
					return;
				}
			}
			
			// A null feature id is logged as hostPrep, matching the condition that let it reach
			// this point.
			logger.info("Notifying Firewall : Prep = {}, Feature = {}, CheckLicense = {}, ClusterIds = {}",
				isPrep, (featureConfig.getFeatureId() == null ? "com.vmware.vshield.vsm.nwfabric.hostPrep" : featureConfig.getFeatureId()),
						checkLicense, clusters);
			// Unprep reaches this call with the cluster list unfiltered, since installed status is
			// only checked for prep.
			integratedFabricService.processClusterChange(clusters, isPrep, checkLicense);
			logger.info("Notified Firewall successfully.");
		} else {
			logger.debug("Not notifying Firewall of UnPreparation action [isPrep = {}], since feature being removed is {}",
					isPrep, (featureConfig.getFeatureId() == null ? "com.vmware.vshield.vsm.nwfabric.hostPrep" : featureConfig.getFeatureId()));
		}
	}

	private void auditFeatureConfig(FeatureConfig featureConfig, String action) {	
		List<ResourceConfig> rcList = featureConfig.getResourceConfigs();
		// A null or empty list means nothing is audited.
		if (CollectionUtils.isNullOrEmpty(rcList)) {
			return ;
		}
		for (ResourceConfig rc : rcList) {
			// Any action string other than CREATE, MODIFY or DELETE audits nothing.
			if (action.equals("CREATE")) {
				// Called once per resource config so each resource gets its own audit record.
				auditResourceConfigCreate(rc);
			} else if (action.equals("MODIFY")) {
				auditResourceConfigUpdate(rc);
			} else if (action.equals("DELETE")) {
				auditResourceConfigDelete(rc);
			}
		}
	}
	
	/**
	 * The body is empty; the call exists for the VsmAuditable annotation, whose objectid
	 * expression refers to the resource config's id.
	 */
	@VsmAuditable(objectid = "#resourceConfig.getResourceId", modulename = "NSX Network Fabric", operation = "CREATE")
	private void auditResourceConfigCreate(ResourceConfig resourceConfig) {
	}
	
	/**
	 * Same empty pattern as the create case, with the MODIFY operation.
	 */
	@VsmAuditable(objectid = "#resourceConfig.getResourceId", modulename = "NSX Network Fabric", operation = "MODIFY")
	private void auditResourceConfigUpdate(ResourceConfig resourceConfig) {
	}
	
	/**
	 * Same empty pattern as the create case, with the DELETE operation.
	 */
	@VsmAuditable(objectid = "#resourceConfig.getResourceId", modulename = "NSX Network Fabric", operation = "DELETE")
	private void auditResourceConfigDelete(ResourceConfig resourceConfig) {
	}
	
	private boolean isHostNwFabricAtOrAboveVersion(ResourceStatus rsStatus, DottedDecimalValue version) {
		// A null feature status set makes the method return false.
		Set<FeatureStatus> fs = rsStatus.getFeatureStatus();
		if(fs != null) {			
			for(FeatureStatus f : fs ) {
			    // Only the first hostPrep entry is compared; the break ends the search whether it
			    // passes or not, and no hostPrep entry gives false.
			    if("com.vmware.vshield.vsm.nwfabric.hostPrep".equals(f.getFeatureId())) {
			    	DottedDecimalValue currentVersion = DottedDecimalValue.parseValue(f.getFeatureVersion());
			    	if(currentVersion.compareTo(version) >= 0) {
			    	    return true;
			    	} else {
			    		break;
			    	}
			    }
			}
		}
		return false;
	}
	
	/*
	 * Returns hosts whose network fabric version is at or above the given version.
	 */
	@Override
	public List<String> getHostIdsAtOrAboveNwFabricVersion(String version) {
		// The requested version is parsed before any status lookup, so a version that cannot be
		// parsed fails before inventory is touched.
		DottedDecimalValue expectedVersion = DottedDecimalValue.parseValue(version);
		List<String> ids = new LinkedList<String>();
		// The candidates are hosts whose stored hostPrep status is GREEN; their versions are then
		// read from the merged status, with alarms suppressed.
		Set<String> hostIdSet = getAllHostIdsWithFeatureReady("com.vmware.vshield.vsm.nwfabric.hostPrep");
		if(hostIdSet != null && hostIdSet.size() > 0) {
			// The status call goes through the public method, so the alarm-skip property and the
			// cluster roll-up apply as for any caller.
			List<ResourceStatus> rsList = getStatusWithoutAlarms(new ArrayList<String>(hostIdSet));
			if(rsList != null) {
				for(ResourceStatus rs : rsList ) {
					if(isHostNwFabricAtOrAboveVersion(rs,expectedVersion)) {
						ids.add(rs.getResourceId());
					}
				}
			}
		}
		return ids;
	}
	

	// Bodies run by the around closures of the tree; the first parameter is an Object so that they stand beside the
	// ones of the same names ajc makes when it weaves this class (pom.xml)
	static final String removeFeature_aroundBody2(Object ajc$this, FeatureConfig featureConfig, JoinPoint joinPoint) {
		// Each method below casts its first argument back to this class and forwards its remaining
		// arguments to the instance method of the same name; none of them uses the JoinPoint
		// argument.
		return ((NetworkPrepServiceImpl) ajc$this).removeFeature(featureConfig);
	}

	static final String modifyFeature_aroundBody6(Object ajc$this, FeatureConfig featureConfig, JoinPoint joinPoint) {
		return ((NetworkPrepServiceImpl) ajc$this).modifyFeature(featureConfig);
	}

	static final String syncFeature_aroundBody8(Object ajc$this, FeatureConfig featureConfig, JoinPoint joinPoint) {
		return ((NetworkPrepServiceImpl) ajc$this).syncFeature(featureConfig);
	}

	static final List<FeatureInfo> getFeatures_aroundBody12(Object ajc$this, JoinPoint joinPoint) {
		return ((NetworkPrepServiceImpl) ajc$this).getFeatures();
	}

	static final List<ResourceStatus> getStatus_aroundBody14(Object ajc$this, List<String> resourceIds, JoinPoint joinPoint) {
		// Forwards to the public single-argument getStatus, not to the private three-argument
		// overload.
		return ((NetworkPrepServiceImpl) ajc$this).getStatus(resourceIds);
	}

	static final List<ResourceStatus> getAlarmInfo_aroundBody16(Object ajc$this, List<String> resourceIds, JoinPoint joinPoint) {
		return ((NetworkPrepServiceImpl) ajc$this).getAlarmInfo(resourceIds);
	}

	/**
	 * As a static member of this class it can call the private validateFeature directly.
	 */
	static final void validateFeature_aroundBody20(Object ajc$this, FeatureConfig featureConfig) {
		((NetworkPrepServiceImpl) ajc$this).validateFeature(featureConfig);
	}

	static final Map<String, ResourceStatus> getResourceStatusById_aroundBody26(Object ajc$this, List<String> resourcesId) {
		return ((NetworkPrepServiceImpl) ajc$this).getResourceStatusById(resourcesId);
	}

	/**
	 * Returns whatever getHostIds returns, including null for a resource that is not a cluster.
	 */
	static final List<String> getHostIds_aroundBody28(Object ajc$this, String resourceId) {
		return ((NetworkPrepServiceImpl) ajc$this).getHostIds(resourceId);
	}

	static final List<ResourceStatus> getAllStatusByFeature_aroundBody30(Object ajc$this, String featureId, Status statusType) {
		return ((NetworkPrepServiceImpl) ajc$this).getAllStatusByFeature(featureId, statusType);
	}

	/**
	 * Forwards all three flags unchanged, so the hostPrep and cluster filtering still happens
	 * inside notifyFirewall.
	 */
	static final void notifyFirewall_aroundBody32(Object ajc$this, FeatureConfig featureConfig, boolean isPrep, boolean checkLicense) {
		((NetworkPrepServiceImpl) ajc$this).notifyFirewall(featureConfig, isPrep, checkLicense);
	}

	static final String addFeature_aroundBody0(Object ajc$this, FeatureConfig featureConfig, JoinPoint joinPoint) {
		return ((NetworkPrepServiceImpl) ajc$this).addFeature(featureConfig);
	}

	/**
	 * Keeps the force flag, unlike the single-argument removeFeature, which always passes false.
	 */
	static final String removeFeature_aroundBody4(Object ajc$this, FeatureConfig featureConfig, boolean force, JoinPoint joinPoint) {
		return ((NetworkPrepServiceImpl) ajc$this).removeFeature(featureConfig, force);
	}

	static final String resolveIssues_aroundBody10(Object ajc$this, String resourceId, List<String> featureIds, JoinPoint joinPoint) {
		return ((NetworkPrepServiceImpl) ajc$this).resolveIssues(resourceId, featureIds);
	}

	static final List<ResourceStatus> getStatusWithoutAlarms_aroundBody18(Object ajc$this, List<String> resourceIds, JoinPoint joinPoint) {
		return ((NetworkPrepServiceImpl) ajc$this).getStatusWithoutAlarms(resourceIds);
	}

	static final List<ResourcePrepStatus> getResourcePrepStatus_aroundBody22(Object ajc$this, List<String> resourceIds, JoinPoint joinPoint) {
		return ((NetworkPrepServiceImpl) ajc$this).getResourcePrepStatus(resourceIds);
	}

	static final Set<String> getAllHostIdsWithFeatureReady_aroundBody24(Object ajc$this, String featureId, JoinPoint joinPoint) {
		return ((NetworkPrepServiceImpl) ajc$this).getAllHostIdsWithFeatureReady(featureId);
	}

	/**
	 * Forwards to auditResourceConfigCreate, whose own body is empty.
	 */
	static final void auditResourceConfigCreate_aroundBody34(Object ajc$this, ResourceConfig resourceConfig, JoinPoint joinPoint) {
		((NetworkPrepServiceImpl) ajc$this).auditResourceConfigCreate(resourceConfig);
	}

	static final void auditResourceConfigUpdate_aroundBody36(Object ajc$this, ResourceConfig resourceConfig, JoinPoint joinPoint) {
		((NetworkPrepServiceImpl) ajc$this).auditResourceConfigUpdate(resourceConfig);
	}

	/**
	 * Forwards to auditResourceConfigDelete, whose own body is empty.
	 */
	static final void auditResourceConfigDelete_aroundBody38(Object ajc$this, ResourceConfig resourceConfig, JoinPoint joinPoint) {
		((NetworkPrepServiceImpl) ajc$this).auditResourceConfigDelete(resourceConfig);
	}
}
