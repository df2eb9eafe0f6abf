package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetService;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.model.VmTranslationState;
import com.vmware.vshield.vsm.temporalobject.TemporalObjectService;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.mutable.MutableBoolean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Provides service implementations for creating , updating , retrieving,
 * deleting SecurityGroup API.
 *
 */
@Service("SecurityGroupService")
public class SecurityGroupServiceImpl
        extends VsmContainerBaseServiceImpl
        implements SecurityGroupService, SecurityGroupMemberProvider {

    @Autowired
    private DynamicSetService dynamicSetService;

    @Autowired
    private TemporalObjectService temporalObjectService;

    private final Map<Class<? extends DomainObject>, SecurityGroupMemberProvider>
        providerMap =
        new ConcurrentHashMap<Class<? extends DomainObject>, SecurityGroupMemberProvider>();

    final static Logger logger;

    private final Class<SecurityGroup> entityClass = SecurityGroup.class;

    private final static RelationshipType memberRelationshipInclude;

    private final static RelationshipType memberRelationshipExclude;

    private final static RelationshipType vmTranslation;

    private final static RelationshipType sgVmCacheCurrent;

    @Override
    public boolean isVMCacheStale(String sgId) {
        Collection<VmTranslationState> vmCacheUpdatedObject = relationshipManager.getRelatedObjectsByClass(sgId,
                sgVmCacheCurrent, VmTranslationState.class);
        // With no VmTranslationState linked through sgVmCacheCurrent, the cache counts as stale. A
        // null or empty lookup both return true.
        return vmCacheUpdatedObject == null || vmCacheUpdatedObject.isEmpty() ? true : false;
    }

    /**
     * @method lookupVm
     * @param vmNode
     * @return the security groups the VM is translated into
     */
    @Override
    public Set<SecurityGroup> lookupVm(VmNode vmNode) {
        Set<SecurityGroup> sgSet = new HashSet<SecurityGroup>();

        // A null lookup result gives an empty set, not null. Duplicates in the list collapse in
        // the set.
        List<SecurityGroup> sgList = getRelatedSecurityGroups(vmNode.getVmId());
        if (sgList != null) {
            sgSet.addAll(sgList);
        }
        return sgSet;
    }

    /**
     * Collection method accepting a security Group and returning a list of
     * vnodes related to the security group \
     * linked to its relationship cache
     *
     * @method getRelatedVmNodes
     * @param sgId
     * @return Collection\<VirtualNode\>
     */
    @Override
    public List<VmNode> getRelatedVmNodes(String sgId) {
        // These field names are passed to the relationship lookup, wrapped so the lookup cannot
        // modify them.
        final Collection<String> fields = Collections.unmodifiableCollection(new ArrayList<String>() {
            {
                add("vmId");
                add("vnicId");
                add("esxiId");
            }
        });

        List<VmNode> vmNodes = relationshipManager.getRelatedObjects(sgId, fields, VmNode.class, vmTranslation);
        return vmNodes;
    }

    @Override
    public void unrelateVmNodeFromSg(String sgId, String vmId) {
        // The log line is written before the removal, so it appears even if the removal fails.
        logger.info("Removing '{}' relationship between source : '{}' and target : '{}'", vmTranslation, sgId, vmId);
        relationshipManager.removeRelationship(sgId, vmId, vmTranslation);
    }

    /**
     * This method adds dynamic members to the specified security group
     *
     * @param groupId,
     *            dynamic member map, boolean indicating whether to check for exisitng members or not
     */
    @Override
    public void addDynamicMembers(String groupId, LinkedHashMap<DynamicSet, Set<DynamicCriteria>> dynamicMemberMap,
            boolean checkExisting) {
        addDynamicMembersInternal(groupId, dynamicMemberMap, checkExisting, true);
    }

    /**
     * @param dynamicMemberMap
     * @param scope
     * @return the hidden parent DynamicSet holding the created sets
     */
    public DynamicSet createDynamicMembers(Map<DynamicSet, Set<DynamicCriteria>> dynamicMemberMap, String scope,
            boolean checkExisting,MutableBoolean performCyclicCheck) {
        List<String> dynamicSetIdList = new ArrayList<String>();
        List<DynamicSet> subsets = new ArrayList<DynamicSet>();
        Set<DynamicCriteria> dynamicCriteriaSet;

        for (Map.Entry<DynamicSet, Set<DynamicCriteria>> entry : dynamicMemberMap.entrySet()) {
            DynamicSet dynamicSet = entry.getKey();
            dynamicCriteriaSet = entry.getValue();

            //check for SG vs SG demand
            if (performCyclicCheck.isFalse() && dynamicCriteriaSet != null && !dynamicCriteriaSet.isEmpty()) {
                for(DynamicCriteria dc: dynamicCriteriaSet){
                    if(dc != null){
                        String dcKey = dc.getKey();
                        String dcValue = dc.getValue();

                        if(dcKey != null && dcKey.equalsIgnoreCase("entity") &&
                                dcValue !=null && dcValue.toLowerCase().contains(SecurityGroup.class.getSimpleName().toLowerCase())){
                            performCyclicCheck.setValue(true);
                            // This break leaves only the criteria loop. The dynamic set for this
                            // entry is still created below.
                            break;
                        }
                    }
                }
            }

            // Each set is created with its own criteria under the same scope, in the map's
            // iteration order.
            dynamicSetIdList.add(dynamicSetService.create(dynamicSet, dynamicCriteriaSet, scope));
            subsets.add(dynamicSet);
        }

        // The hidden parent is created only after every subset exists, so all of them can be
        // attached in one call. An empty map still yields a parent with no subsets.
        DynamicSet parentDynamicSet = createHiddenDynamicSet(scope);
        dynamicSetService.addDynamicSetToDynamicSet(parentDynamicSet, subsets, checkExisting);

        logger.debug("Dynamic membership created. Parent DynamicSet ID : {}", parentDynamicSet.getObjectId());

        return parentDynamicSet;
    }

    /**
     * This method gets the statically bound exclude memberObjects
     *
     * @param sgId security group Id
     * @return all groupableDomainObjects
     */
    @Override
    public Collection<GroupableDomainObject> getStaticExcludeMembers(String sgId) {
        return getStaticMembers(sgId, GroupableDomainObject.class, memberRelationshipExclude);
    }

    /**
     * Returns a map of security group id to the count of static members for the
     * given security group id. The list of security group id is expected to be
     * filtered based on user privilege and the given count of objects should be
     * returned based on the RBAC checks on the target objects.
     *
     * @param sgIds
     * @param clazz
     * @return map of security group id to static member count
     */
    @Override
    @VsmSecured(filterPrivilegeName = "privilege", filterObjectType = "vsm.securitygroup", filterPrivilege = "sglist")
    public <F extends GroupableDomainObject> Map<String, Integer> getStaticMemberCountForSgIds(Collection<String> sgIds,
            Class<F> clazz) {
        Map<String, Integer> sgIdToMemberCountMap = new HashMap<String, Integer>();

        Map<String, Collection<String>> infoMap =
                getStaticMemberIdsForSgIds(sgIds, clazz);

        // Callers always get a map back, empty when there is nothing to count, never null.
        if (infoMap == null || infoMap.isEmpty()) {
            return sgIdToMemberCountMap;
        }

        for (Map.Entry<String, Collection<String>> entry : infoMap.entrySet()) {
            String sgId = entry.getKey();
            Collection<String> members = entry.getValue();

            // Groups whose member collection is null are left out of the result rather than
            // counted as 0. For example, {"sg-1": [a, b], "sg-2": null} gives {"sg-1": 2}.
            if (members != null) {
                sgIdToMemberCountMap.put(sgId, members.size());
            }
        }

        return sgIdToMemberCountMap;
    }

    /**
     * Updates the static include members, dynamic members and static exclude
     * members of a security group. A null argument leaves that part unchanged.
     * Effective member types are recomputed only if something changed.
     *
     * @param groupId
     * @param includeMemberIds
     * @param dynamicMemberMap
     * @param excludeIdentifiers
     */
    @Transactional
    public void updateMembership(String groupId, Collection<String> includeMemberIds,
            LinkedHashMap<DynamicSet, Set<DynamicCriteria>> dynamicMemberMap, Set<String> excludeIdentifiers) {
        boolean staticMemberUpdated = false;
        boolean dynamicMemberUpdated = false;
        boolean excludeMemberUpdated = false;

        // A missing group fails before any membership is touched.
        SecurityGroup group = lifecycleManager.findByIdentifier(entityClass, groupId);
        if (group == null) {
            throw new ObjectNotFoundException(groupId);
        }

        if (includeMemberIds != null) {
            staticMemberUpdated = updateStaticMemberWithoutMemberTypeUpdate(group, includeMemberIds,
                    memberRelationshipInclude);
        }

        // This runs even when dynamicMemberMap is null, so the universal-scope rule is checked on
        // every update.
        verifyUniversalSecurityGroupForDynamicMembership(group, dynamicMemberMap);
        if (dynamicMemberMap != null) {
            dynamicMemberUpdated = updateDynamicMembers(group, dynamicMemberMap, false);
        }

        // This check runs after the include and dynamic updates above have already been applied.
        if (excludeIdentifiers != null) {
            // Exclude members are not supported on universal scope
            if (group.isUniversal()) {
                // On universal scope an empty exclude set is accepted and ignored; only a
                // non-empty one is rejected.
                if (!excludeIdentifiers.isEmpty()) {
                    logger.error("Updating staticExcludeMember to a security group on universal scope is not supported.");
                    throw new InvalidArgumentException(ErrorCode.SG_EXCLUDE_MEMBER_NOT_SUPPORTED);
                }
            } else {
                // Member types are not recomputed per part here; that happens once at the end for
                // all changed parts.
                excludeMemberUpdated = updateStaticMemberWithoutMemberTypeUpdate(group, excludeIdentifiers,
                        memberRelationshipExclude);
            }
        }

        // If nothing changed, effective member types are left as they were.
        if (staticMemberUpdated || dynamicMemberUpdated || excludeMemberUpdated) {
            updateEffectiveMemberTypes(groupId, true);
        }
    }
}
