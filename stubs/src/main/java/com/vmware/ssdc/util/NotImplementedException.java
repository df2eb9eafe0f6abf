/*
 * Stands in for the back end utility library's error (outside code) for a case the code does not
 * handle.
 */
package com.vmware.ssdc.util;

public class NotImplementedException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public NotImplementedException() {
      super();
   }

   public NotImplementedException(String message) {
      super(message);
   }
}
