/*
 * Package-private checked exception whose four constructors pass an optional message and cause
 * straight to Exception.
 */
package com.vmware.vshield.vsm.inventorysync;

class OutOfSyncWithVCException extends Exception {

   private static final long serialVersionUID = 1L;

   OutOfSyncWithVCException() {
      super();
   }

   OutOfSyncWithVCException(String message, Throwable cause) {
      super(message, cause);
   }

   OutOfSyncWithVCException(String message) {
      super(message);
   }

   OutOfSyncWithVCException(Throwable cause) {
      super(cause);
   }
}
