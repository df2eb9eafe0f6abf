package com.vmware.vcloud.networking.api.nsxt;

import com.vmware.vcloud.common.model.BaseObjectId;

/**
 * Exposes NSXT profile operations that create/delete PortProfileRefs
 */
public interface NsxTProfileService {

   /**
    * Populate the nsxT port profile data in corresponding tables for respective org's
    * @param nsxTManagerId
    */
   void syncNsxTManagerProfiles(BaseObjectId nsxTManagerId);

   /**
    * Delete all the UPS Refs corresponding to the NsxTManager
    * @param nsxTManagerId
    */
   void deleteAllProfilesForNsxTManager(BaseObjectId nsxTManagerId);

   /**
    * Delete all the UPS Refs corresponding to the Org
    * @param orgId
    */
   void deleteAllProfilesForOrg(BaseObjectId orgId);
}
