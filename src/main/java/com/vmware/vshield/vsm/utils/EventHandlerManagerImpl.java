/*
 * Keeps a registry of event handlers keyed by exact event class and, on dispatch, wraps each
 * handler registered for the event's runtime class in a task, adds all of them to one job, and has
 * the task service create and schedule that job to run later. The register, unregister and
 * dispatch paths all lock the same shared map, so a job is built from a consistent handler list.
 * Matching uses class equality, so handlers registered for a superclass or interface of the
 * event's class are not invoked. Failures to create or schedule the job are logged and not thrown
 * to the caller.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.service.TaskService;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Event handler manager.
 */
@Service("EventHandlerManager")
public final class EventHandlerManagerImpl implements EventHandlerManager {
   private static final Logger LOGGER = Logger.getLogger();

   /**
    * Guarded by its own monitor. Lists may hold duplicates, so registering one handler twice makes
    * it run twice per event.
    */
   private final Map<Class<?>, Collection<EventHandler<?>>> handlersByEvent =
         new HashMap<Class<?>, Collection<EventHandler<?>>>();

   @Autowired
   private TaskService taskService;

   @Override
   public <T> void register(Class<? extends T> evType, EventHandler<T> handler) {
      if (handler == null) {
         LOGGER.warn("Ignoring null EventHandler.");
         return;
      }

      synchronized (handlersByEvent) {
         // The list for a class is created on first registration and is never removed, even after
         // it empties.
         Collection<EventHandler<?>> handlers = handlersByEvent.get(evType);
         if (handlers == null) {
            handlers = new LinkedList<EventHandler<?>>();
            handlersByEvent.put(evType, handlers);
         }

         handlers.add(handler);
      }
   }

   @Override
   public <T> void unregister(Class<? extends T> evType, EventHandler<T> handler) {
      if (handler == null) {
         LOGGER.warn("Ignoring null EventHandler.");
         return;
      }

      synchronized (handlersByEvent) {
         Collection<EventHandler<?>> handlers = handlersByEvent.get(evType);
         if (handlers != null) {
            // Removes only the first equal occurrence, so one call undoes one duplicate
            // registration.
            handlers.remove(handler);
         }
      }
   }

   @SuppressWarnings("unchecked")
   @Override
   public <T> void dispatchEvent(T notifyEvent) {
      if (notifyEvent == null) {
         throw new NullPointerException("notifyEvent should be non-null.");
      }

      Class<? extends Object> notifyEvType = notifyEvent.getClass();

      // Publish the events in a job.
      Job job =
            new Job("NotifyEventHandlers-" + notifyEvType.getSimpleName(),
                  "Notify event handlers of event : " + notifyEvType.getName(),
                  notifyEvType.getSimpleName());

      synchronized (handlersByEvent) {
         // Keys are unique, so at most one key can equal the event class; the break stops the scan
         // after it.
         for (Class<?> evType : handlersByEvent.keySet()) {
            if (evType.equals(notifyEvType)) {
               Collection<EventHandler<?>> handlers = handlersByEvent.get(evType);// type T handlers.

               for (@SuppressWarnings("rawtypes") EventHandler handler : handlers) {
                  // Handlers are captured into tasks while the lock is held, so unregistering
                  // afterwards does not affect an already built job.
                  EventHandlerInvokeTask task = new EventHandlerInvokeTask(handler, notifyEvent);
                  LOGGER.info("Queuing : {}.", task.getName());
                  job.addTask(task, null);
               }

               break;
            }
         }
      }

      // Now schedule the job.
      try {
         // Runs even when no handler matched, so a job with no tasks is still created and
         // scheduled.
         String jobId = taskService.createJob(job, null);
         taskService.scheduleJob(jobId);
      } catch (Exception ex) {
         LOGGER.error(ex, "Failure to create or schedule job.");
      }
   }

   /**
    * Event handler task.
    */
   private static class EventHandlerInvokeTask extends AbstractRunnableTask {
      private static final Logger LOGGER = Logger.getLogger();

      private static final String TITLE_STR = EventHandlerInvokeTask.class.getSimpleName();
      private static final String NAME_FORMAT = TITLE_STR + "-{}[{}:{}]";

      /**
       * Shared by every task instance and guarded by LOCK_OBJECT.
       */
      private static int TASK_COUNTER = 0;

      private static final Object LOCK_OBJECT = new Object();

      /**
       * One attribute set shared by every invoke task.
       */
      private static final TaskAttributes RETRIABLE_SYSTEM_TASK = new TaskAttributesImpl(null, 0,
            -1L, true, true, FaultPolicy.Type.RETRY,
            15, 5000L, FaultPolicy.Type.IGNORE,
            0, 0L);

      @SuppressWarnings("rawtypes")
      private final EventHandler handler;

      private final Object event;
      private final String name;

      /**
       *
       * @param eventHandler  event handler.
       * @param notifyEvent event to pass to the event handler.
       */
      @SuppressWarnings("rawtypes")
      public EventHandlerInvokeTask(EventHandler eventHandler, Object notifyEvent) {
         // The message names evType, but the checked arguments are the handler and the event.
         if (eventHandler == null || notifyEvent == null) {
            throw new NullPointerException("handler and evType must be non-null.");
         }

         this.handler = eventHandler;
         this.event = notifyEvent;

         this.name = Utils.formatAsLogSFPattern(NAME_FORMAT, getNameSuffix(),
               this.event.getClass().getSimpleName(), this.handler.getClass().getSimpleName());
      }

      @Override
      public String getName() {
         return name;
      }

      @Override
      public String getTitle() {
         return TITLE_STR;
      }

      @Override
      public TaskAttributes getTaskAttributes() {
         return RETRIABLE_SYSTEM_TASK;
      }

      @SuppressWarnings("unchecked")
      @Override
      public void run() {
         try {
            LOGGER.info("Executing {}.", name);
            // Exceptions from the handler are logged and reported through setSuccessful(false)
            // rather than rethrown.
            this.handler.handle(this.event);
            setSuccessful(true);
         } catch (Exception ex) {
            LOGGER.error(ex, "Error encountered in invoking handler {} for event {}.", this.handler
                  .getClass().getName(), this.event.getClass().getSimpleName());
            setSuccessful(false);
         }
      }

      /**
       * Yields 1, 2, ..., 10000, then 0, then 1 again: at 10000, nextValue is 10001, which resets
       * to 0. Task names can therefore repeat.
       */
      private int getNameSuffix() {
         synchronized (LOCK_OBJECT) {
            // Counter for task names; wraps around to 0 after 10000.
            int nextValue = TASK_COUNTER + 1;
            if (nextValue > 10000) {
               nextValue = 0;
            }

            TASK_COUNTER = nextValue;
            return TASK_COUNTER;
         }
      }
   }
}
