package com.vmware.vcloud.common.event;

/**
 * A handler failed to handle an event.
 */
public class EventHandlerException extends Exception {

   private static final long serialVersionUID = 1L;

   public EventHandlerException(String message) {
      super(message);
   }

   public EventHandlerException(String message, Throwable cause) {
      super(message, cause);
   }
}
