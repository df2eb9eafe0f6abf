/*
 * Strategy using standard Java object serialization, identified by a fixed UUID. Writing streams
 * the object into the caller's buffer; reading rebuilds it, trying default class resolution first
 * and falling back to the thread context class loader for classes that resolution cannot find.
 */
package com.vmware.vcloud.activity.serialization;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.UUID;

public class JavaSerializationStrategy implements SerializationStrategy 
{
   /**
    * Facades record this UUID and deserialization looks the strategy up by it, so changing it
    * would leave earlier data unreadable through this strategy.
    */
   private final static UUID uuid = UUID.fromString("9afa8206-eaad-4f80-8ff5-23dcc54db19c");
   
   @Override
   public final UUID getUUID()
   {
      return uuid;
   }
   
   @Override
   public final <T> void writeOriginalObject(final T original, final ByteArrayOutputStream baos) throws IOException
   {
      // Closing the ObjectOutputStream flushes its buffered bytes into baos before the method
      // returns.
      try (ObjectOutputStream oos = new ObjectOutputStream(baos))
      {
         oos.writeObject(original);
      }
   }
   
   @Override
   public final <T> T readOriginalObject(final ByteArrayInputStream bais) throws ClassNotFoundException, IOException
   {
      try (ObjectInputStream ois = new ObjectInputStream(bais)
      {
         @Override
         protected Class<?> resolveClass(final ObjectStreamClass clazz) throws IOException, ClassNotFoundException
         {
            try
            {
               // Default resolution is tried first.
               return super.resolveClass(clazz);
            }
            catch (ClassNotFoundException ex)
            {
               // Fall back to the thread's context class loader
               return Thread.currentThread().getContextClassLoader().loadClass(clazz.getName());
            }
        }
      })
      {
         return (T) ois.readObject();
      }
   }
}
