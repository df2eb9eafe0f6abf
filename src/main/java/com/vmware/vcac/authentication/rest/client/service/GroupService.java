package com.vmware.vcac.authentication.rest.client.service;

import com.vmware.vcac.authentication.rest.client.service.support.GroupSearchCriteria;
import com.vmware.vcac.authentication.rest.client.service.support.PermissionFilter;
import com.vmware.vcac.authentication.rest.stubs.Group;
import com.vmware.vcac.authentication.rest.stubs.GroupStatus;
import com.vmware.vcac.authentication.rest.stubs.Type;
import com.vmware.vcac.authentication.rest.stubs.User;
import com.vmware.vcac.authentication.rest.stubs.UserGroupWrapper;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.Resources;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.util.Assert;

/**
 * <b>Description:</b> Service for group CRUD operations in SSO,
 * reachable through authentication api.
 *
 */
public class GroupService extends AbstractService {

    /**
     * URL template variables are filled in the order of the trailing arguments: tenant name first,
     * then the ids in the order they appear in the template.
     */
    private static final String GROUP_URL = "tenants/{tenantName}/groups/";
    private static final String PARENT_GROUP_URL = "tenants/{tenantName}/groups/{parentGroup}";
    private static final String GROUP_EXISTS_URL = "tenants/{tenantName}/groups/{parentGroup}/exists";
    private static final String PARENT_GROUP_USER_URL = "tenants/{tenantName}/groups/{parentGroupId}/users/{userId}";
    private static final String PARENT_GROUP_GROUP_URL = "tenants/{tenantName}/groups/{parentGroupId}/groups/{groupId}";
    private static final String GROUP_PARENTS_URL = "tenants/{tenantName}/groups/{groupId}/parents";
    /**
     * These two templates are public, while the rest stay private to this class.
     */
    public static final String GROUP_USERS_URL = "tenants/{tenantName}/groups/{groupId}/users";
    public static final String GROUP_ADVANCED_MEMBERSHIP_URL = "tenants/{tenantName}/groups/{parentGroup}/advanced-membership";

    /**
     * These names are the query keys the server reads. Renaming one changes which filter the
     * server sees.
     */
    private static final String CRITERIA_REQUEST_PARAMETER = "criteria";
    private static final String DOMAIN_REQUEST_PARAMETER = "domain";
    private static final String PARENT_GROUP_REQUEST_PARAMETER = "parentGroup";
    private static final String GROUP_TYPE_PARAMETER = "groupType";
    private static final String EXPAND_GROUPS_PARAMETER = "expandGroups";


    public GroupService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Returns all groups for a tenant
     *
     * @param tenantName
     *            Tenant name
     * @return Set of groups
     */
    public Set<Group> getGroups(final String tenantName) {
        // Each shorter overload passes null for the remaining filters, ending in the five-argument
        // form.
        return getGroups(tenantName, null);
    }

    /**
     * Returns all groups that match the search criteria
     *
     * @param tenantName
     *            Tenant name
     * @param criteria
     *            Search criteria
     * @return Set of groups
     */
    public Set<Group> getGroups(final String tenantName, final String criteria) {
        return getGroups(tenantName, criteria, null);
    }

    /**
     * Returns all groups that match the search criteria and belong to the
     * desired domain.
     *
     * @param tenantName
     *            Tenant name
     * @param criteria
     *            Search criteria
     * @param domain
     *            Group domain
     * @return Set of groups
     */
    public Set<Group> getGroups(final String tenantName,
                                final String criteria, final String domain) {
        return getGroups(tenantName, criteria, domain, null);
    }

    /**
     * Returns all groups that match the search criteria, belong to the desired
     * domain and are parents for specified user group.
     *
     * @param tenantName
     *            Tenant name
     * @param criteria
     *            Search criteria
     * @param domain
     *            Group domain
     * @param parentGroup
     *            Parent group id
     * @return Set of groups
     */
    public Set<Group> getGroups(final String tenantName, final String criteria,
                                final String domain, final String parentGroup) {
        return getGroups(tenantName, criteria, domain, parentGroup, null);
    }

