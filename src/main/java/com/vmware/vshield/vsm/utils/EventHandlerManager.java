package com.vmware.vshield.vsm.utils;

/**
 * Manager for notifying handlers of an event.
 */
public interface EventHandlerManager {
   /**
    * Register an event handler.
    *
    * @param <T>  event type handled.
    * @param evType event class handled.
    * @param handler event handler. If it is null, no storage done.
    */
   <T> void register(Class<? extends T> evType, EventHandler<T> handler);

   /**
    * Unregister an event handler.
    * @param <T>  event type handled.
    * @param evType event class handled.
    * @param handler event handler. If this particular handler doesn't exist,
    *                       no effect.
    */
   <T> void unregister(Class<? extends T> evType, EventHandler<T> handler);

   /**
    * Ask all event handlers for an event class to handle this event.
    *
    * This method returns after queueing up handling tasks. The tasks are run later.
    *
    * @param <T>  event type handled.
    * @param notifyEvent  event to be handled. non-null.
    * @throws NullPointerException when notifyEvent is null.
    */
   <T> void dispatchEvent(T notifyEvent);
}
