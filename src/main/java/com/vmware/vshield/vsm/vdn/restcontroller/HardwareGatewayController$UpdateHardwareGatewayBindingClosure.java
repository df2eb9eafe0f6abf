/*
 * Carries four slots: the controller, the binding id, the update spec and the join point; run
 * keeps that order when calling updateHardwareGatewayBindingBody and returns the updated binding.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBindingDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$UpdateHardwareGatewayBindingClosure extends AroundClosure {
  public HardwareGatewayController$UpdateHardwareGatewayBindingClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.updateHardwareGatewayBindingBody((HardwareGatewayController)state[0], (String)state[1], (HardwareGatewayBindingDto)state[2], (JoinPoint)state[3]);
  }
}