    /**
     * Returns all groups that match the search criteria, belong to the desired
     * domain and are parents for specified user group, or have the specified
     * type {@link com.vmware.vcac.authentication.rest.stubs.Type}
     *
     * @param tenantName
     *            Tenant name
     * @param criteria
     *            Search criteria
     * @param domain
     *            Group domain
     * @param parentGroup
     *            Parent group id
     * @param groupType
     *            Group type {@link com.vmware.vcac.authentication.rest.stubs.Type}
     * @return Set of groups
     */
    public Set<Group> getGroups(final String tenantName, final String criteria,
                                final String domain, final String parentGroup, final Type groupType) {

        ParameterizedTypeReference<PagedResources<Group>> responseType = new ParameterizedTypeReference<PagedResources<Group>>() {};

        // The page size is Integer.MAX_VALUE so that every match is meant to arrive in one
        // response. Only the content of that one page is returned, and no further pages are
        // requested.
        Pageable pageInfo = new PageRequest(1, Integer.MAX_VALUE);

        PagedResources<Group> resources = get(GROUP_URL, pageInfo, responseType,
                prepareParameterMap(criteria, domain, parentGroup, groupType, null), tenantName);

        return new HashSet<Group>(resources.getContent());
    }

    /**
     * Returns all groups that match the search criteria.
     *
     * @param groupSearch
     *            group search criteria
     * @return Set of groups
     */
    public Set<Group> getGroups(GroupSearchCriteria groupSearch) {
        // The parent group filter is sent only when both the parent group and its principal id are
        // set. Otherwise the search runs without a parent restriction.
        String groupId = null;
        if (groupSearch.getParentGroup() != null && groupSearch.getParentGroup().getPrincipalId() != null) {
            groupId = groupSearch.getParentGroup().getPrincipalId().asString();
        }

        Map<String, ?> parameterMap = prepareParameterMap(groupSearch.getCriteria(),
                groupSearch.getDomain(),
                groupId,
                groupSearch.getGroupType(),
                groupSearch.getPermissionFilter());

        ParameterizedTypeReference<Resources<Group>> responseType = new ParameterizedTypeReference<Resources<Group>>() {};

        // The cast to Pageable picks the paging overload of get with no paging at all. The reply
        // is read as plain Resources, not as PagedResources as in the other getGroups overloads.
        Resources<Group> resources = this.get(GROUP_URL,
                (Pageable)null,
                responseType,
                parameterMap,
                groupSearch.getTenantName());

        return new HashSet<Group>(resources.getContent());
    }

    /**
     * Returns group based on group principal id or group rest id(for now only custom groups
     * have rest id, sso groups does not have this id)
     *
     * @param tenantName
     *            tenant name
     * @param principalId
     *            group principal id
     * @return Group
     */
    public Group getGroup(final String tenantName, final PrincipalId principalId) {
        Assert.notNull(principalId, "Principal id cannot be null");

        // The id fills {parentGroup}. Per the method doc, this is the rest id for custom groups
        // and the SSO id for SSO groups.
        return get(PARENT_GROUP_URL, Group.class, tenantName, principalId.asString());
    }

    /**
     * Unlike the PrincipalId overload, this one has no null check, so the raw string goes straight
     * into the {parentGroup} slot.
     */
    public Group getGroup(final String tenantName, final String principalId) {
        return get(PARENT_GROUP_URL, Group.class, tenantName, principalId);
    }


    /**
     * Checks if specified group id exists in SSO.
     * For custom groups, id is group rest id, for sso groups, id is group MSAD id
     *
     * @param tenantName
     *            tenant name
     * @param groupId
     *            group id
     * @return group status
     */
    public GroupStatus checkGroupExists(final String tenantName, final String groupId) {
        return get(GROUP_EXISTS_URL, GroupStatus.class, tenantName, groupId);
    }

    /**
     * Assigns users and groups to custom group.
     *
     * @param tenantName
     *            tenant name
     * @param parentGroup
     *            parent group
     * @param groups
     *            groups
     * @param users
     *            users
     * @return URI which we can use to GET just added elements
     */
    public URI assignGroupsAndUsersToCustomGroup(final String tenantName,
                                                 final Group parentGroup,
                                                 final List<Group> groups,
                                                 final List<User> users) {
        // The wrapper must be built first, because prepareWrapper asserts the parent group and its
        // principal id before the next line dereferences them.
        UserGroupWrapper wrapper = prepareWrapper(parentGroup, groups, users);

        // The returned URI is the one the server reports for the newly added members.
        return post(PARENT_GROUP_URL, wrapper, tenantName, parentGroup.getPrincipalId().asString());
    }

