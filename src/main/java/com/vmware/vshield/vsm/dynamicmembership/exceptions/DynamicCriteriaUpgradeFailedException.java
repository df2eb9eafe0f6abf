/*
 * Signals that upgrading dynamic criteria failed, always with the DYNAMIC_CRITERIA_UPGRADE_FAILED
 * error code and no message parameters.
 */
package com.vmware.vshield.vsm.dynamicmembership.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class DynamicCriteriaUpgradeFailedException extends BaseException {

  private static final long serialVersionUID = 1L;

  public DynamicCriteriaUpgradeFailedException() {
    super(ErrorCode.DYNAMIC_CRITERIA_UPGRADE_FAILED, null);
  }
}
