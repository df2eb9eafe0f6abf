/*
 * Tracks which features are registered and, for each resource, every feature's install flag and
 * status, storing both through DAOs and keeping an in-memory table of plugins by feature id and
 * version. Registering writes the feature row first, dropping rows for other versions, then stores
 * the given plugin or a default InstallStateManagerPlugin in the lookup. Status writes for one
 * resource are serialized on a lock object held in a static map shared by all instances. Removing
 * a status drops that lock, so the next writer makes a new one. setInstallState is built on the
 * status calls and deletes a resource's rows once all are uninstalled and UNKNOWN.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.nwfabric.dao.FeatureInfoDao;
import com.vmware.vshield.vsm.nwfabric.dao.ResourceFeatureStatusDao;
import com.vmware.vshield.vsm.nwfabric.model.FeatureInfo;
import com.vmware.vshield.vsm.nwfabric.model.FeaturePlugin;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.nwfabric.service.FeatureManager;
import com.vmware.vshield.vsm.utils.DottedDecimalValue;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("FeatureManager")
public class EventBsdFtrMgrImpl implements FeatureManager {


	@Autowired
	private FeatureInfoDao featureInfoDao;

	@Autowired
	private ResourceFeatureStatusDao resourceFeatureStatusDao;

	private static Logger logger = Logger.getLogger();

	/**
	 * Plugins live only in this in-memory table, filled by registerFeature and cleared by
	 * unregisterFeature; the feature rows in the DAO do not hold them.
	 */
	private final PluginLookup pluginLookup = new PluginLookup();

	/**
	 * One lock object per resource id, static so that every instance of the service serializes on
	 * the same object; entries are created in doAddOrUpdateStatusImpl and dropped in
	 * doRemoveStatusImpl.
	 */
	private static ConcurrentMap<String, Object> resourceFeatureSyncMap = new ConcurrentHashMap<String, Object>();

	@Override
	@Transactional
	public List<FeatureInfo> getFeatures() {
		return featureInfoDao.getAll();
	}

	@Override
	@Transactional
	public List<FeatureInfo> getFeatureInfo(String featureId) {
		return featureInfoDao.getFeatureById(featureId);
	}

	@Override
	public void registerFeature(FeatureInfo featureInfo, FeaturePlugin featurePlugin) {
		addOrUpdateFeature(featureInfo, featurePlugin);
	}

	@Override
	public void unregisterFeature(FeatureInfo featureInfo) {
		removeFeature(featureInfo);
	}
	
	@Override
	@Transactional
	public List<ResourceStatus> getStatus(List<String> resourcesId) {
		return resourceFeatureStatusDao.getStatusByIds(resourcesId, null);
	}

	@Override
	@Transactional(readOnly = true)
	public FeatureStatus getStatusByResourceIdAndFeatureId(String resourceId, String featureId) {
		return resourceFeatureStatusDao.getStatusByResourceIdAndFeatureId(resourceId, featureId);
	}
	@Override
	@Transactional(readOnly = true)
	public List<ResourceStatus> getAllStatusByFeature(String featureId, Status status) {
		return resourceFeatureStatusDao.getAllStatusByFeature(featureId, status);
		}
	
	@Override
	public void addOrUpdateStatus(String resourceId, FeatureStatus featureStatus) {
		doAddOrUpdateStatus(resourceId, featureStatus);
	}

	@Override
	public void removeStatus(String resourceId, String featureId) {
		doRemoveStatus(resourceId, featureId);
	}
	
	@Override
	public void setInstallState(String resourceId, List<String> featureIds, boolean installState) {
		setInstallStateImpl(resourceId, featureIds, installState);
	}

	@Override
	public FeaturePlugin getFeaturePlugin(String featureId, String featureVersion) {
		return pluginLookup.get(featureId, featureVersion);
	}

	@Transactional
	private ResourceStatus getResourceStatus(String resourceId) {
		return resourceFeatureStatusDao.getStatusById(resourceId);
	}

	/**
	 * Applies one install flag to several features of a resource, creating rows only when
	 * installing. For example, if feature A is uninstalled on a resource whose only row is A with
	 * UNKNOWN status, that row is deleted; had A been GREEN, it would be kept with installed set
	 * to false.
	 */
	private void setInstallStateImpl(String resourceId, List<String> featureIds, boolean installState) {

		ResourceStatus resourceStatus = getResourceStatus(resourceId);
		if (resourceStatus == null) {
            // With no stored status there is nothing to clear, so uninstalling is a no-op, while
            // installing starts from an empty ResourceStatus.
            if (!installState) {
                logger.info("Skipping setInstallState for resource {} as no ResourceStatus found and installState={}.",
						new Object[] { resourceId, installState });
                return;
            }

			resourceStatus = new ResourceStatus();
			resourceStatus.setResourceId(resourceId);
		}

		// Indexes the stored rows by feature id so each requested id is matched in one lookup; a
		// later row with the same id replaces an earlier one.
		Map<String, FeatureStatus> featureStatusMap = new HashMap<String, FeatureStatus>();
		for (FeatureStatus fs : resourceStatus.getFeatureStatus()) {
			featureStatusMap.put(fs.getFeatureId(), fs);
		}
		
        Collection<FeatureStatus> updatedFSs = new HashSet<FeatureStatus>();
		FeatureStatus fs = null;
		for (String featureId : featureIds) {
			fs = featureStatusMap.get(featureId);
			if (fs == null) {
                if (!installState) {
                    logger.info(
                            "Skipping setInstallState for feature {} on resource {} as no FeatureStatus found and installStats={}.",
                            new Object[] { featureId, resourceId, installState });
                    continue;
                }

				// A feature installed for the first time starts as UNKNOWN until a status update
				// reports otherwise.
				fs = new FeatureStatus();
				fs.setFeatureId(featureId);
				fs.setStatus(Status.UNKNOWN);
				fs.setResourceId(resourceId);
			}

			fs.setInstalled(installState);
			updatedFSs.add(fs);
		}
		
        // Nothing was changed, for instance uninstalling only features with no rows, so no write
        // is made.
        if (updatedFSs.isEmpty()) {
            return;
        }
        
		resourceStatus.addFeatureStatus(updatedFSs);
		// The check covers every feature status on the resource after the merge, not just the ones
		// passed in.
		if (isOkToRemove(resourceStatus.getFeatureStatus())) {
			removeResourceStatus(resourceStatus);
		} else {
			updateResourceStatus(resourceStatus);
		}
	}
	
	/**
	 * Each row goes through addOrUpdateStatus separately, so each takes the per-resource lock on
	 * its own and is not one atomic write.
	 */
	private void updateResourceStatus(ResourceStatus resourceStatus) {
		String resourceId = resourceStatus.getResourceId();
		Set<FeatureStatus> featureStatuses = resourceStatus.getFeatureStatus();
		for (FeatureStatus fs : featureStatuses) {
			addOrUpdateStatus(resourceId, fs);
		}
	}
	
	/**
	 * Each removeStatus call also drops the resource's lock entry.
	 */
	private void removeResourceStatus(ResourceStatus resourceStatus) {
		String resourceId = resourceStatus.getResourceId();
		Set<FeatureStatus> featureStatuses = resourceStatus.getFeatureStatus();
		for (FeatureStatus fs : featureStatuses) {
			String featureId = fs.getFeatureId();
			removeStatus(resourceId, featureId);
		}
	}

	private void addOrUpdateFeature(FeatureInfo featureInfo, FeaturePlugin featurePlugin) {
		addOrUpdateFeatureToDb(featureInfo);

		if (featurePlugin == null) {
			// Features registered without a plugin get a default plugin bound to their
			// FeatureInfo.
			featurePlugin = getInstallStateManagerPlugin(featureInfo);
	    }

		logger.info("Adding plugin {} for {}.",new Object[] { featurePlugin, featureInfo });
		// Stored under the exact version, which may be null; a null-version entry is the fallback
		// that get tries after an exact match.
		pluginLookup.set(featureInfo.getFeatureId(), featureInfo.getVersion(), featurePlugin);
	}

	@Transactional
	private void addOrUpdateFeatureToDb(FeatureInfo featureInfo) {
		List<FeatureInfo> existingFeatures = featureInfoDao.getFeatureById(featureInfo.getFeatureId());
		if (!CollectionUtils.isEmpty(existingFeatures)) {
            boolean adding = true;

            for (FeatureInfo existingFeature : existingFeatures) {
                if (!existingFeature.getVersion().equals(featureInfo.getVersion())) {
					logger.info("Removing feature {}.", new Object[] { existingFeature });
                    featureInfoDao.remove(existingFeature);
                } else {
					adding = false;
				}
            }

            if (adding) {
                logger.info("Adding feature {}.", new Object[] { featureInfo });
                featureInfoDao.add(featureInfo);
            }
		
        } else {
			logger.info("Adding feature {}.",new Object[] { featureInfo });
			featureInfoDao.add(featureInfo);
		}
	}

	@Transactional
	private void removeFeature(FeatureInfo featureInfo) {
		FeatureInfo fi = featureInfoDao.getFeatureByIdVersion(featureInfo.getFeatureId(), featureInfo.getVersion());
		if (fi != null) {
			featureInfoDao.remove(fi);
		}
		// The plugin entry is cleared even when no matching row was found, so the lookup cannot
		// outlive the unregister call.
		pluginLookup.set(featureInfo.getFeatureId(), featureInfo.getVersion(), null);
	}

	private FeaturePlugin getInstallStateManagerPlugin(FeatureInfo featureInfo) {
		InstallStateManagerPlugin isPlugin = new InstallStateManagerPlugin();
		isPlugin.setFeatureInfo(featureInfo);
		return isPlugin;
	}

	private void doRemoveStatus(String resourceId, String featureId) {
		doRemoveStatusImpl(resourceId, featureId);
	}

	@Transactional
	private void doRemoveStatusImpl(String resourceId, String featureId) {
		logger.info("Processing removeStatus : [resourceId : {}, featureId : {}]", new Object[] { resourceId, featureId });

		FeatureStatus featureStatus = null;
		featureStatus = resourceFeatureStatusDao.getStatusByResourceIdAndFeatureId(resourceId, featureId);
		// Removing a status that does not exist is a no-op and leaves the lock entry in place.
		if (featureStatus == null) {
            logger.debug("Resource {} does not have a Feature {} status entry.", new Object[] { resourceId, featureId });
			return;
		}

		logger.info("Removing Feature {} status entry for Resource{} ", new Object[] {featureId, resourceId});
		try {
			resourceFeatureStatusDao.remove(featureStatus);
		} finally {
			// The lock object goes even when the DAO remove throws, once any update holding it is
			// done. The next add or update for this resource creates a fresh one.
			Object syncObject = resourceFeatureSyncMap.get(resourceId);
			if (syncObject != null) {
				// Removing under the lock means a writer already inside the block finishes first,
				// and the two-argument remove only drops the entry if it still maps to this very
				// object.
				synchronized (syncObject) {
					resourceFeatureSyncMap.remove(resourceId, syncObject);
				}
			}
		}
	}

	private void doAddOrUpdateStatus(String resourceId, FeatureStatus featureStatus) {
		doAddOrUpdateStatusImpl(resourceId, featureStatus);
	}

	@Transactional(propagation = Propagation.NEVER)
	private void doAddOrUpdateStatusImpl(String resourceId, FeatureStatus featureStatus) {
		logger.debug("Processing addOrUpdateStatus : [resourceId : {}, featureStatus : {}]", new Object[] { resourceId, featureStatus });

		// Loops only when the lock taken was dropped from the map by a remove before it could be
		// entered; each pass otherwise ends at the return below.
		while (true) {
		Object syncObject = resourceFeatureSyncMap.get(resourceId);
		if (syncObject == null) {
			syncObject = new Object();
			// putIfAbsent settles a race between two first writers: the loser adopts the winner's
			// object so both lock the same one.
			Object previousObject = resourceFeatureSyncMap.putIfAbsent(resourceId, syncObject);
			if (previousObject != null) {
				syncObject = previousObject;
			}
		}

		//serialize updates for the same resource
		synchronized(syncObject) {
			// A thread that fetched the lock before doRemoveStatusImpl dropped it would otherwise
			// serialize on an object new writers no longer use.
			if (resourceFeatureSyncMap.get(resourceId) != syncObject) {
				// this lock was dropped from the map; take the current one
				continue;
			}
			logger.info("Preparing to transactionally update resource: {}, with feature status: {}",
					new Object[] { resourceId, featureStatus.getFeatureId() });
			doAddOrUpdateStatusImplInternal(resourceId, featureStatus);
			logger.info("Transactionally updated resource: {}, with feature status: {}",
					new Object[] { resourceId, featureStatus });
		}
		return;
		}
	}

	@Transactional
	private void doAddOrUpdateStatusImplInternal(String resourceId, FeatureStatus featureStatus) {
		FeatureStatus fs = resourceFeatureStatusDao.getStatusByResourceIdAndFeatureId(resourceId, featureStatus.getFeatureId());
		if (fs == null) {
			logger.info("Resource {} does not have a Feature {} status entry. Creating a new one.",
					new Object[] { resourceId, featureStatus.getFeatureId() });

			// When no row exists, the caller's object itself is stamped with the resource id and
			// handed to the DAO as the new row.
			featureStatus.setResourceId(resourceId);
			resourceFeatureStatusDao.add(featureStatus);
		} else {
			// copy the fields onto the existing entry
			fs.setFeatureVersion(featureStatus.getFeatureVersion());
			fs.setInstalled(featureStatus.isInstalled());
			fs.setMessage(featureStatus.getMessage());
			fs.setStatus(featureStatus.getStatus());
			fs.setErrorStatus(featureStatus.getErrorStatus());
			logger.info("Resource {} had a Feature {} status entry. Updating existing entry.",
					new Object[] { resourceId, featureStatus.getFeatureId() });
			resourceFeatureStatusDao.update(fs);
		}
	}

	@Override
	@Transactional
	public boolean isFeatureReady(String resourceId, FeatureStatus featureStatus) {
		logger.debug("Processing isFeatureInstalledAndReady : [resourceId : {}, featureStatus : {}]", new Object[] { resourceId, featureStatus });

		// Only the feature id of the argument is used; its other fields play no part in the
		// answer.
		FeatureStatus fs = resourceFeatureStatusDao.getStatusByResourceIdAndFeatureId(resourceId, featureStatus.getFeatureId());
		// GREEN is the only status counted as ready; a missing row counts as not ready.
		if (fs != null && fs.getStatus().equals(Status.GREEN)) {
			logger.debug("Feature {} on Resource {} is READY.", new Object[] { featureStatus.getFeatureId(), resourceId });
			return true;
		}

		logger.debug("Feature {} on Resource {} is NOT READY.",new Object[] { featureStatus.getFeatureId(), resourceId });
		return false;
	}

	@Transactional
	private boolean isOkToRemove(Collection<FeatureStatus> featureStatuses) {
		if (featureStatuses == null || featureStatuses.isEmpty()) {
			return true;
		}

        boolean allUninstalled = true, allStatusUnknown = true;
        for (FeatureStatus featureStatus : featureStatuses) {
            allUninstalled &= !featureStatus.isInstalled();
            allStatusUnknown &= Status.UNKNOWN.equals(featureStatus.getStatus());
        }

		if (allUninstalled && allStatusUnknown) {
            return true;
        }

		return false;
	}

	/**
	 * Maps feature id to a map of version to plugin; both methods are synchronized on this
	 * instance, so lookups see whole updates.
	 */
	private static class PluginLookup {

		private final Map<String, HashMap<String, FeaturePlugin>> pluginByIdVersion =
			  new Hashtable<String, HashMap<String, FeaturePlugin>>();

		/**
		 * Resolves in order: exact version, then the null-version entry, then the highest stored
		 * version by DottedDecimalValue.compareTo. No entry for the id, or an empty version map,
		 * yields null.
		 */
		private synchronized FeaturePlugin get(String featureId, String featureVersion) {
			if (featureId == null) {
                return null;
            }

			logger.debug("Looking for FeaturePlugin - [{}:{}]", new Object[] { featureId, featureVersion });

			Map<String, FeaturePlugin> pluginByVersion = pluginByIdVersion.get(featureId);
			if (pluginByVersion == null) {
				logger.info("No FeaturePlugin for [{}:{}]", new Object[] { featureId, featureVersion });
				return null;
			}

			FeaturePlugin plugin = pluginByVersion.get(featureVersion);
			if (plugin != null) {
				logger.debug("Found FeaturePlugin {}", new Object[] { plugin });
				return plugin;
			}

			plugin = pluginByVersion.get(null);
			if (plugin != null) {
				logger.debug("Found FeaturePlugin {}", new Object[] { plugin });
				return plugin;
			}

			// A null key never reaches this loop with a plugin behind it, since any such entry was
			// already returned above.
			String highestVersion = null;
			DottedDecimalValue highestVersionDDV = null;

			for (String key : pluginByVersion.keySet()) {
				DottedDecimalValue keyDDV = DottedDecimalValue.parseValue(key);
				if (highestVersion == null) {
					highestVersion = key;
					highestVersionDDV = keyDDV;
					continue;
				}

				if (highestVersionDDV.compareTo(keyDDV) < 0) {
					highestVersion = key;
					highestVersionDDV = keyDDV;
				}
			}

			logger.debug("Returning FeaturePlugin - [{}:{}].",new Object[] { featureId, highestVersion });

			plugin = pluginByVersion.get(highestVersion);
			logger.debug("Found FeaturePlugin {}", new Object[] { plugin });
			return plugin;
		}

		/**
		 * A null plugin removes the version entry; the emptied version map stays in the outer
		 * table, and get then finds no version and returns null.
		 */
		private synchronized void set(String featureId, String featureVersion, FeaturePlugin plugin) {
			if (featureId == null) {
				throw new NullPointerException("featureId should be non-null.");
			}

			HashMap<String, FeaturePlugin> pluginByVersion = pluginByIdVersion.get(featureId);
			// The version map is only created when adding, so removing an unknown feature creates
			// nothing.
			if (plugin != null && pluginByVersion == null) {
				pluginByVersion = new HashMap<String, FeaturePlugin>();
				pluginByIdVersion.put(featureId, pluginByVersion);
			}

			if (plugin == null) {
				logger.info("Removing FeaturePlugin.");
				if (pluginByVersion != null) {
					pluginByVersion.remove(featureVersion);
				}
			} else {
				logger.info("Adding FeaturePlugin {}", new Object[] { plugin });
				pluginByVersion.put(featureVersion, plugin);
			}
		}
	}
}
