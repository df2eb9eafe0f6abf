/*
 * Stands in for the login error of the cloud back end's library (outside code).
 */
package com.vmware.ssdc.library.exceptions;

import com.vmware.ssdc.util.LMException;

public class LMLoginException extends LMException {

   private static final long serialVersionUID = 1L;

   public LMLoginException() {
      super("login.failed", "Bad user name or password.", null);
   }
}
