package com.vmware.vcloud.common.event;

/**
 * An event could not be delivered: its cause is the failure of a handler.
 */
public class EventDispatchException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public EventDispatchException(String message, Throwable cause) {
      super(message, cause);
   }
}
