/*
 * Stands in for the identity service of the cloud back end (outside code): the users of the cloud.
 */
package com.vmware.vcloud.backendbase.identity;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.User;

public interface IdentityService {

   /**
    * @return the user, or null when there is none with that id
    */
   User getUser(BaseObjectId userId);
}
