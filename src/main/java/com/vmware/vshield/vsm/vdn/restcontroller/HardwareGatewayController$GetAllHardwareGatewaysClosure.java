/*
 * Carries only two slots, the controller and the join point packed by getAllHardwareGateways,
 * because that endpoint takes no arguments; run returns the list from getAllHardwareGatewaysBody.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$GetAllHardwareGatewaysClosure extends AroundClosure {
  public HardwareGatewayController$GetAllHardwareGatewaysClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.getAllHardwareGatewaysBody((HardwareGatewayController)state[0], (JoinPoint)state[1]);
  }
}
