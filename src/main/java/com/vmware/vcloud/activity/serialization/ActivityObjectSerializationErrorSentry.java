/*
 * Serializable placeholder that stands in for an object whose serialization or deserialization
 * failed, keeping the caught exception and a message string in place of the lost value.
 */
package com.vmware.vcloud.activity.serialization;

import java.io.Serializable;

public final class ActivityObjectSerializationErrorSentry implements Serializable
{
   private static final long serialVersionUID = 1L;
   private final Exception cause;
   private final String message;
   
   public ActivityObjectSerializationErrorSentry(Exception cause, String message)
   {
      this.cause = cause;
      this.message = message;
   }
   
   public final Exception getCause()
   {
      return this.cause;
   }
   
   public String getMessage()
   {
      return this.message;
   }
}
