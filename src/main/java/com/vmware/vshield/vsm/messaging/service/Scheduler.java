package com.vmware.vshield.vsm.messaging.service;

import com.vmware.vshield.vsm.messaging.service.impl.SchedulableItem;

/**
 * Tracks SchedulableItems until processed is called for them. next yields null when nothing is
 * ready, so callers must handle null. removeKey drops every item of the given class under a key
 * and cannot be undone.
 */
public interface Scheduler {

   /**
    * add a new item to the scheduler for processing. Items are required to be
    * of {@link SchedulableItem} type to be tracked for processing.
    * @param item
    *       The schedulable item that is going to be tracked for processing.
    */
   void add(SchedulableItem item);

   /**
    * next returns the next item for the scheduler to schedule for processing.
    * @return
    *       The schedulable item that the scheduler deems suitable for processing.
    *       Null will be returned if there is no item to process.
    */
   SchedulableItem next();

   /**
    * The scheduled and processed item is passed back to the scheduler to
    * facilitate deciding the next item to send out for processing. Ensures
    * that the scheduler is not processing redundant items. The scheduler should
    * consider an item processed only when it receives a processed event from all
    * consumers.
    * @param item
    *       The schedulable item that has been processed by the consumers must
    *       be passed back to the scheduler.
    */
   void processed(SchedulableItem item);

   /**
    * Deletes the schedulable items with the given key from the scheduler. Once,
    * deleted, they cannot be reverted.
    * @param key
    *       The key for which the schedulable items needs to be deleted.
    * @param clazz
    *       Type of the item class.
    */
   public <T extends SchedulableItem> void removeKey(String key, Class<T> clazz);
}
