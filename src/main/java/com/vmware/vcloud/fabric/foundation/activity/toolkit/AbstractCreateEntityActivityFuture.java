/*
 * Turns an activity future whose result is the URI of a newly created entity into a future of the
 * entity itself. The cancel, state, partial-failure, event and listener methods all go straight to
 * the wrapped future, so the two futures always report the same progress. Only the two get methods
 * add work: they wait for the URI and then pass it to the subclass lookup.
 */
package com.vmware.vcloud.fabric.foundation.activity.toolkit;

import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivityState;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.events.EmitterInfo;
import com.vmware.vcloud.fabric.foundation.exception.ObjectNotFoundException;

import java.net.URI;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * ActivityFuture decorator that looks up the entity once it has been created (and therefore the URI
 * of the lookup/result is available).
 */
public abstract class AbstractCreateEntityActivityFuture<T> implements ActivityFuture<T> {

   /**
    * Source of the entity URI and the only state this class holds; it is fixed at construction.
    */
   private final ActivityFuture<URI> innerFuture;


   protected AbstractCreateEntityActivityFuture(ActivityFuture<URI> innerFuture) {
      // Rejects null up front so that none of the delegating methods needs its own null check.
      if (innerFuture == null) {
         throw new NullPointerException("innerFuture");
      }
      this.innerFuture = innerFuture;
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      return innerFuture.cancel(mayInterruptIfRunning);
   }

   @Override
   public void fireActivityEvent(ActivityEvent activityEvent) {
      innerFuture.fireActivityEvent(activityEvent);
   }

   @Override
   public final T get() throws InterruptedException, ExecutionException {
      // Blocks until the creation activity finishes; its failure, cancellation or interruption
      // propagates unchanged before any lookup runs.
      URI id = this.innerFuture.get();

      // A URI whose entity cannot be found is reported the same way as a failed activity, wrapped
      // in an ExecutionException.
      try {
         return lookup(id);
      } catch (ObjectNotFoundException ex) {
         throw new ExecutionException(ex);
      }
   }

   @Override
   public final T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException,
         TimeoutException {
      // The timeout covers only the wait for the URI; lookup runs afterwards with no limit, so the
      // whole call can take longer than the timeout.
      URI id = this.innerFuture.get(timeout, unit);
      try {
         return lookup(id);
      } catch (ObjectNotFoundException ex) {
         throw new ExecutionException(ex);
      }
   }

   @Override
   public ExecutionException getPartialFailure() {
      return innerFuture.getPartialFailure();
   }

   /**
    * Subclasses resolve the created URI to the entity; nothing is cached here, so each get call
    * runs the lookup again.
    */
   protected abstract T lookup(URI id) throws ObjectNotFoundException;

   @Override
   public final boolean isCancelled() {
      return innerFuture.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return innerFuture.isDone();
   }

   @Override
   public boolean isPartialFailure() {
      return innerFuture.isPartialFailure();
   }

   @Override
   public final boolean addEventListener(ActivityEventListener eventListener) {
      return innerFuture.addEventListener(eventListener);
   }

   @Override
   public final boolean removeEventListener(ActivityEventListener eventListener) {
      return innerFuture.removeEventListener(eventListener);
   }

   @Override
   public final boolean cancel() {
      return innerFuture.cancel();
   }

   @Override
   public final ActivityState getActivityState() {
      return innerFuture.getActivityState();
   }

   @Override
   public EmitterInfo getEmitterInfo() {
      return innerFuture.getEmitterInfo();
   }

}
