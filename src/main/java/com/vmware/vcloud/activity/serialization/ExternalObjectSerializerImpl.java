/*
 * Wraps objects in SerializationFacade instances built with the strategy the registry picks, and
 * unwraps them by looking each facade's strategy up again by its UUID. Both setters must be called
 * before use. Any exception in either direction goes to the error handler, whose return value
 * becomes the result, so whether failures throw or yield a placeholder depends on the handler
 * wired in.
 */
package com.vmware.vcloud.activity.serialization;

import com.vmware.vcloud.activity.executors.SerializationFacade;

import java.io.Serializable;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Required;

public class ExternalObjectSerializerImpl implements ExternalObjectSerializer
{
   private SerializationStrategyRegistry serializationStrategyRegistry;
   private SerializationErrorHandler serializationErrorHandler;

   @Required
   public void setSerializationStrategyRegistry(
         final SerializationStrategyRegistry serializationStrategyRegistry)
   {
      this.serializationStrategyRegistry = serializationStrategyRegistry;
   }
   
   @Required
   public void setSerializationErrorHandler(final SerializationErrorHandler serializationErrorHandler)
   {
      this.serializationErrorHandler = serializationErrorHandler;
   }
   
   @Override
   public Serializable serializeObject(final Object rawObject)
   {
      // Null returns null without consulting the registry or the error handler.
      if (rawObject == null)
      {
         return null;
      }
      
      Serializable serializable;
      try
      {
         final SerializationStrategy serializationStrategy = 
            serializationStrategyRegistry.getSerializationStrategyForObject(rawObject);
         // A registry with no match and no default returns null; requireNonNull turns that into a
         // NullPointerException whose message is the class name, which the catch hands to the
         // error handler.
         Objects.requireNonNull(serializationStrategy, rawObject.getClass().getName());
         serializable = new SerializationFacade(rawObject, serializationStrategy);
      }
      catch (Exception e)
      {
         serializable = serializationErrorHandler.onSerializationError(e, rawObject);
      }
      return serializable;
   }

   @Override
   public <T> T deserializeObject(final Serializable serializable)
   {
      // A non-facade argument, null included, skips the loop and is returned unchanged.
      Object unwrappedObject = serializable;
      try
      {
         //The object could have been serialized multiple times
         while (unwrappedObject instanceof SerializationFacade)
         {
            final SerializationFacade facade = (SerializationFacade)unwrappedObject;
            final SerializationStrategy deserializationStrategy =
                  serializationStrategyRegistry.getSerializationStrategyByUUID(facade.getStrategyUUID());
            // An unknown UUID becomes a NullPointerException, so it is routed to the error handler
            // like any other failure.
            Objects.requireNonNull(deserializationStrategy, facade.getStrategyUUID().toString());
            
            unwrappedObject = facade.getOriginalObject(deserializationStrategy);
         }
      }
      catch (Exception e)
      {
         // The handler receives the caller's outermost argument, not the partly unwrapped object.
         unwrappedObject = serializationErrorHandler.onDeserializationError(e, serializable);
      }
      
      // Unchecked cast; a mismatched T only fails later at the caller's assignment.
      return (T) unwrappedObject;
   }
}
