package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.common.VmNodeDetail;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.translate.TranslationServiceVersion2;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;
import com.vmware.vshield.vsm.utils.DomainObjectFilterUtils;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.commons.collections.CollectionUtils;
import org.hibernate.StaleObjectStateException;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("SecurityGroupService")
public class SecurityGroupServiceImpl extends VsmContainerBaseServiceImpl implements SecurityGroupService,
        SecurityGroupMemberProvider {
    @Autowired
    private ScopeRegistry scopeRegistry;

    @Autowired
    private DomainObjectTypeMapper domainObjectTypeMapper;

    @Autowired
    private EventService eventService;

    @Autowired
    private DomainObjectFilterUtils filterUtils;

    @Autowired
    TranslationServiceVersion2 translationServiceVersion2;

    private final Set<SecurityGroupMemberProvider> providers = new HashSet<>();
    private final Map<Class<? extends DomainObject>, SecurityGroupMemberProvider> providerMap = new ConcurrentHashMap<>();

    static final Logger logger;

    private static final RelationshipType vmTranslation;

    private final ConcurrentHashMap<String, Object> sgVmTranslationLocks = new ConcurrentHashMap<>();

    @VsmSecured(objectid = "#scope", permission = Permission.READ, featurename = "library.grouping")
    @Transactional
    @Override
    public Collection<SecurityGroup> getSecurityGroups(String scope, Map<String, String> params,
            QueryOperator operator) {
        return super.getObjects(scope, SecurityGroup.class, params, operator);
    }

    /**
     * When two providers list the same member type, the provider registered last owns that type in
     * providerMap. Both providers stay in the providers set.
     */
    @Override
    public synchronized void registerMemberProvider(SecurityGroupMemberProvider provider) {
        providers.add(provider);
        Collection<Class<? extends DomainObject>> memberTypes = provider.getMemberTypes();
        for (Class<? extends DomainObject> memberType : memberTypes) {
            providerMap.put(memberType, provider);
        }
    }

    @Override
    public synchronized void unregisterMemberProvider(SecurityGroupMemberProvider provider) {
        // The type mappings are removed whatever provider they currently point to. findProvider
        // falls back to scanning the providers set for any type left unmapped this way.
        providers.remove(provider);
        Collection<Class<? extends DomainObject>> memberTypes = provider.getMemberTypes();
        for (Class<? extends DomainObject> memberType : memberTypes) {
            providerMap.remove(memberType);
        }
    }

    /**
     * This provider supplies only nested security groups as members.
     */
    @Override
    public Collection<Class<? extends DomainObject>> getMemberTypes() {
        List<Class<? extends DomainObject>> result = new ArrayList<>();
        result.add(SecurityGroup.class);
        return result;
    }

    @Override
    public <E extends DomainObject> Collection<E> getMembersByType(String scopeId, Class<E> cls) {
        return scopeRegistry.getObjectsForScope(scopeId, cls, false);
    }

    @Override
    public Collection<? extends DomainObject> getMemberList(String scopeId) {
        // The set drops objects returned for more than one member type.
        Set<DomainObject> result = new HashSet<>();
        for (Class clazz : getMemberTypes()) {
            Collection<DomainObject> objects = getMembersByType(scopeId, clazz);
            result.addAll(objects);
        }

        return result;
    }

    @Override
    public <E extends DomainObject> boolean validateMember(String scopeId, E member) {
        boolean result = false;

        // A member is valid exactly when the scope registry binds its object id to the scope.
        result = scopeRegistry.validateScopeBinding(scopeId, member.getObjectId());
        if (result) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public <E extends DomainObject> boolean validateMember(SecurityGroup securityGroup, String scopeId, E member) {
        boolean isValid = validateMember(scopeId, member);

        if (!isValid) {
            return false;
        }

        if (member instanceof SecurityGroup) {
            // A group with local members only and one without cannot be nested in each other
            SecurityGroup childSg = (SecurityGroup) member;
            // The check fails only when exactly one of the two groups is local-members-only. Two
            // local-only groups can nest, and so can two ordinary groups.
            if (isLocalMembersOnly(securityGroup) ^ isLocalMembersOnly(childSg)) {
                return false;
            }
        }

        return true;
    }

    final Set<SecurityGroup> lookupInternal(VmNode node, DomainObjectFilter<SecurityGroup> attributeFilter) {
        Set<SecurityGroup> filteredSet = new HashSet<SecurityGroup>();
        Set<SecurityGroup> tmpSet = this.lookupInternal(node);
        /*
         * Process attributeFilter here
         */
        List<KeyValueFilter> keyValueFilters = attributeFilter.getAttributeFilter();
        // A null or empty filter list returns the unfiltered lookup result.
        if (keyValueFilters != null && !keyValueFilters.isEmpty()) {
            Map<String, String> extAttrs = new HashMap<String, String>();

            Iterator<KeyValueFilter> iter = keyValueFilters.iterator();
            while (iter.hasNext()) {
                KeyValueFilter filter = iter.next();
                // If a key repeats, the later value replaces the earlier one. A null filter value
                // fails here.
                extAttrs.put(filter.getKey(), filter.getValue().toString());
                logger.debug("KeyValueFilter: key={}, value={}", filter.getKey(),
                        filter.getValue().toString());
            }
            // Only the first filter's operator is used, and it applies to every key/value pair.
            filteredSet
                    .addAll(filterUtils.filterByExtendedAttributes(tmpSet, extAttrs,
                            keyValueFilters.get(0).getOperator()));

            return filteredSet;
        }
        return tmpSet;
    }

    final Set<SecurityGroup> lookupVm(VmNode vm, DomainObjectFilter<SecurityGroup> attributeFilter) {
        Set<SecurityGroup> sgs = new HashSet<SecurityGroup>();
        // A null result from the relationship manager yields an empty set, never null.
        List<SecurityGroup> _sgs = relationshipManager.getInverseRelatedObjects(vm.getVmId(), vmTranslation,
                attributeFilter);
        if (_sgs != null) {
            sgs.addAll(_sgs);
        }
        return sgs;
    }

    @Transactional
    final <E extends TranslatedEntity> Set<SecurityGroup> lookupInternal(E vm) {
        Set<SecurityGroup> sgs = new HashSet<SecurityGroup>();

        List<SecurityGroup> relSgs = (List<SecurityGroup>) relationshipManager.getInverseRelatedObjects(
                vm.getIpIdentifier(), vmTranslation);
        if (relSgs != null) {
            sgs.addAll(relSgs);
        }
        return sgs;
    }

    @Transactional
    final <E extends TranslatedEntity> Set<SecurityGroup> lookupInternalForIpNode(IpNode node) {
        Set<SecurityGroup> sgs = new HashSet<SecurityGroup>();

        List<SecurityGroup> relSgs = (List<SecurityGroup>) relationshipManager.getInverseRelatedObjects(
                node.getIpIdentifier(), vmTranslation);
        // A null or empty relation list yields an empty set.
        if (CollectionUtils.isNotEmpty(relSgs)) {
            sgs.addAll(relSgs);
        }
        return sgs;
    }

    private void generateSystemEvent(TranslationEventCode eventCode, List<String> eventData) {
        EventSourceInfo eventSourceInfo = new EventSourceInfo(VsmUuid.getNodeId(), EventSourceType.NSX_MANAGER,
                Utils.getUrlReadySystemIpAddress());
        eventService.addEvent(eventCode.getEventId(), "VSM", 1, "Translation Service", 1, new Date(), eventCode
                .getEventCodeInformation().getDefaultSeverity(), "Translation Service", null, null, eventData, null,
                Arrays.asList(eventSourceInfo));
    }

    /**
     * Returns the VM translation of a group. At most one translation per group id runs at a time,
     * while different groups translate in parallel.
     */
    final List<VmNode> getVmTranslationsWithLock(SecurityGroup sg) {

        Object vmTranslationLock = null;
        String sgId = sg.getObjectId();
        vmTranslationLock = sgVmTranslationLocks.get(sgId);
        if (vmTranslationLock == null) {
            // putIfAbsent keeps only the first lock object when two threads race here. Re-reading
            // the map makes both threads use that one object rather than each using its own.
            sgVmTranslationLocks.putIfAbsent(sgId, new Object());
            vmTranslationLock = sgVmTranslationLocks.get(sgId);
        }
        logger.trace("Waiting for lock for VM translations for '{}'", sgId);
        synchronized (vmTranslationLock) {
            logger.trace("Acquired lock for VM translations for '{}'", sgId);
            List<VmNode> translations = translateSGToVM(sg);
            return translations;
        }
    }

    /**
     * Uses the same lock map as the VM translation, so a VmDetail and a VM translation of one
     * group also wait for each other.
     */
    private List<VmNodeDetail> getVmDetailTranslationsWithLock(SecurityGroup sg) {
        Object vmTranslationLock = null;
        String sgId = sg.getObjectId();
        vmTranslationLock = sgVmTranslationLocks.get(sgId);
        if (vmTranslationLock == null) {
            sgVmTranslationLocks.putIfAbsent(sgId, new Object());
            vmTranslationLock = sgVmTranslationLocks.get(sgId);
        }
        logger.trace("Waiting for lock for VmDetails translations for '{}'", sgId);
        synchronized (vmTranslationLock) {
            logger.trace("Acquired lock for VmDetails translations for '{}'", sgId);
            List<VmNodeDetail> translations = translateSGToVMDetail(sg);
            return translations;
        }
    }

    /**
     * There is no cache check on this path. Every call runs a full translation.
     */
    private List<VmNodeDetail> translateSGToVMDetail(SecurityGroup sg) {
        String sgId = sg.getObjectId();
        logger.info("Refreshing VmDetails translations for: {}", sgId);
        long startTime = System.currentTimeMillis();

        List<VmNodeDetail> vmList = translationServiceVersion2.translate(sg.getIdentifier(), VmNodeDetail.class);

        logger.info("Full translation completed: {} -> VmDetails, took: {} ms", sgId,
                (System.currentTimeMillis() - startTime));
        return vmList;
    }

    private List<VmNode> translateSGToVM(SecurityGroup sg) {
        String sgId = sg.getObjectId();
        // A translation that is not stale is served from the stored relations. Only a stale one is
        // recomputed, and the result is written back by processCacheChanges.
        if (!isVMCacheStale(sgId)) {
            logger.debug("VM translation for '{}' retrieved from DB cache.", sgId);
            return getRelatedVmNodes(sgId);
        }

        logger.info("Refreshing VM translations for: {}", sgId);
        long startTime = System.currentTimeMillis();
        List<VmNode> vmList = translationServiceVersion2.translate(sg.getIdentifier(), VmNode.class);
        processCacheChanges(sg, vmList);
        logger.info("Full translation completed: {} -> VMs, took: {} ms", sgId,
                (System.currentTimeMillis() - startTime));
        return vmList;
    }

    private void orderVMNodeById(List<VmNode> additions) {
        Collections.sort(additions, new Comparator<VmNode>() {

            @Override
            public int compare(VmNode v1, VmNode v2) {
                return v1.getVmId().compareTo(v2.getVmId());
            }
        });

    }

    @TransactionRetry(retryUponExceptions = { OptimisticLockingFailureException.class,
            ConcurrencyFailureException.class, StaleObjectStateException.class, ConstraintViolationException.class })
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    private void processCacheChanges(SecurityGroup sg, List<VmNode> vmList) {
        List<VmNode> existing = getRelatedVmNodes(sg.getObjectId());
        List<VmNode> additions = new ArrayList<>(vmList);
        List<VmNode> deletions = new ArrayList<>();
        deletions.addAll(existing);
        deletions.removeAll(vmList);
        additions.removeAll(existing);

        if (!CollectionUtils.isEmpty(deletions)) {
            // Fixes the order of deletions by VM id, so the same set of deletions is always
            // processed in the same sequence.
            this.orderVMNodeById(deletions);
            List<String> vmIdsToDelete = new ArrayList<>();
            // Delete main vm translations
            for (VmNode vm : deletions) {
                // The translation rows are removed by IP identifier. The relation and VM object
                // below are removed by VM id.
                vmIdsToDelete.add(vm.getIpIdentifier());

                // The VM is unrelated from this group before the check below. Otherwise this group
                // would still count as a holder and the VM would never be removed.
                unrelateVmNodeFromSg(sg.getObjectId(), vm.getVmId());
                if (relationshipManager.getInverseRelatedObjects(vm.getVmId(), vmTranslation).isEmpty()) {
                    // Remove VMs that no longer have any translation
                    lifecycleManager.deleteRelationsAndObject(vm.getVmId());
                }
            }
            vmTranslationService.delete(vmIdsToDelete);
            deletions.clear();
        }

        // Make other changes to the cache
        if (!CollectionUtils.isEmpty(additions)) {
            for (VmNode vm : additions) {
                vmTranslationService.addTranslation(sg.getObjectId(), vm);
            }
        }
        // Make a call to append empty translation for cache status check
        vmTranslationService.addTranslation(sg.getObjectId(), new ArrayList<VmNode>());

        additions.clear();
    }

    @Transactional(readOnly = true)
    private boolean isVMCacheStale(String sgId) {
        return vmTranslationService.isCacheStale(sgId);
    }

    @Transactional
    final Set<SecurityGroup> lookupVm(VmNode vm) {
        Set<SecurityGroup> sgs = new HashSet<SecurityGroup>();

        List<SecurityGroup> relSgs = (List<SecurityGroup>) relationshipManager.getInverseRelatedObjects(
                vm.getVmId(), vmTranslation);
        if (relSgs != null) {
            sgs.addAll(relSgs);
        }
        return sgs;
    }

    @Override
    @Transactional
    public List<VmNode> getRelatedVmNodes(String sgId) {
        return TranslationServiceVersion2.getVMNodeFromTranslatedEntities(vmTranslationService
                .getVMTranslations(sgId));
    }

    @Transactional
    private List<SecurityGroup> getRelatedSecurityGroups(String vmId) {
        return relationshipManager.getInverseRelatedObjects(vmId, vmTranslation);
    }

    @Transactional
    private void unrelateVmNodeFromSg(String sgId, String vmId) {
        relationshipManager.unrelate(sgId, vmId, vmTranslation);
    }

    /**
     * Returns the subset of the requested member types that the scope's object type is allowed to
     * bind. It throws ObjectNotFoundException when the scope does not exist.
     */
    protected Collection<Class<? extends DomainObject>> filterMemberTypes(String scope,
            Collection<Class<? extends DomainObject>> filterMemberTypes) {
        DomainObject scopeObject = lifecycleManager.findByIdentifier(scope);
        if (scopeObject == null) {
            throw new ObjectNotFoundException(scope);
        }

        // Map the member classes to their object types
        List<ObjectType> memberObjTypes = new ArrayList<>();
        for (Class<? extends DomainObject> memberClass : filterMemberTypes) {
            String objectTypeStr = domainObjectTypeMapper.getObjectTypeForClass(memberClass);
            memberObjTypes.add(ObjectType.getType(objectTypeStr));
        }
        Map<ObjectType, Boolean> objectTypeToBindingMap = scopeRegistry.canBind(scopeObject.getObjectType(),
                memberObjTypes, true);
        // Get member types for the actual scope
        Set<Class<? extends DomainObject>> memberTypes = new HashSet<>();
        Set<Entry<ObjectType, Boolean>> entrySet = objectTypeToBindingMap.entrySet();
        for (Entry<ObjectType, Boolean> entry : entrySet) {
            // The scope registry marks each requested type as allowed or not, and only allowed
            // types are kept.
            if (entry.getValue()) { // is member allowed in this scope
                ObjectType memberObjType = entry.getKey();
                Class<? extends DomainObject> memberType = domainObjectTypeMapper.getClassForObjectType(memberObjType
                        .getName());
                memberTypes.add(memberType);
            }
        }
        // Dynamic sets are never offered as member types
        memberTypes.remove(DynamicSet.class);
        return memberTypes;
    }

    @Transactional
    private SecurityGroupMemberProvider findProvider(DomainObject obj) {
        // The lookup matches the exact runtime class only, so a subclass of a registered type is
        // found only if some provider lists that subclass itself.
        SecurityGroupMemberProvider result = providerMap.get(obj.getClass());
        if (result != null) {
            return result;
        }
        Iterator<SecurityGroupMemberProvider> iter = providers.iterator();
        while (iter.hasNext()) {
            result = iter.next();
            if (result.getMemberTypes().contains(obj.getClass())) {
                return result;
            }
        }
        // An object whose class no provider lists is rejected here rather than treated as invalid.
        throw new IllegalArgumentException("Unsupported domain object type:" + obj.getObjectType());
    }

    @Transactional
    private SecurityGroupMemberProvider findProvider(Class<? extends DomainObject> clazz) {
        SecurityGroupMemberProvider result = providerMap.get(clazz);
        if (result != null) {
            return result;
        }
        Iterator<SecurityGroupMemberProvider> iter = providers.iterator();
        while (iter.hasNext()) {
            result = iter.next();
            if (result.getMemberTypes().contains(clazz)) {
                return result;
            }
        }
        throw new IllegalArgumentException("No provider configured for: " + clazz.getName());
    }

    /**
     * Validation is delegated to the provider that owns the child's class. That provider also
     * applies the nesting rule when the child is a group.
     */
    private boolean validateMember(SecurityGroup parentSg, DomainObject scope, DomainObject childMemberObj) {
        SecurityGroupMemberProvider provider = findProvider(childMemberObj);
        return provider.validateMember(parentSg, scope.getObjectId(), childMemberObj);
    }

    @Override
    public boolean validateMember(String id, String scopeId) {
        // An unknown child id throws ObjectNotFoundException rather than returning false.
        DomainObject childObj = lifecycleManager.findByIdentifier(id);
        if (childObj == null) {
            throw new ObjectNotFoundException(id);
        }
        SecurityGroupMemberProvider provider = findProvider(childObj);
        return provider.validateMember(scopeId, childObj);
    }

    @SuppressWarnings("unused")
    private <T> Set<T> toSet(Collection<T> collection) {
        Set<T> result = new HashSet<>();
        result.addAll(collection);
        return result;
    }

    @Override
    @Transactional
    public void addDynamicMembers(String groupId, LinkedHashMap<DynamicSet, Set<DynamicCriteria>> dynamicMemberMap,
            boolean checkExisting) {
        List<DynamicCriteria> resultDmCrits = new ArrayList<DynamicCriteria>();
        SecurityGroup dstSg = lifecycleManager.findById(groupId);

        // The LinkedHashMap keeps the caller's order of sets, so criteria are collected and
        // validated in that order.
        for (Map.Entry<DynamicSet, Set<DynamicCriteria>> entry : dynamicMemberMap.entrySet()) {
            DynamicSet dmSet = entry.getKey();
            // A set without an object id is new and is created before it is linked. With
            // checkExisting, an existing set that is not already linked to this group is skipped
            // with its criteria.
            if (dmSet.getObjectId() == null) {
                lifecycleManager.create(dmSet, dmSet.getName());
            } else if (checkExisting && !relationshipManager.isRelated(groupId, dmSet.getObjectId(),
                    inheritance)) {
                continue;
            }

            Iterator<DynamicCriteria> itr = entry.getValue().iterator();
            while (itr.hasNext()) {
                DynamicCriteria dmCrit = itr.next();

                // Each criterion is pointed at its set before persisting. For a new set this is
                // the instance that was just created.
                dmCrit.setDynamicSet(dmSet);

                resultDmCrits.add(dmCrit);
            }

            // create a relation between this dynamic set instance and the current security group.
            relationshipManager.relate(dstSg, dmSet, inheritance);
        }

        // default persist all valid Dynamic Criteria instances.
        validateCriteriaAndGetCriteriaMembers(resultDmCrits, dstSg);
    }

}
