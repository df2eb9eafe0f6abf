package com.vmware.vcac.authentication.rest.client.service;

import com.vmware.vcac.authentication.rest.client.service.support.PermissionFilter;
import com.vmware.vcac.authentication.rest.client.service.support.PrincipalSearchCriteria;
import com.vmware.vcac.authentication.rest.stubs.Group;
import com.vmware.vcac.authentication.rest.stubs.PrincipalValidationWrapper;
import com.vmware.vcac.authentication.rest.stubs.Type;
import com.vmware.vcac.authentication.rest.stubs.User;
import com.vmware.vcac.authentication.rest.stubs.UserPasswordState;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.Resources;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;

/**
 * <b>Description:</b> Service for principal CRUD operations in SSO,
 * reachable through authentication api.
 *
 */
public class PrincipalService extends AbstractService {

    /**
     * Overloads without an explicit Pageable use this fixed page of size 100. At most 100 users
     * come back per call unless the caller passes its own paging.
     */
    private static final Pageable MAX_USER_PAGE = new PageRequest(1, 100);

    public static final String PRINCIPAL_URL = "tenants/{tenantName}/principals/";
    public static final String PRINCIPAL_USER = "tenants/{tenantName}/principals/{userId}/";
    public static final String PRINCIPAL_USER_PASSWORD_STATE = "tenants/{tenantName}/principals/{principalId}/passwordstate";
    public static final String PRINCIPAL_GROUPS = "tenants/{tenantName}/principals/{userId}/groups";

    /**
     * These names are the query keys the server reads and must match on both sides.
     */
    private static final String CRITERIA_REQUEST_PARAMETER = "criteria";
    private static final String DOMAIN_REQUEST_PARAMETER = "domain";
    private static final String PARENT_GROUP_REQUEST_PARAMETER = "parentGroup";
    private static final String EXPAND_GROUPS_PARAMETER = "expandGroups";
    private static final String GROUP_TYPE_PARAMETER = "groupType";
    private static final String LOCAL_USERS_PARAMETER = "localUsersOnly";


    public PrincipalService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Returns all principals for a tenant
     *
     * @param tenantName
     *            Tenant name
     * @return all principals for a tenant
     */
    public Set<User> getPrincipals(String tenantName) {
        // The cast selects the (String, String) overload with no criteria.
        return getPrincipals(tenantName, (String) null);
    }

    /**
     * Returns a user based on their principal id.
     *
     * @param tenantName
     *            tenant name
     * @param principalId
     *            - principal id of user we are searching for
     * @return a user
     */
    public User getPrincipal(final String tenantName, final PrincipalId principalId) {
        Assert.notNull(principalId, "Principal Id cannot be null.");

        return get(PRINCIPAL_USER, User.class, tenantName, principalId.asString());
    }

    /**
     * Returns a user based on their principal id.
     *
     * @param tenantName
     *            tenant name
     * @param principalId
     *            - principal id of user we are searching for
     * @return a user
     */
    public User getPrincipal(final String tenantName, final String principalId) {
        return get(PRINCIPAL_USER, User.class, tenantName, principalId);
    }

    /**
     * Returns all principals that match the criteria
     *
     * @param tenantName
     *            tenant name
     * @param criteria
     *            search criteria for user ids
     * @return principals that match the criteria
     */
    public Set<User> getPrincipals(final String tenantName, final String criteria) {
        return getPrincipals(tenantName, criteria, null);
    }

    /**
     * Returns all principals from the desired domain that match the criteria
     *
     * @param tenantName
     *            tenant name
     * @param criteria
     *            search criteria for user ids
     * @param domain
     *            desired domain
     * @return principals that match the criteria
     */
    public Set<User> getPrincipals(final String tenantName,
                                   final String criteria,
                                   final String domain) {
        return getPrincipals(tenantName, criteria, domain, null);
    }

