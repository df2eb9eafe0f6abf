package com.vmware.vcac.authentication.rest.client.service;

import com.vmware.vcac.authentication.rest.stubs.PrincipalData;
import com.vmware.vcac.authentication.rest.stubs.Subtenant;
import com.vmware.vcac.authentication.rest.stubs.SubtenantPrincipalsData;
import com.vmware.vcac.authentication.rest.stubs.SubtenantRole;
import com.vmware.vcac.authentication.rest.stubs.UserSubtenant;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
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

import org.apache.commons.lang.Validate;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.util.Assert;

/**
 * Client for the subtenant REST endpoints. Every path below is relative to the REST client root,
 * and callers pass the placeholder values in the order the placeholders appear.
 */
public class SubtenantService extends AbstractService {

    private static final String ROLE_PARAMETER = "role";
    private static final String CRITERIA_PARAMETER = "criteria";
    private static final String EXPAND_GROUPS = "expandGroups";

    private static final String SUBTENANTS_URL =
            "tenants/{tenantId}/subtenants/";
    private static final String SUBTENANT_URL =
            "tenants/{tenantId}/subtenants/{subtenantId}/";
    private static final String SUBTENANT_ROLES_URL =
            "tenants/{tenantId}/subtenants/{id}/roles/";
    private static final String SUBTENANT_ROLE_URL =
            "tenants/{tenantId}/subtenants/{id}/roles/{scopeRoleRef}";
    private static final String SUBTENANT_ROLE_PRINCIPALS_URL =
            "tenants/{tenantId}/subtenants/{id}/roles/{scopeRoleRef}/principals/";
    private static final String SUBTENANT_ROLE_PRINCIPAL_URL =
            "tenants/{tenantId}/subtenants/{id}/roles/{scopeRoleRef}/principals/{principalId}";
    /**
     * This template and PRINCIPALS_BY_SUBTENANTS are filled with String.replace instead of
     * positional arguments, so their placeholder names must stay exactly {tenantId} and
     * {scopeRoleRef}.
     */
    private static final String SUBTENANTS_ROLE_PRINCIPALS_URL =
            "tenants/{tenantId}/subtenants/roles/{scopeRoleRef}/principals/";

    private static final String SUBTENANTS_MEMBERSHIP_URL =
            "tenants/{tenantId}/subtenants/membership";

    /**
     * The placeholder names here differ from the other templates, but the values are still passed
     * in position order: tenant id first, then principal id.
     */
    private static final String SUBTENANTS_BY_PRINCIPAL =
            "tenants/{tenantName}/principals/{userId}/subtenants/";
    private static final String PRINCIPALS_BY_SUBTENANT =
            "tenants/{tenantId}/subtenants/{subtenantId}/principals/";
    private static final String ROLES_BY_PRINCIPAL =
            "tenants/{tenantId}/subtenants/{subtenantId}/principals/{principalId}/roles";
    
    private static final String PRINCIPALS_BY_SUBTENANTS =
            "tenants/{tenantId}/subtenants/principals/";

    public SubtenantService(RestClient restClient) {
        super(restClient);
    }

    // ######### SUBTENANT CRUD METHODS ############

    /**
     * Returns an instance of subtenant from the specified URI.
     *
     * @param uri URI from which to retrieve subtenant.
     * @return An instance of subtenant at the specified URI.
     */
    public Subtenant getSubtenant(URI uri) {
        // The URI is used as given, so it can be the location returned by post in createSubtenant.
        return getRestTemplate().getForObject(uri, Subtenant.class);
    }

    /**
     * @param tenantId    Id of tenant
     * @param subtenantId Id of subtenant to get.
     * @return Subtenant instance.
     */
    public Subtenant getSubtenant(String tenantId, String subtenantId) {
        return get(SUBTENANT_URL, Subtenant.class, tenantId, subtenantId);
    }


