/*
 * Builds and maintains the cluster component's upgrade plan, where each upgrade unit stands for
 * one installed deployment unit of a fabric service and is keyed by that unit's object id.
 * getDefaultPlan puts every current cluster into one serial group. syncUpgradePlan reconciles an
 * existing plan against the live cluster list: units of vanished clusters are dropped, surviving
 * units are refreshed, and clusters not yet placed go into a group for newly added clusters. The
 * live list comes from getClusterList, which filters the deployment units of the service found by
 * getClusterServiceId. Versions come from host agents, but getClusterLowestVersion also reads the
 * plan stored in clusterUpgradePlan, so its results depend on which of getDefaultPlan,
 * syncUpgradePlan or validatePlan ran last.
 */
package com.vmware.nsx.management.upgrade.plugin.cluster.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.InvalidPlanException;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.Group;
import com.vmware.nsx.management.upgrade.model.KeyValuePair;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.UpgradeMethod;
import com.vmware.nsx.management.upgrade.model.UpgradePlanSettings;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.plugin.cluster.exceptions.ClusterUCPluginException;
import com.vmware.nsx.management.upgrade.product.UpgradeComponentType;
import com.vmware.nsx.management.upgrade.service.UpgradeBundleService;
import com.vmware.nsx.management.upgrade.utils.UcUtils;
import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.ClusterUtils;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.InvalidDataAccessApiUsageException;
import org.springframework.stereotype.Component;

@Component
public class ClusterUpgradePlanServiceImpl implements ClusterUpgradePlanService {

   private static final Logger logger = Logger.getLogger();

   @Autowired
   private ServiceInsertionService siService;
   @Autowired
   private DeploymentUnitService duService;
   @Autowired
   private InventoryService inventoryService;
   @Autowired
   private AgentService agentService;
   @Autowired
   private ClusterUtils clusterUtils;
   @Autowired
   private UpgradeBundleService bundleService;
   /**
    * Last plan passed to getDefaultPlan, syncUpgradePlan or validatePlan, and null until one of
    * them runs. getClusterLowestVersion searches it for a unit's recorded from-version, so this is
    * state carried across calls on this bean instance.
    */
   private ComponentUpgradePlan clusterUpgradePlan;

   /**
    * @param clusterPlan
    *           the existing default upgrade plan
    * @return The prepared default upgrade plan for Cluster
    * 
    */
   @Override
   public ComponentUpgradePlan getDefaultPlan(ComponentUpgradePlan clusterPlan) {
      logger.info("[Cluster UCP] Preparing default upgrade plan for Cluster");

      // Validate default plan settings
      UpgradePlanSettings planSettings = clusterPlan.getPlanSettings();
      // Plan settings are required; without them an InvalidPlanException is thrown before anything
      // in the plan is changed.
      if (planSettings == null) {
         logger.error(ErrorCode.INVALID_PLAN_FROM_UC.getId(), "null plan settings");
         throw new InvalidPlanException(ErrorCode.INVALID_PLAN_FROM_UC, "null plan settings");
      }
      // The default plan runs serially without pausing between groups, whatever the incoming
      // settings held.
      planSettings.setPauseAfterEachGroup(false);
      planSettings.setUpgradeMethod(UpgradeMethod.SERIAL);
      // Any groups already in the plan are replaced, not merged; the plan's unallocated units are
      // left as they were.
      clusterPlan.setGroups(createDefaultClusterGroups(getClusterList()));
      logger.info("[Cluster UCP] Prepared default plan for Cluster");
      // Stored only after the groups are built, so version lookups made while building them still
      // read the previously stored plan.
      clusterUpgradePlan = clusterPlan;
      return clusterPlan;
   }

