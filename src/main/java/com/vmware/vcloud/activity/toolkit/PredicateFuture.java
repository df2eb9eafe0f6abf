package com.vmware.vcloud.activity.toolkit;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.collections4.Predicate;

/**
 * A {@link Future} that just checks the status of a predicate. You cannot cancel it, and it does not
 * support blocking calls
 *
 */

public class PredicateFuture implements Future<Void> {

   /** true if the predicate has been satisfied */
   private final AtomicBoolean done = new AtomicBoolean( false );
   /** The actual predicate, evaluated against a placeholder object */
   private final Predicate<Object> predicate;
   private final static Object nullObject = new Object();

   public PredicateFuture( Predicate<Object> predicate ) {
      this.predicate = predicate;
   }

   @Override
   public boolean cancel( boolean mayInterruptIfRunning ) {
      return false;
   }

   @Override
   public boolean isCancelled() {
      return false;
   }

   @Override
   public boolean isDone() {
      // Done is latched: once the predicate has held, it is not evaluated again.
      if ( done.get() ) {
         // We've been done before
         return true;
      }
      if ( predicate.evaluate( nullObject ) ) {
         done.set( true );
      }
      return done.get();
   }

   @Override
   public Void get() throws InterruptedException, ExecutionException {
      // get() never evaluates the predicate itself, so it returns only after isDone() has seen it
      // succeed.
      if ( done.get() ) {
         return null;
      }
      throw new UnsupportedOperationException( "This Future doesn't support blocking calls" );
   }

   @Override
   public Void get( long timeout, TimeUnit unit ) throws InterruptedException, ExecutionException,
            TimeoutException {
      if ( done.get() ) {
         return null;
      }
      // A zero timeout acts as a non-blocking poll that reports "not done" with TimeoutException.
      if ( timeout == 0 ) {
         throw new TimeoutException();
      }
      throw new UnsupportedOperationException( "This Future doesn't support blocking calls" );
   }

}
