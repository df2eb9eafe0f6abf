/*
 * Identifies a unit of queued work by URI and carries a serializable payload plus an optional
 * earlier library status; every field must be serializable because the item is stored as an
 * activity parameter, as in WorkerActivity.State.
 */
package com.vmware.cl.workqueue;

import com.vmware.cl.LibraryItem;

import java.io.Serializable;
import java.net.URI;

public class WorkItem
      implements Serializable {

   private static final long                serialVersionUID = 1L;

   private final URI                        id;
   private final Serializable               payload;
   /**
    * Stays null unless the three-argument constructor is used, so callers of getPreviousStatus
    * must handle null.
    */
   private LibraryItem.Status previousStatus = null;

   public WorkItem(URI id, Serializable payload) {
      this.id = id;
      this.payload = payload;
   }

   public WorkItem(URI id, Serializable payload, LibraryItem.Status previousStatus) {
      this.id = id;
      this.payload = payload;
      this.previousStatus = previousStatus;
   }

   public URI getId() {
      return this.id;
   }

   public Serializable getPayload() {
      return this.payload;
   }

   public LibraryItem.Status getPreviousStatus() {
      return this.previousStatus;
   }
   @Override
   public String toString() {
      return new StringBuilder().append("WorkItem:{ ").append("id:").append(this.id).append("previousStatus:").append(this.previousStatus).append(", payload:")
            .append(this.payload).append("}").toString();
   }

}
