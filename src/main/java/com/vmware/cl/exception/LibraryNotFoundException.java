/*
 * Not-found error carrying LIBRARY_NOT_FOUND, whose only message argument is the library URI.
 */
package com.vmware.cl.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

import java.net.URI;

public class LibraryNotFoundException extends ObjectNotFoundException {
   private static final long serialVersionUID = 1L;

   public LibraryNotFoundException(URI uri) {
      super(MessageId.LIBRARY_NOT_FOUND, uri);
   }
}
