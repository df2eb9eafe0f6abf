/*
 * Builds and re-synchronizes upgrade plans for edges and distributed routers, grouping upgrade
 * units by cluster. A default plan fetches fresh units from mpDataToUuUtils, keyed by cluster id.
 * It then makes one group per cluster, named from the component type and the cluster name and
 * tagged with a clusterMoRefId entry. A sync matches existing groups to clusters through that tag,
 * or through the group id. It swaps in fresh unit data while keeping user settings, appends new
 * units, creates groups for new clusters, and refreshes or prunes the caller's unallocated units.
 * Lookup errors are collected into one list and thrown together as a BaseException once the groups
 * are built.
 */
package com.vmware.nsx.management.upgrade.plugin.edge.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.exceptions.ErrorClass;
import com.vmware.nsx.management.common.exceptions.InvalidArgumentException;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.Group;
import com.vmware.nsx.management.upgrade.model.KeyValuePair;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.plugin.edge.utils.EdgeUcpUtils;
import com.vmware.nsx.management.upgrade.product.UpgradeComponentType;
import com.vmware.vshield.edge.enums.EdgeType;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.service.InventoryService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EdgeUpgradePlanUcServiceImpl implements EdgeUpgradePlanUcService {

    private static final Logger logger = Logger.getLogger();

    /**
     * Used here only to resolve a cluster id to its display name for group naming.
     */
    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private EdgeUcpUtils ucpUtils;

    /**
     * Source of fresh upgrade units, returned as cluster id mapped to (unit id mapped to unit);
     * lookup problems are appended to the error list passed in.
     */
    @Autowired
    private EdgeMpDataToUuUtils mpDataToUuUtils;

    @Override
    public ComponentUpgradePlan getDefaultPlan(ComponentUpgradePlan plan, UpgradeComponentType type) {
        logger.info("[Edge UCP]  Preparing default upgrade plan for {}", type);
        EdgeUcpUtils.populateEdgeDefaultPlanSettings(plan.getPlanSettings());
        plan.setGroups(createUpgradeGroups(type));
        validatePlan(plan, type);
        logger.info("[Edge UCP] Prepared default plan for {}", type);
        return plan;
    }

    @Override
    public ComponentUpgradePlan syncUpgradePlan(ComponentUpgradePlan plan, UpgradeComponentType type) {
        logger.info("[Edge UCP]  Syncing upgrade plan for {}", type);
        // The unallocated list becomes an insertion-ordered map that updateUpgradeGroups edits in
        // place, refreshing surviving entries and deleting vanished ones.
        Map<String, UpgradeUnit> unallocatedUnits = getUnallocatedUnitsMap(plan.getUnallocatedUpgradeUnits());
        plan.setGroups(updateUpgradeGroups(type, plan.getGroups(), unallocatedUnits));
        // This must follow the group update so that the plan stores the pruned, refreshed units;
        // the LinkedHashMap keeps the surviving units in their original order.
        plan.setUnallocatedUpgradeUnits(new ArrayList<>(unallocatedUnits.values()));
        validatePlan(plan, type);
        logger.info("[Edge UCP] Synced upgrade plan for {}", type);
        return plan;
    }

    @Override
    public void validatePlan(ComponentUpgradePlan plan, UpgradeComponentType type) {
        logger.info("[Edge UCP] Validating upgrade plan for {}", type);

        logger.info("[Edge UCP] Validated upgrade plan for {}", type);
    }

    @Override
    public List<NodeInfo> getNodes(String componentVersion, UpgradeComponentType type) {
        return mpDataToUuUtils.getNodes(componentVersion, type);
    }

    /**
     * Always yields a name: "default-group" is returned as is without a lookup, and an id the
     * inventory cannot resolve falls back to the id itself.
     */
    public String getClusterComputeResourceName(String id) {
        if (id.equals("default-group")) {
            return id;
        }
        ClusterComputeResource cluster = inventoryService.find(id, ClusterComputeResource.class);
        if (cluster == null) {
            logger.warn("Failed to cluster with ID = '{}'.", id);
            return id;
        }
        return cluster.getName();
    }

    /**
     * Returns a new list each call, empty for the default group. Both list arguments are the same
     * list, so entries added to either are returned together.
     */
    public List<ErrorClass> processClusterLevelErrors(String id, boolean checkHostPrep) {
        List<ErrorClass> planWarnings = new ArrayList<>();
        if (id.equals("default-group")) return planWarnings;
        ucpUtils.processFabricStatus(id, checkHostPrep, planWarnings, planWarnings);
        return planWarnings;
    }

    /**
     * Errors are gathered across the whole lookup and then thrown as one BaseException, so no
     * group list is returned once any error has been recorded.
     */
    private List<Group> createUpgradeGroups(UpgradeComponentType type) {
        List<ErrorClass> planErrors = new ArrayList<>();
        List<Group> groups = Collections.emptyList();

        if (type.equals(UpgradeComponentType.UNIVERSAL_ROUTERS)) {
            groups = createUpgradeGroups(type, planErrors);
        } else {
            groups = createUpgradeGroups(type, planErrors);
            logger.info("[Edge UCP] Created {} edge/dlr groups", groups.size());
        }

        if (!planErrors.isEmpty()) {
            throw new BaseException(ErrorClass.getErrorDataList(planErrors), null, null, null);
        }

        return groups;
    }

    /**
     * Same error handling as group creation: any recorded error aborts the sync with one
     * BaseException listing all of them.
     */
    private List<Group> updateUpgradeGroups(UpgradeComponentType type, List<Group> existingGroups,
            Map<String, UpgradeUnit> unallocatedUpgradeUnits) {
        List<ErrorClass> planErrors = new ArrayList<>();
        List<Group> groups = Collections.emptyList();
        if (type.equals(UpgradeComponentType.UNIVERSAL_ROUTERS)) {
            groups = updateUpgradeGroups(type, existingGroups, planErrors, unallocatedUpgradeUnits);
        } else {
            groups = updateUpgradeGroups(type, existingGroups, planErrors, unallocatedUpgradeUnits);
        }

        if (!planErrors.isEmpty()) {
            throw new BaseException(ErrorClass.getErrorDataList(planErrors), null, null, null);
        }

        return groups;
    }

    /**
     * Maps each existing group's cluster key to its units keyed by unit id. If two groups resolve
     * to the same key, the later group's map replaces the earlier one.
     */
    private Map<String, Map<String, UpgradeUnit>> getExistingGroupDetailsMap(List<Group> existingGroups) {
        Map<String, Map<String, UpgradeUnit>> groupDataMap = new HashMap<>();
        for (Group g : existingGroups) {
            Map<String, UpgradeUnit> existingUnits = new HashMap<>();
            for (UpgradeUnit u : g.getUpgradeUnits()) {
                existingUnits.put(u.getId(), u);
            }
            String clusterId = getClusterId(g.getId(), g.getName(), g.getExtendedConfiguration());
            groupDataMap.put(clusterId, existingUnits);
        }

        return groupDataMap;
    }

    /**
     * Returns the value of the first clusterMoRefId pair. Otherwise it falls back to the group id,
     * both for groups with no configuration (logged) and for groups whose configuration lacks that
     * key (not logged).
     */
    private String getClusterId(String id, String name, List<KeyValuePair> groupConfig) {
        if (groupConfig != null && groupConfig.size() > 0) {
            for (KeyValuePair p : groupConfig) {
                if (p.getKey().equals("clusterMoRefId")) {
                    return p.getValue();
                }
            }
        } else {
            logger.info("User created group {} with name {} synced, no extended configuration for key={}", id, name,
                    "clusterMoRefId");
        }
        return id;
    }

    /**
     * A null list gives an empty map. A repeated unit id keeps the last unit at the position of
     * its first occurrence, since LinkedHashMap keeps the original insertion slot.
     */
    private Map<String, UpgradeUnit> getUnallocatedUnitsMap(List<UpgradeUnit> unallocatedUnits) {
        Map<String, UpgradeUnit> uMap = new LinkedHashMap<>();
        if (unallocatedUnits == null) {
            return uMap;
        }
        for (UpgradeUnit unit : unallocatedUnits) {
            uMap.put(unit.getId(), unit);
        }
        return uMap;
    }

    /**
     * Flattens all clusters into one pool keyed by unit id; an id present under two clusters keeps
     * whichever value is copied last.
     */
    private Map<String, UpgradeUnit> getAllNewUus(Map<String, Map<String, UpgradeUnit>> newGroupDataMap) {
        Map<String, UpgradeUnit> newGroupUnits = new HashMap<>();

        if (newGroupDataMap == null) {
            return newGroupUnits;
        }
        for (String clusterId : newGroupDataMap.keySet()) {
            newGroupUnits.putAll(newGroupDataMap.get(clusterId));
        }

        return newGroupUnits;
    }

    /**
     * allNewGroupUnits is the pool of fresh units not yet placed. Every placement removes from it,
     * so a unit ends up in at most one group. Whatever remains after the three group passes is
     * used to refresh the unallocated units.
     */
    private List<Group> updateUpgradeGroups(UpgradeComponentType type, List<Group> existingGroups,
            List<ErrorClass> planErrors, Map<String, UpgradeUnit> unallocatedUnits) {
        Map<String, Group> finalGroups = new LinkedHashMap<>();
        Map<String, Map<String, UpgradeUnit>> existingGroupDataMap = getExistingGroupDetailsMap(existingGroups);
        Map<String, Map<String, UpgradeUnit>> newGroupDataMap = Collections.emptyMap();

        if (type.equals(UpgradeComponentType.UNIVERSAL_ROUTERS)) {
            newGroupDataMap = mpDataToUuUtils.getAllUniversalEdgeUUs(type, planErrors);
        } else {
            // Gateway units are fetched first, and distributed-router units are merged into the
            // same cluster-keyed map.
            newGroupDataMap = mpDataToUuUtils.getAllEdgeUUsForType(type, EdgeType.GATEWAY_SERVICES, planErrors);
            mpDataToUuUtils.populateAllEdgeUUsForType(newGroupDataMap, type, EdgeType.DISTRIBUTED_ROUTER, planErrors);
        }

        Map<String, UpgradeUnit> allNewGroupUnits = getAllNewUus(newGroupDataMap);
        Map<String, Map<String, UpgradeUnit>> remainingNewUnits = new HashMap<>();
        List<String> removedUnits = new ArrayList<>();
        int newGroupCount = 0;

        // First pass keeps every existing group and reconciles its units against the fresh pool.
        for (Group oldGroup : existingGroups) {
            String clusterId = getClusterId(oldGroup.getId(), oldGroup.getName(), oldGroup.getExtendedConfiguration());
            Map<String, UpgradeUnit> oldGroupUnits = existingGroupDataMap.remove(clusterId);
            Map<String, UpgradeUnit> newUnits = newGroupDataMap.get(clusterId);
            // A cluster with no fresh units gets an empty map, so the size checks and removals
            // below need no null test.
            if (newUnits == null || newUnits.size() <= 0) {
                newUnits = new HashMap<>();
            }

            if (oldGroupUnits != null && oldGroupUnits.size() > 0) {
                Iterator<Entry<String, UpgradeUnit>> oldGroupIt = oldGroupUnits.entrySet().iterator();
                while (oldGroupIt.hasNext()) {
                    Entry<String, UpgradeUnit> entry = oldGroupIt.next();
                    String edgeId = entry.getKey();
                    // A unit found anywhere in the fresh pool stays in this group even if
                    // inventory now lists it under another cluster. Example: edge-5 held by group
                    // A but reported under cluster B stays in A with B's fresh data, and it is
                    // taken out of the pool so B cannot add it again.
                    if (allNewGroupUnits.containsKey(edgeId)) {
                        logger.debug("EdgeId '{}' exists in both old and new groups clusterId='{}'", edgeId, clusterId);
                        UpgradeUnit newUu = allNewGroupUnits.remove(edgeId);
                        newUnits.remove(edgeId);
                        // copy
                        copyRelevantUserUnitSettings(newUu, entry.getValue());
                        entry.setValue(newUu);
                    } else {
                        logger.debug("EdgeId '{}' exists in old {} but not found in new units at all, so removing it from plan.", edgeId, clusterId);
                        // Units absent from all fresh data are dropped from the group; the removal
                        // goes through the iterator to avoid a ConcurrentModificationException.
                        oldGroupIt.remove();
                        removedUnits.add(edgeId);
                    }
                }
                // add oldGroupUnits to old Group.
                oldGroup.setUpgradeUnits(new ArrayList<>(oldGroupUnits.values()));
            } else {
                logger.debug("Empty group with key {} synced", clusterId);
                // Covers both a null and an empty unit map; the group is kept with no units.
                oldGroup.setUpgradeUnits(new ArrayList<>());
            }

            if (newGroupDataMap.containsKey(clusterId)) {
                // New group with this clusterId already exists in old plan.
                newGroupDataMap.remove(clusterId);
                if (newUnits.size() > 0) {
                    // Some nodes are left, let us add those.
                    logger.debug("For group {} there are additional {} edge units, which will be processed later...",
                            oldGroup.getId(), newUnits.size());
                    remainingNewUnits.put(oldGroup.getId(), newUnits);
                }
                logger.debug("Processed existing group {}", clusterId);
            }

            // Groups are kept even when all their units were removed.
            finalGroups.put(oldGroup.getId(), oldGroup);
        }

        // Iterate over remaining groups.
        for (String groupId : remainingNewUnits.keySet()) {
            Group oldGroup = finalGroups.get(groupId);
            Map<String, UpgradeUnit> newUnits = remainingNewUnits.get(groupId);
            for (String edgeId : newUnits.keySet()) {
                if (unallocatedUnits.containsKey(edgeId)
                        || !allNewGroupUnits.containsKey(edgeId)) {
                    logger.info(
                            "For group {} skipping addition of edge unit {}, as its unallocated or already processed ...",
                            groupId, edgeId);
                    continue;
                }

                logger.debug("For group {} there are additional {} edge units, which are being added.", groupId,
                        newUnits.size());
                oldGroup.getUpgradeUnits().add(newUnits.get(edgeId));
                allNewGroupUnits.remove(edgeId);
            }
        }

        // Now check for additional groups.
        for (String clusterId : newGroupDataMap.keySet()) {
            Map<String, UpgradeUnit> newGroupUnits = newGroupDataMap.get(clusterId);
            logger.info("Processing new group for cluster '{}' with units '{}' during update groups call", clusterId,
                    newGroupUnits.size());

            Group group = createEdgeGroup(clusterId, type, null);
            group.setUpgradeUnits(new ArrayList<>());
            Map<String, UpgradeUnit> newUnitsMap = newGroupDataMap.get(clusterId);
            for (String edgeId : newUnitsMap.keySet()) {
                if (!allNewGroupUnits.containsKey(edgeId)
                        || unallocatedUnits.containsKey(edgeId)) {
                    logger.info("Skipping addition of new edge unit {} to group {} as its already processed or is unallocated={}",
                            edgeId, clusterId, unallocatedUnits.containsKey(edgeId));
                    continue;
                }
                logger.info("For group {} adding new edge unit {}", clusterId, edgeId);
                group.getUpgradeUnits().add(newUnitsMap.get(edgeId));
                allNewGroupUnits.remove(edgeId);
            }

            // A new group is kept only if at least one unit survived the skip checks; otherwise it
            // is discarded and not counted.
            if (group.getUpgradeUnits().size() > 0) {
                // Atleast one unit is being added to group.
                logger.info("[Edge UCP] Created edge group with id {}, name {}, Upgrade Units {}", group.getId(),
                        group.getName(), group.getUpgradeUnitCount());
                finalGroups.put(group.getId(), group);
                newGroupCount++;
            }
        }

        // Sync unallocated units
        int removedUnallocatedUnits = 0;
        int syncedUnallocatedUnits = 0;
        Iterator<Entry<String, UpgradeUnit>> unallocatedUnitsIt = unallocatedUnits.entrySet().iterator();
        logger.info("About to processed unallocated edge units count={}", unallocatedUnits.size());
        while (unallocatedUnitsIt.hasNext()) {
            Entry<String, UpgradeUnit> entry = unallocatedUnitsIt.next();
            String edgeId = entry.getKey();
            if (allNewGroupUnits.containsKey(edgeId)) {
                UpgradeUnit syncedNewUu = allNewGroupUnits.get(edgeId);
                copyRelevantUserUnitSettings(syncedNewUu, entry.getValue()); // copy
                entry.setValue(syncedNewUu);
                syncedUnallocatedUnits++;
            } else {
                logger.info("Unallocated edge unit with edgeId '{}' not found in new units at all, so removing it.",
                        edgeId);
                removedUnallocatedUnits++;
                unallocatedUnitsIt.remove();
            }
        }

        logger.info(
                "Synced edge upgrade groups.. Newly added group count={}, Synced unallocatedUnitsCount={}, removedUnallocatedUnitsCount={}. Final groups count={}",
                newGroupCount, syncedUnallocatedUnits, removedUnallocatedUnits, finalGroups.size());
        // Order is existing groups in their original order, followed by newly created groups.
        return new ArrayList<>(finalGroups.values());
    }

    /**
     * Only these user and progress fields move from the old unit to the fresh one; every other
     * field keeps the fresh data.
     */
    private void copyRelevantUserUnitSettings(UpgradeUnit newUu, UpgradeUnit old) {
        newUu.setDisabled(old.isDisabled());
        newUu.setSkipUpgrade(old.isSkipUpgrade());
        newUu.setProgressTracker(old.getProgressTracker());
        newUu.setUpgradeStartTime(old.getUpgradeStartTime());
        newUu.setUpgradeEndTime(old.getUpgradeEndTime());
    }

    /**
     * One group per cluster holding all of that cluster's units, in map iteration order, with no
     * merging against any previous plan.
     */
    private List<Group> createUpgradeGroups(UpgradeComponentType type, List<ErrorClass> planErrors) {
        List<Group> groups = new ArrayList<>();
        Map<String, Map<String, UpgradeUnit>> groupDataMap = Collections.emptyMap();

        if (type.equals(UpgradeComponentType.UNIVERSAL_ROUTERS)) {
            groupDataMap = mpDataToUuUtils.getAllUniversalEdgeUUs(type, planErrors);
        } else {
            groupDataMap = mpDataToUuUtils.getAllEdgeUUsForType(type, EdgeType.GATEWAY_SERVICES, planErrors);
            mpDataToUuUtils.populateAllEdgeUUsForType(groupDataMap, type, EdgeType.DISTRIBUTED_ROUTER, planErrors);
        }

        for (String clusterId : groupDataMap.keySet()) {
            Group group = createEdgeGroup(clusterId, type, null);
            group.setUpgradeUnits(new ArrayList<>(groupDataMap.get(clusterId).values()));
            logger.info("[Edge UCP] Created edge group with id {}, name {}, Upgrade Units {}", group.getId(),
                    group.getName(), group.getUpgradeUnitCount());
            groups.add(group);
        }

        return groups;
    }

    /**
     * Every caller shown passes a null eType, so names take the form type prefix plus cluster
     * name. Example: a type string "EDGE" and cluster "Cluster-1" give "edge_Cluster-1". The
     * clusterMoRefId entry is what getClusterId matches on later syncs.
     */
    private Group createEdgeGroup(String clusterId, UpgradeComponentType type, EdgeType eType) {
        List<UpgradeUnit> upgradeUnits = new ArrayList<>();
        String clusterName = getClusterComputeResourceName(clusterId);
        Group group = new Group();
        group.setId(UUID.randomUUID().toString());
        group.setName(getGroupNamePrefix(type, eType) + clusterName);
        group.setExtendedConfiguration(new ArrayList<>());
        group.getExtendedConfiguration().add(new KeyValuePair("clusterMoRefId", clusterId));
        EdgeUcpUtils.populateEdgeGroupDefaultSettings(group, type);
        return group;
    }

    /**
     * With an edge type the prefix gains a segment. Example: "EDGE" with GATEWAY_SERVICES gives
     * "edge_gateway_".
     */
    private String getGroupNamePrefix(UpgradeComponentType type, EdgeType eType) {
        if (eType == null) {
            return type.getType().toLowerCase() + "_";
        }
        return type.getType().toLowerCase() + "_" + getTypeBasedPrefix(eType);
    }

    private String getTypeBasedPrefix(EdgeType type) {
        switch (type) {
            case GATEWAY_SERVICES:
                return "gateway_";

            case DISTRIBUTED_ROUTER:
                return "router_";

            // Edge types other than gateway services and distributed router are rejected with an
            // InvalidArgumentException.
            default:
                throw new InvalidArgumentException("edgeType=%s", type);
        }
    }
}
