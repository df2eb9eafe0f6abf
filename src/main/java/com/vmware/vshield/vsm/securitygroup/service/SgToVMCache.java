/*
 * Tracks, per security group id, the VM ids last seen as its members, and reports which VMs joined
 * or left since the previous check. getChangedVMIdsAndUpdateCache first seeds a missing entry from
 * the security group service's related VM nodes. It then loads the current members by translating
 * the group's object id, takes the symmetric difference against the cached set and stores the
 * current set. The concurrent map is the only shared state, and evictBySGId drops an entry so the
 * next call seeds it again.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.translation.service.TranslationService;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class SgToVMCache {

    @Resource(name = "SecurityGroupService")
    private SecurityGroupService securityGroupService;

    @Resource
    private TranslationService translationService;

    @Resource
    private LifecycleManager lifecycleManager;

    private static final Logger logger = Logger.getLogger();

    /**
     * Maps security group id to its last known VM ids; a group with no VMs holds an immutable
     * empty set rather than having no entry.
     */
    private ConcurrentMap<String, Set<String>> cache =
            new ConcurrentHashMap<String, Set<String>>();

    /**
     * Seeds the entry only when it is absent; if the group cannot be found no entry is made, and
     * putIfAbsent keeps whichever set a concurrent caller stored first.
     */
    public void initCacheEntry(String sgId) {
        if (cache.containsKey(sgId)) {
            logger.debug("Skip init since SgToVmCache entry is already initialized for sgId {}",
                    sgId);
            return;
        }

        SecurityGroup sg = lifecycleManager.findByIdentifier(SecurityGroup.class, sgId);
        if (sg == null) {
            logger.warn("Can not find SecurityGroup object with id : '{}', skip init.");
            return;
        }
        List<VmNode> vmNodes = securityGroupService.getRelatedVmNodes(sgId);
        logger.info("Init cache: sgId {} vmNodes {}", sgId, vmNodes);
        if (vmNodes != null && !vmNodes.isEmpty()) {
            Set<String> vmIds = new HashSet<String>();
            for (VmNode vmNode : vmNodes) {
                vmIds.add(vmNode.getVmId());
            }
            cache.putIfAbsent(sgId, vmIds);
        } else {
            // no translated vms
            cache.putIfAbsent(sgId, Collections.<String> emptySet());
        }
    }

    public void evictBySGId(String sgId) {
        logger.info("Clear cache when security group [{}] is deleted", sgId);
        cache.remove(sgId);
    }

    public Set<String> getChangedVMIdsAndUpdateCache(String sgId) {
        if (sgId == null || sgId.isEmpty()) {
            logger.warn("Parameter SG id is empty, return empty set.");
            return new HashSet<String>();
        }

        initCacheEntry(sgId);

        Set<String> actualIds = loadActualVMIds(sgId);
        Set<String> cachedEntry = cache.get(sgId);
        // Copying keeps the stored set untouched while it is trimmed below.
        Set<String> cachedIds = cachedEntry == null ? null : new HashSet<String>(cachedEntry);

        // step 1: find elements present in both actual and cached ids
        Set<String> newCachedIds = new HashSet<String>(actualIds);
        // Example: cached {a,b} and actual {b,c} give common {b}; trimming leaves actual {c} and
        // cached {a}, so the changed set is {a,c} and the cache becomes {b,c}.
        Set<String> commonIds = new HashSet<String>(actualIds);
        if (cachedIds != null) {
            commonIds.retainAll(cachedIds);
        }

        // step 2: remove common elements
        if (actualIds != null && commonIds != null) {
            actualIds.removeAll(commonIds);
        }
        if (cachedIds != null && commonIds != null) {
            cachedIds.removeAll(commonIds);
        }

        // step 3: merge remaining elements
        Set<String> changedIds = new HashSet<String>();
        if (actualIds != null) {
            changedIds.addAll(actualIds);
        }
        if (cachedIds != null) {
            changedIds.addAll(cachedIds);
        }

        // step 4: update cache map
        if (!newCachedIds.isEmpty()) {
            cache.put(sgId, newCachedIds);
        } else {
            // An empty result overwrites only an existing entry, so a group that was never seeded
            // because it was not found stays absent from the map.
            if (cache.get(sgId) != null) {
                cache.put(sgId, Collections.<String> emptySet());
            }
        }

        logger.debug("CachedIds {} actualIds {} sgId {} changedIds {}", cachedIds, actualIds, sgId,
                changedIds);

        return changedIds;
    }

    @SetSecurityContext(role = "system_write")
    private Set<String> translateSgIdToVmIds(String sgId) {
        Set<String> vmIds = new HashSet<String>();
        List<VmNode> vmNodes = translationService.translate(sgId, VmNode.class);
        for (VmNode vmNode : vmNodes) {
            vmIds.add(vmNode.getVmId());
        }
        return vmIds;
    }

    private Set<String> loadActualVMIds(String sgId) {
        if (sgId == null || sgId.isEmpty()) {
            logger.error("Parameter SG id is empty, return empty set.");
            return new HashSet<String>();
        }

        SecurityGroup sg = lifecycleManager.findByIdentifier(SecurityGroup.class, sgId);
        if (sg == null) {
            logger.warn("Can not find SecurityGroup object with id : '{}', return empty set.");
            return new HashSet<String>();
        }
        // Translation takes the group's object id rather than the sgId passed in, which is why the
        // group is looked up first; a missing group yields an empty set.
        String objectId = sg.getObjectId();
        return translateSgIdToVmIds(objectId);
    }

}
