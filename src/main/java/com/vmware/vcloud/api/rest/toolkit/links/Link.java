package com.vmware.vcloud.api.rest.toolkit.links;

import com.vmware.vcloud.api.presentation.service.AccessControllableOperation;
import com.vmware.vcloud.api.rest.annotations.MaintenanceMode.Access;
import com.vmware.vcloud.api.rest.links.LinkRelation;
import com.vmware.vcloud.api.rest.version.ApiVersion;

/**
 * A link the API may put in a resource: its relation and media type, the operation the caller
 * must be allowed, the API versions that have it, and its access in maintenance mode.
 */
public interface Link {

    LinkRelation getRelationType();

    String getMediaType();

    /**
     * @return the operation the caller must be allowed, or null if anyone may follow the link
     */
    AccessControllableOperation getRequiredOperation();

    ApiVersion getAddedIn();

    ApiVersion getRemovedIn();

    Access getMaintenanceModeAccess();
}
