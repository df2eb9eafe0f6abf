/*
 * Unchecked exception for a missing site; the message is either given directly or taken from the
 * entity reference's ID.
 */
package com.vmware.vcloud.multisite.api.exception;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

public class SiteNotFoundException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public SiteNotFoundException(EntityRef entityRef) {
      super(entityRef.getId());
   }

   public SiteNotFoundException(String message) {
      super(message);
   }

}
