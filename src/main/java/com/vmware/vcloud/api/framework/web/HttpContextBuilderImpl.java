/*
 * Turns the login held in Spring Security's per-thread context into an HttpSecurityContext.
 * buildSecurityContext(request) reads the Authentication and makes entity references for the user,
 * for the tenant's organization and for each granted authority. It then hands them to the
 * reference-based overload, which turns each reference into an id string through
 * VcdIdUtils.buildVcdId. The token variant takes the same path only when the request carries a
 * bearer Authorization header, and then attaches that token. The generic context is a fresh, empty
 * map.
 */
package com.vmware.vcloud.api.framework.web;

import com.vmware.spring.security.multitenancy.context.MultitenantSecurityContext;
import com.vmware.vcloud.api.extensibility.HttpSecurityContext;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.rest.toolkit.links.VcdIdUtils;
import com.vmware.vcloud.common.model.Organization;
import com.vmware.vcloud.common.security.context.TenantData;
import com.vmware.vcloud.common.security.context.UserDetailsImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Builds the contexts of a request from the login of the calling thread: the cloud user, the
 * organization of the request's tenant, and the user's rights (the authorities of the login).
 */
public class HttpContextBuilderImpl implements HttpContextBuilder {

    /**
     * Servlet containers look header names up without regard to case.
     */
    private static final String AUTHORIZATION_HEADER = "Authorization";

    /**
     * The match is case-sensitive and includes the space, so the token is everything after these
     * seven characters: "Bearer abc" gives "abc".
     */
    private static final String BEARER_PREFIX = "Bearer ";

    @Override
    public HttpSecurityContext buildSecurityContext(HttpServletRequest request) {
        // The holder is per-thread, so this only sees a login made on the thread that handles the
        // request.
        SecurityContext context = SecurityContextHolder.getContext();
        Authentication authentication = context.getAuthentication();
        // With no login, an unauthenticated one, or a principal of another type, the result is
        // null rather than an empty context, and callers must allow for that.
        if (authentication == null || !authentication.isAuthenticated()
                || !(authentication.getPrincipal() instanceof UserDetailsImpl)) {
            return null;
        }
        UserDetailsImpl user = (UserDetailsImpl) authentication.getPrincipal();
        EntityRef userRef = new EntityRef(user.getUserId().getId(), "com.vmware.vcloud.entity.user", user.getUsername());

        EntityRef orgRef = null;
        // Only a multitenant context carries a tenant. Otherwise, or when the tenant or its
        // organization is missing, orgRef stays null and the built context has no organization id.
        if (context instanceof MultitenantSecurityContext) {
            TenantData tenant = (TenantData) ((MultitenantSecurityContext) context).getTenant();
            Organization organization = tenant == null ? null : tenant.getOrganization();
            if (organization != null) {
                orgRef = new EntityRef(organization.getOrgId().getId(), "com.vmware.vcloud.entity.org",
                        organization.getName());
            }
        }

        // Each authority becomes a right reference whose id and name are both the authority
        // string. Duplicates are kept as the login lists them.
        List<EntityRef> rights = new ArrayList<EntityRef>();
        for (GrantedAuthority authority : authentication.getAuthorities()) {
            rights.add(new EntityRef(authority.getAuthority(), "com.vmware.vcloud.entity.right", authority.getAuthority()));
        }
        return buildSecurityContext(userRef, orgRef, rights);
    }

    /**
     * @return a new, empty context, which the extensions fill as they handle the request
     */
    @Override
    public Map<String, Object> buildGenericContext(HttpServletRequest request) {
        // Each call returns a new map, so no two requests share one.
        return new HashMap<String, Object>();
    }

    @Override
    public HttpSecurityContext buildSecurityContext(EntityRef principal, EntityRef org, Iterable<EntityRef> rights) {
        // Null rights give an empty list of right ids, not null.
        List<String> rightUrns = new ArrayList<String>();
        if (rights != null) {
            for (EntityRef right : rights) {
                rightUrns.add(VcdIdUtils.buildVcdId(right));
            }
        }
        return new HttpSecurityContext(VcdIdUtils.buildVcdId(principal),
                org == null ? null : VcdIdUtils.buildVcdId(org), rightUrns);
    }

    /**
     * The token is the bearer token of the request's Authorization header.
     */
    @Override
    public HttpSecurityContext buildSecurityContextWithApiRequestToken(HttpServletRequest request) {
        String authorization = request.getHeader(AUTHORIZATION_HEADER);
        // A request without a bearer header gets no context, even when the thread has a login.
        if (authorization == null || !authorization.startsWith(BEARER_PREFIX)) {
            return null;
        }
        HttpSecurityContext securityContext = buildSecurityContext(request);
        // The context is null when the thread has no usable login, and the token is then dropped.
        if (securityContext != null) {
            securityContext.setApiAccessToken(authorization.substring(BEARER_PREFIX.length()));
        }
        return securityContext;
    }
}