    /**
     * Replaces groups and users in some custom group.
     *
     * @param tenantName
     *            tenant name
     * @param parentGroup
     *            parent group
     * @param groups
     *            new groups collection
     * @param users
     *            new users collection
     */
    public void replaceGroupsAndUsersInCustomGroup(final String tenantName,
                                                   final Group parentGroup,
                                                   final List<Group> groups,
                                                   final List<User> users) {
        // The wrapper is built first, so its assertions run before parentGroup.getPrincipalId() is
        // dereferenced. The PUT replaces the members, while assignGroupsAndUsersToCustomGroup
        // POSTs and adds them.
        UserGroupWrapper wrapper = prepareWrapper(parentGroup, groups, users);

        put(PARENT_GROUP_URL, wrapper, tenantName, parentGroup.getPrincipalId().asString());
    }

    /**
     * Creates the specified custom group in SSO.
     *
     * @param tenantName
     *            tenant name
     * @param group
     *            group to create
     * @return
     *            URI from where you can GET just created custom group (will be returned on header).
     */
    public URI saveCustomGroup(final String tenantName, final Group group) {
        Assert.notNull(group, "Group cannot be null.");
        return post(GROUP_URL, group, tenantName);
    }

    /**
     * Assign user to group
     *
     * @param tenantName
     *            tenant name
     * @param user
     *            user
     * @param parentGroup
     *            parent group
     * @return
     *        URI from where you can check group membership (will be returned on header)
     */
    public URI assignUserToGroup(String tenantName, final User user, final Group parentGroup) {
        Assert.notNull(user, "User cannot be null.");
        Assert.notNull(parentGroup, "Parent group cannot be null.");
        Assert.notNull(parentGroup.getPrincipalId(), "Group principal id cannot be null.");

        UserGroupWrapper wrapper = new UserGroupWrapper();
        // Sends a wrapper holding exactly one user and no groups. prepareWrapper is not used here,
        // so its "groups or users" check does not apply.
        wrapper.getUsers().addAll(Collections.singletonList(user));

        return post(PARENT_GROUP_URL, wrapper, tenantName, parentGroup.getPrincipalId().asString());
    }

    /**
     * Delete custom group from tenant.
     *
     * @param tenantName
     *            tenant name
     * @param customGroup
     *            group to delete
     */
    public void deleteCustomGroup(String tenantName, final Group customGroup) {
        Assert.notNull(customGroup, "Group cannot be null.");
        Assert.notNull(customGroup.getPrincipalId(), "Group princiapal id cannot be null.");

        // Removes the whole custom group. To remove one member, use deleteUserFromGroup or
        // deleteSsoGroupFromGroup.
        delete(PARENT_GROUP_URL, tenantName, customGroup.getPrincipalId().asString());
    }

    /**
     * Delete user from some custom group
     *
     * @param tenantName
     *            tenant name
     * @param customGroup
     *            custom group from which you want to delete user
     * @param user
     *            user which you want to delete
     */
    public void deleteUserFromGroup(String tenantName, final Group customGroup, final User user) {
        Assert.notNull(customGroup, "Group cannot be null.");
        Assert.notNull(user, "User cannot be null.");
        Assert.notNull(customGroup.getPrincipalId(), "Group principal id cannot be null.");
        Assert.notNull(user.getPrincipalId(), "User principal id cannot be null.");

        // The arguments fill {parentGroupId} and then {userId}, so the group id must come before
        // the user id.
        delete(PARENT_GROUP_USER_URL, tenantName,
                customGroup.getPrincipalId().asString(), user.getPrincipalId().asString());
    }

