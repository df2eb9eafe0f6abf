/*
 * Prototype-scoped handle for one logical work queue. It names a request queue that carries work
 * items and a notification queue that carries completion statuses, and both are reached through
 * the shared MessageQueueManager. The chaining package-private setters must set those names before
 * submit, retrieveWorkItem or publishNotification run, and the destinations must already exist in
 * the manager. It also holds the worker and the permit source that WorkQueueDispatcher uses to
 * bound concurrent work.
 */
package com.vmware.cl.workqueue.impl;

import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.cl.workqueue.WorkItem;
import com.vmware.cl.workqueue.Worker;
import com.vmware.cl.workqueue.WorkerPermit;
import com.vmware.cl.workqueue.message.WorkItemMessage;
import com.vmware.cl.workqueue.message.WorkItemStatusMessage;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.Serializable;

import javax.jms.JMSException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Represent a logical work queue
 */
@Scope("prototype")
@Component
public class WorkQueue {

   private static final Logger logger = LoggerHelper.getLogger(MessageQueueManager.class.getName());

   @Autowired
   private MessageQueueManager queueManager;

   private String requestQueue;

   private String notificationQueue;

   private Worker worker;

   private WorkerPermit permits;

   private String name;

   WorkQueue setName(String name) {
      this.name = name;
      return this;
   }

   public String getName() {
      return name;
   }

   WorkQueue setRequestQueue(String queueName) {
      this.requestQueue = queueName;
      return this;
   }

   WorkQueue setPermits(WorkerPermit permits) {
      this.permits = permits;
      return this;
   }

   WorkQueue setNotificationQueue(String notificationQueue) {
      this.notificationQueue = notificationQueue;
      return this;
   }

   String getRequestQueue() {
      return requestQueue;
   }

   String getNotificationQueue() {
      return notificationQueue;
   }


   /**
    * Retrieve work item
    */
   public WorkItem retrieveWorkItem() {
      // Blocks until the request queue yields a message. Anything that is not a WorkItemMessage is
      // logged and raised as UNSUPPORTED_MESSAGE_TYPE; under auto-acknowledge the message is
      // already consumed by then.
      Serializable payload = queueManager.receive(requestQueue);
      if (payload instanceof WorkItemMessage) {
         WorkItemMessage workItemMessage = (WorkItemMessage) payload;
         return workItemMessage.getItem();
      }
      logger.error("Unsupported message type {0}, ignored.", payload.getClass());
      throw new ContentLibraryException(null, MessageId.UNSUPPORTED_MESSAGE_TYPE, payload.getClass());
   }

   /**
    * The item is wrapped in a WorkItemMessage so that retrieveWorkItem can unwrap it on the
    * receiving side.
    */
   public void submit(WorkItem workItem) {
      logger.debug("Queuing work item {0}", workItem);
      queueManager.send(requestQueue, new WorkItemMessage(workItem));
   }

   /**
    * The status goes to the notification queue, not the request queue, so consumers there learn
    * each item's outcome.
    */
   public void publishNotification(WorkItem workItem, boolean success) {
      logger.debug("Publish notification for {0}, success:{1}", workItem, success);
      queueManager.send(notificationQueue, new WorkItemStatusMessage(workItem, success));
   }

   /**
    * Accepts any registered queue name, not only this queue's own request or notification queue.
    */
   public void drainQueue(String queueName) throws JMSException {
      queueManager.drainQueue(queueName);
   }

   WorkQueue setWorker(Worker worker) {
      this.worker = worker;
      return this;
   }

   public Worker getWorker() {
      return worker;
   }

   public WorkerPermit getPermits() {
      return permits;
   }

   @Override
   public String toString() {
      return "WorkQueue:" + getName();
   }
}
