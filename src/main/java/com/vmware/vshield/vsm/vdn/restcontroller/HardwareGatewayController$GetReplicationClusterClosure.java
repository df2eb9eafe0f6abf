/*
 * Carries the controller, the cluster id and the join point packed by getReplicationCluster; run
 * casts the three slots back and returns the cluster from getReplicationClusterBody.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$GetReplicationClusterClosure extends AroundClosure {
  public HardwareGatewayController$GetReplicationClusterClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.getReplicationClusterBody((HardwareGatewayController)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