   /**
    * @param clusterList
    *           list of Deployment Units for clusters
    * @return create a default group in cluster which has all available UUs.
    * 
    */
   private List<Group> createDefaultClusterGroups(List<DeploymentUnit> clusterList) {
      // create a default group which contains all the upgrade-units.
      List<Group> clusterGroups = new ArrayList<Group>();

      // Exactly one group is returned; with no clusters it still exists and holds an empty unit
      // list.
      List<UpgradeUnit> upgradeUnits = new ArrayList<UpgradeUnit>();
      Group clusterGroup = new Group();
      // A fresh random id on each call, so two calls to getDefaultPlan yield groups with different
      // ids.
      clusterGroup.setId(UUID.randomUUID().toString());
      clusterGroup.setName("Default Cluster Upgrade Group");
      setClusterGroupDefaults(clusterGroup);
      // One unit per deployment unit, in the order getClusterList returned them.
      for (DeploymentUnit du : clusterList) {
         UpgradeUnit clusterUpgradeUnit = createClusterUU(du);
         upgradeUnits.add(clusterUpgradeUnit);
      }
      clusterGroup.setUpgradeUnits(upgradeUnits);
      logger.info(
            "[Cluster UCP] Created Cluster Group with ID {}, Name {}, Upgrade Units {}",
            clusterGroup.getId(), clusterGroup.getName(), upgradeUnits.size());
      clusterGroups.add(clusterGroup);
      return clusterGroups;
   }

   /**
    * @param clusterGroup
    *           cluster group to apply the defaults to
    * 
    */
   private void setClusterGroupDefaults(Group clusterGroup) {
      // Shared by the default group and the group for new clusters: cluster component type,
      // enabled, serial upgrade.
      clusterGroup.setComponentType(UpgradeComponentType.CLUSTER.getType());
      clusterGroup.setEnabled(true);
      clusterGroup.setUpgradeMethod(UpgradeMethod.SERIAL);
   }

   /**
    * @param du
    *           cluster deployment unit
    * @return Upgrade Unit
    * 
    */
   private UpgradeUnit createClusterUU(DeploymentUnit du) {
      // The unit id is the deployment unit's object id, which is the key the sync code later
      // matches against the live cluster map.
      UpgradeUnit uu = new UpgradeUnit();
      uu.setId(du.getObjectId());
      String clusterId = duService.getClusterDeploymentUnitInstalledOn(du.getObjectId());
      // Falls back to the raw cluster id when the inventory returns no cluster for it.
      String clusterName = getClusterName(clusterId);
      uu.setName(clusterName);
      uu.setType(UpgradeComponentType.CLUSTER.getType());
      uu.setDescription(du.getName());
      // Current version and from-version can differ: the current version goes through
      // getClusterLowestVersion, which substitutes the recorded from-version, or null, for a
      // deployment unit whose health is not SUCCEEDED. The from-version entry holds the raw lowest
      // host version. Example: a failed unit not yet in any stored plan gets current version null
      // but a from-version such as 2.0.
      uu.setCurrentVersion(getClusterLowestVersion(du));
      List<KeyValuePair> extendedConfigs = new ArrayList<KeyValuePair>();
      extendedConfigs.add(new KeyValuePair("CLUSTER_FROM_VERSION", getLowestVersion(du)));
      uu.setExtendedConfiguration(extendedConfigs);

      String targetVersion = bundleService
            .getComponentTargetVersion(UpgradeComponentType.CLUSTER.getType());
      // Warnings are raised only when a target version is known and differs from the current one;
      // units already at the target, or with no bundle target, get none.
      if (targetVersion != null && !targetVersion.equals(uu.getCurrentVersion())) {
         ClusterComputeResource cluster = clusterUtils.getCluster(clusterId);
         if (cluster != null) {
            // At most one warning is added: the case where clusterUtils.isDRSEnabled is false
            // wins, and the single-host case is checked only when it is true. A cluster that
            // clusterUtils.getCluster does not return gets no warning.
            if (!clusterUtils.isDRSEnabled(cluster)) {
               uu.addWarning("Fully automated DRS is not enabled. Hosts need to be put and removed "
                     + "from maintenance mode manually for upgrade");
            } else if (getNumberOfHostsInCluster(du) == 1) {
               uu.addWarning("Fully automated DRS requires more than one host. VMs need to be "
                     + "powered off manually for upgrade");
            }
         }
      }

      return uu;
   }