    /**
     * @param tenantId Id of tenant.
     * @param pageable {@link Pageable} instance.
     * @return {@link Set} of {@link Subtenant} instances.
     */
    public Set<Subtenant> getSubtenants(String tenantId, Pageable pageable) {

        // The anonymous subclass keeps the generic type PagedResources<Subtenant> at runtime so
        // the response can be read into it.
        ParameterizedTypeReference<PagedResources<Subtenant>> responseType =
                new ParameterizedTypeReference<PagedResources<Subtenant>>() {
                };

        Resources<Subtenant> resources = get(
                SUBTENANTS_URL, pageable, responseType, tenantId);

        // Only the content is kept and paging metadata is dropped. The set removes entries equal
        // by Subtenant.equals and does not keep server order.
        return new HashSet<>(resources.getContent());
    }

    /**
     * @param tenantId    Id of tenant.
     * @param subtenantId Id of subtenant to delete.
     */
    public void deleteSubtenant(String tenantId, String subtenantId) {
        delete(SUBTENANT_URL, tenantId, subtenantId);
    }

    /**
     * @param tenantId  Id of tenant.
     * @param subtenant {@link Subtenant} to update.
     */
    public void updateSubtenant(String tenantId, Subtenant subtenant) {
        Assert.notNull(subtenant, "Subtenant cannot be null.");
        // The target URL is built from the subtenant's own id, so the id must be set before this
        // call.
        put(SUBTENANT_URL, subtenant, tenantId, subtenant.getId());
    }

    /**
     * @param tenantId  Id of tenant.
     * @param subtenant Subtenant to create.
     * @return Instance of created {@link Subtenant}.
     */
    public Subtenant createSubtenant(String tenantId, Subtenant subtenant) {
        Assert.notNull(subtenant, "Subtenant cannot be null.");
        // Creating takes two requests: the POST yields the new resource's URI, and a GET on that
        // URI returns the server's stored state rather than the argument.
        URI subtenantUri = post(SUBTENANTS_URL, subtenant, tenantId);
        return getSubtenant(subtenantUri);
    }

    // ######### SUBTENANT ROLE METHODS ############

    /**
     * @param tenantId    Id of tenant.
     * @param subtenantId Id of subtenant.
     * @param pageable    {@link Pageable} instance.
     * @return {@link Set} of {@link SubtenantRole} instances.
     */
    public Set<SubtenantRole> getSubtenantRoles(
            String tenantId, String subtenantId, Pageable pageable) {

        ParameterizedTypeReference<Resources<SubtenantRole>> responseType =
                new ParameterizedTypeReference<Resources<SubtenantRole>>() {
                };

        Resources<SubtenantRole> resources = get(
                SUBTENANT_ROLES_URL, pageable, responseType, tenantId, subtenantId);

        return new HashSet<>(resources.getContent());
    }

    /**
     * @param tenantId    Id of tenant.
     * @param subtenantId Id of subtenant.
     * @param roleRef     ScopeRoleRef to get principals for.
     * @param pageable    {@link Pageable} instance.
     * @return {@link Set} of {@link PrincipalData} instances.
     */
    public Set<PrincipalData> getSubtenantRolePrincipals(
            String tenantId, String subtenantId, String roleRef, Pageable pageable) {

        ParameterizedTypeReference<PagedResources<PrincipalData>> responseType =
                new ParameterizedTypeReference<PagedResources<PrincipalData>>() {
                };

        PagedResources<PrincipalData> resources =
                get(SUBTENANT_ROLE_PRINCIPALS_URL, pageable, responseType,
                        tenantId, subtenantId, roleRef);

        return new HashSet<>(resources.getContent());
    }
    
