/*
 * Reports controller errors under the INVALID_OBJECT code, passing the key and the message as
 * arguments.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class NvpControllerException extends BaseException {
   public NvpControllerException(String key, String errorMessage) {
      // The cast picks the base constructor overload that takes a String for this null.
      super(ErrorCode.INVALID_OBJECT, null, (String)null, new Object[]{key, errorMessage});
   }
}
