/*
 * Closure that unpacks the controller, config DTO and join point stored by setConfigKeyValue and
 * runs setConfigKeyValueBody. run returns null because the handler is void.
 */
package com.vmware.vshield.vsm.messaging.restcontroller;

import org.aspectj.runtime.internal.AroundClosure;

public class PerformanceTestController$AjcClosure1 extends
    AroundClosure {

  public PerformanceTestController$AjcClosure1(Object[] state) {
    super(state);
  }

  @Override public Object run(Object[] inargs) {
    Object[] state = super.state;
    PerformanceTestController.setConfigKeyValueBody(
      (com.vmware.vshield.vsm.messaging.restcontroller.PerformanceTestController) 
        state[0],
      (com.vmware.vshield.vsm.messaging.dto.PerformanceTestConfigDto) 
        state[1],
      (org.aspectj.lang.JoinPoint) 
        state[2]);
    return null;
  }
}
