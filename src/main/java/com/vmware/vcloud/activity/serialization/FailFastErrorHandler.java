/*
 * Error handler that aborts: both callbacks throw LostInSerializationException naming the failing
 * object's class and wrapping the original exception, so neither ever returns a value.
 */
package com.vmware.vcloud.activity.serialization;

import java.io.Serializable;

public final class FailFastErrorHandler implements SerializationErrorHandler
{
   @Override
   public Serializable onSerializationError(Exception cause, Object object)
   {
      throw new LostInSerializationException(object.getClass().getName(), cause);
   }
   
   @Override
   public Object onDeserializationError(Exception cause, Serializable serialized)
   {
      throw new LostInSerializationException(serialized.getClass().getName(), cause);
   }
}
