/*
 * Reports invalid criteria, using INVALID_CRITERIA by default or an error code the caller chooses.
 */
package com.vmware.vshield.vsm.dynamicmembership.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidCriteriaException extends BaseException {

  private static final long serialVersionUID = 1L;

  /**
   * Java picks this overload whenever the first argument is an ErrorCode.
   */
  public InvalidCriteriaException(ErrorCode error, Object... parms) {
    super(error, null, parms);
  }

  public InvalidCriteriaException(Object... parms) {
    super(ErrorCode.INVALID_CRITERIA, null, parms);
  }

}
