/*
 * Immutable holder of one SDDC proxy's settings: ids, name, target and UI URLs, and the enabled
 * and tenant-visible flags, all set once in the constructor and read through getters.
 */
package com.vmware.vcloud.sddcproxy.api;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.net.URI;

/**
 * SDDC proxy information used to configure proxy
 */
public class SddcProxyInfo {

    /**
     * Identifier of the proxy itself, distinct from sddcId.
     */
    private final BaseObjectId id;
    private final String name;
    private final BaseObjectId sddcId;
    private final URI targetUrl;
    private final URI uiUrl;
    private final boolean enabled;
    private final boolean tenantVisible;

    /**
     * The parameters put tenantVisible before enabled, the reverse of the field order; swapping
     * the two boolean arguments still compiles, so callers must keep this order.
     */
    public SddcProxyInfo(BaseObjectId id, String name, BaseObjectId sddcId, URI targetUrl, URI uiUrl,
            boolean tenantVisible, boolean enabled) {
        this.id = id;
        this.name = name;
        this.sddcId = sddcId;
        this.targetUrl = targetUrl;
        this.uiUrl = uiUrl;
        this.tenantVisible = tenantVisible;
        this.enabled = enabled;
    }

    public BaseObjectId getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public BaseObjectId getSddcId() {
        return sddcId;
    }

    public URI getTargetUrl() {
        return targetUrl;
    }

    public URI getUiUrl() {
        return uiUrl;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getTenantVisible() {
        return tenantVisible;
    }

}