    /**
     * Reads principals for one role across several subtenants in one call. The subtenant ids go in
     * the request body, which is why this uses PUT rather than GET.
     */
    public List<SubtenantPrincipalsData> getSubtenantsRolesPrincipals(String tenantId,
                                                                      List<String> subtenants, 
                                                                      String roleRef,
                                                                      boolean resolvePrincipals) {
        // Validate.notEmpty rejects null or "" for strings and null or empty for collections by
        // throwing IllegalArgumentException, before any request is made.
        Validate.notEmpty(tenantId, "Invalid tenantId!");
        Validate.notEmpty(subtenants, "Invalid subtenants!");
        Validate.notEmpty(roleRef, "Invalid roleRef!");

        ParameterizedTypeReference<PagedResources<SubtenantPrincipalsData>> responseType =
                new ParameterizedTypeReference<PagedResources<SubtenantPrincipalsData>>() {
                };

        // String.replace inserts tenantId and roleRef as given. resolvePrincipals becomes the
        // literal text true or false in the query.
        URI uri = this.getRestClient()
                .appendToRoot(
                        SUBTENANTS_ROLE_PRINCIPALS_URL
                                .replace("{tenantId}", tenantId)
                                .replace("{scopeRoleRef}", roleRef) +
                        "?resolvePrincipals=" + resolvePrincipals
                );

        // The subtenant ids are sent as the body of a PUT request.
        ResponseEntity<PagedResources<SubtenantPrincipalsData>> p =
                this.getRestTemplate().exchange(uri, HttpMethod.PUT,
                        new HttpEntity<>(subtenants), responseType);

        // Unlike the set-returning methods, a list keeps the server's order and any duplicates.
        return new ArrayList<>(p.getBody().getContent());

    }   


    /**
     * @param tenantId       Id of tenant.
     * @param subtenantId    Id of subtenant.
     * @param subtenantRoles {@link List} of {@link SubtenantRole} instances.
     * @return Instance of {@link URI}.
     */
    public URI addRoles(
            String tenantId, String subtenantId, List<SubtenantRole> subtenantRoles) {
        // Assert.notEmpty also rejects null; this earlier check only gives null its own message.
        Assert.notNull(subtenantRoles, "Subtenant roles cannot be null.");
        Assert.notEmpty(subtenantRoles, "Subtenant roles cannot be empty.");

        URI post = post(SUBTENANT_ROLES_URL, subtenantRoles, tenantId, subtenantId);
        return post;
    }

    /**
     * @param tenantId         Id of tenant.
     * @param subtenantId      Id of subtenant.
     * @param roleRef          ScopeRoleRef.
     * @param principalIdNames {@link List} of principal ids.
     * @return Instance of {@link URI}.
     */
    public URI addPrincipals(
            String tenantId, String subtenantId, String roleRef,
            List<PrincipalId> principalIdNames) {

        // As in addRoles, null and empty lists are rejected with separate messages before the POST
        // is sent.
        Assert.notNull(principalIdNames, "Principal ids cannot be null.");
        Assert.notEmpty(principalIdNames, "Principal ids cannot be empty.");

        URI post = post(
                SUBTENANT_ROLE_PRINCIPALS_URL, principalIdNames, tenantId, subtenantId, roleRef);
        return post;
    }

    /**
     * @param tenantId    Id of tenant.
     * @param subtenantId Id of subtenant.
     * @param roleRef     ScopeRoleRef.
     */
    public void deleteSubtenantRole(String tenantId, String subtenantId, String roleRef) {
        delete(SUBTENANT_ROLE_URL, tenantId, subtenantId, roleRef);
    }

    /**
     * Delete a specified principal from a role of a specified subtenant.
     *
     * @param tenantId    Id of tenant.
     * @param subtenantId Id of subtenant.
     * @param roleRef     ScopeRoleRef.
     * @param principalId id of the principal to be deleted.
     */
    public void deleteSubtenantRolePrincipal(String tenantId, String subtenantId,
                                             String roleRef, String principalId) {
        delete(SUBTENANT_ROLE_PRINCIPAL_URL, tenantId, subtenantId, roleRef, principalId);
    }

    // ######### DOMAIN SPECIFIC METHODS ############

    /**
     * @param tenantId    Id of tenant.
     * @param principalId {@link PrincipalId} instance.
     * @param pageable    {@link Pageable} instance.
     * @return {@link Set} of {@link Subtenant} instances.
     */
    public Set<Subtenant> findSubtenantsByPrincipal(
            String tenantId, PrincipalId principalId, Pageable pageable) {

        // principalId is dereferenced below through asString, so it is checked first to fail with
        // a clear message.
        Assert.notNull(principalId, "Principal id cannot be null");

        ParameterizedTypeReference<PagedResources<Subtenant>> responseType =
                new ParameterizedTypeReference<PagedResources<Subtenant>>() {
                };

        Resources<Subtenant> resources =
                get(SUBTENANTS_BY_PRINCIPAL, pageable, responseType,
                        tenantId, principalId.asString());

        return new HashSet<>(resources.getContent());
    }

