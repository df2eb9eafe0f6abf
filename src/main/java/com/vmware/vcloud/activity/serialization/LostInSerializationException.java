/*
 * Persistence exception thrown by FailFastErrorHandler, carrying the failing type's name and the
 * underlying cause.
 */
package com.vmware.vcloud.activity.serialization;

import com.vmware.vcloud.activity.persistence.ActivityPersistenceException;

public class LostInSerializationException extends ActivityPersistenceException
{
   private static final long serialVersionUID = 1L;

   public LostInSerializationException(String typeName, Exception cause)
   {
      super(typeName, cause);
   }
}