   /**
    * @param uu
    *           existing UpgradeUnit
    * @param du
    *           cluster deployment unit
    * 
    */
   private void updateClusterUU(UpgradeUnit uu, DeploymentUnit du) {
      // Refreshes a unit already in the plan in place, so the group or unallocated list that holds
      // it sees the changes.
      uu.setId(du.getObjectId());
      String clusterId = duService.getClusterDeploymentUnitInstalledOn(du.getObjectId());
      String clusterName = getClusterName(clusterId);
      uu.setName(clusterName);
      uu.setType(UpgradeComponentType.CLUSTER.getType());
      uu.setDescription(du.getName());
      uu.setCurrentVersion(getClusterLowestVersion(du));
      String targetVersion = bundleService
               .getComponentTargetVersion(UpgradeComponentType.CLUSTER.getType());
      // Warnings are cleared on every refresh, so ones from an earlier sync do not linger once the
      // cluster reaches the target or isDRSEnabled becomes true.
      uu.setWarnings(new ArrayList<String>());
      if (targetVersion != null && !targetVersion.equals(uu.getCurrentVersion())) {
         ClusterComputeResource cluster = clusterUtils.getCluster(clusterId);
         if (cluster != null) {
            if (!clusterUtils.isDRSEnabled(cluster)) {
               uu.addWarning("Fully automated DRS is not enabled. Hosts need to be put and removed "
                     + "from maintenance mode manually for upgrade");
            } else if (getNumberOfHostsInCluster(du) == 1) {
               uu.addWarning("Fully automated DRS requires more than one host. VMs need to be "
                     + "powered off manually for upgrade");
            }
         }
      } else if (targetVersion != null && targetVersion.equals(uu.getCurrentVersion())
               && !targetVersion.equals(getClusterFromVersion(uu))) {
         // Reached only when the current version equals the target but the recorded from-version
         // does not. Example: target 3.0, current 3.0, stored from-version 2.5 gives from-version
         // 3.0, so a later health failure makes getClusterLowestVersion report 3.0 instead of 2.5.
         // While the versions differ, the from-version is left untouched.
         logger.info("[Cluster UCP] Updating Cluster from-version to {}", targetVersion);
         updateExtendedConfiguration(uu, "CLUSTER_FROM_VERSION", targetVersion);
      }
   }

   /**
    * @param plan
    *           ComponentUpgradePlan to sync
    * @return updated ComponentUpgradePlan
    * 
    */
   @Override
   public ComponentUpgradePlan syncUpgradePlan(ComponentUpgradePlan plan) {
      logger.info("[Cluster UCP] Syncing Cluster upgrade plan");

      // Groups are rebuilt before the unallocated list. A new cluster is added to a group only
      // when it is missing from both the groups and the plan's unallocated units, so a cluster
      // left unallocated stays there.
      List<Group> clusterGroups = getUpdatedClustergroups(plan, plan.getGroups());
      plan.setGroups(clusterGroups);

      List<UpgradeUnit> unallocatedClusterUUs = getUpdatedUnallocatedUUs(plan);
      plan.setUnallocatedUpgradeUnits(unallocatedClusterUUs);

      logger.info("[Cluster UCP] Synced Cluster upgrade plan");
      // Stored last, so getClusterLowestVersion calls made during this sync still see the
      // previously stored plan.
      clusterUpgradePlan = plan;
      return plan;
   }