    /**
     * Delete sso(msad) group from some custom group
     *
     * @param tenantName
     *            tenant name
     * @param customGroup
     *            custom group
     * @param ssoGroup
     *            sso(msad) group which you want to delete from custom group
     */
    public void deleteSsoGroupFromGroup(String tenantName, final Group customGroup, final Group ssoGroup) {
        Assert.notNull(customGroup, "Custom group cannot be null.");
        Assert.notNull(customGroup.getPrincipalId(), "Custom group's principal id cannot be null.");
        Assert.notNull(ssoGroup, "Sso group cannot be null.");
        Assert.notNull(ssoGroup.getPrincipalId(), "Sso group's principal id cannot be null.");

        // The custom group id fills {parentGroupId} and the SSO group id fills {groupId}. Swapping
        // them targets a different membership.
        delete(PARENT_GROUP_GROUP_URL, tenantName, customGroup.getPrincipalId().asString(), ssoGroup.getPrincipalId().asString());
    }

    /**
     * Update custom group data, data which cannot be changed:
     *      <ul>
     *          <li>group name</li>
     *      </ul>
     * data which can be changed:
     *      <ul>
     *          <li>group description</li>
     *      </ul>
     *
     * @param tenantName
     *            tenant name
     * @param group
     *            group with data that needs to be updated
     */
    public void updateCustomGroup(String tenantName, final Group group) {
        Assert.notNull(group, "Group cannot be null.");
        Assert.notNull(group.getPrincipalId(), "Group principal id cannot be null.");
        Map<String, Object> parameterMap = new HashMap<String, Object>(1);
        // Adds the "simple" query parameter with a null value to PARENT_GROUP_URL before the
        // tenant and id are filled in. This marks the PUT as a data update, unlike the plain PUT
        // to the same URL that replaces members.
        parameterMap.put("simple", null);
        String uri = appendQueryParameters(PARENT_GROUP_URL, parameterMap);
        put(uri, group, tenantName, group.getPrincipalId().asString());
    }

    /**
     * Get groups by type
     *
     * @param tenantName
     *            tenant name
     * @param groupType
     *            group type
     * @return set of {@link Group}
     */
    public Set<Group> getGroupsByType(String tenantName, final Type groupType, Pageable pageable) {

        ParameterizedTypeReference<PagedResources<Group>> responseType = new ParameterizedTypeReference<PagedResources<Group>>() {};

        // Paging is taken from the caller as given. Only groupType is set, so the other filters
        // are not applied.
        PagedResources<Group> resources = get(GROUP_URL, pageable, responseType,
                prepareParameterMap(null, null, null, groupType, null), tenantName);

        return new HashSet<Group>(resources.getContent());
    }

    /**
     * Returns groups to which group with id <b>groupId</b> belongs.
     *
     * @param tenantName
     *            tenant name
     * @param group
     *            group id of which you want to know all parent groups
     * @param pageable
     *            predicate for paging
     * @return Set<Group> parent groups
     */
    public Set<Group> getGroupParents(String tenantName, final Group group, Pageable pageable) {
        Assert.notNull(group, "Group cannot be null.");
        Assert.notNull(group.getPrincipalId(), "Group principal id cannot be null.");

        ParameterizedTypeReference<Resources<Group>> responseType =
                new ParameterizedTypeReference<Resources<Group>>() {};

        // This overload takes no query map. The group id fills {groupId} in GROUP_PARENTS_URL.
        Resources<Group> resources = get(GROUP_PARENTS_URL, pageable, responseType,
                                         tenantName, group.getPrincipalId().asString());

        return new HashSet<Group>(resources.getContent());
    }

    /**
     * Returns users which belong to the group with id <b>groupId</b>. Doesn't
     * count users from nested groups.
     *
     * @param tenantName
     *            tenant name
     * @param group
     *            group to get users for
     * @param pageable
     *            predicate for paging
     * @return Set of users
     */
    public Set<User> getUsersInGroup(final String tenantName, final Group group,
                                     final String criteria, final Pageable pageable) {
        // Delegates with expandGroups set to false, so users of nested groups are not included.
        return getUsersInGroup(tenantName, group, criteria, false, pageable);
    }

