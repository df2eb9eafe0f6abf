/*
 * Stands in for a user of an organization as the cloud back end's security layer (outside code)
 * gives it.
 */
package com.vmware.ssdc.backendbase.interfaces;

import com.vmware.vcloud.common.model.BaseObjectId;

public interface IOrganizationUser {

   /**
    * The user as a member of its organization.
    */
   BaseObjectId getMemberId();

   String getUsername();

   boolean getIsEnabled();

   boolean getIsLocked();

   boolean getIsStranded();
}
