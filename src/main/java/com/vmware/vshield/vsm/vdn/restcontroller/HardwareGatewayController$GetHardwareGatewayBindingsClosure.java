/*
 * Carries four slots: the controller, the optional gateway id, the optional vni and the join
 * point; either filter may be null, and run passes both unchanged to
 * getHardwareGatewayBindingsBody.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$GetHardwareGatewayBindingsClosure extends AroundClosure {
  public HardwareGatewayController$GetHardwareGatewayBindingsClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.getHardwareGatewayBindingsBody((HardwareGatewayController)state[0], (String)state[1], (Integer)state[2], (JoinPoint)state[3]);
  }
}
