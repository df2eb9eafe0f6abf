package com.vmware.vshield.vsm.vdn.nvpcontroller.service;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;

public class NvpControllerException extends BaseException {
   /**
    * Every instance carries INVALID_OBJECT. Key and errorMessage become its arguments, in that
    * order.
    */
   public NvpControllerException(String key, String errorMessage) {
      super((ErrorId)ErrorCode.INVALID_OBJECT, (String)null, (String)null, new Object[]{key, errorMessage});
   }
}
