/*
 * Stands in for the set helpers of the cloud back end's utility library (outside code).
 */
package com.vmware.ssdc.util;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Sets {

   private Sets() {
   }

   /**
    * @return a modifiable set of the elements, in their order, without repeats
    */
   @SafeVarargs
   public static <T> Set<T> asSet(T... elements) {
      return new LinkedHashSet<>(Arrays.asList(elements));
   }
}
