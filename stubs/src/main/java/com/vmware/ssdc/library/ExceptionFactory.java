/*
 * Stands in for the exception factory of the cloud back end's library (outside code): folds
 * several failures into one exception.
 */
package com.vmware.ssdc.library;

import com.vmware.ssdc.util.LMException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ExceptionFactory {

   private ExceptionFactory() {
   }

   /**
    * One exception whose message lists every failure's message; the first failure is its cause,
    * the others are suppressed by it.
    */
   public static LMException createFromMultiple(Collection<? extends Throwable> exceptions) {
      List<String> messages = new ArrayList<String>();
      Throwable first = null;
      for (Throwable exception : exceptions) {
         messages.add(String.valueOf(exception.getMessage()));
         if (first == null) {
            first = exception;
         }
      }
      LMException combined = new LMException("MULTIPLE_ERRORS",
            exceptions.size() + " error(s): " + String.join("; ", messages), first);
      for (Throwable exception : exceptions) {
         if (exception != first) {
            combined.addSuppressed(exception);
         }
      }
      return combined;
   }
}
