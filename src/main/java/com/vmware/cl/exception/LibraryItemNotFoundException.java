/*
 * Not-found error carrying LIBRARY_ITEM_NOT_FOUND. Its single message argument is either the
 * item's URI or its name, depending on the constructor.
 */
package com.vmware.cl.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

import java.net.URI;

public class LibraryItemNotFoundException extends ObjectNotFoundException {
   private static final long serialVersionUID = 1L;

   public LibraryItemNotFoundException(URI uri) {
      super(MessageId.LIBRARY_ITEM_NOT_FOUND, uri);
   }

   public LibraryItemNotFoundException(String name) {
      super(MessageId.LIBRARY_ITEM_NOT_FOUND, name);
   }
}
