package com.vmware.vcloud.common.model;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

/**
 * An object that can give a reference to itself.
 */
public interface EntityRefFactory {

   EntityRef createEntityRef();

   /**
    * @param type the entity type the reference is asked for
    * @return the reference, with the given type
    */
   EntityRef createEntityRef(String type);
}