    /**
     * Returns all principals from the desired domain that match the criteria
     * and are nested under the specified parent group
     *
     * @param tenantName
     *            tenant name
     * @param criteria
     *            search criteria for user ids
     * @param domain
     *            desired domain
     * @param parentGroup
     *            parent group for the desired users
     * @return principals that match the criteria
     */
    public Set<User> getPrincipals(final String tenantName,
                                   final String criteria,
                                   final String domain,
                                   final String parentGroup) {
        // Without a Pageable, the search is limited to MAX_USER_PAGE.
        return getPrincipals(tenantName, criteria, domain, parentGroup, MAX_USER_PAGE);
    }

    /**
     * Returns all principals from the desired domain that match the criteria
     * and are nested under the specified parent group
     *
     * @param tenantName
     *            tenant name
     * @param criteria
     *            search criteria for user ids
     * @param domain
     *            desired domain
     * @param parentGroup
     *            parent group for the desired users
     * @param pageable
     *            pageable information
     * @return principals that match the criteria
     */
    public Set<User> getPrincipals(final String tenantName,
                                   final String criteria,
                                   final String domain,
                                   final String parentGroup,
                                   final Pageable pageable) {
        return getPrincipals(tenantName, criteria, domain, parentGroup, pageable, false);
    }

    /**
     * Returns all principals from the desired domain that match the criteria
     * and are nested under the specified parent group
     *
     * @param tenantName
     *            tenant name
     * @param criteria
     *            search criteria for user ids
     * @param domain
     *            desired domain
     * @param parentGroup
     *            parent group for the desired users
     * @param pageable
     *            pageable information
     * @param expandGroups
     *            if true will include all users which belongs to child groups
     *            of current parent group too
     * @return principals that match the criteria
     */
    public Set<User> getPrincipals(final String tenantName,
                                   final String criteria,
                                   final String domain,
                                   final String parentGroup,
                                   final Pageable pageable,
                                   final boolean expandGroups) {
        return getPrincipals(tenantName, criteria, domain, parentGroup, pageable, expandGroups, false);
    }


    /**
     * Returns all principals from the desired domain that match the criteria
     * and are nested under the specified parent group
     *
     * @param tenantName
     *            tenant name
     * @param criteria
     *            search criteria for user ids
     * @param domain
     *            desired domain
     * @param parentGroup
     *            parent group for the desired users
     * @param pageable
     *            pageable information
     * @param expandGroups
     *            if true will include all users which belongs to child groups
     *            of current parent group too
     * @param localUsersOnly
     *            if true only local users in the tenant will be returned
     * @return principals that match the criteria
     */
    public Set<User> getPrincipals(final String tenantName,
                                   final String criteria,
                                   final String domain,
                                   final String parentGroup,
                                   final Pageable pageable,
                                   final boolean expandGroups,
                                   final boolean localUsersOnly) {
        ParameterizedTypeReference<Resources<User>> responseType = new ParameterizedTypeReference<Resources<User>>() {};

        // The permission filter is passed as null here. Only the PrincipalSearchCriteria overloads
        // can set it.
        Resources<User> resources = get(PRINCIPAL_URL, pageable, responseType,
                                        prepareParameterMap(criteria, domain, parentGroup, null, expandGroups, localUsersOnly),
                                        tenantName);

        return new HashSet<User>(resources.getContent());
    }

    /**
     * Returns all principals that match the search criteria.
     *
     * @param searchCriteria
     *            principals search criteria
     * @return principals that match the criteria
     */
    public Set<User> getPrincipals(final PrincipalSearchCriteria searchCriteria) {
        return getPrincipals(searchCriteria, MAX_USER_PAGE);
    }

    /**
     * Returns all principals that match the search criteria.
     *
     * @param searchCriteria
     *            principals search criteria
     * @param pageable
     *            criteria for paging query
     * @return principals that match the criteria
     */
    public Set<User> getPrincipals(final PrincipalSearchCriteria searchCriteria, Pageable pageable) {
        Assert.notNull(searchCriteria, "Search criteria cannot be null.");

        ParameterizedTypeReference<Resources<User>> responseType = new ParameterizedTypeReference<Resources<User>>() {};

        String groupId = null;
        // The parent group filter is sent only when both the parent group and its principal id are
        // set.
        if (searchCriteria.getParentGroup() != null && searchCriteria.getParentGroup().getPrincipalId() != null) {
            groupId = searchCriteria.getParentGroup().getPrincipalId().asString();
        }

        Map<String, ?> parameterMap = prepareParameterMap(searchCriteria.getCriteria(),
                searchCriteria.getDomain(),
                groupId,
                searchCriteria.getPermissionFilter(),
                searchCriteria.isExpandGroups(),
                searchCriteria.isLocalUsersOnly());

        Resources<User> resources = get(PRINCIPAL_URL,
                pageable,
                responseType,
                parameterMap,
                searchCriteria.getTenantName());

        return new HashSet<User>(resources.getContent());
    }

