/*
 * Converts the log4j nested diagnostic context into a serializable deque and back, so the context
 * can travel with serialized data and be set again on another thread later. Capturing leaves the
 * calling thread's own context as it found it.
 */
package com.vmware.vcloud.activity.serialization;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.Stack;

import org.apache.log4j.NDC;

public final class ActivitySerializationUtils
{
   private ActivitySerializationUtils()
   {
      throw new AssertionError("Do not instantiate");
   }
   
   public static ArrayDeque<String> makeNDCSerializable()
   {
      final Stack<?> existingNDC = NDC.cloneStack();
      try
      {
         ArrayDeque<String> serializableNdc = new ArrayDeque<>();
         // Popping stops at the first empty string and mutates the live context, which is why the
         // finally block reinstates the clone; the innermost entry lands first in the deque.
         for (String message = NDC.pop(); !message.isEmpty(); message = NDC.pop())
         {
            serializableNdc.addLast(message);
         }
         return serializableNdc;
      }
      finally
      {
         // Runs on success or failure, so the caller's context is never left emptied by the
         // capture.
         NDC.inherit(existingNDC);
      }
   }
   
   public static void restoreSerializedNDC(final Deque<String> serializedNDC)
   {
      NDC.clear();
      // Walking from the tail pushes the outermost entry first, leaving the innermost on top, the
      // same order makeNDCSerializable captured.
      final Iterator<String> descendingIterator = serializedNDC.descendingIterator();
      while (descendingIterator.hasNext())
      {
         NDC.push(descendingIterator.next());
      }
   }
}
