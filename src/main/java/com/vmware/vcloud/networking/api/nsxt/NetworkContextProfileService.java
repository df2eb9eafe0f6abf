/*
 * Contract for syncing the port profiles of one NSX-T manager.
 */
package com.vmware.vcloud.networking.api.nsxt;

import com.vmware.vcloud.common.model.BaseObjectId;

public interface NetworkContextProfileService {

   void syncNsxTManagerPortProfiles(BaseObjectId nsxTManagerId);
}
