/*
 * Pairs a Future for pending work with the EntityRef of its task, so one return value lets a
 * caller both wait on the work and report the task.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.util.concurrent.Future;

public class NetworkingTask {

   public NetworkingTask(Future<?> future, EntityRef taskRef) {
      this.serialiazbleFuture = future;
      this.taskRef = taskRef;
   }
   
   
   public Future<?> getFuture(){
      return serialiazbleFuture;
   }
   
   public EntityRef getTaskRef() {
      return taskRef;
   }
   
   /**
    * Assigned only in the constructor and returned unchanged by getFuture; a null passed in is
    * kept as null.
    */
   private Future<?> serialiazbleFuture;
   private EntityRef taskRef;
   
}
