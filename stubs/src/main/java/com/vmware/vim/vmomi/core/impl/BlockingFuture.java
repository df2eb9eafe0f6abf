// Stand-in for the vmomi core client library (outside code): a Future whose get blocks until the
// call completes.
package com.vmware.vim.vmomi.core.impl;

import com.vmware.vim.vmomi.core.Future;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BlockingFuture<T> implements Future<T> {

   private final CountDownLatch done = new CountDownLatch(1);
   private volatile T result;
   private volatile Exception fault;
   private volatile boolean cancelled;

   public BlockingFuture() {
   }

   public void set(T result) {
      if (done.getCount() > 0) {
         this.result = result;
         done.countDown();
      }
   }

   public void setException(Exception fault) {
      if (done.getCount() > 0) {
         this.fault = fault;
         done.countDown();
      }
   }

   public boolean cancel(boolean mayInterruptIfRunning) {
      if (done.getCount() == 0) {
         return false;
      }
      cancelled = true;
      done.countDown();
      return true;
   }

   public boolean isCancelled() {
      return cancelled;
   }

   public boolean isDone() {
      return done.getCount() == 0;
   }

   public T get() throws InterruptedException, ExecutionException {
      done.await();
      return outcome();
   }

   public T get(long timeout, TimeUnit unit)
         throws InterruptedException, ExecutionException, TimeoutException {
      if (!done.await(timeout, unit)) {
         throw new TimeoutException();
      }
      return outcome();
   }

   private T outcome() throws ExecutionException {
      if (cancelled) {
         throw new CancellationException();
      }
      if (fault != null) {
         throw new ExecutionException(fault);
      }
      return result;
   }
}
