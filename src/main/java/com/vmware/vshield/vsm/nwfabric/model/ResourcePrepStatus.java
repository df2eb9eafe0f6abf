package com.vmware.vshield.vsm.nwfabric.model;

import com.vmware.vshield.vsm.utils.Utils;

/**
 * {@link ResourcePrepStatus} state of a host resource to determine whether
 * prepared  or not.
 * 
 *
 */
public class ResourcePrepStatus {

    private String resourceId;

    /**
     * Whether a resource is prepared.
     */
    private boolean resourcePrepared;

    /**
     * Get resource id.
     * @return resource id
     */
    public String getResourceId() {
        return resourceId;
    }

    /**
     * Set resource id.
     * @param resourceId
     */
    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Check whether a resource is prepared with all kinds of network features required.
     * @return true if prepared otherwise false.
     */
    public boolean isResourcePrepared() {
        return resourcePrepared;
    }

    /**
     * Set whether a resource is prepared with all kinds of network features required.
     * @param resourcePrepared whether prepared.
     */
    public void setResourcePrepared(boolean resourcePrepared) {
        this.resourcePrepared = resourcePrepared;
    }

    @Override
    public String toString() {
        // Uses "{}" placeholders, not String.format conversions.
        return Utils.formatAsLogSFPattern("[resourceId : {}, resourcePrepared : {}]",
                this.resourceId, this.resourcePrepared);
    }
}