    /**
     * @param tenantId    Id of tenant.
     * @param principalId {@link PrincipalId} instance.
     * @param roleRef     ScopeRoleRef.
     * @param pageable    {@link Pageable} instance.
     * @return {@link Set} of {@link Subtenant} instances.
     */
    public Set<Subtenant> getSubtenantsByUserAndRole(
            String tenantId, PrincipalId principalId, String roleRef, Pageable pageable) {

        Assert.notNull(principalId, "Principal id cannot be null.");

        ParameterizedTypeReference<Resources<Subtenant>> responseType =
                new ParameterizedTypeReference<Resources<Subtenant>>() {
                };

        // Only the role filter is sent. singletonMap accepts a null roleRef, so a null role is
        // passed on as a map value.
        Map<String, String> queryParamaters =
                Collections.singletonMap(ROLE_PARAMETER, roleRef);

        Resources<Subtenant> resources =
                get(SUBTENANTS_BY_PRINCIPAL, pageable, responseType,
                        queryParamaters, tenantId, principalId.asString());

        return new HashSet<>(resources.getContent());
    }

    /**
     * @param tenantId     Id of tenant.
     * @param principalId  {@link PrincipalId} instance.
     * @param roleRef      ScopeRoleRef.
     * @param expandGroups Flag for expanding groups.
     * @param pageable     {@link Pageable} instance.
     * @return {@link Set} of {@link Subtenant} instances.
     */
    public Set<Subtenant> getSubtenantsByPrincipalAndRole(
            String tenantId, PrincipalId principalId,
            String roleRef, boolean expandGroups, Pageable pageable) {

        Assert.notNull(principalId, "Principal id cannot be null.");

        ParameterizedTypeReference<Resources<Subtenant>> responseType =
                new ParameterizedTypeReference<Resources<Subtenant>>() {
                };

        // The flag is sent as the text "true" or "false".
        String expandGroupsString = Boolean.toString(expandGroups);

        // Both entries are always put, even when roleRef is null.
        Map<String, String> queryParamaters = new HashMap<>();
        queryParamaters.put(ROLE_PARAMETER, roleRef);
        queryParamaters.put(EXPAND_GROUPS, expandGroupsString);

        Resources<Subtenant> resources = get(SUBTENANTS_BY_PRINCIPAL, pageable,
                responseType, queryParamaters, tenantId, principalId.asString());

        return new HashSet<>(resources.getContent());
    }

    /**
     * @param tenantId    Id of tenant.
     * @param subtenantId Id of subtenant.
     * @param criteria    Criteria.
     * @param role        Role.
     * @param pageable    {@link Pageable} instance.
     * @return {@link Set} of {@link PrincipalData} instances.
     */
    public Set<PrincipalData> getPrincipalsBySubtenantAndRole(
            String tenantId, String subtenantId, String criteria, String role, Pageable pageable) {

        ParameterizedTypeReference<Resources<PrincipalData>> responseType =
                new ParameterizedTypeReference<Resources<PrincipalData>>() {
                };

        // The map is Object-valued to suit putParameterIfProvided. Each filter goes through that
        // helper rather than being put directly.
        Map<String, Object> queryParamaters = new HashMap<>();
        putParameterIfProvided(queryParamaters, CRITERIA_PARAMETER, criteria);
        putParameterIfProvided(queryParamaters, ROLE_PARAMETER, role);

        Resources<PrincipalData> resources = get(PRINCIPALS_BY_SUBTENANT,
                pageable, responseType, queryParamaters, tenantId, subtenantId);

        return new HashSet<>(resources.getContent());
    }
    
