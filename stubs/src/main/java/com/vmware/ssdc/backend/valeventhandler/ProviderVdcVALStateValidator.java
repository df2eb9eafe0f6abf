/*
 * Stands in for the validator of the cloud back end (outside code) that checks the resource pools of a provider VDC.
 */
package com.vmware.ssdc.backend.valeventhandler;

import com.vmware.vcloud.common.model.BaseObjectId;

public class ProviderVdcVALStateValidator extends VALStateValidator {

   private static final long serialVersionUID = 1L;

   public ProviderVdcVALStateValidator(BaseObjectId vcId, BaseObjectId objectId) {
      super(vcId, objectId);
   }
}