   /**
    * @param plan
    *           ComponentUpgradePlan
    * @param existingGroups
    *           old cluster groups
    * @return updated cluster groups
    * 
    */
   private List<Group> getUpdatedClustergroups(ComponentUpgradePlan plan,
         List<Group> existingGroups) {
      logger.info("[Cluster UCP] Updating Cluster groups");

      List<Group> updatedClusterGroups = new ArrayList<Group>();
      HashMap<String, DeploymentUnit> currentClusterUnits;
      // create a HashMap of current DeploymentUnits of all clusters
      currentClusterUnits = getClusterMapFromList(getClusterList());
      List<DeploymentUnit> newClusterUnits = new ArrayList<DeploymentUnit>();

      // loop through all existing groups in plan and remove units for which the cluster is deleted
      List<UpgradeUnit> uuList = new ArrayList<UpgradeUnit>();
      // A null group list means no layout exists yet, so the else branch builds the default group.
      // An empty list instead keeps zero groups and may only gain the new-clusters group.
      if (existingGroups != null) {
         Group updatedGroup;
         for (Group existingGroup : existingGroups) {
            // Null entries are dropped from the result.
            if (existingGroup == null) {
               continue;
            }
            // The new Group receives the old metadata, but its unit list is the same list object
            // as the existing group's, so removals below also edit the incoming plan's group.
            updatedGroup = new Group();
            populateClusterGroup(existingGroup, updatedGroup);
            logger.info("[Cluster UCP] Updating Cluster upgrade group, name {}, id {}, Existing UUs {}",
                    updatedGroup.getName(), updatedGroup.getId(), existingGroup.getUpgradeUnitCount());

            List<UpgradeUnit> existingUUs = existingGroup.getUpgradeUnits();
            if (existingUUs != null) {
               for (Iterator<UpgradeUnit> it = existingUUs.iterator(); it.hasNext();) {
                  UpgradeUnit existingUU = it.next();
                  // Exact, case-sensitive lookup by object id; units whose id is not a key are
                  // removed.
                  DeploymentUnit foundClusterUnit = currentClusterUnits.get(existingUU.getId());
                  if (foundClusterUnit != null) {
                     updateClusterUU(existingUU, foundClusterUnit);
                  } else {
                     logger.info(
                           "[Cluster UCP] Cluster corresponding to UU id {} of group {} is not found"
                                           + "in Manager Cluster list. Not adding UU in synced group.",
                           existingUU.getId(), existingGroup.getId());
                     it.remove();
                  }
               }
            }
            // May be null when the existing group had no unit list; such a group is still kept.
            updatedGroup.setUpgradeUnits(existingUUs);
            if (existingUUs != null) {
               // uuList gathers every unit that survived in any group; it is used below to spot
               // clusters not yet placed.
               uuList.addAll(existingUUs);
            }
            updatedClusterGroups.add(updatedGroup);
         }

         // check if there are new clusters which are not already allocated to a group
         if (uuList.size() < currentClusterUnits.size()) {
            for (DeploymentUnit du : currentClusterUnits.values()) {
               if (findInUUList(du.getObjectId(), uuList, plan) == null) {
                  newClusterUnits.add(du);
               }
            }
         }

         // if new clusters are found, add them in a new group or the existing group for new objects
         if (!newClusterUnits.isEmpty()) {
            logger.info("[Cluster UCP] New Cluster Units found. Adding UUs.");
            // The group is matched by exact name, so new clusters from repeated syncs collect in
            // the same group as long as its name is unchanged. Otherwise a new group with a random
            // id is appended at the end.
            String expectedGroupName = "Group for newly added Clusters";
            Group targetGroup = null;
            for (Group group : updatedClusterGroups) {
               if (group.getName().equals(expectedGroupName)) {
                  targetGroup = group;
                  break;
               }
            }
            if (targetGroup == null) {
               targetGroup = createEmptyGroup(expectedGroupName, UUID.randomUUID().toString());
               updatedClusterGroups.add(targetGroup);
            }

            List<UpgradeUnit> updatedUUs = targetGroup.getUpgradeUnits();
            // An existing group with that name but a null unit list gets a fresh list.
            if (updatedUUs == null) {
               updatedUUs = new ArrayList<UpgradeUnit>();
            }
            for (DeploymentUnit du : newClusterUnits) {
               // New units are built with createClusterUU, so they get a from-version entry and
               // warnings just as the default plan's units do.
               UpgradeUnit updatedUU = createClusterUU(du);
               updatedUUs.add(updatedUU);
            }
            targetGroup.setUpgradeUnits(updatedUUs);
         }
      } else {
         logger.info("[Cluster UCP] No existing groups found. Creating default group.");
         // The cluster list is fetched again here rather than reusing the map built above.
         updatedClusterGroups = createDefaultClusterGroups(getClusterList());
      }
      return updatedClusterGroups;
   }

