/*
 * Stands in for the base runtime exception of the cloud back end's utility library (outside
 * code): an error with a message key, a text and a cause.
 */
package com.vmware.ssdc.util;

public class LMException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   private final String key;

   public LMException(String key, String message, Throwable cause) {
      super(message, cause);
      this.key = key;
   }

   public String getKey() {
      return key;
   }
}
