/*
 * Manages application groups, which are containers whose members are applications or other
 * application groups, linked by APPLICATION_GROUP_MEMBERSHIP relationships. Membership additions
 * pass through addRelationship. It compares the protocol layer of group and member and rejects an
 * L7/non-L7 mix. When only one side has a layer, it copies that layer onto every related group.
 * Read paths walk the membership graph recursively: down through members to collect applications
 * or transport elements, and up or down through groups to find every related group. Many public
 * methods forward to the generic container base class with the membership relationship fixed,
 * under @VsmSecured permission checks on the grouping feature.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import com.vmware.vshield.vsm.application.dao.ApplicationDao;
import com.vmware.vshield.vsm.application.service.ApplicationService;
import com.vmware.vshield.vsm.application.util.PrecannedApplicationCreator;
import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.InvalidMemberException;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.Application;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.model.ProtocolRegistry;
import com.vmware.vshield.vsm.model.TransportElement;
import com.vmware.vshield.vsm.model.VsmContainer;
import com.vmware.vshield.vsm.modelsupport.NameAndIdInfo;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.temporalobject.TemporalObjectService;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.aspectj.lang.JoinPoint;

/**
 * Service class for Application Group.
 */
@Service("ApplicationGroupService")
public class ApplicationGroupServiceImpl extends GroupContainerServiceImpl<ApplicationGroup> implements
        ApplicationGroupService {

    /**
     * Hands the concrete group class to the generic container base, which uses it for typed
     * lookups of ApplicationGroup objects.
     */
    public ApplicationGroupServiceImpl() {
        super(ApplicationGroup.class);
    }

    @Override
    public boolean validateMember(ApplicationGroup applicationGroup, GroupableDomainObject groupableMember) {
        // Only applications and application groups can be members; any other type, or either
        // parent being null, falls through to false.
        if (groupableMember instanceof Application || groupableMember instanceof ApplicationGroup) {
            // Verify if they belong to the same scope.
            DomainObject groupParent = applicationGroup.getParent();
            // The group's parent acts as its scope; the member is valid if it is bound directly to
            // that scope or inherited into it.
            DomainObject memberParent = groupableMember.getParent();
            if (groupParent != null && memberParent != null) {

                // The member must be bound to the group's scope or be
                // inherited to it.
                return (scopeRegistry.validateScopeBinding(groupParent.getObjectId(), groupableMember.getObjectId()) || isInheritedToScope(
                        groupParent.getObjectId(), (VsmContainer) groupableMember));
            }
        }
        return false;
    }

    /**
     * Called to check whether a member's layer is compatible with the group's layer.
     * 
     * @param groupLayer Layer of group to which member is added
     * @param memberLayer Layer of member that is added to group
     * @return boolean True if they are compatible else False
     */
    private boolean isMemberAllowed(String groupLayer, String memberLayer) {

        // Compatibility is decided only by whether each side is Layer 7, compared
        // case-insensitively; a null layer never equals the L7 name, so it counts as non-L7 here.
        String layer7 = ProtocolRegistry.ApplicationLayers.Layer7.layer();

        boolean isGroupLayer7 = layer7.equalsIgnoreCase(groupLayer);
        boolean isMemberLayer7 = layer7.equalsIgnoreCase(memberLayer);

        logger.info("isAppGroupL7 :{} , isMemberL7 : {}", isGroupLayer7, isMemberLayer7);
        boolean memberAndGroupL7 = isGroupLayer7 && isMemberLayer7;
        boolean memberAndGroupNonL7 = !isGroupLayer7 && !isMemberLayer7;

        // Both L7 or both non-L7 passes. An L7 group with a non-L7 member, or the reverse, returns
        // false. Two different non-L7 layers are accepted.
        if (!(memberAndGroupL7 || memberAndGroupNonL7)) {
            return false;
        }
        return true;
    }

    /**
     * Get all inverse and target related Application Groups. These Apps Groups
     * holds a relationship with the given id. These relation may be
     * standalone/nested App Group.
     * 
     * @param applicationGroupId App Group id
     * @return Set<ApplicationGroup> - all inverse and target related App
     *         Groups. Set may hold standalone and nested App Groups.
     */
    private Set<ApplicationGroup> getAllRelatedApplicationGroups(String applicationGroupId) {

        // Upward set: groups that contain this id, directly or through any chain of containing
        // groups.
        Set<ApplicationGroup> applicationGroupsNestedSrcObjects = getApplicationGroups(applicationGroupId);
        // Downward set: groups this id contains, directly or nested at any depth.
        Set<ApplicationGroup> applicationGroupsNestedTargetObjects = getAllTargetApplicationGroups(applicationGroupId);
        // A HashSet merges the two directions, so a group reached both ways or along several paths
        // appears once.
        Set<ApplicationGroup> groupList = new HashSet<ApplicationGroup>();
        if (!CollectionUtils.isNullOrEmpty(applicationGroupsNestedSrcObjects)) {
            groupList.addAll(applicationGroupsNestedSrcObjects);
        }
        if (!CollectionUtils.isNullOrEmpty(applicationGroupsNestedTargetObjects)) {
            groupList.addAll(applicationGroupsNestedTargetObjects);
        }

        logger.debug(
                "applicationGroupsNestedSrcObjects : {},applicationGroupsNestedTargetObjects :{},groupList : {}",
                applicationGroupsNestedSrcObjects, applicationGroupsNestedTargetObjects, groupList);

        return groupList;
    }

    /**
     * Update layer for App Group and its nested App Groups
     */
    private void updateLayer(String applicationGroupId, String layer) {
        // Every group related to applicationGroupId in either direction receives the same layer,
        // keeping a nested chain uniform in layer.
        Set<ApplicationGroup> groupList = getAllRelatedApplicationGroups(applicationGroupId);
        StringBuilder sb = new StringBuilder("[ ");
        for (ApplicationGroup applicationGroup : groupList) {
            applicationGroup.setLayer(layer);
            sb.append(applicationGroup.getObjectId() + ",");
        }
        // The starting group is not included in the related set, so it is loaded and updated
        // separately; the id is appended last in the log string.
        ApplicationGroup applicationGroup = lifecycleManager.findByIdentifier(ApplicationGroup.class, applicationGroupId);
        applicationGroup.setLayer(layer);
        sb.append(applicationGroupId);
        sb.append(" ]");
        logger.info("Update layer : {} for Application Groups : {}", layer, sb.toString());

    }

    @Override
    public void addRelationship(RelationshipType relationshipType, GroupableDomainObject groupableMember,
            String source, String target) {
        // Stays null when the member is neither an Application nor an ApplicationGroup, which is
        // then treated like a member without a layer.
        String memberLayer = null;

        // source is the group id and target the member id; an unknown source yields a null group
        // and therefore a null groupLayer.
        ApplicationGroup applicationGroup = lifecycleManager.findByIdentifier(ApplicationGroup.class, source);
        String groupLayer = (applicationGroup != null) ? applicationGroup.getLayer() : null;

        if (groupableMember instanceof Application) {
            memberLayer = ((Application) groupableMember).getLayer();
        }

        if (groupableMember instanceof ApplicationGroup) {
            memberLayer = ((ApplicationGroup) groupableMember).getLayer();
        }

        logger.info("addRelationship - memberLayer: {} for member :{} - groupLayer : {} for group : {} ",
                memberLayer, target, groupLayer, source);
        /**
         * CASE 1 : If memberLayer and groupLayer are both null, add the
         * relationship to DB.
         */
        if (memberLayer == null && groupLayer == null) {
            // No layers on either side means nothing to check or propagate.
            addRelationshipToDB(relationshipType, groupableMember, source, target);
            return;
        }

        /**
         * CASE 2 : memberLayer is null and groupLayer is not null. Add the
         * relationship to DB, then, when the member is a group, apply the
         * group's layer to the member and its related groups.
         */
        if (memberLayer == null) {
            // An Application member without a layer is stored as is; its layer is not set here.
            addRelationshipToDB(relationshipType, groupableMember, source, target);
            // When the member is a group, the group's layer is pushed onto it and onto every group
            // that contains it or is contained by it, transitively.
            if (groupableMember instanceof ApplicationGroup) {
                updateLayer(target, groupLayer);
            }
            return;
        }

        /**
         * CASE 3 : memberLayer is not null and groupLayer is null. Add the
         * relationship to DB, then apply the member's layer to the group and
         * its related groups.
         */
        if (groupLayer == null) {
            // Example: a member with an L7 layer joins a group with no layer. The group and every
            // group above or below it then get the L7 layer, so later non-L7 members of any of
            // them are rejected in case 4.
            addRelationshipToDB(relationshipType, groupableMember, source, target);
            // Propagation starts from the group (source), not the member, so the member's own
            // layer is left unchanged.
            updateLayer(source, memberLayer);
            return;
        }

        /** CASE 4 : Both layer is not null, */
        if (isMemberAllowed(groupLayer, memberLayer)) {
            addRelationshipToDB(relationshipType, groupableMember, source, target);
            return;
        }

        // Reached only when both layers are set and one is L7 while the other is not; no
        // relationship is stored.
        throw new InvalidMemberException(target, source);

    }

    @Override
    @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
    public Collection<Class<? extends DomainObject>> getApplicableMemberTypes(String scope) {
        // Starts from the two allowed member types; filterMemberTypes from the base class may
        // narrow them for the scope.
        Set<Class<? extends DomainObject>> memberTypes = new HashSet<Class<? extends DomainObject>>();
        memberTypes.add(Application.class);
        memberTypes.add(ApplicationGroup.class);
        return filterMemberTypes(scope, memberTypes);
    }

    @Override
    @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
    public <E extends DomainObject> Collection<E> getApplicableMembersByType(String scope, Class<E> memberType) {
        // The false flag is passed through to the scope registry unchanged; results are whatever
        // objects of memberType the scope holds.
        return scopeRegistry.getObjectsForScope(scope, memberType, false);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
    public List<DomainObject> getApplicableMembers(String scope) {
        // Candidates are listed with the scope's application groups first, followed by its
        // applications.
        List<DomainObject> result = new ArrayList<DomainObject>();
        result.addAll(list(scope));
        result.addAll(applicationService.list(scope));
        return result;
    }


    @Override
    public Collection<TransportElement> getLayer2Applications(String groupId) {
        // Keying by element id removes duplicates when the same transport element is reached
        // through several applications or nested groups.
        Map< Integer, TransportElement> appSet = new HashMap<Integer, TransportElement>();
        populateApplications(appSet, groupId, true);
        return appSet.values();
    }
    
    @Override
    public Collection<TransportElement> getLayer3Applications(String groupId) {
        Map< Integer, TransportElement> appSet = new HashMap<Integer, TransportElement>();
        populateApplications(appSet, groupId, false);
        return appSet.values();
    }

    /**
     * Recurses through nested groups and collects, from every reached application, the elements
     * whose isLayer2Protocol value matches the flag. Example: an application with element 5 (layer
     * 2) and element 7 (not layer 2) adds 5 for getLayer2Applications and 7 for
     * getLayer3Applications.
     */
    private void populateApplications(Map<Integer, TransportElement> appSet, String groupId, boolean selectLayer2Protocols) {
        List<GroupableDomainObject> members = getMembers(groupId);

        for(GroupableDomainObject object : members){
            // Members are told apart by object type: groups are descended into, and anything else
            // is loaded again as an Application by its id.
            if ( object.getObjectType().equals(ObjectType.getType(ApplicationGroup.class))) {
                populateApplications(appSet, object.getObjectId(), selectLayer2Protocols);    
            } else {
                Application application = applicationService.get(object.getObjectId());
                Set<TransportElement> elements = application.getElements();
                for (TransportElement element : elements) {
                    if (element.isLayer2Protocol() == selectLayer2Protocols) {
                        appSet.put(element.getId(), element);
                    }
                }
            }
        }
    }

    /**
     * 
     * {@inheritDoc}
     * 
     * @param params
     *            : Optional field, passed as null whenever needed. Pass
     *            parameter key and value to add as a filter to the query.
     */
    @Override
    @VsmSecured(objectid = "#scopeId", featurename = "library.grouping", permission = Permission.READ)
    public List<ApplicationGroup> getApplicationGroups(String scopeId, Map<String, String> params,
            QueryOperator queryOperator) {
        // params and queryOperator are passed straight to the temporal object service, which
        // builds the filtered query for the scope.
        List<ApplicationGroup> retList = temporalObjectService.getVsmContainers(scopeId, ApplicationGroup.class,
                params, queryOperator);
        return retList;
    }

    @Override
    @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
    public List<ApplicationGroup> list(String scope, DomainObjectPageAttribute pagingInfo,
            DomainObjectFilter<ApplicationGroup> domainObjectFilter) {
        List<ApplicationGroup> retList = temporalObjectService.getVsmContainers(scope, ApplicationGroup.class,
                pagingInfo, domainObjectFilter);
        return retList;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
    @Transactional
    public List<ApplicationGroup> list(DomainObjectPageAttribute pagingInfo,
            DomainObjectFilter<ApplicationGroup> domainObjectFilter) {
        // A null scope is passed here. Authorization for this variant is checked against the fixed
        // global root object rather than a caller-given scope.
        List<ApplicationGroup> retList = temporalObjectService.getVsmContainers(null, ApplicationGroup.class,
                pagingInfo, domainObjectFilter);
        return retList;
    }

    @Override
    protected void validateIsModifiable(GroupableDomainObject container) {
        ApplicationGroup appGroup = (ApplicationGroup) container;
        String groupId = appGroup.getObjectId();
        // The read-only rule applies only once the default applications have been loaded. Before
        // that, even universal precanned groups can be modified.
        if (PrecannedApplicationCreator.isDefaultLoaded()) {
            // A group must be both universal and precanned to be blocked; either flag alone leaves
            // it modifiable.
            if (appGroup.isUniversal() && appGroup.isPrecanned()) {
                logger.error("The application group {} is a universal default application group and cannot be modified.",
                        new Object[] { groupId });
                throw new OperationNotPermittedException(ErrorCode.READ_ONLY_OBJECT, groupId);
            }
        }
    }

    @Override
    public Set<ApplicationGroup> getApplicationGroups(String memberId) {
        // A null id fails fast with NullObjectException instead of reaching the relationship
        // query.
        if (memberId == null) {
            logger.warn("Member Identifier is null");
            throw new NullObjectException("Member's identifier is null");
        } else {
            // Inverse lookup finds the groups that hold memberId as a member;
            // getNestedApplicationGroups then climbs to their containers as well.
            List<ApplicationGroup> applicationGroups = relationshipManager.getInverseRelatedObjectsByClass(memberId,
                    Relationship.APPLICATION_GROUP_MEMBERSHIP, ApplicationGroup.class);
            return getNestedApplicationGroups(applicationGroups);
        }
    }

    /**
     * Depth-first climb: each group is added, then the groups containing it are looked up and
     * processed the same way until a group has no container. An empty input returns an empty set.
     */
    private Set<ApplicationGroup> getNestedApplicationGroups(List<ApplicationGroup> childrenGroups) {
        Set<ApplicationGroup> applicationGroups = new HashSet<ApplicationGroup>();
        List<ApplicationGroup> parentGroups;
        for (ApplicationGroup grp : childrenGroups) {
            applicationGroups.add(grp);
            parentGroups = relationshipManager.getInverseRelatedObjectsByClass(grp.getIdentifier().getId(),
                    Relationship.APPLICATION_GROUP_MEMBERSHIP, ApplicationGroup.class);

            if (parentGroups.size() != 0) {
                applicationGroups.addAll(getNestedApplicationGroups(parentGroups));
            }
        }
        return applicationGroups;
    }

    /**
     * Mirror of getApplicationGroups in the downward direction: forward lookup finds groups that
     * memberId contains, and the nested walk continues into their members.
     */
    private Set<ApplicationGroup> getAllTargetApplicationGroups(String memberId) {
        if (memberId == null) {
            logger.warn("Member Identifier is null");
            throw new NullObjectException("Member's identifier is null");
        } else {
            List<ApplicationGroup> childrenApplicationGroups = relationshipManager.getRelatedObjectsByClass(memberId,
                    Relationship.APPLICATION_GROUP_MEMBERSHIP, ApplicationGroup.class);
            return getNestedTargetApplicationGroups(childrenApplicationGroups);
        }
    }

    /**
     * Adds each group, then recurses into the groups it contains; the HashSet absorbs groups
     * reached along more than one path.
     */
    private Set<ApplicationGroup> getNestedTargetApplicationGroups(List<ApplicationGroup> childrenGroups) {
        Set<ApplicationGroup> applicationGroups = new HashSet<ApplicationGroup>();
        List<ApplicationGroup> childrenApplicationGroups;
        for (ApplicationGroup grp : childrenGroups) {
            applicationGroups.add(grp);
            childrenApplicationGroups = relationshipManager.getRelatedObjectsByClass(grp.getIdentifier().getId(),
                    Relationship.APPLICATION_GROUP_MEMBERSHIP, ApplicationGroup.class);

            if (childrenApplicationGroups.size() != 0) {
                applicationGroups.addAll(getNestedTargetApplicationGroups(childrenApplicationGroups));
            }
        }
        return applicationGroups;
    }

    @Override
    public Set<Application> getFilteredApplications(String applicationGroupId, String applicationNameFilter) {
        Set<Application> matchedApplications = null;
        // The set comes fresh from getApplications, so entries can be removed in place without
        // touching group state.
        matchedApplications = getApplications(applicationGroupId);
        // A null filter returns every application reachable through the group and its nested
        // groups.
        if (applicationNameFilter != null) {
            Application application = null;
            Iterator<Application> iterator = matchedApplications.iterator();
            while (iterator.hasNext()) {
                application = iterator.next();
                String applicationName = application.getName();
                // Matching is a case-insensitive substring test. Example: the filter "HTTP" keeps
                // an application named "Web-https" and drops one named "SSH".
                if (!(applicationName.toLowerCase().contains(applicationNameFilter.toLowerCase()))) {
                    // Removal goes through the iterator, because removing from the set inside the
                    // loop would break the iteration.
                    iterator.remove();
                }
            }
        }
        return matchedApplications;
    }

    private Set<Application> getApplications(String applicationGroupId) {
        Set<Application> matchedApplications = new HashSet<Application>();

        List<GroupableDomainObject> members = getMembers(applicationGroupId);

        Iterator<GroupableDomainObject> membersIter = members.iterator();
        while (membersIter.hasNext()) {
            GroupableDomainObject member = membersIter.next();
            String memberId = member.getObjectId();

            // Nested groups are expanded recursively; every other member is cast to Application,
            // so any other member type would fail the cast here.
            if (member.getObjectType().equals(ObjectType.getType(ApplicationGroup.class))) {
                matchedApplications.addAll(getApplications(memberId));
            } else {
                Application application = (Application) member;
                matchedApplications.add(application);
            }

        }

        return matchedApplications;
    }

    @Override
    public Collection<NameAndIdInfo> listNameAndIds(boolean precanned, boolean universal) {
        // Both flags are passed straight to the lifecycle manager's name and id listing for
        // application groups.
        return lifecycleManager.listNameAndIds(ApplicationGroup.class, precanned, universal);
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<ApplicationGroup> getAllL7ApplicationGroups() {
        // Selects groups by the Layer 7 name inside a read-only transaction.
        return applicationDao.listApplicationGroups(ProtocolRegistry.ApplicationLayers.Layer7.layer());
    }

    @Override
    @Transactional
    public List<GroupableDomainObject> getMembersNoAuthZ(ApplicationGroup applicationGroup) {
        // Same member query as getMembers but takes the group object and carries no @VsmSecured
        // annotation, so no permission check is declared.
        return getGroupMembers(applicationGroup, GroupableDomainObject.class, Relationship.APPLICATION_GROUP_MEMBERSHIP);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#group", featurename = "library.grouping", permission = Permission.READ)
    public List<GroupableDomainObject> getMembers(String group) {
        // Returns direct members only; nested groups come back as group objects, and recursion is
        // left to callers such as getApplications.
        return getGroupMembers(group, GroupableDomainObject.class, Relationship.APPLICATION_GROUP_MEMBERSHIP);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#group", featurename = "library.grouping", permission = Permission.READ)
    public <F extends GroupableDomainObject> List<F> getMembers(String group, Class<F> clazz) {
        return getGroupMembers(group, clazz, Relationship.APPLICATION_GROUP_MEMBERSHIP);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#member", featurename = "library.grouping", permission = Permission.READ)
    public List<ApplicationGroup> getGroups(String member) {
        // Returns the groups that directly contain member, using the membership relationship.
        return getGroups(member, Relationship.APPLICATION_GROUP_MEMBERSHIP);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void add(String groupId, Set<String> identifiers) {
        // This and the following add, addIfAbsent, remove and removeIfExists overloads need
        // READ_WRITE on the group. Each delegates to the base class with the membership
        // relationship fixed.
        add(groupId, identifiers, Relationship.APPLICATION_GROUP_MEMBERSHIP);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void add(String groupId, String member) {
        add(groupId, member, Relationship.APPLICATION_GROUP_MEMBERSHIP);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#group", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void addIfAbsent(String group, String member) {
        // The IfAbsent and IfExists variants pass to their matching base methods, which are meant
        // to tolerate an already present or already missing member.
        addIfAbsent(group, member, Relationship.APPLICATION_GROUP_MEMBERSHIP);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#group", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void addIfAbsent(String group, Set<String> members) {
        addIfAbsent(group, members, Relationship.APPLICATION_GROUP_MEMBERSHIP);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#group", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void remove(String group, Set<String> idsToRemove) {
        remove(group, idsToRemove, Relationship.APPLICATION_GROUP_MEMBERSHIP);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#group", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void remove(String group, String member) {
        remove(group, member, Relationship.APPLICATION_GROUP_MEMBERSHIP);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#group", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void removeIfExists(String group, String member) {
        removeIfExists(group, member, Relationship.APPLICATION_GROUP_MEMBERSHIP);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#group", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void removeIfExists(String group, Set<String> selection) {
        removeIfExists(group, selection, Relationship.APPLICATION_GROUP_MEMBERSHIP);
    }

    @Override
    @Transactional
    public boolean validateContainersScope(VsmContainer member) {
        // Collects every group that holds member; all of them must sit in the same scope as the
        // member.
        List<DomainObject> containers = this.relationshipManager.getInverseRelatedObjects(member.getObjectId(),
                Relationship.APPLICATION_GROUP_MEMBERSHIP);
        boolean scopePermission = true;
        // The member's current scope is the target; each container's scope must equal it.
        DomainObject inheritedToScope = member.getScope();
        for (DomainObject container : containers) {
            // Example: a member in scope A held by groups in scopes A and B fails at B. The loop
            // stops at the first mismatch.
            if (!(container.getScope().equals(inheritedToScope))) {
                scopePermission = false;
                break;
            }
        }
        // A mismatch is reported by throwing, so this method returns true or throws and never
        // returns false; with no containers it returns true.
        if (scopePermission == false) {
            logger.warn("Could not change the inheritance for the application group with identifier {}",
                    new Object[] { member.getObjectId() });
            throw new OperationNotPermittedException(ErrorCode.INHERITANCE_CHANGE_NOT_ALLOWED,
                    member.getObjectId());
        }
        return scopePermission;
    }

    /**
     * Used to list a scope's applications as candidate members and to load each application while
     * collecting transport elements.
     */
    @Autowired
    private ApplicationService applicationService;

    /**
     * Queries application groups directly by layer for getAllL7ApplicationGroups.
     */
    @Autowired
    private ApplicationDao applicationDao;

    /**
     * Backs the scoped, paged and filtered group listings, as well as the parameter-based query.
     */
    @Autowired
    private TemporalObjectService temporalObjectService;

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final Collection getApplicableMemberTypes_aroundBody0(ApplicationGroupServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        // Static forwarder that calls the instance method with the same arguments; the JoinPoint
        // parameter is not read.
        return ajc$this.getApplicableMemberTypes(a0);
    }

    static final Collection getApplicableMembersByType_aroundBody2(ApplicationGroupServiceImpl ajc$this, String a0, Class a1, JoinPoint thisJoinPoint) {
        // Forwards scope and member type unchanged; the raw Class parameter takes the place of the
        // generic one.
        return ajc$this.getApplicableMembersByType(a0, a1);
    }

    static final List getApplicableMembers_aroundBody4(ApplicationGroupServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        // This and the next forwarder have identical bodies; both return the instance method's
        // result unchanged.
        return ajc$this.getApplicableMembers(a0);
    }

    static final List getApplicableMembers_aroundBody6(ApplicationGroupServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getApplicableMembers(a0);
    }

    static final List getApplicationGroups_aroundBody8(ApplicationGroupServiceImpl ajc$this, String a0, Map a1, QueryOperator a2, JoinPoint thisJoinPoint) {
        // Passes the parameter map and query operator straight through to the instance method.
        return ajc$this.getApplicationGroups(a0, a1, a2);
    }

    static final List list_aroundBody10(ApplicationGroupServiceImpl ajc$this, String a0, DomainObjectPageAttribute a1, DomainObjectFilter a2, JoinPoint thisJoinPoint) {
        // The scoped list overload with paging and filter; the JoinPoint is ignored.
        return ajc$this.list(a0, a1, a2);
    }

    static final List list_aroundBody12(ApplicationGroupServiceImpl ajc$this, DomainObjectPageAttribute a0, DomainObjectFilter a1, JoinPoint thisJoinPoint) {
        // This and the next forwarder both call the unscoped list overload with the same two
        // arguments.
        return ajc$this.list(a0, a1);
    }

    static final List list_aroundBody14(ApplicationGroupServiceImpl ajc$this, DomainObjectPageAttribute a0, DomainObjectFilter a1, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0, a1);
    }

    static final Collection getAllL7ApplicationGroups_aroundBody16(ApplicationGroupServiceImpl ajc$this) {
        // Takes no JoinPoint, unlike most forwarders here, and only forwards the call.
        return ajc$this.getAllL7ApplicationGroups();
    }

    static final List getMembersNoAuthZ_aroundBody18(ApplicationGroupServiceImpl ajc$this, ApplicationGroup a0) {
        // Also has no JoinPoint; it forwards the group object to the member query without
        // authorization.
        return ajc$this.getMembersNoAuthZ(a0);
    }

    static final List getMembers_aroundBody20(ApplicationGroupServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        // Forwarders numbered 20 to 26 call the two getMembers overloads in pairs with the same
        // arguments.
        return ajc$this.getMembers(a0);
    }

    static final List getMembers_aroundBody22(ApplicationGroupServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getMembers(a0);
    }

    static final List getMembers_aroundBody24(ApplicationGroupServiceImpl ajc$this, String a0, Class a1, JoinPoint thisJoinPoint) {
        return ajc$this.getMembers(a0, a1);
    }

    static final List getMembers_aroundBody26(ApplicationGroupServiceImpl ajc$this, String a0, Class a1, JoinPoint thisJoinPoint) {
        return ajc$this.getMembers(a0, a1);
    }

    static final List getGroups_aroundBody28(ApplicationGroupServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        // Both getGroups forwarders return the instance result unchanged.
        return ajc$this.getGroups(a0);
    }

    static final List getGroups_aroundBody30(ApplicationGroupServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getGroups(a0);
    }

    static final void add_aroundBody32(ApplicationGroupServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        // The add forwarders come in identical pairs, one pair for the set form and one for the
        // single-member form.
        ajc$this.add(a0, a1);
    }

    static final void add_aroundBody34(ApplicationGroupServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.add(a0, a1);
    }

    static final void add_aroundBody36(ApplicationGroupServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        ajc$this.add(a0, a1);
    }

    static final void add_aroundBody38(ApplicationGroupServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        ajc$this.add(a0, a1);
    }

    static final void addIfAbsent_aroundBody40(ApplicationGroupServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        // The addIfAbsent forwarders likewise pair up by argument shape and pass their values
        // through unchanged.
        ajc$this.addIfAbsent(a0, a1);
    }

    static final void addIfAbsent_aroundBody42(ApplicationGroupServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        ajc$this.addIfAbsent(a0, a1);
    }

    static final void addIfAbsent_aroundBody44(ApplicationGroupServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.addIfAbsent(a0, a1);
    }

    static final void addIfAbsent_aroundBody46(ApplicationGroupServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.addIfAbsent(a0, a1);
    }

    static final void remove_aroundBody48(ApplicationGroupServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        // The remove forwarders pass the group id and the set or single member straight through.
        ajc$this.remove(a0, a1);
    }

    static final void remove_aroundBody50(ApplicationGroupServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.remove(a0, a1);
    }

    static final void remove_aroundBody52(ApplicationGroupServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        ajc$this.remove(a0, a1);
    }

    static final void remove_aroundBody54(ApplicationGroupServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        ajc$this.remove(a0, a1);
    }

    static final void removeIfExists_aroundBody56(ApplicationGroupServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        // The removeIfExists forwarders mirror the remove pairs in both argument shapes.
        ajc$this.removeIfExists(a0, a1);
    }

    static final void removeIfExists_aroundBody58(ApplicationGroupServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        ajc$this.removeIfExists(a0, a1);
    }

    static final void removeIfExists_aroundBody60(ApplicationGroupServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.removeIfExists(a0, a1);
    }

    static final void removeIfExists_aroundBody62(ApplicationGroupServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.removeIfExists(a0, a1);
    }

    static final boolean validateContainersScope_aroundBody64(ApplicationGroupServiceImpl ajc$this, VsmContainer a0) {
        // The last forwarder returns the scope check's result; any exception it throws propagates
        // unchanged.
        return ajc$this.validateContainersScope(a0);
    }
}
