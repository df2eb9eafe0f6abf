/*
 * Library error carrying CANNOT_DELETE_LIBRARY_ITEM_WITH_BACKING. The item name fills {0} of the
 * pattern and the backing reference fills {1}.
 */
package com.vmware.cl.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

public class CannotDeleteLibraryItemWithBackingException extends ContentLibraryException {
   private static final long serialVersionUID = 1L;

   public CannotDeleteLibraryItemWithBackingException(String catalogItemName, String backingRef) {
      super(null, MessageId.CANNOT_DELETE_LIBRARY_ITEM_WITH_BACKING, catalogItemName, backingRef);
   }
}
