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

   /**
    * An error named by a message key of the origin class's messages, with the message's
    * arguments; the text is the key followed by the arguments.
    */
   public LMException(String key, Class<?> origin, Object... args) {
      super(args == null || args.length == 0 ? key : key + " " + java.util.Arrays.asList(args));
      this.key = key;
   }

   public String getKey() {
      return key;
   }
}
