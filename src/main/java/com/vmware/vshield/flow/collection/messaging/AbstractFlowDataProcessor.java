/*
 * Buffers firewall flow messages in an in-memory queue and passes them one at a time to a flow
 * data service on a background thread. init must run first, because it reads the cap, creates the
 * queue and counter, and starts the consumer. Producers and the consumer share one lock over the
 * queue. isIdle reports when the queue has drained and the subclass's own message type has been
 * quiet for over a second.
 */
package com.vmware.vshield.flow.collection.messaging;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.firewall.messaging.service.FirewallMessageType;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.PostConstruct;

public abstract class AbstractFlowDataProcessor implements FlowDataProcessor {

   private AtomicLong lastEnqueueTime = new AtomicLong(0L);
   private static final Logger log = Logger.getLogger();

   private Queue<FlowMessage> queue;
   private Long maxQueueLimit;
   private Lock queueLock = new ReentrantLock();
   /**
    * Counts messages accepted since isIdle last returned true. The consumer never decrements it,
    * so the cap limits messages per busy period rather than the current queue length.
    */
   private AtomicInteger count;

   @PostConstruct
   public void init() {
      try {
         maxQueueLimit = getMaxQueueLimit();
         queue = new LinkedList<FlowDataProcessor.FlowMessage>();
         count = new AtomicInteger(0);
         Thread flowDataConsumerThread = new Thread(new FlowDataConsumer(queue));
         flowDataConsumerThread.start();
      } catch (Exception e) {
         e.printStackTrace();
         log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e, "Unable to create Queue");
      }
   }

   /**
    * Adds a flow message to the internal buffer, which is drained by the consumer thread.
    */
   @Override
   public void addFlowMessage(FirewallMessageType messageType, byte[] message, String hostId) {
      log.debug("Adding flow task to queue: {}", hostId);

      queueLock.lock();

      try {
         /* verify if message processing can be ignored */
         if(ignoreMessage(messageType)) {
            return;
         }

         // Once count reaches the cap, messages are dropped without notice until isIdle resets
         // count. For example, with a cap of 1000 the 1001st message since the last reset is
         // discarded.
         if (count.get() < maxQueueLimit) {

            /* log only for the first element */
            if(count.get() == 0) {
               log.info("Starting enqueue with max queue limit {}, startEnqueuTime - {} hostId {}",
                     maxQueueLimit ,System.currentTimeMillis(), hostId);
            }
            FlowMessage flowMessage = new FlowMessage(hostId, message);
            queue.offer(flowMessage);
            count.incrementAndGet();
         }

         // Runs even when the message was dropped at the cap, so a steady stream keeps the
         // processor from looking idle. It does not run for ignored messages, which return
         // earlier.
         verifyAndSetLastEnqueueTime(messageType);

      } catch (Exception e) {
         log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Exception occurred while adding data to queue - {}",
               e.getMessage());
      } finally {
         queueLock.unlock();
      }
   }

   /**
    * For example, if lastEnqueueTime is 10000, this returns true only from 10001 ms on, and only
    * if the queue is empty. Because the time starts at 0, an empty queue counts as idle before the
    * first message arrives.
    */
   @Override
   public boolean isIdle() {

      /*
       * Idle only when the queue is empty and nothing of the handled type has been enqueued
       * for more than one second.
       */
      if (queue.size() == 0 && (System.currentTimeMillis() - lastEnqueueTime.get() > 1000)) {
         log.info("IsIdle returning true, lastEnqueueTime - {}, packets received - {}", lastEnqueueTime.get(), count.get());

         // reset the count to 0
         count.set(0);
         return true;
      }

      log.info("IsIdle returning false. is empty - {} and size - {}", queue.isEmpty(), queue.size());
      return false;

   }

   private void verifyAndSetLastEnqueueTime(FirewallMessageType messageType) {
      // Only the subclass's own message type refreshes the time, even if isMessageTypeHandled
      // accepts other types.
      if (messageType == getMessageType()) {
         lastEnqueueTime.set(System.currentTimeMillis());
      }
   }

   private boolean ignoreMessage(FirewallMessageType messageType) {

      if(!getFlowDataService().isFlowEnabled() || !isMessageTypeHandled(messageType)) {
         return true;
      }
      return false;
   }



   /**
    * Max queue limit after which data is ignored
    */
   public abstract Long getMaxQueueLimit();

   public abstract FlowDataService getFlowDataService();

   public abstract FirewallMessageType getMessageType();
   public abstract boolean isMessageTypeHandled(FirewallMessageType messageType);

   private class FlowDataConsumer implements Runnable {

      private Queue<FlowMessage> consumerQueue;

      public FlowDataConsumer(Queue<FlowMessage> queue) {
         this.consumerQueue = queue;
      }

      @Override
      public void run() {
         try {
            while (true) {
               if (!consumerQueue.isEmpty()) {
                  // Uses tryLock rather than lock, so if a producer holds the lock this pass is
                  // skipped and retried after the sleep. The lock stays held while addFlowData
                  // runs, so producers wait while each message is processed.
                  if (queueLock.tryLock()) {
                     try {
                        FlowMessage flowMessage = consumerQueue.poll();
                        if (flowMessage != null) {
                           getFlowDataService().addFlowData(flowMessage.getMessage(), flowMessage.getHostId());
                           flowMessage = null;
                        }
                     } catch (Throwable t) {
                        // Service errors are logged and the loop moves on to the next message.
                        log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),t, "Error occurred in consumer thread - " + t.getMessage());
                     }
                     finally {
                        queueLock.unlock();
                     }
                  }
               }

               // short pause between polls
               Thread.sleep(1);

            }
         } catch (Exception ex) {
            // Reached only when an exception escapes the loop, for example an interrupt during
            // sleep, and after logging it the consumer thread ends.
            log.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), ex,
                  "Exception error while adding flow file, error {}", ex.getMessage());
         }
      }
   }
}
