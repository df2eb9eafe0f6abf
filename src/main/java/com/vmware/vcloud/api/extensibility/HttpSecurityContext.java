package com.vmware.vcloud.api.extensibility;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Who makes a request, as the external services see it: the URNs of the user, of the user's
 * organization and of the user's rights, and the API session token that a service acts with while
 * it handles the request.
 */
public class HttpSecurityContext implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String user;

    private final String org;

    private final Collection<String> rights;

    private String apiAccessToken;

    @JsonCreator
    public HttpSecurityContext(@JsonProperty("user") String user, @JsonProperty("org") String org,
            @JsonProperty("rights") Collection<String> rights) {
        this.user = user;
        this.org = org;
        this.rights = rights == null ? Collections.<String>emptyList() : rights;
    }

    public String getUser() {
        return user;
    }

    public String getOrg() {
        return org;
    }

    public Collection<String> getRights() {
        return rights;
    }

    public String getApiAccessToken() {
        return apiAccessToken;
    }

    public void setApiAccessToken(String apiAccessToken) {
        this.apiAccessToken = apiAccessToken;
    }
}
