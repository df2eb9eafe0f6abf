/*
 * Package-private checked exception; its four public constructors only forward an optional message
 * and cause to Exception.
 */
package com.vmware.vshield.vsm.inventorysync;

class UnresolvedMORsException extends Exception {

   private static final long serialVersionUID = 1L;

   public UnresolvedMORsException() {
      super();
   }

   public UnresolvedMORsException(String message, Throwable cause) {
      super(message, cause);
   }

   public UnresolvedMORsException(String message) {
      super(message);
   }

   public UnresolvedMORsException(Throwable cause) {
      super(cause);
   }
}
