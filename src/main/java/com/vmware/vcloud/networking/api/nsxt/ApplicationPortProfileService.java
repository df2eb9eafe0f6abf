/*
 * Declares operations that synchronize application port profiles for an NSX-T manager, and delete
 * them per manager or per organization.
 */
package com.vmware.vcloud.networking.api.nsxt;

import com.vmware.vcloud.common.model.BaseObjectId;

public interface ApplicationPortProfileService {

    void syncNsxTManagerPortProfiles(BaseObjectId nsxroxyBaseObjectId);

    void deleteAllPortProfileForNsxTManager(BaseObjectId nsxroxyBaseObjectId);

    void deleteAllPortProfilesForOrg(BaseObjectId orgId);
}
