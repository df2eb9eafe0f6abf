/*
 * Carries the controller, the manage-bindings DTO and the join point packed by
 * manageHardwareGatewayBinding; run casts them back from slots 0 to 2 and returns the DTO produced
 * by manageHardwareGatewayBindingBody.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayManageBindingsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$ManageHardwareGatewayBindingClosure extends AroundClosure {
  public HardwareGatewayController$ManageHardwareGatewayBindingClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.manageHardwareGatewayBindingBody((HardwareGatewayController)state[0], (HardwareGatewayManageBindingsDto)state[1], (JoinPoint)state[2]);
  }
}
