/*
 * Exception that reports ErrorCode.INVALID_LOCK_ERROR; its only constructor passes null as
 * BaseException's second argument.
 */
package com.vmware.vshield.vsm.utils.locking;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidLockException extends BaseException {
   private static final long serialVersionUID = -127061556881212553L;

   public InvalidLockException() {
      super(ErrorCode.INVALID_LOCK_ERROR, null);
   }
}
