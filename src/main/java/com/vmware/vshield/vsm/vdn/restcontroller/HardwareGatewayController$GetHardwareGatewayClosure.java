/*
 * Carries the controller, the gateway id and the join point packed by getHardwareGateway; run
 * casts the three slots back in order and returns the gateway from getHardwareGatewayBody.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$GetHardwareGatewayClosure extends AroundClosure {
  public HardwareGatewayController$GetHardwareGatewayClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.getHardwareGatewayBody((HardwareGatewayController)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
