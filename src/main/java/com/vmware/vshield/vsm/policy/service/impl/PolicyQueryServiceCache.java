/*
 * Caches, for each execution order category and virtual machine id, the ids of that machine's
 * effective policy actions. cacheVmToActionsInfo writes entries. getActionIdsForVm reads them, and
 * on a miss it asks the policy query service to compute the actions and then reads the map again.
 * init must run first, because reads and writes expect an inner map for the category.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.service.PolicyQueryService;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
class PolicyQueryServiceCache {
    private static final Logger logger = Logger.getLogger();
    @Autowired
    private PolicyQueryService policyQueryService;
    /**
     * init fills this once with one inner map per category. Both levels are concurrent maps, so
     * entries can be read and replaced from several threads.
     */
    private final Map<ExecutionOrderCategory, Map<String, Set<String>>> categoryToVmActionsMap = new ConcurrentHashMap<>();

    PolicyQueryServiceCache() {
    }

    @PostConstruct
    private void init() {
        for (ExecutionOrderCategory category : ExecutionOrderCategory.values()) {
            Map<String, Set<String>> vmToActionsMap = new ConcurrentHashMap<>();
            this.categoryToVmActionsMap.put(category, vmToActionsMap);
        }
    }

    public void cacheVmToActionsInfo(ExecutionOrderCategory category, String vmId, Collection<PolicyAction> actions) {
        Map<String, Set<String>> vmToActionsMap = this.categoryToVmActionsMap.get(category);
        Set<String> actionIds = getIds(actions);
        logger.info("Caching effective list '{}' for VirtualMachine '{}'", new Object[]{actionIds, vmId});
        // This replaces any earlier entry. A null collection is stored as an empty set, which
        // later reads count as a hit, not a miss.
        vmToActionsMap.put(vmId, actionIds);
    }

    public Set<String> getActionIdsForVm(ExecutionOrderCategory category, String vmId) {
        Map<String, Set<String>> vmToActionsMap = this.categoryToVmActionsMap.get(category);
        Set<String> actionIds = vmToActionsMap.get(vmId);
        if (actionIds == null) {
            logger.info("Cache miss for VirtualMachine '{}' and category '{}'", new Object[]{vmId, category});
            // Computing the effective actions fills the cache as a side effect.
            this.policyQueryService.getEffectiveActionsForVirtualMachine(vmId, category);
            // If the query service stored nothing for this machine, null is returned.
            actionIds = vmToActionsMap.get(vmId);
        }
        return actionIds;
    }

    private Set<String> getIds(Collection<PolicyAction> actions) {
        if (actions == null) {
            return Collections.emptySet();
        }
        Set<String> actionIds = new HashSet<>();
        // Ids go into a set, so actions with ids a, b, a give {a, b}.
        for (PolicyAction action : actions) {
            actionIds.add(action.getObjectId());
        }
        return actionIds;
    }
}
