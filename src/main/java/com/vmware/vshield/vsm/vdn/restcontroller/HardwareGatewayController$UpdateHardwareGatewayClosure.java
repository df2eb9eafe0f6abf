/*
 * Carries four slots: the controller, the gateway id, the gateway spec and the join point; run
 * passes them to updateHardwareGatewayBody in that order and returns its result.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.vshield.vsm.vdn.dto.HardwareGatewaySpecDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$UpdateHardwareGatewayClosure extends AroundClosure {
  public HardwareGatewayController$UpdateHardwareGatewayClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.updateHardwareGatewayBody((HardwareGatewayController)state[0], (String)state[1], (HardwareGatewaySpecDto)state[2], (JoinPoint)state[3]);
  }
}
