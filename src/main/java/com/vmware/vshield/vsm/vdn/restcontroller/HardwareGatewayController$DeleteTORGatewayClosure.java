/*
 * Carries the controller, the gateway id and the join point packed by deleteTORGateway; run calls
 * the void deleteTORGatewayBody and then returns null, since there is no result.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$DeleteTORGatewayClosure extends AroundClosure {
  public HardwareGatewayController$DeleteTORGatewayClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    HardwareGatewayController.deleteTORGatewayBody((HardwareGatewayController)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
