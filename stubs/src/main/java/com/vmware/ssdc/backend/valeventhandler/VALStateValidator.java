/*
 * Stands in for the base of the validators of the cloud back end (outside code) that check, in the
 * background, the hypervisor manager's objects behind an object of the cloud.
 */
package com.vmware.ssdc.backend.valeventhandler;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

public abstract class VALStateValidator implements Serializable {

   private static final long serialVersionUID = 1L;

   private final BaseObjectId vcId;

   private final BaseObjectId objectId;

   protected VALStateValidator(BaseObjectId vcId, BaseObjectId objectId) {
      this.vcId = vcId;
      this.objectId = objectId;
   }

   /**
    * The hypervisor manager the object's backing is on.
    */
   public BaseObjectId getVcId() {
      return vcId;
   }

   public BaseObjectId getObjectId() {
      return objectId;
   }
}
