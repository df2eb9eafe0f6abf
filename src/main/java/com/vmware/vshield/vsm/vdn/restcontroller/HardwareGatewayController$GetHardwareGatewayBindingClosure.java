/*
 * Carries the controller, the binding id and the join point packed by getHardwareGatewayBinding;
 * run casts the three state slots back and returns the binding from getHardwareGatewayBindingBody.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$GetHardwareGatewayBindingClosure extends AroundClosure {
  public HardwareGatewayController$GetHardwareGatewayBindingClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.getHardwareGatewayBindingBody((HardwareGatewayController)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
