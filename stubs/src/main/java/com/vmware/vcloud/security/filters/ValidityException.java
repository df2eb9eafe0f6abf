/*
 * Stands in for the request-validity error of the cloud cell's security filters (outside code):
 * a request that the cell refuses to read, e.g. because its body is too long.
 */
package com.vmware.vcloud.security.filters;

import javax.servlet.ServletException;

public class ValidityException extends ServletException {

   private static final long serialVersionUID = 1L;

   public ValidityException(String message) {
      super(message);
   }
}
