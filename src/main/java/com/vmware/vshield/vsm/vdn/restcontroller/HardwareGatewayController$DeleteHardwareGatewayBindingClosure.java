/*
 * Carries the controller, the binding id and the join point packed by
 * deleteHardwareGatewayBinding; run passes them to the void deleteHardwareGatewayBindingBody and
 * returns null, because run must yield an Object.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$DeleteHardwareGatewayBindingClosure extends AroundClosure {
  public HardwareGatewayController$DeleteHardwareGatewayBindingClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    HardwareGatewayController.deleteHardwareGatewayBindingBody((HardwareGatewayController)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
