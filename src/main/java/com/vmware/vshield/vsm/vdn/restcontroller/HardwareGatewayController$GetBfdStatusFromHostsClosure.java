/*
 * Carries the controller, the optional host id array and the join point packed by
 * getBfdStatusFromHosts; run casts them back and returns the result of getBfdStatusFromHostsBody.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$GetBfdStatusFromHostsClosure extends AroundClosure {
  public HardwareGatewayController$GetBfdStatusFromHostsClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.getBfdStatusFromHostsBody((HardwareGatewayController)state[0], (String[])state[1], (JoinPoint)state[2]);
  }
}
