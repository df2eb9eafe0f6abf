/*
 * Localizable exception with a fixed message key and an empty argument array, raised when a
 * shutdown is in progress.
 */
package com.vmware.vcloud.vlsi.sessionmanager;

import com.vmware.ssdc.util.LMException;

public class ShutdownInProgressException extends LMException {

  private static final long serialVersionUID = 1L;

  public ShutdownInProgressException() {
    super("ShutdownInProgressException.0", ShutdownInProgressException.class, new Object[] {});
  }

}
