/*
 * Unchecked exception type, so no throws clause is needed; it can wrap a cause with or without a
 * message.
 */
package com.vmware.vcloud.activity.persistence;

public class ActivityPersistenceException extends
      RuntimeException {

   private static final long serialVersionUID = 1L;

   public ActivityPersistenceException() {
      super();
   }

   public ActivityPersistenceException(Throwable cause) {
      super(cause);
   }

   public ActivityPersistenceException(String message,
         Throwable cause) {
      super(message, cause);
   }
}
