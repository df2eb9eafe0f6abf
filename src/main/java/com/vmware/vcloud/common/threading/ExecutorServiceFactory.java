/*
 * Builds the cell's executors with the standard Executors factories, giving each one its own
 * thread factory, so that every pool numbers its threads from 1 and makes them daemons.
 */
package com.vmware.vcloud.common.threading;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the thread pools of the cell. Their threads are daemons named
 * "&lt;name&gt;-&lt;n&gt;", so that a thread dump shows whose they are.
 */
public class ExecutorServiceFactory {

   public ExecutorService newSingleThreadExecutor(String name) {
      return Executors.newSingleThreadExecutor(threadFactory(name));
   }

   public ScheduledExecutorService newSingleThreadScheduledExecutor(String name) {
      return Executors.newSingleThreadScheduledExecutor(threadFactory(name));
   }

   /**
    * Executors.newFixedThreadPool throws IllegalArgumentException when size is zero or negative.
    */
   public ExecutorService newThreadPool(String name, int size) {
      return Executors.newFixedThreadPool(size, threadFactory(name));
   }

   public ExecutorService newCachedThreadPool(String name) {
      return Executors.newCachedThreadPool(threadFactory(name));
   }

   private static ThreadFactory threadFactory(final String name) {
      // One counter per pool: two pools with the same name both start at "name-1", and
      // incrementAndGet keeps the numbers distinct when a pool makes threads concurrently.
      final AtomicInteger count = new AtomicInteger();
      return runnable -> {
         Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
         // Daemon threads do not keep the JVM alive, so a pool that is never shut down does not
         // hold the process open.
         thread.setDaemon(true);
         return thread;
      };
   }
}
