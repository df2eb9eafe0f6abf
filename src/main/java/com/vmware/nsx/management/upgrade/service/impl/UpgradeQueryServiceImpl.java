/*
 * Answers read queries about the upgrade plan held by UpgradePlanService, and moves upgrade units
 * between a group and its component's unallocated pool. Most queries start from getGroups, which
 * gathers the groups of one component plan or of all of them, optionally syncing first. They then
 * walk each group's upgrade units and read status from the ProgressCollector attached to each
 * unit, group or component plan. Unit listing runs a group and selection pass with an optional
 * JSON metadata filter, then type, version and warning filters. Allocation changes are made on a
 * Dozer-mapped copy of the component plan and saved through validateAndUpdateComponentPlan.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;
import com.vmware.nsx.logging.LogMessageId;
import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.exceptions.ErrorClass;
import com.vmware.nsx.management.common.exceptions.ObjectNotFoundException;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.InvalidComponentTypeException;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradeStatus;
import com.vmware.nsx.management.upgrade.model.Group;
import com.vmware.nsx.management.upgrade.model.GroupStatus;
import com.vmware.nsx.management.upgrade.model.UpgradePlan;
import com.vmware.nsx.management.upgrade.model.UpgradePlanGlobalSettings;
import com.vmware.nsx.management.upgrade.model.UpgradePlanSettings;
import com.vmware.nsx.management.upgrade.model.UpgradeStatus;
import com.vmware.nsx.management.upgrade.model.UpgradeStatusSummary;
import com.vmware.nsx.management.upgrade.model.UpgradeSummary;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.model.UpgradeUnitStatus;
import com.vmware.nsx.management.upgrade.model.UpgradeUnitTypeStats;
import com.vmware.nsx.management.upgrade.monitor.ProgressCollector;
import com.vmware.nsx.management.upgrade.monitor.impl.ComponentProgressCollectorImpl;
import com.vmware.nsx.management.upgrade.monitor.impl.UpgradeUnitProgressCollectorImpl;
import com.vmware.nsx.management.upgrade.pluginframework.PluginManager;
import com.vmware.nsx.management.upgrade.product.UpgradeComponentType;
import com.vmware.nsx.management.upgrade.service.UpgradeBundleService;
import com.vmware.nsx.management.upgrade.service.UpgradePlanService;
import com.vmware.nsx.management.upgrade.service.UpgradeQueryService;
import com.vmware.nsx.management.upgrade.utils.SelectionStatus;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.security.model.Permission;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.dozer.DozerBeanMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UpgradeQueryServiceImpl implements UpgradeQueryService
{
   private Logger logger = Logger.getLogger(LogMessageId.SYSTEM, "nsx-manager", "upgrade-coordinator");

   /**
    * Source of every plan and global settings read here, and the target of the sync and save
    * calls.
    */
   @Autowired
   private UpgradePlanService upgradePlanService;

   /**
    * Supplies target versions: the system-wide one for the summary and a per unit type one for the
    * stats' already-upgraded test.
    */
   @Autowired
   private UpgradeBundleService upgradeBundleService;

   /**
    * Supplies the current system version, the list of component types and the per-unit isUpgraded
    * check used by the component status counts.
    */
   @Autowired
   private PluginManager pluginManager;

   /**
    * Used only by allocate and unallocate to build a separate ComponentUpgradePlan instance to
    * edit before saving it.
    */
   @Autowired
   private DozerBeanMapper mapper;

   /**
    * Shorthand for the full query with selection status ALL and no metadata filter, so enabled and
    * disabled units are both returned.
    */
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public List<UpgradeUnit> getUpgradeUnits(String componentType, String groupId,
         String upgradeUnitType, String currentVersion, boolean hasWarnings)
   {
      return getUpgradeUnits(componentType, groupId, upgradeUnitType, currentVersion,
            hasWarnings, SelectionStatus.ALL.toString(), null);
   }

   /**
    * Builds an index from upgrade unit id to the group that holds it, across every
    * UpgradeComponentType that has a component plan. If the same unit id appears in two groups,
    * the group visited last wins because put overwrites. Unallocated units sit in no group and so
    * never appear as keys.
    */
   @Override
   public Map<String, Group> getGroupsForAllUpgradeUnits()
   {
      long startTime = System.currentTimeMillis();
      Map<String, Group> groupIdGroupMap = new HashMap<String, Group>();
      for (UpgradeComponentType componentType : UpgradeComponentType.values()) {
         // Get the component plan
         ComponentUpgradePlan componentUpgradePlan = upgradePlanService.getUpgradePlan()
               .getComponentPlan(componentType.getType());
         // Types without a plan or without groups are only logged at info level; the map simply
         // lacks their units.
         if (componentUpgradePlan == null) {
            logger.info("No component plan found for type {}", componentType);
            continue;
         }
         List<Group> groups = componentUpgradePlan.getGroups();
         if (groups == null || groups.isEmpty()) {
            logger.info("No groups found for type {}", componentType);
            continue;
         }
         for (Group group : groups) {
            List<UpgradeUnit> upgradeUnits = group.getUpgradeUnits();
            if (upgradeUnits == null || upgradeUnits.isEmpty()) {
               continue;
            }
            for (UpgradeUnit upgradeUnit : upgradeUnits) {
               groupIdGroupMap.put(upgradeUnit.getId(), group);
            }
         }
      }
      // The elapsed wall-clock time is only logged, never returned.
      long endTime = System.currentTimeMillis();
      logger.info("Total time taken to getGroupsForAllUpgradeUnits = "
            + (endTime - startTime) + " ms.");

      return groupIdGroupMap;
   }

   /**
    * Two passes: the loop picks units by group and selection status, applying the metadata filter
    * as it goes, then filterUpgradeUnitList applies the type, version and warning filters.
    * Selection status is compared by exact string equality; ALL keeps every unit, SELECTED keeps
    * units that are not disabled, and any other value, null included, keeps only disabled units.
    */
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public List<UpgradeUnit> getUpgradeUnits(String componentType, String groupId,
         String upgradeUnitType, String currentVersion, boolean hasWarnings,
         String selectionStatus, String metadataString)
   {
      logger.info("Retrieving upgrade units, filtering parameters are: group id {}, "
            + "component type {}, current version {}, upgrade unit type {}, has warnings flag {}, selection status {}, metadata {}",
            groupId, componentType, currentVersion, upgradeUnitType, hasWarnings,
            selectionStatus, metadataString);

      // Parsed before any group is read, so malformed JSON fails the whole call; null or empty
      // text gives a null map, which turns metadata filtering off.
      Map<String, String> metadata = parseMetadata(metadataString);
      List<UpgradeUnit> upgradeUnitList = new ArrayList<UpgradeUnit>();
      // A null componentType reads groups from every component plan; a type with no plan throws
      // InvalidComponentTypeException.
      List<Group> groups = getGroups(componentType);
      for (Group group : groups) {
         // With no groupId every group contributes; with a groupId only the group with exactly
         // that id contributes and the loop stops after it. Example: groupId g2 over groups g1,
         // g2, g3 skips g1, takes g2 and never reaches g3; a groupId matching no group yields an
         // empty list.
         if (groupId == null || !groupId.equals(group.getId())) {
            // get upgrade units for all groups
            if (groupId == null && group.getUpgradeUnits() != null) {
               if (SelectionStatus.ALL.toString().equals(selectionStatus)) {
                  filterOnMetadata(group.getUpgradeUnits(), upgradeUnitList, metadata);
               } else if (SelectionStatus.SELECTED.toString().equals(selectionStatus)) {
                  for (UpgradeUnit uu : group.getUpgradeUnits()) {
                     if (!uu.isDisabled()) {
                        filterOnMetadata(uu, upgradeUnitList, metadata);
                     }
                  }
               } else {
                  for (UpgradeUnit uu : group.getUpgradeUnits()) {
                     if (uu.isDisabled()) {
                        filterOnMetadata(uu, upgradeUnitList, metadata);
                     }
                  }
               }
            }
            continue;
         }
         // Same selection rules as the all-groups branch, applied to the one matching group; each
         // branch ends with break, so the scan stops at the first group carrying this id.
         if (SelectionStatus.ALL.toString().equals(selectionStatus)) {
            filterOnMetadata(group.getUpgradeUnits(), upgradeUnitList, metadata);
            break;
         } else if (SelectionStatus.SELECTED.toString().equals(selectionStatus)) {
            for (UpgradeUnit uu : group.getUpgradeUnits()) {
               if (!uu.isDisabled()) {
                  filterOnMetadata(uu, upgradeUnitList, metadata);
               }
            }
            break;
         }
         // selection status not selected or all, assumed to be disabled
         for (UpgradeUnit uu : group.getUpgradeUnits()) {
            if (uu.isDisabled()) {
               filterOnMetadata(uu, upgradeUnitList, metadata);
            }
         }
         break;

      }

      logger.info("After filtering based on component and group, {} upgrade units remained",
            upgradeUnitList.size());
      // Returning early skips the type, version and warning pass and its logging when nothing
      // survived the first pass.
      if (upgradeUnitList.size() == 0) {
         return upgradeUnitList;
      }

      List<UpgradeUnit> filteredUpgradeUnitList = filterUpgradeUnitList(upgradeUnitList,
            upgradeUnitType, currentVersion, hasWarnings);

      logger.info("Returning {} upgrade units satisfying the criteria",
            filteredUpgradeUnitList.size());
      return filteredUpgradeUnitList;
   }

   /**
    * Reads the text with Jackson as a JSON object and returns it as a map from metadata key to the
    * substring that key's value must contain. Example: {"name":"esx"} becomes a one-entry map name
    * to esx. Text that is not a valid JSON object makes Jackson throw IOException, which is logged
    * with the offending text and rethrown wrapped in RuntimeException.
    */
   private Map<String, String> parseMetadata(String metadataString)
   {
      if (metadataString != null && !metadataString.isEmpty()) {
         JsonParser json = null;
         try {
            json = new JsonFactory().createJsonParser(metadataString);
            return new ObjectMapper().readValue(json, Map.class);

         } catch (IOException exception) {
            logger.error(ErrorCode.INVALID_METADATA_FILTER.getId(), exception,
                  "Invalid JSON given in metadata filter {}", metadataString);

            throw new RuntimeException(exception);
         }
      }
      return null;
   }

   /**
    * With no filter the whole list is appended in one call; otherwise each unit is tested by the
    * single-unit overload and kept in list order.
    */
   private void filterOnMetadata(List<UpgradeUnit> upgradeUnits,
         List<UpgradeUnit> upgradeUnitList, Map<String, String> metadata)
   {
      if (metadata != null) {
         for (UpgradeUnit uu : upgradeUnits) {
            filterOnMetadata(uu, upgradeUnitList, metadata);
         }
      } else {
         upgradeUnitList.addAll(upgradeUnits);
      }
   }

   /**
    * Appends the unit only if, for every filter key, the unit's metadata has that key and its
    * value contains the filter value ignoring case. A unit with no metadata map, or lacking any
    * key, is dropped; an empty filter map keeps every unit that has a metadata map. Example:
    * filter name to esx keeps a unit whose name metadata is Host-ESX-01 and drops one named
    * kvm-01.
    */
   private void filterOnMetadata(UpgradeUnit uu, List<UpgradeUnit> upgradeUnitList,
         Map<String, String> metadata)
   {
      if (metadata != null) {
         if (uu.getMetaData() == null) {
            return;
         }
         for (String key : metadata.keySet()) {
            String value = uu.getMetaData().get(key);
            if (value == null) {
               // doesn't have metadata
               return;
            }
            // case-insensitive substring match, not just prefix
            if (value.toLowerCase().contains(metadata.get(key).toLowerCase())) {
               continue;
            }
            return;
         }
         upgradeUnitList.add(uu);
      } else {
         upgradeUnitList.add(uu);
      }
   }

   /**
    * Linear search over every group of every component plan; the first unit with an equal id is
    * returned. Units in the unallocated pools are not searched, and a miss is logged and thrown as
    * ObjectNotFoundException rather than returned as null.
    */
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public UpgradeUnit getUpgradeUnit(String upgradeUnitId)
   {
      logger.info("Retrieving upgrade unit with id {} ", upgradeUnitId);
      List<Group> groups = getAllGroups();
      for (Group group : groups) {
         for (UpgradeUnit upgradeUnit : group.getUpgradeUnits()) {
            if (upgradeUnit.getId().equals(upgradeUnitId)) {
               logger.info("Found upgrade unit with id: {}", upgradeUnitId);
               return upgradeUnit;
            }
         }
      }

      logger.error(com.vmware.nsx.management.common.exceptions.ErrorCode.OBJECT_NOT_FOUND.getId(),
            "Could not find upgrade unit with id: {}", upgradeUnitId);
      throw new ObjectNotFoundException(upgradeUnitId);
   }

   /**
    * Passing null to the gatherer covers the groups of all component plans; the result holds one
    * entry per unit type and current version pair.
    */
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public List<UpgradeUnitTypeStats> getUpgradeUnitTypeStats()
   {
      // Gather stats
      Map<String, Map<String, UpgradeUnitStats>> typeStatsMap = gatherUpgradeUnitTypeStats(null);

      // Populate the response type list
      List<UpgradeUnitTypeStats> typeStatsList = populateUpgradeUnitTypeStats(typeStatsMap);

      logger.info("Returning upgrade unit type stats");
      return typeStatsList;
   }

   /**
    * Assembles the summary from three collaborators without walking the plan. Both the system
    * version and the coordinator version fields come from the same PluginManager call.
    */
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public UpgradeSummary getUpgradeSummary()
   {
      UpgradeSummary summary = new UpgradeSummary();

      summary.setStatus(upgradePlanService.getUpgradeStatus());
      summary.setSystemVersion(pluginManager.getCurrentSystemVersion());
      summary.setTargetVersion(upgradeBundleService.getTargetSystemVersion());

      summary.setUcVersion(pluginManager.getCurrentSystemVersion());
      summary.setUpgradeBundleFileName(upgradeBundleService.getUpgradeBundleFileName());

      logger.info("Returning Upgrade Summary as " + summary.toString());
      return summary;
   }

   /**
    * Copies the plan's error messages, which include any sync failure recorded by getGroups, then
    * adds one ComponentUpgradeStatus per component type known to PluginManager. A null
    * requestComponentType includes every type; otherwise only types equal to it ignoring case, so
    * an unknown name yields a summary with error messages but no component status.
    */
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public UpgradeStatusSummary getUpgradeStatusSummary(String requestComponentType,
         String selectionStatus)
   {
      logger.debug("Retrieving upgrade status summary");
      UpgradeStatusSummary statusSummary = new UpgradeStatusSummary();

      List<String> errorMessages = upgradePlanService.getUpgradePlan()
            .getErrorMessages();
      statusSummary.setErrorMessages(errorMessages);

      for (String componentType : pluginManager.getComponentTypes()) {
         if (requestComponentType == null
               || (requestComponentType != null && requestComponentType
                     .equalsIgnoreCase(componentType))) {

            // selectionStatus is passed through unchanged, so SELECTED switches each component to
            // the selected-units percent and status rule.
            statusSummary.addStatus(
                  getComponentUpgradeStatus(componentType, selectionStatus));
            logger.debug("Returning upgrade status summary for {} as {}.", componentType,
                  statusSummary.getStatus(componentType));
            logger.debug("Returning upgrade status summary for {} details as {}.",
                  componentType, statusSummary.getStatus(componentType).getDetails());
         }
      }

      logger.info("Upgrade Status Summary =  {}", statusSummary);
      return statusSummary;
   }

   /**
    * Builds one component's status in two parts: overall status, details and percent from the
    * progress collectors, then node and warning counts from a walk over grouped and unallocated
    * units. getComponentUpgradePlan throws InvalidComponentTypeException for a type with no plan
    * before anything else is read.
    */
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public ComponentUpgradeStatus getComponentUpgradeStatus(String componentType,
         String selectionStatus)
   {
      ComponentUpgradeStatus componentUpgradeStatus = new ComponentUpgradeStatus();
      componentUpgradeStatus.setComponentType(componentType);

      ComponentProgressCollectorImpl progressCollector = (ComponentProgressCollectorImpl) getComponentUpgradePlan(
            componentType).getProgressCollector();

      // No collector on the component plan means NOT_STARTED with details and percent left unset;
      // the node counts below are still gathered.
      if (progressCollector == null) {
         componentUpgradeStatus.setStatus(UpgradeStatus.NOT_STARTED);
      } else {

         // Called before reading the message and status so that both reads see the collector's
         // freshly computed state.
         progressCollector.computeProgressAndUpdateStatus();

         // Populate details
         String details = progressCollector.getLastProgressMessage();
         // FAILED replaces the collector's message with a fixed text pointing at the failed units;
         // PAUSED replaces it with getWarnings, which can be null.
         if (UpgradeStatus.FAILED == progressCollector.getUpgradeStatus()) {
            String componentDisplayName = UpgradeComponentType
                  .getComponentDisplayName(componentType);
            details = componentDisplayName
                  + " upgrade failed. Error details are available with failed upgrade units.";
         } else if (UpgradeStatus.PAUSED == progressCollector.getUpgradeStatus()) {
            details = getWarnings(componentType, progressCollector);
         }
         componentUpgradeStatus.setDetails(details);

         // With SELECTED, matched ignoring case, status and percent come only from units that are
         // not disabled. Status starts at SUCCESS, becomes FAILED on a failed unit unless
         // IN_PROGRESS was already set, and any in-progress unit forces IN_PROGRESS whatever came
         // before. Example: 4 selected units, 3 SUCCESS and 1 IN_PROGRESS give 75 percent and
         // IN_PROGRESS; 2 of 3 done gives 66 through integer division.
         if (SelectionStatus.SELECTED.toString().equalsIgnoreCase(selectionStatus)) {
            List<Group> groups = getGroups(componentType);
            int selectedUUs = 0;
            int completedUUs = 0;
            UpgradeStatus status = UpgradeStatus.SUCCESS;
            for (Group group : groups) {
               for (UpgradeUnit uu : group.getUpgradeUnits()) {
                  if (!uu.isDisabled()) {
                     selectedUUs++;
                     ProgressCollector progress = (ProgressCollector) uu
                           .getProgressTracker();
                     if (UpgradeStatus.SUCCESS.equals(progress.getUpgradeStatus())) {
                        completedUUs++;
                     } else if (UpgradeStatus.FAILED.equals(progress.getUpgradeStatus())) {
                        if (!UpgradeStatus.IN_PROGRESS.equals(status)) {
                           status = UpgradeStatus.FAILED;
                        }
                     } else if (UpgradeStatus.IN_PROGRESS.equals(progress
                           .getUpgradeStatus())) {
                        status = UpgradeStatus.IN_PROGRESS;
                     }
                  }
               }
            }
            // No selected units reports NOT_STARTED at 0 percent, which also keeps the division
            // below from dividing by zero.
            if (selectedUUs == 0) {
               componentUpgradeStatus.setPercentComplete(0);
               componentUpgradeStatus.setStatus(UpgradeStatus.NOT_STARTED);
            } else {
               componentUpgradeStatus.setPercentComplete(100 * completedUUs / selectedUUs);
               componentUpgradeStatus.setStatus(status);
            }
         } else {
            // Set overall upgrade status
            componentUpgradeStatus.setStatus(progressCollector.getUpgradeStatus());
            componentUpgradeStatus.setPercentComplete(progressCollector
                  .getProgressPercentage());
         }

      }
      // Collect warnings count
      // Collect success, failure, not started node count
      ComponentUpgradePlan componentPlan = upgradePlanService.getUpgradePlan()
            .getComponentPlan(componentType);
      // Unallocated units are counted into the total first and grouped units are added one by one
      // in the loop, so total equals unallocated plus grouped.
      List<UpgradeUnit> unallocatedUpgradeUnits = componentPlan
            .getUnallocatedUpgradeUnits();
      int unallocatedUUCount = (unallocatedUpgradeUnits != null) ? unallocatedUpgradeUnits
            .size() : 0;
      componentUpgradeStatus.setTotalNodeCount(unallocatedUUCount);

      int totalWarningsCount = 0;

      // Check if the component is flagged for upgrade.
      boolean isComponentPlanned = isComponentPlanned(componentType);

      List<Group> groups = getGroups(componentType);
      for (Group group : groups) {
         if (groups == null) {
            continue;
         }

         List<UpgradeUnit> upgradeUnits = group.getUpgradeUnits();
         if (upgradeUnits == null) {
            continue;
         }

         for (UpgradeUnit upgradeUnit : upgradeUnits) {
            if (upgradeUnit == null) {
               continue;
            }
            // Collect warnings
            totalWarningsCount += (upgradeUnit.getWarnings() != null) ? upgradeUnit
                  .getWarnings().size() : 0;
            // Planned counts grow only when the component's global flag is set, so for an
            // unflagged component they stay 0 while the total still counts every unit.
            if (isComponentPlanned) {
               int plannedNodeCount = componentUpgradeStatus.getPlannedNodeCount();
               componentUpgradeStatus.setPlannedNodeCount(plannedNodeCount + 1);
            }
            int totalNodeCount = componentUpgradeStatus.getTotalNodeCount() + 1;
            componentUpgradeStatus.setTotalNodeCount(totalNodeCount);
            ProgressCollector upgradeUnitProgressCollector = (ProgressCollector) upgradeUnit
                  .getProgressTracker();
            // A unit without a progress tracker counts as NOT_STARTED.
            UpgradeStatus upgradeStatus = (upgradeUnitProgressCollector != null) ? upgradeUnitProgressCollector
                  .getUpgradeStatus()
                  : UpgradeStatus.NOT_STARTED;

            boolean isAlreadyUpgraded = pluginManager.isUpgraded(componentType,
                  upgradeUnit);
            // FAILED is tested before the already-upgraded check, so a failed unit that
            // PluginManager reports as upgraded counts as a failure; any other status with
            // isUpgraded true, IN_PROGRESS included, counts as a success.
            if (upgradeStatus == UpgradeStatus.FAILED) {
               int failureNodeCount = componentUpgradeStatus.getFailureNodeCount() + 1;
               componentUpgradeStatus.setFailureNodeCount(failureNodeCount);
               if (isComponentPlanned) {
                  int failedPlannedNodeCount = componentUpgradeStatus
                        .getFailedPlannedNodeCount() + 1;
                  componentUpgradeStatus.setFailedPlannedNodeCount(failedPlannedNodeCount);
               }
            } else if (upgradeStatus == UpgradeStatus.SUCCESS || isAlreadyUpgraded) {
               int successfulNodeCount = componentUpgradeStatus
                     .getSuccessfulNodeCount() + 1;
               componentUpgradeStatus.setSuccessfulNodeCount(successfulNodeCount);
               if (isComponentPlanned) {
                  int successfulPlannedNodeCount = componentUpgradeStatus
                        .getSuccessfulPlannedNodeCount() + 1;
                  componentUpgradeStatus
                        .setSuccessfulPlannedNodeCount(successfulPlannedNodeCount);
               }
            } else if (upgradeStatus == UpgradeStatus.IN_PROGRESS) {
               int inProgressNodeCount = componentUpgradeStatus.getInProgressNodeCount() + 1;
               componentUpgradeStatus.setInProgressNodeCount(inProgressNodeCount);
            } else if (upgradeStatus == UpgradeStatus.NOT_STARTED) {
               int notStartedNodeCount = componentUpgradeStatus.getNotStartedCount() + 1;
               componentUpgradeStatus.setNotStartedCount(notStartedNodeCount);
            }
         }
      }

      // Unallocated units add to warnings and to the success, failure and not-started counts but
      // never to the planned counts, and one that is IN_PROGRESS and not already upgraded lands in
      // no status bucket.
      if (unallocatedUUCount > 0) {
         for (UpgradeUnit upgradeUnit : unallocatedUpgradeUnits) {
            if (upgradeUnit == null) {
               logger.info("Unusual case: Null upgrade unit found in unallocated upgrade unit");
               continue;
            }
            // Collect warnings
            totalWarningsCount += (upgradeUnit.getWarnings() != null) ? upgradeUnit
                  .getWarnings().size() : 0;
            ProgressCollector upgradeUnitProgressCollector = (ProgressCollector) upgradeUnit
                  .getProgressTracker();
            UpgradeStatus upgradeStatus = (upgradeUnitProgressCollector != null) ? upgradeUnitProgressCollector
                  .getUpgradeStatus()
                  : UpgradeStatus.NOT_STARTED;
            boolean isAlreadyUpgraded = pluginManager.isUpgraded(componentType,
                  upgradeUnit);
            if (UpgradeStatus.SUCCESS == upgradeStatus || isAlreadyUpgraded) {
               int successfulNodeCount = componentUpgradeStatus.getSuccessfulNodeCount();
               componentUpgradeStatus.setSuccessfulNodeCount(successfulNodeCount + 1);

            } else if (UpgradeStatus.FAILED == upgradeStatus) {
               int failedNodeCount = componentUpgradeStatus.getFailureNodeCount();
               componentUpgradeStatus.setFailureNodeCount(failedNodeCount + 1);

            } else if (UpgradeStatus.NOT_STARTED == upgradeStatus) {
               int notStartedNodeCount = componentUpgradeStatus.getNotStartedCount() + 1;
               componentUpgradeStatus.setNotStartedCount(notStartedNodeCount);
            }
         }
      }

      componentUpgradeStatus.setTotalWarningCount(totalWarningsCount);
      logger.debug("For component type {} componentUpgradeStatus is {}", componentType,
            componentUpgradeStatus.getStatus());

      return componentUpgradeStatus;
   }

   /**
    * Maps the trimmed name to UpgradeComponentType and reads that component's flag from the global
    * plan settings. Names with no enum value are not planned; CONTROLLER and any enum value
    * without its own case are always planned.
    */
   private boolean isComponentPlanned(String component)
   {
      UpgradeComponentType componentType = UpgradeComponentType.getEnum(component.trim());
      if (componentType == null) {
         return false;
      }
      UpgradePlanGlobalSettings upgradePlanGlobalSettings = upgradePlanService
            .getUpgradePlanGlobalSettings();
      switch (componentType) {
      case CLUSTER:
         return upgradePlanGlobalSettings.isClusterFlagForUpgrade();
      case UNIVERSAL_ROUTERS:
         return upgradePlanGlobalSettings.isUniversalRoutersFlagForUpgrade();

      case EDGE:
         return upgradePlanGlobalSettings.isEdgesFlagForUpgrade();

      case CONTROLLER:
         // Controller is always planned
         return true;

      case GI:
         return upgradePlanGlobalSettings.isServicesFlagForUpgrade();

      default:
         return true;
      }

   }

   /**
    * Builds the details text for a PAUSED component by scanning its groups in order, skipping null
    * and empty ones. The first enabled group holding a failed unit returns the failure text at
    * once, even if pending groups were seen earlier. Otherwise any enabled group not yet SUCCESS
    * makes the result null; only when there is none, but some disabled group is not SUCCESS, is
    * the excluded-groups text returned.
    */
   private String getWarnings(String componentType,
         ComponentProgressCollectorImpl progressCollector)
   {
      ComponentUpgradePlan componentUpgradePlan = upgradePlanService.getUpgradePlan()
            .getComponentPlan(componentType);
      List<Group> groups = componentUpgradePlan.getGroups();
      if (groups == null) {
         return null;
      }
      boolean containsPendingItems = false;
      boolean containsDisabledItems = false;
      for (Group group : groups) {
         if (group == null || group.getUpgradeUnitCount() == 0) {
            continue;
         }
         if (group.isEnabled() && containsFailedUpgradeUnits(group)) {
            logger.info("Failed group found. Upgrade might have paused because of failed group");
            String componentDisplayName = UpgradeComponentType
                  .getComponentDisplayName(componentType);
            return componentDisplayName
                  + " upgrade failed. Error details are available with failed upgrade units.";
         }
         if (group.isEnabled()
               && group.getProgressCollector().getUpgradeStatus() != UpgradeStatus.SUCCESS) {
            logger.info("There are enabled pending groups in the component.");
            containsPendingItems = true;
         }
         // This condition holds exactly when the group is disabled and its status is not SUCCESS.
         if (!(group.isEnabled()
               && group.getProgressCollector().getUpgradeStatus() == UpgradeStatus.SUCCESS)
               && !group.isEnabled()
               && group.getProgressCollector().getUpgradeStatus() != UpgradeStatus.SUCCESS) {
            containsDisabledItems = true;
         }
      }

      // Pending enabled work takes precedence over excluded groups, so no excluded-groups text is
      // given while enabled groups remain unfinished.
      if (containsPendingItems) {
         return null;
      }
      if (containsDisabledItems) {
         return "Upgrade will not be able to proceed to next component upgrade as "
               + componentType + " upgrade phase has excluded groups.";
      }
      return null;
   }

   /**
    * Returns true as soon as one unit's tracker reports FAILED, false if none does. Each unit's
    * tracker must be an UpgradeUnitProgressCollectorImpl for the cast to succeed.
    */
   private boolean containsFailedUpgradeUnits(Group group)
   {
      List<UpgradeUnit> upgradeUnits = group.getUpgradeUnits();
      for (UpgradeUnit upgradeUnit : upgradeUnits) {
         UpgradeUnitProgressCollectorImpl progressCollector = (UpgradeUnitProgressCollectorImpl) upgradeUnit
               .getProgressTracker();
         UpgradeStatus upgradeStatus = progressCollector.getUpgradeStatus();
         if (upgradeStatus == UpgradeStatus.FAILED) {
            return true;
         }
      }
      return false;
   }

   /**
    * One status per group of the component, in plan order; null entries, for which the Group
    * overload returns null, are left out.
    */
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public List<GroupStatus> getGroupStatus(String componentType)
   {
      logger.info("Retrieving groups status for component {}", componentType);
      List<Group> groups = getGroups(componentType);
      List<GroupStatus> groupStatusList = new ArrayList<GroupStatus>();
      for (Group group : groups) {
         GroupStatus status = getGroupStatus(group);
         if (status != null) {
            groupStatusList.add(status);
         }
      }

      logger.info("Returning groups status for component {}", componentType);
      return groupStatusList;
   }

   /**
    * Status and percent come from the group's progress collector, except that a group with no
    * collector, or a disabled group with no units, reports NOT_STARTED with no percent. Unit and
    * failed counts are set only when the unit list is non-null, and units without a tracker are
    * never counted as failed.
    */
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public GroupStatus getGroupStatus(Group group)
   {
      if (group == null) {
         return null;
      }
      GroupStatus status = new GroupStatus();

      status.setGroupId(group.getId());
      status.setGroupName(group.getName());
      if (group.getProgressCollector() != null) {

         if ((group.getUpgradeUnits() == null || group.getUpgradeUnits().isEmpty())
               && !group.isEnabled()) {
            status.setStatus(UpgradeStatus.NOT_STARTED);
         } else {
            status.setStatus(group.getProgressCollector().getUpgradeStatus());
            status.setPercentComplete(group.getProgressCollector()
                  .getProgressPercentage());
         }
      } else {
         status.setStatus(UpgradeStatus.NOT_STARTED);
      }
      if (group.getUpgradeUnits() != null) {
         status.setUpgradeUnitCount(group.getUpgradeUnits().size());
         int failedCount = 0;
         for (UpgradeUnit upgradeUnit : group.getUpgradeUnits()) {
            ProgressCollector progressCollector = (ProgressCollector) upgradeUnit
                  .getProgressTracker();
            if (progressCollector != null) {
               if (progressCollector.getUpgradeStatus().equals(UpgradeStatus.FAILED)) {
                  failedCount++;
               }
            }
         }
         status.setFailedCount(failedCount);
      }
      logger.info("Returning groupStatus as {} for group {}", status.getStatus(),
            group.getId());
      return status;
   }

   /**
    * Looks the group up by exact id among all component plans and throws ObjectNotFoundException
    * if absent. With hasErrors true, units whose error list is null or empty are skipped; with
    * false every unit is returned. A group with a null unit list gives an empty result.
    */
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public List<UpgradeUnitStatus> getUpgradeUnitsStatusForGroup(String groupId,
         boolean hasErrors)
   {
      logger.info("Retrieving upgrade units status for group {}", groupId);
      Group group = getGroup(groupId);
      if (group == null) {
         logger.error(com.vmware.nsx.management.common.exceptions.ErrorCode.OBJECT_NOT_FOUND.getId(),
               "Could not find group with id {}", groupId);
         throw new ObjectNotFoundException(groupId);
      }
      List<UpgradeUnitStatus> upgradeUnitStatusList = new ArrayList<UpgradeUnitStatus>();
      if (group.getUpgradeUnits() == null) {
         return upgradeUnitStatusList;
      }
      for (UpgradeUnit upgradeUnit : group.getUpgradeUnits()) {
         if (hasErrors
               && (upgradeUnit.getErrors() == null || upgradeUnit.getErrors().isEmpty())) {
            continue;
         }
         UpgradeUnitStatus status = getUpgradeUnitStatus(upgradeUnit);
         upgradeUnitStatusList.add(status);
      }
      logger.info("Returning upgrade units status for group {}", groupId);
      return upgradeUnitStatusList;
   }

   /**
    * Flattens each ErrorClass to its message text; errors stay unset when the unit's list is null
    * and become an empty list when it is empty. A unit with no tracker is NOT_STARTED with no
    * percent.
    */
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public UpgradeUnitStatus getUpgradeUnitStatus(UpgradeUnit upgradeUnit)
   {
      UpgradeUnitStatus status = new UpgradeUnitStatus();
      status.setId(upgradeUnit.getId());
      status.setName(upgradeUnit.getName());
      if (upgradeUnit.getErrors() != null) {
         List<String> errors = new ArrayList<String>();
         for (ErrorClass error : upgradeUnit.getErrors()) {
            errors.add(error.getErrorMessage());
         }
         status.setErrors(errors);
      }
      ProgressCollector progressCollector = (ProgressCollector) upgradeUnit
            .getProgressTracker();
      if (progressCollector == null) {
         status.setStatus(UpgradeStatus.NOT_STARTED);
      } else {
         status.setStatus(progressCollector.getUpgradeStatus());
         status.setPercentComplete(progressCollector.getProgressPercentage());
      }

      logger.info("Returning groupStatus as {} for UU {}", status.getStatus(),
            upgradeUnit.getId());
      return status;
   }

   /* (non-Javadoc)
    * @see com.vmware.nsx.management.upgrade.service.UpgradeQueryService#getGroup(java.lang.String) */
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public Group getGroup(String groupId)
   {
      // Exact, case-sensitive id match over the groups of every component plan, returning the
      // first match or null, unlike getUpgradeUnit, which throws on a miss. The private overload
      // further down matches ignoring case.
      List<Group> groups = getAllGroups();
      for (Group group : groups) {
         if (group.getId().equals(groupId)) {
            logger.info("Found group with id {}", groupId);
            return group;
         }
      }
      logger.info("Could not find group with id {}", groupId);
      return null;
   }

   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public Group getGroupOfUpgradeUnit(String upgradeUnitId, String componentType)
   {
      // Searches only the named component's groups, or all of them for a null type; unallocated
      // units belong to no group and so yield null. Groups with a null unit list are skipped.
      List<Group> groups = getGroups(componentType);
      if (groups == null) {
         return null;
      }
      for (Group group : groups) {
         List<UpgradeUnit> upgradeUnits = group.getUpgradeUnits();
         if (upgradeUnits == null) {
            continue;
         }

         for (UpgradeUnit unit : upgradeUnits) {
            if (unit.getId().equals(upgradeUnitId)) {
               logger.info(" For UU {} and componentType {} returning group {}",
                     upgradeUnitId, componentType, group.getId());
               return group;
            }
         }
      }

      logger.info(" For UU {} and componentType {} returning group {}", upgradeUnitId,
            componentType, "");
      return null;

   }

   @Override
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   public UpgradePlanSettings getComponentPlanSettingsForUpgradeUnit(String upgradeUnitId)
   {
      // Finds the unit, then returns the plan settings of the component plan keyed by the unit's
      // own type. An unknown id throws from getUpgradeUnit, and a type with no plan throws
      // InvalidComponentTypeException from getComponentUpgradePlan.
      UpgradeUnit upgradeUnit = getUpgradeUnit(upgradeUnitId);
      if (upgradeUnit == null) {
         logger.info("Could not find upgrade unit with id {}", upgradeUnitId);
         return null;
      }
      String componentType = upgradeUnit.getType();

      ComponentUpgradePlan componentPlan = getComponentUpgradePlan(componentType);
      if (componentPlan != null) {
         logger.info("Returning plan settings for upgrade unit: {} of type {}",
               upgradeUnitId, componentType);
         return componentPlan.getPlanSettings();
      }
      logger.info("Could not find plan settings for upgrade unit {}", upgradeUnitId);
      return null;

   }

   @Override
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   public UpgradePlanSettings getComponentPlanSettingsForGroup(String groupId)
   {
      // Same as the unit variant but keyed by the group's component type; an unknown group id
      // returns null here, since getGroup returns null instead of throwing.
      Group group = getGroup(groupId);
      if (group == null) {
         logger.info("Could not find group with id {}", groupId);
         return null;
      }
      String componentType = group.getComponentType();

      ComponentUpgradePlan componentPlan = getComponentUpgradePlan(componentType);
      if (componentPlan != null) {
         logger.info("Returning plan settings for group: {} of type {}", groupId,
               componentType);

         return componentPlan.getPlanSettings();
      }
      logger.info("Could not find plan settings for group {}", groupId);
      return null;

   }

   /**
    * Plan lookup for callers that treat a missing component plan as an error: it logs and throws
    * InvalidComponentTypeException instead of returning null.
    */
   private ComponentUpgradePlan getComponentUpgradePlan(String componentType)
   {
      UpgradePlan upgradePlan = upgradePlanService.getUpgradePlan();
      ComponentUpgradePlan componentUpgradePlan = upgradePlan
            .getComponentPlan(componentType);
      if (componentUpgradePlan == null) {
         logger.error(ErrorCode.INVALID_COMPONENT_TYPE.getId(), "Invalid component type: {}",
               componentType);
         throw new InvalidComponentTypeException(componentType);
      }
      return componentUpgradePlan;
   }

   private List<Group> getAllGroups()
   {
      // get groups for all component types
      List<Group> groups = getGroups(null);
      return groups;
   }

   private List<Group> getGroups(String componentType)
   {
      // get groups for this component type but don't kick off sync
      return getGroups(componentType, false);
   }

   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public List<Group> getGroups(String componentType, boolean sync)
   {
      // With sync true the plan service syncs first; a failure is recorded on the plan as an error
      // message and rethrown, so no groups are returned. A null componentType gathers every
      // component plan's groups; a named type must have a plan or InvalidComponentTypeException is
      // thrown. The result is always a new ArrayList, empty when the plan holds no groups.
      logger.debug("For component type {} with sync {} getting groups ... ",
            componentType, sync);
      UpgradePlan upgradePlan = upgradePlanService.getUpgradePlan();
      if (sync) {
         try {
            upgradePlanService.syncPlan(componentType, upgradePlan);
            logger.info("For component type {} with sync {} completed sync",
                  componentType, sync);
         } catch (Exception ex) {
            // On a sync error, record the error on the upgrade plan so that it can be
            // reported back to the caller through getUpgradeStatusSummary.
            String errorMessage = ex.getLocalizedMessage();
            // A null or blank message, or the literal text null, is replaced by the exception
            // class name plus a fixed sentence so the recorded error is never empty. Example: an
            // IllegalStateException with no message records java.lang.IllegalStateException: Error
            // occurred while syncing the upgrade plan.
            if ((errorMessage == null) || (errorMessage.trim().isEmpty())
                  || ((errorMessage.trim().equalsIgnoreCase("null")))) {
               errorMessage = ex.getClass().getName()
                     + ": Error occurred while syncing the upgrade plan.";
            }
            logger.info("Adding error message \"{} \" to upgrade plan.", errorMessage);
            // Recorded before rethrowing, which is what lets getUpgradeStatusSummary report the
            // failure to later callers.
            upgradePlan.addErrorMessage(errorMessage);
            logger.error(ErrorCode.SYNC_PLAN_FAILED.getId(),
                  "Sync plan failed with error {}", ex.getMessage());
            throw ex;
         }
      }
      List<Group> groups = new ArrayList<Group>();
      if (componentType == null) {
         // get all groups
         upgradePlan = upgradePlanService.getUpgradePlan();
         for (ComponentUpgradePlan componentUpgradePlan : upgradePlan
               .getComponentPlans().values()) {
            if (componentUpgradePlan.getGroups() != null) {
               groups.addAll(componentUpgradePlan.getGroups());
            }
         }
         logger.debug("Retrieved {} groups across all components", groups.size());
         return groups;
      }

      ComponentUpgradePlan componentPlan = getComponentUpgradePlan(componentType);
      if (componentPlan.getGroups() != null) {
         groups.addAll(componentPlan.getGroups());
         logger.debug("Retrieved {} groups for component type {}", groups.size(),
               componentType);
      }

      return groups;
   }

   /**
    * Second filter pass; keeps input order and applies the isCriteriaSatisfied chain to each unit.
    */
   private List<UpgradeUnit> filterUpgradeUnitList(List<UpgradeUnit> upgradeUnitList,
         String upgradeUnitType, String currentVersion, boolean hasWarnings)
   {
      logger.info("Filterig UU with {} , current version {} , and with warnings {}",
            upgradeUnitType, currentVersion, hasWarnings);
      List<UpgradeUnit> filteredUpgradeUnitList = new ArrayList<UpgradeUnit>();
      for (UpgradeUnit upgradeUnit : upgradeUnitList) {
         boolean toBeAdded = isCriteriaSatisfied(upgradeUnit, upgradeUnitType,
               currentVersion, hasWarnings);
         if (toBeAdded == true) {
            logger.info(
                  "Filtering criteria satisafied and adding upgrade unit {} to filtered list",
                  upgradeUnit.getId());
            filteredUpgradeUnitList.add(upgradeUnit);
         }
      }

      return filteredUpgradeUnitList;
   }

   /**
    * The three overloads form a chain, each checking one criterion and passing on: exact unit
    * type, then current version prefix, then warnings. A null type or version argument skips that
    * check.
    */
   private boolean isCriteriaSatisfied(UpgradeUnit upgradeUnit, String upgradeUnitType,
         String currentVersion, boolean hasWarnings)
   {

      if (upgradeUnitType != null && !upgradeUnitType.equals(upgradeUnit.getType())) {
         return false;
      }

      return isCriteriaSatisfied(upgradeUnit, currentVersion, hasWarnings);
   }

   private boolean isCriteriaSatisfied(UpgradeUnit upgradeUnit, String currentVersion,
         boolean hasWarnings)
   {

      // Prefix match on the version string: filter 6.4 keeps 6.4 and 6.4.1 but drops 6.3.2. A unit
      // with no current version passes this check.
      if (currentVersion != null && upgradeUnit.getCurrentVersion() != null
            && !upgradeUnit.getCurrentVersion().startsWith(currentVersion)) {
         return false;
      }

      return isCriteriaSatisfied(upgradeUnit, hasWarnings);
   }

   private boolean isCriteriaSatisfied(UpgradeUnit upgradeUnit, boolean hasWarnings)
   {
      // With hasWarnings true only units with at least one warning pass; false adds no condition.
      if (hasWarnings == true) {
         if (upgradeUnit.getWarnings() != null && !upgradeUnit.getWarnings().isEmpty()) {
            return true;
         } else {
            return false;
         }
      }

      return true;
   }

   /**
    * Builds a two-level map from unit type to current version to counters, over one component's
    * groups or, with null, all of them. Each unit adds one node, one issue if it has warnings, and
    * at most one of failure or success. Example: units of type T at versions 1.0, 1.0 and 2.0, one
    * 1.0 unit with warnings, give T with 1.0 holding 2 nodes and 1 issue and 2.0 holding 1 node.
    */
   private Map<String, Map<String, UpgradeUnitStats>> gatherUpgradeUnitTypeStats(
         String componentType)
   {
      logger.info("Gathering UU type stats ..." + "");

      // Gather stats in a map
      Map<String, Map<String, UpgradeUnitStats>> typeStatsMap = new HashMap<String, Map<String, UpgradeUnitStats>>();

      List<Group> groups = getGroups(componentType);
      for (Group group : groups) {
         if (group.getUpgradeUnits() == null || group.getUpgradeUnits().isEmpty()) {
            continue;
         }
         for (UpgradeUnit upgradeUnit : group.getUpgradeUnits()) {
            Map<String, UpgradeUnitStats> versionNodeCountMap = null;

            String upgradeUnitType = upgradeUnit.getType();
            // A unit without a type is filed under its group's component type.
            if (upgradeUnitType == null) {
               upgradeUnitType = getUpgradeUnitTypeFromComponentType(group
                     .getComponentType());
            }
            // A null version is a valid HashMap key, so units without a version share one bucket.
            String upgradeUnitVersion = upgradeUnit.getCurrentVersion();
            if (!typeStatsMap.containsKey(upgradeUnitType)) {
               versionNodeCountMap = new HashMap<String, UpgradeUnitStats>();
               typeStatsMap.put(upgradeUnitType, versionNodeCountMap);
            } else {
               versionNodeCountMap = typeStatsMap.get(upgradeUnitType);
            }
            UpgradeUnitStats stats = null;
            if (!versionNodeCountMap.containsKey(upgradeUnitVersion)) {
               stats = new UpgradeUnitStats();
               versionNodeCountMap.put(upgradeUnitVersion, stats);
            } else {
               stats = versionNodeCountMap.get(upgradeUnitVersion);
            }
            // Node count grows for every unit before the warning and status checks, so it is the
            // bucket's total and the other counters never exceed it.
            int nodeCount = stats.getNodeCount() + 1;
            stats.setNodeCount(nodeCount);

            // Update warning count
            if (upgradeUnit.getWarnings() != null && upgradeUnit.getWarnings().size() > 0) {
               int nodeWithIssuesCount = stats.getNodeWithIssuesCount() + 1;
               stats.setNodeWithIssuesCount(nodeWithIssuesCount);
            }

            ProgressCollector progressCollector = (ProgressCollector) upgradeUnit
                  .getProgressTracker();
            UpgradeStatus upgradeStatus = (progressCollector != null) ? progressCollector
                  .getUpgradeStatus() : UpgradeStatus.NOT_STARTED;
            String currentVersion = upgradeUnit.getCurrentVersion();
            // The target version is looked up by the unit's own type, which can be null even when
            // the bucket type fell back to the component type.
            String targetVersion = upgradeBundleService
                  .getComponentTargetVersion(upgradeUnit.getType());

            boolean isAlreadyUpgraded = false;
            // Already upgraded means current equals target ignoring case; if either is null it
            // stays false.
            if (currentVersion != null && targetVersion != null) {
               isAlreadyUpgraded = currentVersion.equalsIgnoreCase(targetVersion);
            }

            // As in the component status, FAILED is tested first, so a failed unit already at the
            // target version counts as a failure, not a success.
            if (upgradeStatus == UpgradeStatus.FAILED) {
               int failureNodeCount = stats.getFailureNodeCount() + 1;
               stats.setFailureNodeCount(failureNodeCount);
            } else if (upgradeStatus == UpgradeStatus.SUCCESS || isAlreadyUpgraded) {
               int successfulNodeCount = stats.getSuccessfulNodeCount() + 1;
               stats.setSuccessfulNodeCount(successfulNodeCount);
            }
         }
      }

      logger.info("Gathered UU type stats");
      return typeStatsMap;
   }

   /**
    * Returns its argument unchanged, so the fallback bucket name is the component type itself.
    */
   private String getUpgradeUnitTypeFromComponentType(String componentType)
   {
      return componentType;
   }

   /**
    * Flattens the two-level map into one UpgradeUnitTypeStats per type and version pair, copying
    * the four counters. The list order follows HashMap iteration and has no defined order.
    */
   private List<UpgradeUnitTypeStats> populateUpgradeUnitTypeStats(
         Map<String, Map<String, UpgradeUnitStats>> typeStatsMap)
   {
      logger.info("Populating UU Type stats for {} entries ... ", typeStatsMap
            .entrySet().size());

      // Now iterate on the stats and create a UpgradeUnitTypeStats list
      List<UpgradeUnitTypeStats> typeStatsList = new ArrayList<UpgradeUnitTypeStats>();
      // Every inner map has at least one entry, because the gatherer creates one only when a unit
      // is about to be added to it.
      Iterator<String> typeIter = typeStatsMap.keySet().iterator();
      while (typeIter.hasNext()) {
         String type = typeIter.next();
         Map<String, UpgradeUnitStats> versionNodeCountMap = typeStatsMap.get(type);

         Iterator<String> versionIter = versionNodeCountMap.keySet().iterator();
         while (versionIter.hasNext()) {
            String version = versionIter.next();
            UpgradeUnitTypeStats typeStats = new UpgradeUnitTypeStats();

            typeStats.setType(type);
            typeStats.setVersion(version);

            UpgradeUnitStats stats = versionNodeCountMap.get(version);
            typeStats.setNodeCount(stats.getNodeCount());
            typeStats.setNodeWithIssuesCount(stats.getNodeWithIssuesCount());
            typeStats.setSuccessfulNodeCount(stats.getSuccessfulNodeCount());
            typeStats.setFailureNodeCount(stats.getFailureNodeCount());

            typeStatsList.add(typeStats);
         }
      }

      logger.info("Populted UU Type stats.");
      return typeStatsList;
   }

   /**
    * Mutable counters for one type and version bucket, written only by gatherUpgradeUnitTypeStats
    * and read by populateUpgradeUnitTypeStats; as int fields they all start at 0.
    */
   class UpgradeUnitStats
   {
      /**
       * Every unit in the bucket; the other three counters count subsets of these units.
       */
      int nodeCount;

      /**
       * Units in the bucket carrying one or more warnings.
       */
      int nodeWithIssuesCount;

      int failureNodeCount = 0;

      int successfulNodeCount = 0;

      public int getNodeCount()
      {
         return nodeCount;
      }

      public void setNodeCount(int nodeCount)
      {
         this.nodeCount = nodeCount;
      }

      public int getNodeWithIssuesCount()
      {
         return nodeWithIssuesCount;
      }

      public void setNodeWithIssuesCount(int nodeWithIssuesCount)
      {
         this.nodeWithIssuesCount = nodeWithIssuesCount;
      }

      public int getFailureNodeCount()
      {
         return failureNodeCount;
      }

      public void setFailureNodeCount(int failureNodeCount)
      {
         this.failureNodeCount = failureNodeCount;
      }

      public int getSuccessfulNodeCount()
      {
         return successfulNodeCount;
      }

      public void setSuccessfulNodeCount(int successfulNodeCount)
      {
         this.successfulNodeCount = successfulNodeCount;
      }

   }

   /**
    * Setters for tests to replace the autowired collaborators; the mapper has no such setter.
    */
   @VisibleForTesting
   public void setUpgradePlanService(UpgradePlanService upgradePlanService)
   {
      this.upgradePlanService = upgradePlanService;
   }

   @VisibleForTesting
   public void setUpgradeBundleService(UpgradeBundleService upgradeBundleService)
   {
      this.upgradeBundleService = upgradeBundleService;
   }

   @VisibleForTesting
   public void setPluginManager(PluginManager pluginManager)
   {
      this.pluginManager = pluginManager;
   }

   /**
    * Same as the no-argument variant but limited to one component's groups; a type with no plan
    * throws InvalidComponentTypeException.
    */
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public List<UpgradeUnitTypeStats> getUpgradeUnitTypeStats(String componentType)
   {
      // Gather stats
      Map<String, Map<String, UpgradeUnitStats>> typeStatsMap = gatherUpgradeUnitTypeStats(componentType);

      // Populate the response type list
      List<UpgradeUnitTypeStats> typeStatsList = populateUpgradeUnitTypeStats(typeStatsMap);

      logger.info("Returning upgrade unit type stats");
      return typeStatsList;
   }

   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public List<UpgradeUnit> getUnallocatedUpgradeUnits(String componentType)
   {
      // Reads the component plan straight from the plan service and returns its pool of units that
      // belong to no group, or a new empty list when the pool is null.
      ComponentUpgradePlan componentPlan = upgradePlanService.getUpgradePlan()
            .getComponentPlan(componentType);

      List<UpgradeUnit> unallocatedUpgradeUnits = componentPlan
            .getUnallocatedUpgradeUnits();

      if (unallocatedUpgradeUnits == null) {
         unallocatedUpgradeUnits = new ArrayList<UpgradeUnit>(0);
      }

      return unallocatedUpgradeUnits;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.nsx.management.upgrade.service.UpgradeQueryService#unallocateUpgradeUnits(java
    * .lang.String, java.util.List)
    */
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   @Override
   public void unallocateUpgradeUnits(String groupId,
         List<UpgradeUnit> upgradeUnitsToUnallocate)
   {
      // Moves the listed units out of the group into its component's unallocated pool and saves
      // the component plan. A null or blank group id, an empty request, an unknown group or a
      // group with no units all return quietly without saving. Units are matched by id only;
      // requested ids not in the group are ignored.
      if (groupId == null || groupId.trim().isEmpty()) {
         logger.info("Invalid Group id {} recieved", groupId);
         return;
      }

      if (upgradeUnitsToUnallocate == null || upgradeUnitsToUnallocate.size() == 0) {
         logger.info("No upgrade units recieved to unallocate.");
         return;
      }

      Group group = getGroup(groupId);

      if (group == null) {
         logger.info("Group not found for id {}", groupId);
         return;
      }

      List<UpgradeUnit> upgradeUnits = group.getUpgradeUnits();

      if (upgradeUnits == null || upgradeUnits.size() == 0) {
         logger.info("Group {} has no upgrade units", groupId);
         return;
      }

      // Collect the ids of the upgrade units to unallocate.
      Set<String> unallocatedUpgradeUnitIds = new HashSet<String>(
            upgradeUnitsToUnallocate.size() + 1, 1.0f);
      // The set is sized at request size plus one with load factor 1.0, so it holds every id
      // without rehashing; duplicate ids in the request collapse to one entry.
      for (UpgradeUnit upgradeUnitToUnallocate : upgradeUnitsToUnallocate) {
         String upgradeUnitId = upgradeUnitToUnallocate.getId();
         logger.info("Recieved upgrade unit {} to unallocate", upgradeUnitId);
         unallocatedUpgradeUnitIds.add(upgradeUnitId);
      }

      String componentType = group.getComponentType();
      ComponentUpgradePlan componentUpgradePlan = upgradePlanService.getUpgradePlan()
            .getComponentPlan(componentType);

      // Edits go to a plan built by the Dozer mapper from the current one, and the current plan is
      // replaced only through validateAndUpdateComponentPlan at the end.
      ComponentUpgradePlan cloneComponentPlan = mapper.map(componentUpgradePlan,
            ComponentUpgradePlan.class);

      List<UpgradeUnit> unallocatedUpgradeUnits = cloneComponentPlan
            .getUnallocatedUpgradeUnits();

      // A plan without a pool gets a new list attached to the mapped plan, so the units added
      // below travel with the saved plan.
      if (unallocatedUpgradeUnits == null) {
         logger.info("Initializing the unallocated upgrade unit pool for component type {}",
               componentType);
         // We are unallocating atleast one upgrade unit
         unallocatedUpgradeUnits = new ArrayList<UpgradeUnit>(
               unallocatedUpgradeUnitIds.size());
         cloneComponentPlan.setUnallocatedUpgradeUnits(unallocatedUpgradeUnits);
      }

      // Retrieve clone of the group
      group = getGroup(groupId, cloneComponentPlan);

      // Create a new upgrade units list for the group that would represent modified list.
      List<UpgradeUnit> updatedUpgradeUnits = new ArrayList<UpgradeUnit>(
            Math.max(0, upgradeUnits.size() - unallocatedUpgradeUnitIds.size() + 1));

      // Set new upgrade unit list
      group.setUpgradeUnits(updatedUpgradeUnits);
      // The mapped group's unit list was swapped for an empty one and the loop refills it with the
      // units that stay, in their old order; the capacity max(0, size minus ids plus 1) is only a
      // hint, for example 10 units and 3 ids give 8.
      logger.info("Created and updated group new empty list of upgrade units. ");

      // Perform the unallocation.
      for (UpgradeUnit upgradeUnit : upgradeUnits) {
         // The units moved are the group's own objects as read from the current plan, not the
         // caller's, so only the ids in the request matter.
         String upgradeUnitId = upgradeUnit.getId();
         boolean unallocate = unallocatedUpgradeUnitIds.contains(upgradeUnitId);
         if (unallocate) {
            logger.info("Unallocating the upgrade unit {}", upgradeUnitId);
            unallocatedUpgradeUnits.add(upgradeUnit);
         } else {
            logger.info("Adding the upgrade unit {} to group {}", upgradeUnitId, groupId);
            updatedUpgradeUnits.add(upgradeUnit);
         }
      }

      // Persist changes
      upgradePlanService.validateAndUpdateComponentPlan(componentType,
            cloneComponentPlan);
      logger.info("Plan updated and saved.");

      // Update the local copy.
      group = getGroup(groupId);
      logger.info("Upgrade unit count of the group {} = {}", groupId,
            updatedUpgradeUnits.size());
      logger.info("Unallocated upgrade unit count of the component type {} = {} ",
            componentType, unallocatedUpgradeUnits.size());
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.nsx.management.upgrade.service.UpgradeQueryService#allocateUpgradeUnits(java.lang
    * .String, java.util.List)
    */
   @Override
   @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
   public void allocateUpgradeUnits(String groupId,
         List<UpgradeUnit> upgradeUnitsToAllocate)
   {
      // Reverse of unallocateUpgradeUnits: moves listed units from the component's unallocated
      // pool into the group and saves. Returns without saving when the id is blank, the request is
      // empty, the group is unknown or the pool is empty. Requested ids not in the pool are
      // ignored, and moved units are appended after the group's existing ones in pool order.
      if (groupId == null || groupId.trim().isEmpty()) {
         logger.info("Invalid Group id {} recieved", groupId);
         return;
      }

      if (upgradeUnitsToAllocate == null || upgradeUnitsToAllocate.size() == 0) {
         logger.info("No upgrade units recieved to allocate.");
         return;
      }

      // The group is needed first to determine the component type.
      Group group = getGroup(groupId);

      if (group == null) {
         logger.info("Group not found for id {}", groupId);
         return;
      }

      // The component type comes from the group found in the current plan; the group edited later
      // is the one with the same id in the mapped plan.
      String componentType = group.getComponentType();
      ComponentUpgradePlan componentUpgradePlan = upgradePlanService.getUpgradePlan()
            .getComponentPlan(componentType);

      ComponentUpgradePlan cloneComponentPlan = mapper.map(componentUpgradePlan,
            ComponentUpgradePlan.class);

      List<UpgradeUnit> unallocatedUpgradeUnits = cloneComponentPlan
            .getUnallocatedUpgradeUnits();

      if (unallocatedUpgradeUnits == null || unallocatedUpgradeUnits.size() == 0) {
         logger.info("No upgrade units are available in pool for component type {}",
               componentType);
         return;
      }

      // Pool units not requested go into this new list, which becomes the mapped plan's pool; the
      // capacity is only a hint, for example a pool of 5 with 2 requested gives 4.
      List<UpgradeUnit> updatedUnallocatedUpgradeUnits = new ArrayList<UpgradeUnit>(
            Math.max(0, unallocatedUpgradeUnits.size() - upgradeUnitsToAllocate.size() + 1));

      cloneComponentPlan.setUnallocatedUpgradeUnits(updatedUnallocatedUpgradeUnits);

      // Retrieve the group from the cloned plan.
      group = getGroup(groupId, cloneComponentPlan);

      // Determine what upgrade units are to be moved to group.
      Set<String> toBeallocatedUpgradeUnitsIds = new HashSet<String>(
            upgradeUnitsToAllocate.size() + 1, 1.0f);
      for (UpgradeUnit unallocatedUpgradeUnit : upgradeUnitsToAllocate) {
         toBeallocatedUpgradeUnitsIds.add(unallocatedUpgradeUnit.getId());
      }

      List<UpgradeUnit> upgradeUnits = group.getUpgradeUnits();

      // A group without a unit list gets a new one set on the mapped group, so the moved units are
      // saved with it.
      if (upgradeUnits == null) {
         logger.info("Initializing the group list for group {}", group);
         upgradeUnits = new ArrayList<UpgradeUnit>(upgradeUnitsToAllocate.size());
         group.setUpgradeUnits(upgradeUnits);
      }

      // Walks the pool as it was before the new list was set, sending each unit either to the
      // group or to the new pool.
      for (UpgradeUnit orphanUpgradeUnit : unallocatedUpgradeUnits) {
         String upgradeUnitId = orphanUpgradeUnit.getId();
         boolean allocate = toBeallocatedUpgradeUnitsIds.contains(upgradeUnitId);
         if (allocate) {
            upgradeUnits.add(orphanUpgradeUnit);
         } else {
            updatedUnallocatedUpgradeUnits.add(orphanUpgradeUnit);
         }
      }

      // Validate and update plan
      logger.info("Upgrade unit count of the group {} = {}", groupId,
            upgradeUnits.size());
      logger.info("Unallocated upgrade unit count of the component type {} = {} ",
            componentType, updatedUnallocatedUpgradeUnits.size());

      // Saved only after both lists are complete, so the service receives the pool and group
      // changes together.
      upgradePlanService.validateAndUpdateComponentPlan(componentType,
            cloneComponentPlan);
      logger.info("Plan updated and saved.");

   }

   /**
    * Return the group from cloned component upgrade plan.
    */
   private Group getGroup(String groupId, ComponentUpgradePlan componentUpgradePlan)
   {
      // Searches only the given plan's groups, matching the id ignoring case, and returns null on
      // a miss. The allocation methods pass the mapped plan so their edits land on its group
      // rather than the current plan's.
      List<Group> groups = componentUpgradePlan.getGroups();

      for (Group originalGroup : groups) {
         if (groupId.equalsIgnoreCase(originalGroup.getId())) {
            return originalGroup;
         }

      }
      return null;

   }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final List<UpgradeUnit> getUpgradeUnits_aroundBody0(UpgradeQueryServiceImpl ajc$this, String a0, String a1, String a2, String a3, boolean a4, JoinPoint thisJoinPoint) {
        // Passes the five filter arguments unchanged to the public five-argument getUpgradeUnits;
        // thisJoinPoint is not read.
        return ajc$this.getUpgradeUnits(a0, a1, a2, a3, a4);
    }

    static final List<UpgradeUnit> getUpgradeUnits_aroundBody2(UpgradeQueryServiceImpl ajc$this, String a0, String a1, String a2, String a3, boolean a4, String a5, String a6, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeUnits(a0, a1, a2, a3, a4, a5, a6);
    }

    static final UpgradeUnit getUpgradeUnit_aroundBody4(UpgradeQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeUnit(a0);
    }

    static final List<UpgradeUnitTypeStats> getUpgradeUnitTypeStats_aroundBody6(UpgradeQueryServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeUnitTypeStats();
    }

    static final UpgradeSummary getUpgradeSummary_aroundBody8(UpgradeQueryServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeSummary();
    }

    static final UpgradeStatusSummary getUpgradeStatusSummary_aroundBody10(UpgradeQueryServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeStatusSummary(a0, a1);
    }

    static final ComponentUpgradeStatus getComponentUpgradeStatus_aroundBody12(UpgradeQueryServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getComponentUpgradeStatus(a0, a1);
    }

    static final List<GroupStatus> getGroupStatus_aroundBody14(UpgradeQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getGroupStatus(a0);
    }

    static final GroupStatus getGroupStatus_aroundBody16(UpgradeQueryServiceImpl ajc$this, Group a0, JoinPoint thisJoinPoint) {
        return ajc$this.getGroupStatus(a0);
    }

    static final List<UpgradeUnitStatus> getUpgradeUnitsStatusForGroup_aroundBody18(UpgradeQueryServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeUnitsStatusForGroup(a0, a1);
    }

    static final UpgradeUnitStatus getUpgradeUnitStatus_aroundBody20(UpgradeQueryServiceImpl ajc$this, UpgradeUnit a0, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeUnitStatus(a0);
    }

    static final Group getGroup_aroundBody22(UpgradeQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getGroup(a0);
    }

    static final Group getGroupOfUpgradeUnit_aroundBody24(UpgradeQueryServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getGroupOfUpgradeUnit(a0, a1);
    }

    static final UpgradePlanSettings getComponentPlanSettingsForUpgradeUnit_aroundBody26(UpgradeQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getComponentPlanSettingsForUpgradeUnit(a0);
    }

    static final UpgradePlanSettings getComponentPlanSettingsForGroup_aroundBody28(UpgradeQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getComponentPlanSettingsForGroup(a0);
    }

    /**
     * Forwards both arguments, so a true sync flag still runs syncPlan along with its error
     * recording.
     */
    static final List<Group> getGroups_aroundBody30(UpgradeQueryServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        return ajc$this.getGroups(a0, a1);
    }

    static final List<UpgradeUnitTypeStats> getUpgradeUnitTypeStats_aroundBody32(UpgradeQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradeUnitTypeStats(a0);
    }

    static final List<UpgradeUnit> getUnallocatedUpgradeUnits_aroundBody34(UpgradeQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getUnallocatedUpgradeUnits(a0);
    }

    /**
     * The raw List parameter is handed over unchanged as the unit list; allocateUpgradeUnits below
     * is forwarded the same way.
     */
    static final void unallocateUpgradeUnits_aroundBody36(UpgradeQueryServiceImpl ajc$this, String a0, List a1, JoinPoint thisJoinPoint) {
        ajc$this.unallocateUpgradeUnits(a0, a1);
    }

    static final void allocateUpgradeUnits_aroundBody38(UpgradeQueryServiceImpl ajc$this, String a0, List a1, JoinPoint thisJoinPoint) {
        ajc$this.allocateUpgradeUnits(a0, a1);
    }
}
