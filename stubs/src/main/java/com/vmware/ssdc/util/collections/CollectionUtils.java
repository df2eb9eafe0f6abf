/*
 * Stands in for the collection helpers of the back end utility library (outside code).
 */
package com.vmware.ssdc.util.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {

   private CollectionUtils() {
   }

   /**
    * The elements in order, in parts of at most the given size.
    */
   public static <T> Collection<Collection<T>> splitCollection(Collection<T> elements, int size) {
      List<Collection<T>> parts = new ArrayList<Collection<T>>();
      List<T> part = new ArrayList<T>(size);
      for (T element : elements) {
         if (part.size() == size) {
            parts.add(part);
            part = new ArrayList<T>(size);
         }
         part.add(element);
      }
      if (!part.isEmpty()) {
         parts.add(part);
      }
      return parts;
   }
}
