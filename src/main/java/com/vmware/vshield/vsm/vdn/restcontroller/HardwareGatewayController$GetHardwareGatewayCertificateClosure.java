/*
 * Carries the controller, the gateway id and the join point packed by
 * getHardwareGatewayCertificate; run casts them back and returns the certificate string from
 * getHardwareGatewayCertificateBody.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$GetHardwareGatewayCertificateClosure extends AroundClosure {
  public HardwareGatewayController$GetHardwareGatewayCertificateClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.getHardwareGatewayCertificateBody((HardwareGatewayController)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