   /**
    * @param plan
    *           ComponentUpgradePlan
    * @return list of UpgradeUnits
    * 
    */
   private List<UpgradeUnit> getUpdatedUnallocatedUUs(ComponentUpgradePlan plan) {
      logger.info("[Cluster UCP] Updating Unallocated Cluster upgrade units");
      // Edits the plan's own unallocated list in place and returns that same list, or null when
      // the plan has none; no new units are added here.
      List<UpgradeUnit> unallocatedUUList = plan.getUnallocatedUpgradeUnits();
      // create a HashMap of current DeploymentUnits of all clusters
      HashMap<String, DeploymentUnit> currentClusterUnits = getClusterMapFromList(getClusterList());
      if (unallocatedUUList != null) {
         for (Iterator<UpgradeUnit> it = unallocatedUUList.iterator(); it.hasNext();) {
            UpgradeUnit existingUnallocatedUU = it.next();
            DeploymentUnit foundClusterUnit = currentClusterUnits.get(existingUnallocatedUU.getId());
            if (foundClusterUnit != null) {
               updateClusterUU(existingUnallocatedUU, foundClusterUnit);
            } else {
               logger.info(
                  "[Cluster UCP] Cluster corresponding to unallocated UU id {} is not found"
                  + "in Manager Cluster list. Not adding UU after sync.",
                  existingUnallocatedUU.getId());
               it.remove();
            }
         }
      }
      return unallocatedUUList;
   }

   /**
    * @param objectId
    *           of UU
    * @param uuList
    *           list of upgrade units
    * @param plan
    *           ComponentUpgradePlan whose unallocated units are searched too
    * @return UpgradeUnit
    * 
    */
   private UpgradeUnit findInUUList(String objectId, List<UpgradeUnit> uuList,
         ComponentUpgradePlan plan) {
      // Ids match ignoring case, unlike the HashMap lookups in the sync methods. The grouped list
      // is searched before the plan's unallocated units, and the first match wins.
      for (UpgradeUnit uu : uuList) {
         if (uu.getId().equalsIgnoreCase(objectId)) {
            return uu;
         }
      }

      // A null plan limits the search to uuList.
      if (plan != null) {
         List<UpgradeUnit> unallocatedUpgradeUnits = plan.getUnallocatedUpgradeUnits();
         if (unallocatedUpgradeUnits != null) {
            for (UpgradeUnit upgradeUnit : unallocatedUpgradeUnits) {
               if (upgradeUnit.getId().equalsIgnoreCase(objectId)) {
                  return upgradeUnit;
               }
            }
         }
      }

      return null;
   }

   /**
    * @param name
    *           group name
    * @param groupId
    *           group id
    * @return empty group
    * 
    */
   private Group createEmptyGroup(String name, String groupId) {
      // The list is empty and mutable, so callers can add units to it directly.
      Group group = new Group();
      setClusterGroupDefaults(group);
      group.setId(groupId);
      group.setName(name);
      group.setUpgradeUnits(new ArrayList<UpgradeUnit>());
      logger.info("[Cluster UCP] Created group {} with id {} for Cluster upgrade plan. "
              + "Upgrade method {}, Enabled {}", group.getName(), group.getId(),
            group.getUpgradeMethod(), group.isEnabled());
      return group;
   }

