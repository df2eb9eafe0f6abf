package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.Action;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.dynamicmembership.service.DynamicSetService;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.feature.service.FeatureToggleService;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.temporalobject.TemporalObjectService;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service(value = "SecurityGroupService")
public class SecurityGroupServiceImpl extends VsmContainerBaseServiceImpl
	implements SecurityGroupService, SecurityGroupMemberProvider {

    private final Class<SecurityGroup> entityClass = SecurityGroup.class;
    @Autowired
    private ScopeRegistry scopeRegistry;

    @Autowired
    private DynamicSetService dynamicSetService;

    @Autowired
    private FeatureToggleService featureToggleService;

    @Autowired
    private TemporalObjectService temporalObjectService;

    static final Logger logger;
    
    private static final RelationshipType memberRelationshipInclude;
    private static final RelationshipType memberRelationshipExclude;
    private static final RelationshipType memberRelationshipDynamic;
    
    /**
     * This method is to update static member without updating the effective member types for any security groups
     * @return true if any member was removed or added
     */
    private boolean updateStaticMemberWithoutMemberTypeUpdate(final SecurityGroup group,
            final Collection<String> staticMemberIdentifiers, final RelationshipType memberRelationshipType) {
        boolean updated = false;
        String objectId = group.getObjectId();
        logger.info("Updating static members for SecurityGroup {}.", objectId);

        // This check runs before any member is read or changed, so if it throws, membership is
        // left as it was.
        verifyNotTransitForUniversal(group);
        logger.debug("Fetching all existing static members for SecurityGroup {}.", objectId);

        Collection<GroupableDomainObject> currentStaticMembers = getStaticMembers(objectId,
                GroupableDomainObject.class, memberRelationshipType);

        // The copy collapses duplicate identifiers and becomes the add set. Identifiers already
        // present are taken out of it below, so they are never added twice.
        Collection<String> newMembersIdentifiers = new HashSet<String>(staticMemberIdentifiers);
        if (currentStaticMembers != null && currentStaticMembers.size() > 0) {
            logger.debug("Removing the static members that are not present in the new list of "
                    + "members for SecurityGroup {}.", objectId);
            for (GroupableDomainObject member : currentStaticMembers) {
                String memberId = member.getObjectId();
                logger.debug("Checking for SG {} and member {}", new Object[] { group.getObjectId(), memberId });
                if (!staticMemberIdentifiers.contains(memberId)) {
                    logger.debug("Removing relationship between SG {} and member {}", new Object[] {
                            group.getObjectId(), memberId });
                    // Removal happens one member at a time, before any additions.
                    remove(group, memberId, memberRelationshipType, true);
                    updated = true;
                } else {
                    newMembersIdentifiers.remove(memberId);
                }
            }
        }

        logger.debug("List of members to be added to SecurityGroup {} -- {}", objectId, newMembersIdentifiers);
        if (!newMembersIdentifiers.isEmpty()) {
            // The cyclic check is worked out only for the identifiers actually being added.
            boolean performCyclicCheck = needPerformCyclicCheck(newMembersIdentifiers, objectId);
            add(group.getObjectId(), newMembersIdentifiers, memberRelationshipType, false, performCyclicCheck, false);
            updated = true;
        }

        return updated;
    }

    /**
     * Returns include members plus dynamic members, but not exclude members. The dynamic members
     * are appended to the collection returned for the include relationship.
     */
    public Collection<GroupableDomainObject> getMembers(String groupId) {
        Collection<GroupableDomainObject> members = getGroupMembers(groupId, GroupableDomainObject.class,
                memberRelationshipInclude);
        members.addAll(getGroupMembers(groupId, GroupableDomainObject.class, memberRelationshipDynamic));
        return members;
    }

    /**
     * Unlike the single-argument overload, this returns only include members and leaves out
     * dynamic ones.
     */
    @Override
    public <F extends GroupableDomainObject> Collection<F> getMembers(String groupId, Class<F> clazz) {
        return getGroupMembers(groupId, clazz, memberRelationshipInclude);
    }

    public Collection<GroupableDomainObject> getExcludeMembers(String sgId) {

        return getGroupMembers(sgId, GroupableDomainObject.class, memberRelationshipExclude);

    }

    @Override
    public <F extends GroupableDomainObject> Collection<F> getExcludeMembers(String sgId, Class<F> clazz) {
        return getGroupMembers(sgId, clazz, memberRelationshipExclude);
    }

    /**
     * This differs from the include-relationship removal elsewhere only in passing false as the
     * last argument to remove.
     */
    public void removeIfExists(String groupId, Collection<String> identifiers) {
        remove(groupId, identifiers, memberRelationshipInclude, false);
    }

    /**
     * This differs from removeExcludeMembersIfExists only in passing true as the last argument.
     */
    public void removeExcludeMembers(String objectId, Collection<String> identifiers) {
        remove(objectId, identifiers, memberRelationshipExclude, true);
    }

    public void removeExcludeMembersIfExists(String objectId, Collection<String> identifiers) {
        remove(objectId, identifiers, memberRelationshipExclude, false);
    }

    @VsmSecured(type = Action.READ, parameterNames = {"scope"}, entityClass=SecurityGroup.class)
    public Collection<SecurityGroup> list(String scope) {
        List<SecurityGroup> groupList = temporalObjectService.getVsmContainers(scope, entityClass, (Map) null,
                (QueryOperator) null);
        // Unlike the paged overload, the result is turned into a set.
        return toSet(groupList);
    }

    @VsmSecured(type = Action.READ, parameterNames = {"scope"}, entityClass=SecurityGroup.class)
    public List<SecurityGroup> list(String scope, DomainObjectPageAttribute pagingInfo, DomainObjectFilter filter) {
        List<SecurityGroup> groupList = temporalObjectService.getVsmContainers(scope, SecurityGroup.class,
                pagingInfo, filter);
        return groupList;
    }

    /**
     * The result is never null, and it is empty when nothing matches. A null or empty scope list
     * searches all objects through the same filter and paging.
     */
    public List<SecurityGroup> listSGOnMultipleScopes(List<String> scopes, DomainObjectPageAttribute pagingInfo,
            DomainObjectFilter filter) {
        List<SecurityGroup> retList = new ArrayList<SecurityGroup>();
        List objects = null;
        if (scopes != null && !scopes.isEmpty()) {
            // every scope must be valid before the children of all scopes are fetched
            for (String scope : scopes) {
                if (!scopeRegistry.validateScope(scope)) {
                    logger.warn("Object {} is not a valid scope", scope);
                    throw new InvalidParameterException(ErrorCode.INVALID_PARAMETER_VALUE, scope);
                }
            }
            objects = relationshipManager.getChildrenByClassForObjects(scopes, filter, pagingInfo);
        } else {
            // no scope given: search over all objects
            DomainObjectDataPage dataPage = lifecycleManager.find(filter, pagingInfo);
            if (dataPage != null) {
                objects = dataPage.getObjects();
            }
        }
        if (objects != null && !objects.isEmpty()) {
            retList.addAll(objects);
        }
        return retList;
    }
    
}
