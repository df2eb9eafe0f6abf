package com.vmware.vcac.platform.security.support;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * The URLs of the identity manager that signs users in.
 */
public final class WebssoUrlConstants {

    /**
     * The path of the identity manager; a tenant's part lies under "/SAAS/t/{tenant}".
     */
    public static final String SAAS_PATH = "/SAAS";
    public static final String TENANT_PATH = "/t/";

    private WebssoUrlConstants() {
    }

    /**
     * @return the URL of the identity manager on a host, or of a tenant's part of it: "https://host",
     *         "https://host/SAAS/t/tenant".
     */
    public static UriComponentsBuilder horizonSsoURLBuilder(String host, String tenant) {
        UriComponentsBuilder builder = UriComponentsBuilder.newInstance().scheme("https").host(host);
        if (tenant != null) {
            builder.path(SAAS_PATH + TENANT_PATH + tenant);
        }
        return builder;
    }

    public static UriComponentsBuilder horizonSsoURLBuilder(String host, int port, String tenant) {
        return horizonSsoURLBuilder(host, tenant).port(port);
    }

    /**
     * @return the tenant of the request being handled, read from a "/t/{tenant}/" part of its path;
     *         null when no request is being handled or its path names none.
     */
    public static String getCurrentTenant() {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        if (!(attributes instanceof ServletRequestAttributes)) {
            return null;
        }
        HttpServletRequest request = ((ServletRequestAttributes) attributes).getRequest();
        String path = request.getRequestURI();
        int start = path == null ? -1 : path.indexOf(TENANT_PATH);
        if (start < 0) {
            return null;
        }
        start += TENANT_PATH.length();
        int end = path.indexOf('/', start);
        String tenant = end < 0 ? path.substring(start) : path.substring(start, end);
        return tenant.isEmpty() ? null : tenant;
    }
}
