/*
 * Holds one fanout request's inputs (local org id, request URI, query string, HTTP method, and
 * optionally a body, media type and accept type) and collects its outcome. Inputs are fixed at
 * construction, while the inactive and failed org lists start empty and grow through addInactive
 * and addFailed. The scope string is set later and then read either as global or as
 * colon-separated entries through getAssociationsInScope.
 */
package com.vmware.vcloud.multisite.api.rest;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.multisite.api.presentation.OrgAssociationSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Container for parameters and results of the fanout request.
 * <p>
 * Contains the details of the original request.
 * Also used to store the details of the results of the fanout request
 * in terms of inactive and failed remote orgs.
 */
public class VcloudFanoutParams {

    private final BaseObjectId    localOrgId;
    private final String          requestUri;
    private final String          queryString;
    private final String          httpMethod;
    /**
     * Stored and returned as the same array reference, so changes to the caller's array show
     * through getBody.
     */
    private final byte[]          body;
    private final String          mediaTypeString;
    private final String          acceptTypeString;

    private final Collection<OrgAssociationSpec> inactiveOrgs;
    private final Collection<OrgAssociationSpec> failedOrgs;

    /*
     *  Upon entry the scope is set to null and thus might mean 'local'
     *  Upon return it will contain either "global", a list of colon separated org urns
     */
    private String                scope = null;
    
    /**
     * Passes null for body, media type and accept type.
     */
    public VcloudFanoutParams(final BaseObjectId localOrgId, final String requestUri,
            final String queryString, final String httpMethod) {
        this(localOrgId, requestUri, queryString, httpMethod,
                null, null, null);
    }

    public VcloudFanoutParams(final BaseObjectId localOrgId, final String requestUri,
            final String queryString, final String httpMethod,
            final byte[] body, final String mediaTypeString,
            final String acceptTypeString) {
        this.localOrgId = localOrgId;
        this.requestUri = requestUri;
        this.queryString = queryString;
        this.httpMethod = httpMethod;
        this.body = body;
        this.mediaTypeString = mediaTypeString;
        this.acceptTypeString = acceptTypeString;
        this.inactiveOrgs = new ArrayList<OrgAssociationSpec>();
        this.failedOrgs = new ArrayList<OrgAssociationSpec>();
    }

    public String getRequestPath() {
        return requestUri;
    }

    public BaseObjectId getLocalOrgId() {
        return localOrgId;
    }

    public String getQueryString() {
        return queryString;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public byte[] getBody() {
        return body;
    }

    public String getMediaTypeString() {
        return mediaTypeString;
    }

    public String getAcceptTypeString() {
        return acceptTypeString;
    }

    /**
     * Returns a read-only view, so later additions still appear through a view taken earlier.
     */
    public Collection<OrgAssociationSpec> getInactiveOrgs() {
        return Collections.unmodifiableCollection(inactiveOrgs);
    }
    
    /**
     * Appends every element of the given collection, keeping duplicates and earlier entries.
     */
    public void addInactive(final Collection<OrgAssociationSpec> inactiveOrgs) {
        this.inactiveOrgs.addAll(inactiveOrgs);
    }

    public Collection<OrgAssociationSpec> getFailedOrgs() {
        return Collections.unmodifiableCollection(failedOrgs);
    }
    
    public void addFailed(final OrgAssociationSpec failedOrg) {
        this.failedOrgs.add(failedOrg);
    }

    public String getScope() {
        return scope;
    }

    public void setScope(final String scope) {
        this.scope = scope;
    }

    /**
     * A global scope gives an empty list; otherwise the scope is split on colons, so "a:b" gives
     * ["a", "b"], as a fixed-size list.
     */
    public Collection<String> getAssociationsInScope() {
        if (isGlobalScope()) {
            return Collections.emptyList();
        }
        return Arrays.asList(scope.split(":"));
    }

    /**
     * Case-insensitive, so "GLOBAL" also counts as global.
     */
    public boolean isGlobalScope() {
        return  "global".equalsIgnoreCase(scope);
    }
}
