/*
 * Carries the controller, the binding spec and the join point packed by
 * createHardwareGatewayBinding; run reads them back from state in that slot order, ignores its own
 * args parameter and returns the result of createHardwareGatewayBindingBody.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBindingDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$CreateHardwareGatewayBindingClosure extends AroundClosure {
  public HardwareGatewayController$CreateHardwareGatewayBindingClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.createHardwareGatewayBindingBody((HardwareGatewayController)state[0], (HardwareGatewayBindingDto)state[1], (JoinPoint)state[2]);
  }
}
