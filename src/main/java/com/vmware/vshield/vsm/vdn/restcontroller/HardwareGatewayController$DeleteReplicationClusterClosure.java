/*
 * Carries the controller, the cluster id and the join point packed by deleteReplicationCluster;
 * run calls the void deleteReplicationClusterBody with them and returns null to satisfy its Object
 * result.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$DeleteReplicationClusterClosure extends AroundClosure {
  public HardwareGatewayController$DeleteReplicationClusterClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    HardwareGatewayController.deleteReplicationClusterBody((HardwareGatewayController)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
