package com.vmware.vcloud.common.persist;

import com.vmware.ssdc.library.LoopTimer;
import com.vmware.vcloud.common.RunnableContext;

/**
 * Runs work in a conversation of its own, on the cell's conversation factory, so that it does not
 * share a session with whatever the calling thread is doing.
 */
public final class ConversationContextExecutor {

   private ConversationContextExecutor() {
   }

   public static <T> T execute(RunnableContext<T> context) {
      return ConversationFactory.getInstance().executeIsolated(context);
   }

   /**
    * Runs the work again after each failure while the timer allows another try; the last failure
    * is thrown.
    */
   public static <T> T executeWithRetry(RunnableContext<T> context, LoopTimer timer) {
      while (true) {
         try {
            return execute(context);
         } catch (RuntimeException e) {
            if (!timer.next()) {
               throw e;
            }
         }
      }
   }
}
