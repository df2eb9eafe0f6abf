package com.vmware.vshield.vsm.messaging.service;

import org.springframework.integration.Message;

/**
 * MessageScheduler registers message items and ensures that they are processed
 * only once from a group of same message items.
 * This is used to process publishes to a particular topic. It is ensured that
 * publish messages already queued up in the MessageScheduler for the publishing
 * agent are ignored.
 */
public interface MessageScheduler {

   /**
    * addMessage to the scheduler for processing.
    * Messages should be comparable.
    * Returned messages are processed once. Messages OK to process again are
    * again returned by this method until messageProcessed method is called on the item.
    * @param message
    *    New message item to be added to the scheduler.
    */
   void addMessage(Message<?> message);
   /**
    * nextMessage returns the next message for the scheduler to schedule for
    * processing.
    * @return
    *    The message that the scheduler deems suitable for processing.
    */
   Message<?> nextMessage();
   /**
    * The scheduled and processed message is passed back to the scheduler to
    * facilitate deciding the next message to send out for processing. Ensures
    * that the scheduler is not processing redundant messages.
    * The scheduler may consider a message processed only when it receives a
    * processed event from all consumers.
    * @param message
    *    The message that has been processed by a component using the scheduler.
    */
   void messageProcessed(Message<?> message);
}
