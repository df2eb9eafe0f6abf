/*
 * Stands in for an access control entry of the cloud back end's security model (outside code): the
 * access level a member has to an object.
 */
package com.vmware.ssdc.backendbase.interfaces;

import com.vmware.vcloud.api.presentation.entity.common.ObjectType;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.io.Serializable;

public class AclItemInfo implements Serializable {

   private static final long serialVersionUID = 1L;

   private final ObjectType objectType;

   private final BaseObjectId objectId;

   private final BaseObjectId memberId;

   private final BaseObjectId accessLevelId;

   public AclItemInfo(ObjectType objectType, BaseObjectId objectId, BaseObjectId memberId, BaseObjectId accessLevelId) {
      this.objectType = objectType;
      this.objectId = objectId;
      this.memberId = memberId;
      this.accessLevelId = accessLevelId;
   }

   public ObjectType getObjectType() {
      return objectType;
   }

   public BaseObjectId getObjectId() {
      return objectId;
   }

   public BaseObjectId getMemberId() {
      return memberId;
   }

   public BaseObjectId getAccessLevelId() {
      return accessLevelId;
   }

   /**
    * The sharing role the member has the object with: its access level.
    */
   public BaseObjectId getSharingRoleId() {
      return accessLevelId;
   }
}
