/*
 * Stands in for the validator of the cloud back end (outside code) that checks the datastores of an organization VDC with fast provisioning.
 */
package com.vmware.ssdc.backend.valeventhandler;

import com.vmware.vcloud.common.model.BaseObjectId;

public class OrgVdcDatastoreValidator extends VALStateValidator {

   private static final long serialVersionUID = 1L;

   public OrgVdcDatastoreValidator(BaseObjectId vcId, BaseObjectId objectId) {
      super(vcId, objectId);
   }
}
