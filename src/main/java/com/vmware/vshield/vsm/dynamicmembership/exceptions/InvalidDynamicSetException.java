/*
 * Reports an invalid dynamic set. The caller supplies the error code and any parameters, and they
 * pass to BaseException unchanged.
 */
package com.vmware.vshield.vsm.dynamicmembership.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidDynamicSetException extends BaseException {

  private static final long serialVersionUID = 1L;

  public InvalidDynamicSetException(ErrorCode error, Object... parms) {
    super(error, null, parms);
  }

}
