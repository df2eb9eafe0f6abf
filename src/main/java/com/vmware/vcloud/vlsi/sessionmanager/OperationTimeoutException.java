/*
 * Localizable timeout exception that passes a message key, its own class as origin and an argument
 * array to LMException.
 */
package com.vmware.vcloud.vlsi.sessionmanager;

import com.vmware.ssdc.util.LMException;

public class OperationTimeoutException extends LMException {

  /**
   * Key suffix .0 takes the name and the seconds; timeoutSecs is boxed to an Integer in the array.
   */
  public OperationTimeoutException(String operationName, int timeoutSecs) {
    super("OperationTimeoutException.0", OperationTimeoutException.class, new Object[] {operationName, timeoutSecs});
  }
  
  /**
   * Key suffix .1 adds the operation type before the name.
   */
  public OperationTimeoutException(String operationType, String operationName, int timeoutSecs) {
    super("OperationTimeoutException.1", OperationTimeoutException.class, new Object[] {operationType, operationName, timeoutSecs});
  }

  public OperationTimeoutException(String messageKey, Class<?> origin, Object ... args) {
    super(messageKey, origin, args);
  }

}