   /**
    * @param clusterList
    *           list of clusters
    * @return Map of deployment units
    * 
    */
   private HashMap<String, DeploymentUnit> getClusterMapFromList(List<DeploymentUnit> clusterList) {
      // A later unit with the same object id replaces an earlier one in the map.
      HashMap<String, DeploymentUnit> clusterMap = new HashMap<String, DeploymentUnit>();
      for (DeploymentUnit du : clusterList) {
         clusterMap.put(du.getObjectId(), du);
      }
      return clusterMap;
   }

   /**
    * @param existingGroup
    * @param updatedGroup
    */
   private void populateClusterGroup(Group existingGroup, Group updatedGroup) {
      // Copies only group metadata; the caller sets the unit list separately.
      updatedGroup.setId(existingGroup.getId());
      updatedGroup.setName(existingGroup.getName());
      updatedGroup.setDescription(existingGroup.getDescription());
      updatedGroup.setComponentType(existingGroup.getComponentType());
      updatedGroup.setEnabled(existingGroup.isEnabled());
      updatedGroup.setUpgradeMethod(existingGroup.getUpgradeMethod());
      updatedGroup.setProgressCollector(existingGroup.getProgressCollector());
   }

   /**
    * @param plan
    *           ComponentUpgradePlan
    */
   @Override
   public void validatePlan(ComponentUpgradePlan plan) {
      // Validation only records the plan for later version lookups and never rejects one.
      clusterUpgradePlan = plan;
   }

   /**
    * @param componentVersion
    * @return list of NodeInfo objects
    * 
    */
   @Override
   public List<NodeInfo> getNodes(String componentVersion) {
      logger.info("[Cluster UCP] Retrieving Cluster node list ...");
      List<NodeInfo> nodeList = new ArrayList<NodeInfo>();
      // A null version yields an empty list without reading any clusters.
      if (componentVersion != null) {
         NodeInfo nodeInfo;
         List<DeploymentUnit> clusterList = getClusterList();
         for (DeploymentUnit du : clusterList) {
            // Compared against the health-adjusted version, so a unit whose health is not
            // SUCCEEDED is listed under its recorded from-version, and not listed at all when it
            // has none.
            if (componentVersion.equals(getClusterLowestVersion(du))) {
               nodeInfo = populateClusterInfo(du);
               nodeList.add(nodeInfo);
            }
         }
      }
      logger.info("[Cluster UCP] Retrieved cluster node list with size {}", nodeList.size());
      return nodeList;
   }

   /**
    * @param du
    *           deployment unit
    * @return NodeInfo object
    * 
    */
   private NodeInfo populateClusterInfo(DeploymentUnit du) {
      NodeInfo nodeInfo = new NodeInfo();
      nodeInfo.setId(du.getObjectId());
      String clusterId = duService.getClusterDeploymentUnitInstalledOn(du.getObjectId());
      String clusterName = getClusterName(clusterId);
      nodeInfo.setDisplayName(clusterName);
      nodeInfo.setComponentType(UpgradeComponentType.CLUSTER.getType());
      nodeInfo.setComponentVersion(getClusterLowestVersion(du));
      return nodeInfo;
   }

   /**
    * @return list of clusters
    * 
    */
   private List<DeploymentUnit> getClusterList() {
      // getClusterServiceId throws ClusterUCPluginException when the service is absent, before any
      // deployment unit is read.
      String clusterServiceId = getClusterServiceId();
      Collection<DeploymentUnit> duList = duService
               .getDeploymentUnitsForService(clusterServiceId);
      List<DeploymentUnit> clusterList = new ArrayList<DeploymentUnit>();
      for (DeploymentUnit du : duList) {
         // Uninstalled units are left out of every plan and node list built from this method.
         if (FabricBaseStatus.UNINSTALLED.equals(du.getFabricStatus())) {
            logger.info("[Cluster UCP] Fabric status is uninstalled for {}", du.getObjectId());
            continue;
         }
         String clusterId = duService
                 .getClusterDeploymentUnitInstalledOn(du.getObjectId());
         // The find result is unused; the call only probes whether the inventory still resolves
         // the cluster.
         try {
            inventoryService.find(clusterId, ClusterComputeResource.class);
         } catch (RuntimeException e) {
            // Only this wrapped exception with that message text marks a unit as skippable; any
            // other runtime failure propagates and aborts the whole list.
            if ((e instanceof InvalidDataAccessApiUsageException) && (e.getMessage() != null)
                     && (e.getMessage().contains("java.lang.IllegalArgumentException"))) {
               // A stale deployment unit whose cluster is no longer in the inventory; skip it.
               logger.info(
                     "[Cluster UCP] Failed to get details for {}, cluster id {}, exception {}",
                     du.getObjectId(), clusterId, e.toString());
               continue;
            }
            throw e;
         }
         clusterList.add(du);
      }
      return clusterList;
   }

