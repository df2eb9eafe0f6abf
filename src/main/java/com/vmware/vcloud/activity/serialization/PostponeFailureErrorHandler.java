/*
 * Error handler that defers failure: each callback returns an
 * ActivityObjectSerializationErrorSentry holding the exception and the failing object's class
 * name, and that sentry then takes the place of the normal result.
 */
package com.vmware.vcloud.activity.serialization;

import java.io.Serializable;

public final class PostponeFailureErrorHandler implements SerializationErrorHandler
{
   @Override
   public Serializable onSerializationError(Exception cause, Object object)
   {
      return new ActivityObjectSerializationErrorSentry(cause, object.getClass().getName());
   }
   
   @Override
   public Object onDeserializationError(Exception cause, Serializable serialized)
   {
      return new ActivityObjectSerializationErrorSentry(cause, serialized.getClass().getName());
   }
}
