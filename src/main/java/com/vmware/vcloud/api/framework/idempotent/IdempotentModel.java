package com.vmware.vcloud.api.framework.idempotent;

import com.vmware.vcloud.common.model.BaseObjectId;

/**
 * Represents model which supports idempotency.
 * This will allow get/set an id. 
 */
public interface IdempotentModel {

   /**
    * @return the current identifier of the model.
    */
   BaseObjectId getId();

   /**
    * Sets identifier of the model.
    * @param id - new identifier.
    */
   void setId(BaseObjectId id);
}
