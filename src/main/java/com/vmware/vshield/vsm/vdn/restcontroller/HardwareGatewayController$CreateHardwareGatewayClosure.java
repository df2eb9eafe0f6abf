/*
 * Carries the controller, the gateway spec and the join point packed by createHardwareGateway; run
 * casts the three state slots back in that order and returns the result of
 * createHardwareGatewayBody.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.vshield.vsm.vdn.dto.HardwareGatewaySpecDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$CreateHardwareGatewayClosure extends AroundClosure {
  public HardwareGatewayController$CreateHardwareGatewayClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.createHardwareGatewayBody((HardwareGatewayController)state[0], (HardwareGatewaySpecDto)state[1], (JoinPoint)state[2]);
  }
}
