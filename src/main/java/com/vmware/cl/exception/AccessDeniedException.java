/*
 * Library error carrying LIBRARY_ACCESS_DATA_DENIED, with no cause and no message arguments.
 */
package com.vmware.cl.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

public class AccessDeniedException extends ContentLibraryException {
   private static final long serialVersionUID = 1L;

   public AccessDeniedException() {
      super(null, MessageId.LIBRARY_ACCESS_DATA_DENIED);
   }
}