    /**
     * Reads principals across several subtenants in one call. As in getSubtenantsRolesPrincipals,
     * the subtenant ids go in a PUT body.
     */
    public Set<PrincipalData> getPrincipalsBySubtenantsAndRole(String tenantId,
            							   List<String> subtenants, 
            							   String criteria,
            							   String role, 
            							   Pageable pageable) {
	    // Only tenantId and subtenants are checked. criteria and role are put into the query map
	    // as given, null included.
	    Validate.notEmpty(tenantId, "Invalid tenantId!");
	    Validate.notEmpty(subtenants, "Invalid subtenants!");
	
	    ParameterizedTypeReference<PagedResources<PrincipalData>> responseType =
	            new ParameterizedTypeReference<PagedResources<PrincipalData>>() {
	            };
	
	    // Only {tenantId} is replaced here. Filters are added afterwards through
	    // appendQueryParameters.
	    String uri = this.getRestClient()
	            .appendToRootAsString(PRINCIPALS_BY_SUBTENANTS
	                    .replace("{tenantId}", tenantId));
	    
	    Map<String, String> params = new HashMap<>();
		params.put("criteria", criteria);
		params.put("role", role);
		uri = appendQueryParameters(uri, params);
		
	
	    // The subtenant ids are sent as the body of a PUT request.
	    ResponseEntity<PagedResources<PrincipalData>> p =
	            this.getRestTemplate().exchange(uri, HttpMethod.PUT,
	                    new HttpEntity<>(subtenants), responseType);
	
	    // Duplicates by PrincipalData.equals are merged and order is lost.
	    return new HashSet<>(p.getBody().getContent());
	}

    /**
     * @param tenantId    Id of tenant.
     * @param subtenantId Id of subtenant.
     * @param criteria    Criteria.
     * @param pageable    {@link Pageable} instance.
     * @return {@link Set} of {@link PrincipalData} instances.
     */
    public Set<PrincipalData> getPrincipalsBySubtenant(
            String tenantId, String subtenantId, String criteria, Pageable pageable) {

        ParameterizedTypeReference<Resources<PrincipalData>> responseType =
                new ParameterizedTypeReference<Resources<PrincipalData>>() {
                };

        Map<String, Object> queryParamaters = new HashMap<>();
        putParameterIfProvided(queryParamaters, CRITERIA_PARAMETER, criteria);

        Resources<PrincipalData> resources = get(
                PRINCIPALS_BY_SUBTENANT, pageable, responseType,
                queryParamaters, tenantId, subtenantId);

        return new HashSet<>(resources.getContent());
    }

    /**
     * @param tenantId    Id of tenant.
     * @param subtenantId Id of subtenant.
     * @param principalId {@link PrincipalId} instance.
     * @param pageable    {@link Pageable} instance.
     * @return {@link Set} of {@link SubtenantRole} instances.
     */
    public Set<SubtenantRole> getSubtenantRolesByPrincipal(
            String tenantId, String subtenantId, PrincipalId principalId, Pageable pageable) {

        // The ids are checked here as well as the principal because all three fill path segments
        // of ROLES_BY_PRINCIPAL.
        Assert.notNull(tenantId, "Tenant id cannot be null.");
        Assert.notNull(subtenantId, "Subtenant id cannot be null.");
        Assert.notNull(principalId, "Principal id cannot be null.");

        ParameterizedTypeReference<Resources<SubtenantRole>> responseType =
                new ParameterizedTypeReference<Resources<SubtenantRole>>() {
                };

        // The principal is sent through asString, so the path carries its string form rather than
        // the object.
        Resources<SubtenantRole> resources =
                get(ROLES_BY_PRINCIPAL, pageable, responseType,
                        tenantId, subtenantId, principalId.asString());

        return new HashSet<>(resources.getContent());
    }

    /**
     * Returns a list, so the order and duplicates of the response content are kept.
     */
    public List<UserSubtenant> getSubtenantsMembership(String tenantId, Pageable pageable) {

        ParameterizedTypeReference<Resources<UserSubtenant>> responseType =
                new ParameterizedTypeReference<Resources<UserSubtenant>>() {
                };

        Resources<UserSubtenant> userSubtenant = get(SUBTENANTS_MEMBERSHIP_URL,
                pageable, responseType, tenantId);

        return new ArrayList<>(userSubtenant.getContent());
    }

}
