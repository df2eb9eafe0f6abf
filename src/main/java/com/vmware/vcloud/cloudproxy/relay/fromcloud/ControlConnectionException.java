/*
 * Unchecked exception carrying a message and an optional cause; the two-argument constructor takes
 * the cause first.
 */
package com.vmware.vcloud.cloudproxy.relay.fromcloud;

public class ControlConnectionException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public ControlConnectionException(final Exception cause, final String message) {
      super(message, cause);
   }

   public ControlConnectionException(final String message) {
      super(message);
   }
}