    /**
     * Returns users which belong to the group with id <b>groupId</b>. If
     * <b>expandGroups</b> is set to <b>true</b> all users from all nested groups
     * are returned. Otherwise only direct users are returned.
     *
     * @param tenantName
     *            tenant name
     * @param group
     *            group to get users for
     * @param criteria
     *            search criteria to match username with
     * @param expandGroups
     *            flag that determines whether or not to take nested groups users into account
     * @param pageable
     *            predicate for paging
     * @return users belonging to the group with id <b>groupId</b>
     */
    public Set<User> getUsersInGroup(final String tenantName, final Group group, final String criteria,
                                    boolean expandGroups, final Pageable pageable) {
        Assert.notNull(group, "Group cannot be null.");
        Assert.notNull(group.getPrincipalId(), "Principal id cannot be null.");

        ParameterizedTypeReference<Resources<User>> responseType = new ParameterizedTypeReference<Resources<User>>() {};

        Map<String, Object> queryParams = new HashMap<String, Object>();
        putParameterIfProvided(queryParams, CRITERIA_REQUEST_PARAMETER, criteria);
        // expandGroups is boxed and always handed over, even when false. The PrincipalService
        // counterpart only adds it when true.
        putParameterIfProvided(queryParams, EXPAND_GROUPS_PARAMETER, expandGroups);
        Resources<User> resources = get(GROUP_USERS_URL, pageable, responseType, queryParams,
                                        tenantName, group.getPrincipalId().asString());

        return new HashSet<User>(resources.getContent());
    }

    /**
     * Returns the advanced membership expression of the group with id <b>groupId</b>.
     *
     * @param tenantName
     *            Tenant name
     * @param groupId
     *            group
     * @return advanced membership expression
     */
    public String getGroupAdvancedMembership(final String tenantName, String groupId) {

        // Unlike the other methods, these two also assert the tenant name, since both template
        // variables must be present.
        Assert.notNull(tenantName, "Tenant name should be set.");
        Assert.notNull(groupId, "Custom group Id should not be null.");

        String advancedMembership = get(
                GROUP_ADVANCED_MEMBERSHIP_URL,
                String.class,
                tenantName,
                groupId);

        return advancedMembership;
    }

    /**
     * Sets users which belong to the group with id <b>groupId</b> by specified advanced membership expression.
     *
     * @param tenantName
     *            Tenant name
     * @param groupId
     *            group id
     * @param advancedMembership
     *            advanced membership expression
     */
    public void setGroupAdvancedMembership(final String tenantName, String groupId, String advancedMembership) {

        Assert.notNull(tenantName, "Tenant name should not be null.");
        Assert.notNull(groupId, "Custom group Id should not be null.");

        // The expression string is POSTed as the request body exactly as given, and it is not
        // null-checked here.
        post(GROUP_ADVANCED_MEMBERSHIP_URL, advancedMembership, tenantName, groupId);

    }

    private UserGroupWrapper prepareWrapper(final Group parentGroup, final List<Group> groups, final List<User> users) {
        boolean groupsProvided = groups != null && !groups.isEmpty();
        boolean usersProvided = users != null && !users.isEmpty();

        // A null list and an empty list count the same. At least one of groups or users must hold
        // an element, or the call fails before any request is made.
        Assert.isTrue(groupsProvided || usersProvided, "Either groups or users must be provided.");
        Assert.notNull(parentGroup, "ParentGroup cannot be null.");
        Assert.notNull(parentGroup.getPrincipalId(), "Group principal id cannot be null.");

        UserGroupWrapper wrapper = new UserGroupWrapper();

        if (groupsProvided) {
            wrapper.getGroups().addAll(groups);
        }

        if (usersProvided) {
            wrapper.getUsers().addAll(users);
        }

        return wrapper;
    }

    /**
     * Both getGroups paths share these query parameter names. Values the caller leaves null are
     * passed to putParameterIfProvided like any other. The capacity of 3 is only an initial size,
     * and up to five entries can be added.
     */
    private Map<String, ?> prepareParameterMap(final String criteria, final String domain, final String parentGroup, Type type, PermissionFilter permissionFilter) {
        Map<String, Object> parameterMap = new HashMap<String, Object>(3);
        putParameterIfProvided(parameterMap, CRITERIA_REQUEST_PARAMETER, criteria);
        putParameterIfProvided(parameterMap, DOMAIN_REQUEST_PARAMETER, domain);
        putParameterIfProvided(parameterMap, PARENT_GROUP_REQUEST_PARAMETER,
                parentGroup);
        putParameterIfProvided(parameterMap, GROUP_TYPE_PARAMETER,
                type);
        putParameterIfProvided(parameterMap, "permissionFiltered",
                permissionFilter);

        return parameterMap;
    }
}