   /**
    * @return cluster service id
    * 
    */
   @Override
   public String getClusterServiceId() {
      // Returns the object id of the first service whose name matches exactly, scanning in the
      // order siService.getAll returns them.
      for (Service ser : siService.getAll()) {
         if (ser.getName().equals("VMware Network Fabric")) {
            return ser.getObjectId();
         }
      }
      throw new ClusterUCPluginException(ErrorCode.COULD_NOT_FIND_SERVICE_ID, "CLUSTER");
   }

   /**
    * @param clusterId
    * @return clusterName
    * 
    */
   private String getClusterName(String clusterId) {
      // A plain inventory find; unlike getClusterList, exceptions from it are not caught here.
      ManagedEntity cluster = inventoryService.find(clusterId, ClusterComputeResource.class);
      String clusterName = clusterId;
      if (cluster != null) {
         clusterName = cluster.getName();
      }
      logger.info("[Cluster UCP] Got cluster name {} for cluster id {}", clusterName, clusterId);
      return clusterName;
   }

   /**
    * @param du
    *           deployment unit
    * @return lowest version in cluster
    * 
    */
   private String getLowestVersion(DeploymentUnit du) {
      // Hosts without an installed version are logged and left out of the comparison.
      Collection<VSMAgent> agents = agentService.getAllAgents(du);
      List<String> hostVersions = new ArrayList<String>();
      String hostVersion;
      for (VSMAgent agent : agents) {
         hostVersion = agent.getInstalledServiceVersion();
         if (hostVersion != null) {
            hostVersions.add(hostVersion);
            logger.info("[Cluster UCP] Received host version {} for host {}", hostVersion,
                  agent.getName());
         } else {
            logger.info("[Cluster UCP] Version not defined for host {}, service-id {}",
                  agent.getName(), agent.getServiceId());
         }
      }

      // When UcUtils.getLowestVersion yields null, the deployment unit's own installed version is
      // used instead, and that may also be null.
      String clusterVersion = UcUtils.getLowestVersion(hostVersions);
      if (clusterVersion == null) {
         clusterVersion = du.getInstalledServiceVersion();
         logger.info("[Cluster UCP] Version not found for cluster unit, using cluster version {}",
               clusterVersion);
      }

      return clusterVersion;
   }