    /**
     * Get user password state.
     *
     * @param tenantName
     *            tenant name
     * @param principalId
     *            principal id of user for which we want to retrieve password state
     * @return user password state
     */
    public UserPasswordState getUserPasswordState(String tenantName, final PrincipalId principalId) {
        Assert.notNull(principalId, "Principal Id cannot be null.");

        return get(PRINCIPAL_USER_PASSWORD_STATE, UserPasswordState.class, tenantName, principalId.asString());
    }

    /**
     ************************************************************************
     * Get user parents. Returns a set of groups based on memberOf attribute of
     * a user. This attribute contains references to introspect the directory
     * structure.
     *
     * @param tenantName
     *            tenant name
     * @param user
     *            user from which parent groups are retrieved
     * @param pageable
     *            criteria for paging query
     * @return parent groups
     ***********************************************************************
     */
    public Set<Group> getUserParentGroups(String tenantName,
    									  final User user,
                                          Pageable pageable) {
        Assert.notNull(user, "User cannot be null.");
        // The principal id is taken from the user. Its null check happens in the overload being
        // called.
        return getUserParentGroups(tenantName, user.getPrincipalId(), pageable);
    }

    /**
     ************************************************************************
     * Get user parents. Returns a set of groups based on memberOf attribute of
     * a user. This attribute contains references to introspect the directory
     * structure.
     *
     * @param tenantName
     *            tenant name
     * @param principalId
     *            principal id of user from which parent groups are retrieved
     * @param pageable
     *            criteria for paging query
     * @return parent groups
     ***********************************************************************
     */
    public Set<Group> getUserParentGroups(String tenantName,
                                          final PrincipalId principalId,
                                          Pageable pageable) {
        Assert.notNull(principalId, "Principal id cannot be null.");

        ParameterizedTypeReference<Resources<Group>> responseType = new ParameterizedTypeReference<Resources<Group>>() {};

        // The principal id fills {userId} in PRINCIPAL_GROUPS.
        Resources<Group> resources = get(PRINCIPAL_GROUPS, pageable, responseType, tenantName, principalId.asString());

        return new HashSet<Group>(resources.getContent());
    }

    /**
     ************************************************************************
     * Get user parents. Returns a set of groups based on group type.
     * This attribute contains references to introspect the directory
     * structure.
     *
     * @param tenantName
     *            tenant name
     * @param principalId
     *            principal id of user from which parent groups are retrieved
     * @param groupType
     *            group tyoe
     * @param pageable
     *            criteria for paging query
     * @return parent groups
     ***********************************************************************
     */
    public Set<Group> getUserParentGroupsByType(String tenantName,
                                                final PrincipalId principalId,
                                                Type groupType,
                                                Pageable pageable) {
        Assert.notNull(principalId, "Principal id cannot be null.");
        Assert.notNull(groupType, "Group type cannot be null.");

        ParameterizedTypeReference<Resources<Group>> responseType = new ParameterizedTypeReference<Resources<Group>>() {};

        // Only groupType is sent. It is asserted non-null above, so the filter is always present.
        Map<String, Object> parameterMap = new HashMap<String,Object>(1);
        putParameterIfProvided(parameterMap, GROUP_TYPE_PARAMETER, groupType);
        Resources<Group> resources = get(PRINCIPAL_GROUPS,
                pageable, responseType, parameterMap, tenantName, principalId.asString());

        return new HashSet<Group>(resources.getContent());
    }

