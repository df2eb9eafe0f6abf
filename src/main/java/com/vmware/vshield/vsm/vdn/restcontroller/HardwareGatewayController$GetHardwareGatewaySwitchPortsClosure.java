/*
 * Carries four slots: the controller, the gateway id, the switch name and the join point; run
 * keeps that order when calling getHardwareGatewaySwitchPortsBody and returns its ports DTO.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$GetHardwareGatewaySwitchPortsClosure extends AroundClosure {
  public HardwareGatewayController$GetHardwareGatewaySwitchPortsClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.getHardwareGatewaySwitchPortsBody((HardwareGatewayController)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
