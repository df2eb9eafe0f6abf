/*
 * Stands in for the back end library's error (outside code) raised when a resource (CPU, memory,
 * storage) does not suffice for an operation.
 */
package com.vmware.ssdc.library.exceptions;

import com.vmware.ssdc.util.LMException;

public class InsufficientResourceException extends LMException {

   private static final long serialVersionUID = 1L;

   private final String resource;

   public InsufficientResourceException(String resource, Throwable cause) {
      super("INSUFFICIENT_RESOURCE", "Insufficient resource: " + resource, cause);
      this.resource = resource;
   }

   public String getResource() {
      return resource;
   }
}
