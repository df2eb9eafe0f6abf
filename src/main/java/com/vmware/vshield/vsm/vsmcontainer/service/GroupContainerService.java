package com.vmware.vshield.vsm.vsmcontainer.service;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.GroupContainer;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 *
 * This interface provides methods to perform all operations on GroupContainer instances.
 * A GroupContainerService is responsible for working with a specific subclass of the GroupContainer
 * abstract class.
 */

public interface GroupContainerService<E extends GroupContainer> extends VsmContainerBaseService {
    /**
     * Creates a Group container with the specified inheritance setting.
     *
     * @param group
     *            group to be created
     *
     * @param inheritance
     *            Set this flag to true if inheritance should be enabled immediately after container is created
     *
     * @return the string of the created group
     */
    public String create(E group, String scopeId, boolean inheritance);

    /**
     * Creates a (top-level) container.
     *
     * @param group
     * @param scopeId
     */
    public String create(E group, String scopeId);

    /**
     * Creates a VSM container in scope.
     *
     * @param scope
     * @param group
     * @param name
     */
    public String create(String scope, E group, String name);

    /**
     * Saves the group container
     *
     * @param container
     *            Group to be saved
     * @return The group container that was saved
     */
    public E save(E container);

    /**
     * Method to retrieve the group container object from the group container id
     * @param id The group id of the group to be retrieved
     * @return The group container object that matches the id
     */
    public E get(String id);

    /**
     * Deletes the specified container.
     *
     * @param id
     * @param type
     * @param handleReferences
     */
    public void delete(String id, Class<E> type, boolean handleReferences);

    /*
     * Set of methods to support addition or deletion of group members.
     */

    public void add(String groupId, Set<String> memberIds, RelationshipType relationshipType);

    /**
     * Overload of the set form without a relationship type.
     */
    public void add(String groupId, Set<String> memberIds);

    /**
     * Overload of the set form without a relationship type.
     */
    public void remove(String groupId, Set<String> memberIds);

    public void remove(String groupId, Set<String> memberIds, RelationshipType relationshipType);

    /**
     * Single-member forms of add and remove, with and without a relationship type.
     */
    public void add(String id, String memberId);

    public void add(String id, String memberId, RelationshipType relationshipType);

    public void remove(String id, String memberId);

    public void remove(String id, String memberId, RelationshipType relationshipType);

    /**
     * Returns a list of all groups within a VSM scope.
     * @return The list of VSM group objects.
     */
    public List<E> list(String scope);

    /**
     * Returns a list of all members within the group container which are
     * contained and act as groupable domain objects.
     * @param groupId The group container to be inspected
     * @return A list of members
     *
     */
    public List<GroupableDomainObject> getMembers(String groupId);
    
    /**
     *  Similar to getMembers, but skip authorization check.
     *
     * @param group
     */
    public List<GroupableDomainObject> getMembersNoAuthZ(E group);

    /**
     * Returns a list of all members within the group container which are
     * contained and act as groupable domain objects, casted to a specific data type
     *
     * @param groupId
     * @param memType
     */
    public <F extends GroupableDomainObject> List<F> getMembers(String groupId, Class<F> memType);

    /**
     * A way to get members having a specific relationship to the container
     * @param groupId
     * @param relationshipType
     */
    public List<GroupableDomainObject> getMembers(String groupId, RelationshipType relationshipType);

    /**
     * Members having a specific relationship to the container, casted to a specific data type
     * @param groupId
     * @param memType
     * @param relationshipType
     */
    public <F extends GroupableDomainObject> List<F> getMembers(String groupId, Class<F> memType, RelationshipType relationshipType);

    /**
     * Returns a list of containers which contain the specified container as a member.
     * If an empty list is returned then the container is not a member of any groups.
     * @param id The member to find groups for
     * @return A list of groups (can be empty)
     */
    public List<E> getGroups(String id);

    /**
     * Returns a list of containers which contain the specified container as a member.
     * If an empty list is returned then the container is not a member of any groups.
     * @param id The member to find groups for
     * @return A list of groups (can be empty)
     */
    public List<E> getGroups(String id, RelationshipType relationshipType);

    /**
     * Retrieves a group by name within a scope.
     * @param scopeId
     * @param name
     */
    public E getGroupByName(String scopeId, String name);

    /**
     * @return A list of all groups of a given type, regardless of scope etc.
     */
    public List<E> listAll();

    /**
     * Get all applicable groups for the given member.
     * @param memberId
     */
    public List<E> getApplicableGroups(String memberId);


    /**
     * Single-member form of addIfAbsent; by the set form's contract, a member already present is
     * skipped instead of added again.
     */
    public void addIfAbsent(String id, String memberId, RelationshipType relType);


    /**
     * Single-member form of removeIfExists; an id that is not a member is skipped.
     */
    public void removeIfExists(String id, String memberId, RelationshipType relType);

    /**
     * Overload without a relationship type.
     */
    public void addIfAbsent(String id, String memberId);


    /**
     * Overload without a relationship type.
     */
    public void removeIfExists(String id, String memberId);

    /**
     * Adds the list of members to the given group, provided that they're also in the scope of the
     * group and not already a member.
     * @param groupId
     * @param memberIds
     */
    public void addIfAbsent(String groupId, Set<String> memberIds);

    /**
     * Set form of addIfAbsent that also takes the relationship type of the new members.
     */
    public void addIfAbsent(String groupId, Set<String> memberIds, RelationshipType relationshipType);

    /**
     * Deletes any members with IDs which are specified in the in set, provided that they are members
     * of the group.
     * @param id
     * @param memberIds
     */
    public void removeIfExists(String id, Set<String> memberIds);

    /**
     * Set form of removeIfExists restricted to one relationship type.
     */
    public void removeIfExists(String id, Set<String> set, RelationshipType relType);

    /**
     * Returns domain object classes for the container id; getApplicableMembersByType narrows the
     * result to one such class.
     */
    public Collection<Class<? extends DomainObject>> getApplicableMemberTypes(String id);

    public <T extends DomainObject> Collection<T> getApplicableMembersByType(String id, Class<T> type);
    /**
     * Unlike the methods above, this takes a scope id, not a container id.
     */
    public List<DomainObject> getApplicableMembers(String scopeId);
}
