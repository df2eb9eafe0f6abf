package com.vmware.vshield.vsm.utils;

/**
 * Handles an event of a particular class.
 *
 * @param <T>  type of the event.
 */
public interface EventHandler<T> {
   /**
    * Handle an event.
    * @param ev event to be handled.
    * @throws Exception if the event handling fails.
    */
   void handle(T ev) throws Exception;
}
