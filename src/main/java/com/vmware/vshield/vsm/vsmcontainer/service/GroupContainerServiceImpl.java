/*
 * Implements create, update, delete, lookup and membership changes for the one group class given
 * to the constructor. Members are stored in the relationship manager as relationships from the
 * group's object id (the source) to each member id (the target). Every membership change takes the
 * same path: getGroup, then validateIsModifiable, then addMember or removeMember for each id, and
 * last touch, which moves the universal revision on and writes the group back. Most public methods
 * run in a transaction behind a VsmSecured check on the group, scope or member id. The static
 * bodies at the end forward to these public methods.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.exceptions.InvalidMemberException;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.model.GroupContainer;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.security.model.Permission;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * Base service for one kind of group container (application groups, policies...). Members are
 * held as relationships from the group to each member; a relationship type may be given, else
 * the default DEPENDENT_DEPENDENCY is used. A subclass decides which members a group accepts
 * (validateMember) and which member types a scope offers.
 */
public abstract class GroupContainerServiceImpl<E extends GroupContainer> extends VsmContainerBaseServiceImpl
        implements GroupContainerService<E> {

    /**
     * Answers which member object types an object of the scope's type may bind; only
     * filterMemberTypes uses it.
     */
    @Autowired
    protected ScopeRegistry scopeRegistry;

    /**
     * Maps domain classes to object type names and back; filterMemberTypes uses it in both
     * directions.
     */
    @Autowired
    protected DomainObjectTypeMapper domainObjectTypeMapper;

    /**
     * The concrete group class this service handles. Every lookup by id, every list and every
     * relationship query is limited to it, so a group of another class is not found through this
     * service.
     */
    protected final Class<E> entityClass;

    /**
     * Each subclass passes its own group class here, which fixes entityClass for the life of the
     * service.
     */
    protected GroupContainerServiceImpl(Class<E> entityClass) {
        this.entityClass = entityClass;
    }

    /**
     * Whether the member may be added to the group.
     */
    public abstract boolean validateMember(E group, GroupableDomainObject member);

    /**
     * Throws when the container may not be changed. Every container may be changed unless a
     * subclass says otherwise.
     */
    protected void validateIsModifiable(GroupableDomainObject container) {
    }

    @Override
    public String create(E group, String scopeId, boolean inheritance) {
        // Delegates with a null object id, so the group is created under a new id.
        return create(null, group, scopeId, inheritance);
    }

    /**
     * Keeps the inheritance setting the group already carries.
     */
    @Override
    public String create(E group, String scopeId) {
        // Passing the group's own flag means enableInheritance is called only when the group
        // already allows inheritance.
        return create(null, group, scopeId, group.isInheritanceAllowed());
    }

    /**
     * objectId is the id the group is created with (given by the replicator), or null for a new
     * one.
     */
    @Override
    public String create(String objectId, E group, String scopeId) {
        return create(objectId, group, scopeId, group.isInheritanceAllowed());
    }

    /**
     * The order of steps matters. Scope, universal and name checks all run before an id is set or
     * anything is saved, so a refused group leaves nothing stored. The group is saved before
     * bindToScope runs.
     */
    @Transactional
    @VsmSecured(objectid = "#scopeId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public String create(String objectId, E group, String scopeId, boolean inheritance) {
        logger.info("Creating {} with name {}", entityClass.getSimpleName(), group.getName());
        // An invalid scope is logged and refused before any other check runs.
        if (!validateScope(group, scopeId)) {
            logger.error("Invalid Scope {}.", scopeId);
            throw new OperationNotPermittedException();
        }
        verifyNotStandaloneForUniversal(scopeId);
        verifyNotTransitForUniversal(scopeId);
        // Whether a duplicate name is an error depends on the scope, as getCheckForDuplicateNames
        // reports it.
        validateFormatName(group, scopeId, getCheckForDuplicateNames(scopeId));
        setObjectId(group, objectId, scopeId);
        // A false flag only skips this call and never turns inheritance off. A group that already
        // allows inheritance keeps it even when false is passed.
        if (inheritance) {
            group.enableInheritance();
        }
        incrementUniversalRevision(group);
        lifecycleManager.save(group);
        bindToScope(group, scopeId);
        // This is the id that setObjectId gave the group: either the objectId passed in or a new
        // one.
        return group.getObjectId();
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#container.getObjectId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public E save(E container) {
        // Unlike create, save does not validate or bind a scope. It checks that the container may
        // be modified, the transit universal case and the name format, moves the revision on, then
        // returns the result of lifecycleManager.update.
        logger.info("Updating {} with objectId {}", entityClass.getSimpleName(), container.getObjectId());
        validateIsModifiable(container);
        verifyNotTransitForUniversal(container);
        validateFormatName(container);
        incrementUniversalRevision(container);
        return lifecycleManager.update(container);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ)
    public E get(String id) {
        // There is no null check here, unlike getGroup, so this method does not turn an unknown id
        // into ObjectNotFoundException.
        return lifecycleManager.findByIdentifier(entityClass, id);
    }

    /**
     * With handleReferences the container is deleted together with the relationships that refer
     * to it; otherwise a container still in use is refused.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void delete(String id, Class<E> type, boolean handleReferences) {
        // getGroup throws ObjectNotFoundException for an unknown id before the modifiability and
        // transit checks run.
        E container = getGroup(id, type);
        validateIsModifiable(container);
        verifyNotTransitForUniversal(container);
        logger.info("Deleting {} with id {}", type.getSimpleName(), id);
        // The log line is written only after every check has passed, so a refused delete is not
        // logged as deleting.
        deleteVsmContainer(id, type, handleReferences);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void add(String groupId, Set<String> memberIds) {
        add(groupId, memberIds, Relationship.DEPENDENT_DEPENDENCY);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void add(String groupId, Set<String> memberIds, RelationshipType relationshipType) {
        // Members are added one at a time. If one id fails, the exception ends the loop after any
        // earlier ids in the same call have already been added.
        E group = getGroup(groupId, entityClass);
        validateIsModifiable(group);
        for (String memberId : memberIds) {
            addMember(group, memberId, relationshipType);
        }
        // touch runs once after the loop, even for an empty set. An empty set therefore still
        // moves the revision on and updates the group.
        touch(group);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void remove(String groupId, Set<String> memberIds) {
        // Uses the default relationship type, the same one the add overloads without a type use.
        remove(groupId, memberIds, Relationship.DEPENDENT_DEPENDENCY);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void remove(String groupId, Set<String> memberIds, RelationshipType relationshipType) {
        // Unlike removeIfExists, an unknown member id throws here. A member that exists but was
        // never related is still handed to removeRelationship.
        E group = getGroup(groupId, entityClass);
        validateIsModifiable(group);
        for (String memberId : memberIds) {
            removeMember(group, memberId, relationshipType);
        }
        // As with add, the group is touched once per call, even when the set is empty.
        touch(group);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void add(String id, String memberId) {
        // The single-id forms behave like the set forms with a set of one id.
        add(id, memberId, Relationship.DEPENDENT_DEPENDENCY);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void add(String id, String memberId, RelationshipType relationshipType) {
        // The group must exist and be modifiable before the member is looked up.
        E group = getGroup(id, entityClass);
        validateIsModifiable(group);
        addMember(group, memberId, relationshipType);
        touch(group);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void remove(String id, String memberId) {
        // Uses the default relationship type, the same one the add overloads without a type use.
        remove(id, memberId, Relationship.DEPENDENT_DEPENDENCY);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void remove(String id, String memberId, RelationshipType relationshipType) {
        E group = getGroup(id, entityClass);
        validateIsModifiable(group);
        // Throws ObjectNotFoundException when the member id is unknown; otherwise the relationship
        // is removed whether or not it was present.
        removeMember(group, memberId, relationshipType);
        touch(group);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#scope", featurename = "library.grouping", permission = Permission.READ)
    public List<E> list(String scope) {
        // Lists the containers of entityClass seen from the given scope.
        return listAllContainers(scope, entityClass);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ)
    public List<GroupableDomainObject> getMembers(String groupId) {
        // Returns every groupable member under the default relationship type. The group id must
        // exist, or getGroup throws.
        return getGroupMembers(groupId, GroupableDomainObject.class, Relationship.DEPENDENT_DEPENDENCY);
    }

    @Override
    @Transactional(readOnly = true)
    public List<GroupableDomainObject> getMembersNoAuthZ(E group) {
        // Takes the group object itself and has no VsmSecured check. A null group throws
        // NullObjectException in getGroupMembers.
        return getGroupMembers(group, GroupableDomainObject.class, Relationship.DEPENDENT_DEPENDENCY);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ)
    public List<GroupableDomainObject> getMembers(String groupId, RelationshipType relationshipType) {
        // Same as the one-argument form, but for a caller-chosen relationship type.
        return getGroupMembers(groupId, GroupableDomainObject.class, relationshipType);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ)
    public <F extends GroupableDomainObject> List<F> getMembers(String groupId, Class<F> memType) {
        // Only members that are instances of memType are returned, so a subtype filters out
        // members of other types.
        return getGroupMembers(groupId, memType, Relationship.DEPENDENT_DEPENDENCY);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ)
    public <F extends GroupableDomainObject> List<F> getMembers(String groupId, Class<F> memType,
            RelationshipType relationshipType) {
        // Combines the type filter with a caller-chosen relationship type.
        return getGroupMembers(groupId, memType, relationshipType);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ)
    public List<E> getGroups(String id) {
        // Finds the groups of this type that hold the object under the default relationship type.
        return getGroups(id, Relationship.DEPENDENT_DEPENDENCY);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ)
    public List<E> getGroups(String id, RelationshipType relationshipType) {
        // The member id must name an existing object of any type, or ObjectNotFoundException is
        // thrown. The groups are then found by following relationships backwards from the member
        // to sources of entityClass.
        if (lifecycleManager.findByIdentifier(id) == null) {
            throw new ObjectNotFoundException(id);
        }
        return relationshipManager.getInverseRelatedObjectsByClass(id, relationshipType, entityClass);
    }

    /**
     * The group of this type with the name among the children of the scope, or null.
     */
    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "#scopeId", featurename = "library.grouping", permission = Permission.READ)
    public E getGroupByName(String scopeId, String name) {
        // Searches only the direct children of the scope that are of entityClass.
        List<E> groups = relationshipManager.getChildrenByClassAndName(scopeId, entityClass, name);
        // If several groups share the name, the first one in the returned list is taken; an empty
        // list gives null.
        return groups.isEmpty() ? null : groups.get(0);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "library.grouping", permission = Permission.READ)
    public List<E> listAll() {
        // The check is made against globalroot-0, the same id getApplicableGroups uses when a
        // member has no parent.
        return listAllContainers(entityClass);
    }

    /**
     * The groups of this type the member can be added to: those seen from the member's scope,
     * other than the member itself.
     */
    @Override
    @Transactional(readOnly = true)
    public List<E> getApplicableGroups(String memberId) {
        // An unknown member id throws before any scope lookup. This method has no VsmSecured
        // check.
        DomainObject member = lifecycleManager.findByIdentifier(memberId);
        if (member == null) {
            throw new ObjectNotFoundException(memberId);
        }
        DomainObject scope = relationshipManager.getParent(memberId);
        // A member without a parent is treated as belonging to globalroot-0.
        String scopeId = scope != null ? scope.getObjectId() : "globalroot-0";
        // The list is copied into a new ArrayList, so the removal below changes only this copy and
        // not the list listAllContainers returned.
        List<E> groups = new ArrayList<E>(listAllContainers(scopeId, entityClass));
        // remove relies on equals, so it drops an entry only when the member is itself a group of
        // this type in the list. A group is therefore not offered as a member of itself.
        groups.remove(member);
        return groups;
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void addIfAbsent(String id, String memberId) {
        // Uses the default relationship type.
        addIfAbsent(id, memberId, Relationship.DEPENDENT_DEPENDENCY);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void addIfAbsent(String id, String memberId, RelationshipType relType) {
        // Wraps the one id in a set so that the set overload does the check and the add.
        Set<String> memberIds = new HashSet<String>();
        memberIds.add(memberId);
        addIfAbsent(id, memberIds, relType);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void removeIfExists(String id, String memberId) {
        // Uses the default relationship type.
        removeIfExists(id, memberId, Relationship.DEPENDENT_DEPENDENCY);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void removeIfExists(String id, String memberId, RelationshipType relType) {
        // Wraps the one id in a set so that the set overload does the check and the removal.
        Set<String> memberIds = new HashSet<String>();
        memberIds.add(memberId);
        removeIfExists(id, memberIds, relType);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void addIfAbsent(String groupId, Set<String> memberIds) {
        // Uses the default relationship type.
        addIfAbsent(groupId, memberIds, Relationship.DEPENDENT_DEPENDENCY);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#groupId", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void addIfAbsent(String groupId, Set<String> memberIds, RelationshipType relationshipType) {
        // Ids already related under this type are skipped. An id that is not yet related still
        // goes through addMember, so an unknown or rejected id throws as it does in add.
        E group = getGroup(groupId, entityClass);
        validateIsModifiable(group);
        boolean changed = false;
        for (String memberId : memberIds) {
            // For example, with members {a, b} and a already related, only b is added and changed
            // becomes true. If both were already related, nothing is written.
            if (!relationshipManager.isRelated(groupId, memberId, relationshipType)) {
                addMember(group, memberId, relationshipType);
                changed = true;
            }
        }
        // Unlike add, the revision moves on and the group is written only when at least one
        // relationship was added.
        if (changed) {
            touch(group);
        }
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void removeIfExists(String id, Set<String> memberIds) {
        // Uses the default relationship type.
        removeIfExists(id, memberIds, Relationship.DEPENDENT_DEPENDENCY);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#id", featurename = "library.grouping", permission = Permission.READ_WRITE)
    public void removeIfExists(String id, Set<String> memberIds, RelationshipType relType) {
        // Unknown ids and ids not related under this type are skipped silently, where remove
        // throws for an unknown id.
        E group = getGroup(id, entityClass);
        validateIsModifiable(group);
        boolean changed = false;
        for (String memberId : memberIds) {
            if (lifecycleManager.findByIdentifier(memberId) != null
                    && relationshipManager.isRelated(id, memberId, relType)) {
                // Removes the relationship directly instead of calling removeMember, because
                // existence has just been checked.
                relationshipManager.removeRelationship(id, memberId, relType);
                changed = true;
            }
        }
        // With nothing removed, the group is left untouched and its revision does not change.
        if (changed) {
            touch(group);
        }
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<ExtendedAttribute> getExtendedAttributes(String containerId) {
        // Only restates the inherited method so that it runs in a read-only transaction.
        return super.getExtendedAttributes(containerId);
    }

    /**
     * Adds the relationship from the group (source) to the member (target). A subclass may check
     * more before it adds it.
     */
    public void addRelationship(RelationshipType relationshipType, GroupableDomainObject groupableMember,
            String source, String target) {
        // Every addMember call reaches this hook after validateMember passes, so an override sees
        // only accepted members.
        addRelationshipToDB(relationshipType, groupableMember, source, target);
    }

    /**
     * Stores the relationship, refusing one that would close a cycle of groups.
     */
    protected void addRelationshipToDB(RelationshipType relationshipType, GroupableDomainObject groupableMember,
            String source, String target) {
        // The group is the source and the member the target. That direction is what
        // getGroupMembers reads forwards and getGroups reads backwards.
        logger.debug("Adding member {} to group {}", target, source);
        relationshipManager.addRelationship(source, target, relationshipType, true);
    }

    @Transactional(readOnly = true)
    protected <F extends GroupableDomainObject> List<F> getGroupMembers(String groupId, Class<F> memType,
            RelationshipType relationshipType) {
        // Resolves the id first, so an unknown group throws ObjectNotFoundException before the
        // member query runs.
        return getGroupMembers(getGroup(groupId, entityClass), memType, relationshipType);
    }

    @Transactional(readOnly = true)
    protected <F extends GroupableDomainObject> List<F> getGroupMembers(E group, Class<F> memType,
            RelationshipType relationshipType) {
        // Guards callers that pass a group object directly, such as getMembersNoAuthZ.
        if (group == null) {
            throw new NullObjectException("group is null");
        }
        // Only related objects that are instances of memType come back.
        return relationshipManager.getRelatedObjectsByClass(group.getObjectId(), relationshipType, memType);
    }

    /**
     * The member types that objects of the scope's type may bind, out of the ones given. Dynamic
     * sets are never offered.
     */
    protected Collection<Class<? extends DomainObject>> filterMemberTypes(String scope,
            Collection<Class<? extends DomainObject>> memberTypes) {
        // scope must name an existing object; the registry checks its object type.
        DomainObject scopeObject = lifecycleManager.findByIdentifier(scope);
        if (scopeObject == null) {
            throw new ObjectNotFoundException(scope);
        }
        List<ObjectType> memberObjTypes = new ArrayList<ObjectType>();
        for (Class<? extends DomainObject> memberClass : memberTypes) {
            // Each class is turned into its object type name and then into an ObjectType before
            // the registry is asked.
            memberObjTypes.add(ObjectType.getType(domainObjectTypeMapper.getObjectTypeForClass(memberClass)));
        }
        Map<ObjectType, Boolean> canBind = scopeRegistry.canBind(scopeObject.getObjectType(), memberObjTypes, true);
        Set<Class<? extends DomainObject>> result = new HashSet<Class<? extends DomainObject>>();
        // Only entries answered true are kept, each mapped back from the type name to a class. The
        // result is a set, so two names that map to one class give a single entry.
        for (Map.Entry<ObjectType, Boolean> entry : canBind.entrySet()) {
            if (entry.getValue()) {
                Class<? extends DomainObject> memberType = domainObjectTypeMapper.getClassForObjectType(entry
                        .getKey().getName());
                result.add(memberType);
            }
        }
        // The removal comes after the mapping, so dynamic sets are dropped even when the registry
        // allows them.
        result.remove(DynamicSet.class);
        return result;
    }

    /**
     * Every mutating path and getGroupMembers go through this method, which turns a missing group
     * into ObjectNotFoundException carrying the requested id.
     */
    private <T extends GroupContainer> T getGroup(String groupId, Class<T> type) {
        T group = lifecycleManager.findByIdentifier(type, groupId);
        if (group == null) {
            throw new ObjectNotFoundException(groupId);
        }
        return group;
    }

    /**
     * The member must exist, be a GroupableDomainObject and pass the subclass's validateMember.
     * Otherwise this throws before any relationship is written, and InvalidMemberException names
     * both the member id and the group id.
     */
    private void addMember(E group, String memberId, RelationshipType relationshipType) {
        DomainObject member = lifecycleManager.findByIdentifier(memberId);
        if (member == null) {
            throw new ObjectNotFoundException(memberId);
        }
        // The instanceof test runs first, so the casts in validateMember and addRelationship
        // cannot fail.
        if (!(member instanceof GroupableDomainObject) || !validateMember(group, (GroupableDomainObject) member)) {
            logger.error("{} cannot be a member of {}", memberId, group.getObjectId());
            throw new InvalidMemberException(memberId, group.getObjectId());
        }
        addRelationship(relationshipType, (GroupableDomainObject) member, group.getObjectId(), memberId);
    }

    private void removeMember(E group, String memberId, RelationshipType relationshipType) {
        // Only existence is checked here; whether the member is actually related is not checked
        // before the removal.
        if (lifecycleManager.findByIdentifier(memberId) == null) {
            throw new ObjectNotFoundException(memberId);
        }
        relationshipManager.removeRelationship(group.getObjectId(), memberId, relationshipType);
    }

    /**
     * A change of members is a change of the group: its universal revision moves on and it is
     * written back.
     */
    private void touch(E group) {
        // The revision is moved on before the update, so the written group carries the new
        // revision.
        incrementUniversalRevision(group);
        lifecycleManager.update(group);
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final String create_aroundBody0(GroupContainerServiceImpl ajc$this, String a0, GroupContainer a1, String a2, boolean a3, JoinPoint thisJoinPoint) {
        // Every body passes its arguments in order to the public method of the same name and
        // ignores the JoinPoint.
        return ajc$this.create(a0, a1, a2, a3);
    }

    static final String create_aroundBody2(GroupContainerServiceImpl ajc$this, String a0, GroupContainer a1, String a2, boolean a3, JoinPoint thisJoinPoint) {
        return ajc$this.create(a0, a1, a2, a3);
    }

    /**
     * Return types are erased here: the save, get and getGroupByName bodies return Object, and the
     * list methods return a raw List.
     */
    static final Object save_aroundBody4(GroupContainerServiceImpl ajc$this, GroupContainer a0, JoinPoint thisJoinPoint) {
        return ajc$this.save(a0);
    }

    static final Object save_aroundBody6(GroupContainerServiceImpl ajc$this, GroupContainer a0, JoinPoint thisJoinPoint) {
        return ajc$this.save(a0);
    }

    static final Object get_aroundBody8(GroupContainerServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.get(a0);
    }

    static final Object get_aroundBody10(GroupContainerServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.get(a0);
    }

    /**
     * The delete bodies pass the Class argument raw to delete, which looks the group up by it.
     */
    static final void delete_aroundBody12(GroupContainerServiceImpl ajc$this, String a0, Class a1, boolean a2, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1, a2);
    }

    static final void delete_aroundBody14(GroupContainerServiceImpl ajc$this, String a0, Class a1, boolean a2, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1, a2);
    }

    /**
     * The set-based add bodies come first, without and with a relationship type.
     */
    static final void add_aroundBody16(GroupContainerServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.add(a0, a1);
    }

    static final void add_aroundBody18(GroupContainerServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.add(a0, a1);
    }

    static final void add_aroundBody20(GroupContainerServiceImpl ajc$this, String a0, Set a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        ajc$this.add(a0, a1, a2);
    }

    static final void add_aroundBody22(GroupContainerServiceImpl ajc$this, String a0, Set a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        ajc$this.add(a0, a1, a2);
    }

    /**
     * The set-based remove bodies, without and with a relationship type.
     */
    static final void remove_aroundBody24(GroupContainerServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.remove(a0, a1);
    }

    static final void remove_aroundBody26(GroupContainerServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.remove(a0, a1);
    }

    static final void remove_aroundBody28(GroupContainerServiceImpl ajc$this, String a0, Set a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        ajc$this.remove(a0, a1, a2);
    }

    static final void remove_aroundBody30(GroupContainerServiceImpl ajc$this, String a0, Set a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        ajc$this.remove(a0, a1, a2);
    }

    /**
     * The single-member add bodies, without and with a relationship type.
     */
    static final void add_aroundBody32(GroupContainerServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        ajc$this.add(a0, a1);
    }

    static final void add_aroundBody34(GroupContainerServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        ajc$this.add(a0, a1);
    }

    static final void add_aroundBody36(GroupContainerServiceImpl ajc$this, String a0, String a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        ajc$this.add(a0, a1, a2);
    }

    static final void add_aroundBody38(GroupContainerServiceImpl ajc$this, String a0, String a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        ajc$this.add(a0, a1, a2);
    }

    /**
     * The single-member remove bodies, without and with a relationship type.
     */
    static final void remove_aroundBody42(GroupContainerServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        ajc$this.remove(a0, a1);
    }

    static final void remove_aroundBody44(GroupContainerServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        ajc$this.remove(a0, a1);
    }

    static final void remove_aroundBody46(GroupContainerServiceImpl ajc$this, String a0, String a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        ajc$this.remove(a0, a1, a2);
    }

    static final void remove_aroundBody48(GroupContainerServiceImpl ajc$this, String a0, String a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        ajc$this.remove(a0, a1, a2);
    }

    static final List list_aroundBody50(GroupContainerServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0);
    }

    static final List list_aroundBody52(GroupContainerServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0);
    }

    static final List getMembers_aroundBody54(GroupContainerServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getMembers(a0);
    }

    static final List getMembers_aroundBody56(GroupContainerServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getMembers(a0);
    }

    /**
     * This body, like the ones for getApplicableGroups and getExtendedAttributes, takes no
     * JoinPoint and has no twin. All three methods are the ones with no VsmSecured check.
     */
    static final List getMembersNoAuthZ_aroundBody58(GroupContainerServiceImpl ajc$this, GroupContainer a0) {
        return ajc$this.getMembersNoAuthZ(a0);
    }

    static final List getMembers_aroundBody60(GroupContainerServiceImpl ajc$this, String a0, RelationshipType a1, JoinPoint thisJoinPoint) {
        return ajc$this.getMembers(a0, a1);
    }

    static final List getMembers_aroundBody62(GroupContainerServiceImpl ajc$this, String a0, RelationshipType a1, JoinPoint thisJoinPoint) {
        return ajc$this.getMembers(a0, a1);
    }

    static final List getMembers_aroundBody64(GroupContainerServiceImpl ajc$this, String a0, Class a1, JoinPoint thisJoinPoint) {
        return ajc$this.getMembers(a0, a1);
    }

    static final List getMembers_aroundBody66(GroupContainerServiceImpl ajc$this, String a0, Class a1, JoinPoint thisJoinPoint) {
        return ajc$this.getMembers(a0, a1);
    }

    static final List getMembers_aroundBody68(GroupContainerServiceImpl ajc$this, String a0, Class a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        return ajc$this.getMembers(a0, a1, a2);
    }

    static final List getMembers_aroundBody70(GroupContainerServiceImpl ajc$this, String a0, Class a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        return ajc$this.getMembers(a0, a1, a2);
    }

    /**
     * These forward to getGroups, which checks that the member id exists before following
     * relationships backwards.
     */
    static final List getGroups_aroundBody72(GroupContainerServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getGroups(a0);
    }

    static final List getGroups_aroundBody74(GroupContainerServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getGroups(a0);
    }

    static final List getGroups_aroundBody76(GroupContainerServiceImpl ajc$this, String a0, RelationshipType a1, JoinPoint thisJoinPoint) {
        return ajc$this.getGroups(a0, a1);
    }

    static final List getGroups_aroundBody78(GroupContainerServiceImpl ajc$this, String a0, RelationshipType a1, JoinPoint thisJoinPoint) {
        return ajc$this.getGroups(a0, a1);
    }

    /**
     * These forward to getGroupByName, which may return null when no group has the name.
     */
    static final Object getGroupByName_aroundBody80(GroupContainerServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getGroupByName(a0, a1);
    }

    static final Object getGroupByName_aroundBody82(GroupContainerServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getGroupByName(a0, a1);
    }

    static final List listAll_aroundBody84(GroupContainerServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.listAll();
    }

    static final List listAll_aroundBody86(GroupContainerServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.listAll();
    }

    /**
     * Forwards to getApplicableGroups, which throws for an unknown member id.
     */
    static final List getApplicableGroups_aroundBody88(GroupContainerServiceImpl ajc$this, String a0) {
        return ajc$this.getApplicableGroups(a0);
    }

    /**
     * The single-id addIfAbsent and removeIfExists bodies come next, each reaching the set
     * overloads through the public methods.
     */
    static final void addIfAbsent_aroundBody90(GroupContainerServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        ajc$this.addIfAbsent(a0, a1);
    }

    static final void addIfAbsent_aroundBody92(GroupContainerServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        ajc$this.addIfAbsent(a0, a1);
    }

    static final void addIfAbsent_aroundBody94(GroupContainerServiceImpl ajc$this, String a0, String a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        ajc$this.addIfAbsent(a0, a1, a2);
    }

    static final void addIfAbsent_aroundBody96(GroupContainerServiceImpl ajc$this, String a0, String a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        ajc$this.addIfAbsent(a0, a1, a2);
    }

    static final void removeIfExists_aroundBody98(GroupContainerServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        ajc$this.removeIfExists(a0, a1);
    }

    static final void removeIfExists_aroundBody100(GroupContainerServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        ajc$this.removeIfExists(a0, a1);
    }

    static final void removeIfExists_aroundBody102(GroupContainerServiceImpl ajc$this, String a0, String a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        ajc$this.removeIfExists(a0, a1, a2);
    }

    static final void removeIfExists_aroundBody104(GroupContainerServiceImpl ajc$this, String a0, String a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        ajc$this.removeIfExists(a0, a1, a2);
    }

    /**
     * The set-based addIfAbsent and removeIfExists bodies, without and with a relationship type.
     */
    static final void addIfAbsent_aroundBody106(GroupContainerServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.addIfAbsent(a0, a1);
    }

    static final void addIfAbsent_aroundBody108(GroupContainerServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.addIfAbsent(a0, a1);
    }

    static final void addIfAbsent_aroundBody110(GroupContainerServiceImpl ajc$this, String a0, Set a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        ajc$this.addIfAbsent(a0, a1, a2);
    }

    static final void addIfAbsent_aroundBody112(GroupContainerServiceImpl ajc$this, String a0, Set a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        ajc$this.addIfAbsent(a0, a1, a2);
    }

    static final void removeIfExists_aroundBody114(GroupContainerServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.removeIfExists(a0, a1);
    }

    static final void removeIfExists_aroundBody116(GroupContainerServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.removeIfExists(a0, a1);
    }

    static final void removeIfExists_aroundBody118(GroupContainerServiceImpl ajc$this, String a0, Set a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        ajc$this.removeIfExists(a0, a1, a2);
    }

    static final void removeIfExists_aroundBody120(GroupContainerServiceImpl ajc$this, String a0, Set a1, RelationshipType a2, JoinPoint thisJoinPoint) {
        ajc$this.removeIfExists(a0, a1, a2);
    }

    /**
     * Forwards to the override above, which only adds a read-only transaction to the inherited
     * method.
     */
    static final Collection getExtendedAttributes_aroundBody122(GroupContainerServiceImpl ajc$this, String a0) {
        return ajc$this.getExtendedAttributes(a0);
    }
}
