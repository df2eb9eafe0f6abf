/*
 * Localizable runtime exception that always carries the same single localization key and an empty
 * argument array, so every instance yields the same message.
 */
package com.vmware.vcloud.tunneling.toolkit;

import com.vmware.vcloud.common.exception.LocalizableRuntimeException;

public class TooManyPortsAllocatedException extends LocalizableRuntimeException {
  private static final long serialVersionUID = 1L;

  
  enum LocalizationKeys implements LocalizableRuntimeException.LocalizationId {
    TOO_MANY_PORTS_ALLOCATED;
  }

  public TooManyPortsAllocatedException() {
    super(LocalizationKeys.TOO_MANY_PORTS_ALLOCATED, new Object[]{});
  }

}