    /**
     ************************************************************************
     * Create the supplied subjects (principal ids) in the supplied tenant.
     * Previously existing subjects will be overwritten.
     *
     * @param tenantId - the tenant to create the principals in
     * @param principalIds - the subject ids to be created
     ***********************************************************************
     */
    public List<PrincipalValidationWrapper> loadPrincipals(String tenantId,
                                                           List<PrincipalId> principalIds) {

        Assert.notNull(tenantId, "tenant cannot be null.");
        Assert.notNull(principalIds, "PrincipalIds cannot be null.");

        // An empty list returns at once and no request is sent. Null inputs fail the assertions
        // above.
        if (principalIds.isEmpty()) {
            return Collections.emptyList();
        }

        ParameterizedTypeReference<Resources<PrincipalValidationWrapper>> responseType = new ParameterizedTypeReference<Resources<PrincipalValidationWrapper>>() {};

        // The rest template is used directly, with an exchange PUT, so that the reply body can be
        // read. The list is sent as the body and tenantId fills {tenantName}.
        String uri = getRestClient().appendToRootAsString(PRINCIPAL_URL);
        ResponseEntity<Resources<PrincipalValidationWrapper>> response =
               getRestTemplate().exchange(uri, HttpMethod.PUT, new HttpEntity<List<PrincipalId>>(principalIds), responseType, tenantId);

        Resources<PrincipalValidationWrapper> resources = response.getBody();

        // A reply without a body yields an empty list. Note that this list and the one returned
        // for empty input are immutable, while a filled result is a new ArrayList.
        if (null == resources) {
            return Collections.emptyList();
        }
        return new ArrayList<PrincipalValidationWrapper>(resources.getContent());
    }

    /**
     * Creates a local user.
     * <b>user</b> user to create
     * @return URI from where you can GET the new user ,
     *         format of it is {@see PrincipalService#PRINCIPAL_USER}
     */
    public URI createLocalUser(final User user) {
        Assert.notNull(user, "User cannot be null");

        // The tenant for the POST is read from the user, not passed separately.
        return post(PRINCIPAL_URL, user, user.getTenantName());
    }

    /**
     * Updates a local user.
     * <b>user</b> user to update
     */
    public void updateLocalUser(final User user) {
        Assert.notNull(user, "User cannot be null");
        // The tenant comes from the user itself. getPrincipalId() is not null-checked, so a user
        // without an id fails here before any request.
        put(PRINCIPAL_USER, user, user.getTenantName(), user.getPrincipalId().asString());
    }

    /**
     * Deletes a local user.
     * <b>tenant</b> - tenant name where users needs to be deleted
     * <b>user</b> user to delete
     */
    public void deleteLocalUser(String tenant, PrincipalId user) {
        Assert.notNull(user, "User cannot be null");
        delete(PRINCIPAL_USER, tenant, user.asString());
    }

    /**
     * Get all local users in tenant
     * @param tenantId tenant name
     * @return Set of users
     */
    public Set<User> getLocalUsers(final String tenantId) {
        // This goes through MAX_USER_PAGE, so at most 100 local users are returned.
        return getPrincipals(tenantId, null, null, null, MAX_USER_PAGE, false, true);
    }

    private Map<String, ?> prepareParameterMap(final String criteria, final String domain,
                                                final String parentGroup, PermissionFilter permissionFilter,
                                                boolean expandGroups, boolean localUsersOnly) {

        // The capacity of 3 is only an initial size, since up to six entries can be added.
        Map<String, Object> parameterMap = new HashMap<String, Object>(3);
        putParameterIfProvided(parameterMap, CRITERIA_REQUEST_PARAMETER, criteria);
        putParameterIfProvided(parameterMap, DOMAIN_REQUEST_PARAMETER, domain);
        putParameterIfProvided(parameterMap, PARENT_GROUP_REQUEST_PARAMETER,
                parentGroup);
        putParameterIfProvided(parameterMap, "permissionFiltered",
                permissionFilter);
        // expandGroups and localUsersOnly are added only when true. When false, the key is left
        // out and the server's own default applies.
        if (expandGroups) {
            putParameterIfProvided(parameterMap, EXPAND_GROUPS_PARAMETER, expandGroups);
        }
        if (localUsersOnly) {
            putParameterIfProvided(parameterMap, LOCAL_USERS_PARAMETER, localUsersOnly);
        }

        return parameterMap;
    }
}
