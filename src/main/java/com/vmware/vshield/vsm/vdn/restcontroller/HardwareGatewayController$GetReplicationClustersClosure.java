/*
 * Carries the controller, the optional noHosts flag (null when the parameter is absent) and the
 * join point; run passes the flag unchanged to getReplicationClustersBody, which chooses between
 * the two listings.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$GetReplicationClustersClosure extends AroundClosure {
  public HardwareGatewayController$GetReplicationClustersClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.getReplicationClustersBody((HardwareGatewayController)state[0], (Boolean)state[1], (JoinPoint)state[2]);
  }
}