   /**
    * @param du
    *           deployment unit
    * @return minimum component version of a cluster
    * 
    */
   @Override
   public String getClusterLowestVersion(DeploymentUnit du) {
      // Starts from the raw host version; only a health status other than SUCCEEDED replaces it.
      String clusterVersion = getLowestVersion(du);
      List<Group> clusterGroups = new ArrayList<Group>();
      // Before any plan is stored, uuList stays empty and findInUUList gets a null plan, so no
      // unit is found.
      if (clusterUpgradePlan != null) {
         clusterGroups = clusterUpgradePlan.getGroups();
      }
      List<UpgradeUnit> uuList = new ArrayList<UpgradeUnit>();
      if (clusterGroups != null && !clusterGroups.isEmpty()) {
         for (Group clusterGroup : clusterGroups) {
            if (clusterGroup.getUpgradeUnits() != null) {
               uuList.addAll(clusterGroup.getUpgradeUnits());
            }
         }
      }
      UpgradeUnit uu = findInUUList(du.getObjectId(), uuList, clusterUpgradePlan);
      FabricObjectHealthStatus healthStatus = duService.getEffectiveDeploymentHealthStatus(du
            .getObjectId());
      // Example: a healthy unit returns the lowest host version from getLowestVersion; a failed
      // unit returns the CLUSTER_FROM_VERSION recorded in its plan unit, or null when the unit is
      // in no group and not unallocated.
      if (healthStatus != FabricObjectHealthStatus.SUCCEEDED) {
         if (uu == null) {
            clusterVersion = null;
         } else {
            clusterVersion = getClusterFromVersion(uu);
         }
      }

      logger.info("[Cluster UCP] Found cluster version {}, health status {}", clusterVersion,
            healthStatus);
      return clusterVersion;
   }

   /**
    * @param uu
    *           upgrade unit
    * @return cluster from version
    * 
    */
   private String getClusterFromVersion(UpgradeUnit uu) {
      // Returns null when the key is absent; with several matching keys the last one wins because
      // the loop does not stop early.
      String clusterFromVersion = null;
      List<KeyValuePair> extendedConfig = uu.getExtendedConfiguration();
      if (extendedConfig != null && !extendedConfig.isEmpty()) {
         for (KeyValuePair kvPair : extendedConfig) {
            logger.info("[Cluster UCP] Found extended config {} = {} for UU {}", kvPair.getKey(),
                  kvPair.getValue(), uu.getName());
            if ("CLUSTER_FROM_VERSION".equalsIgnoreCase(kvPair.getKey())) {
               clusterFromVersion = kvPair.getValue();
            }
         }
      }
      return clusterFromVersion;
   }

   /**
    * @param uu
    *           upgrade unit
    * @param key
    *           name
    * @param value
    *           for the key
    * 
    */
   @Override
   public void updateExtendedConfiguration(UpgradeUnit uu, String key, String value) {
      List<KeyValuePair> extendedConfigs = uu.getExtendedConfiguration();
      boolean valueUpdated = false;
      if (extendedConfigs != null) {
         for (KeyValuePair kvPair : extendedConfigs) {
            // Keys match ignoring case, and only the first match is changed; a missing key, or a
            // missing list, leads to a new entry being appended.
            if (key.equalsIgnoreCase(kvPair.getKey())) {
               kvPair.setValue(value);
               valueUpdated = true;
               break;
            }
         }
      } else {
         extendedConfigs = new ArrayList<KeyValuePair>();
      }
      if (!valueUpdated) {
         extendedConfigs.add(new KeyValuePair(key, value));
      }
      // Set back on the unit so that a newly created list is attached.
      uu.setExtendedConfiguration(extendedConfigs);
   }

   /**
    * @param du
    *           deployment unit
    * @return number of hosts in cluster
    * 
    */
   @Override
   public int getNumberOfHostsInCluster(DeploymentUnit du) {
      Collection<VSMAgent> agents = agentService.getAllAgents(du);
      // Counts every agent of the deployment unit, regardless of version or health.
      return agents.size();
   }

   /**
    * @param du
    *           deployment unit
    * @param version
    * @return number of hosts in cluster with specified version
    * 
    */
   @Override
   public int getNumberOfHostsInCluster(DeploymentUnit du, String version) {
      Collection<VSMAgent> agents = agentService.getAllAgents(du);
      int count = 0;
      for (VSMAgent agent : agents) {
         // version must be non-null because it is dereferenced; the match is exact and
         // case-sensitive, and only agents whose health is SUCCEEDED are counted.
         if (version.equals(agent.getInstalledServiceVersion()) &&
                  agent.getHealthState().equals(FabricObjectHealthStatus.SUCCEEDED)) {
            count++;
         }
      }
      return count;
   }
}
