/*
 * Carries the work items that failed as an unchecked exception; the one-argument constructor
 * builds its message from their count, e.g. three items give "Failed 3 work items".
 */
package com.vmware.cl.workqueue;

import java.util.Collection;

public class FailedWorkItemsException
      extends RuntimeException {

   private static final long                serialVersionUID = 1L;

   Collection<WorkItem> failedItems;

   public FailedWorkItemsException(String message, Collection<WorkItem> failedItems) {
      super(message);
      this.failedItems = failedItems;
   }

   public FailedWorkItemsException(Collection<WorkItem> failedItems) {
      this("Failed " + failedItems.size() + " work items", failedItems);
   }

   public Collection<WorkItem> getFailedItems() {
      // Returns the collection given to the constructor, not a copy.
      return this.failedItems;
   }

}
