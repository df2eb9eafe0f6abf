/*
 * Carries the controller, the replication cluster DTO and the join point packed by
 * createReplicationCluster; run casts them back from state slots 0 to 2 and returns the result of
 * createReplicationClusterBody.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.vshield.vsm.vdn.dto.ReplicationClusterDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$CreateReplicationClusterClosure extends AroundClosure {
  public HardwareGatewayController$CreateReplicationClusterClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.createReplicationClusterBody((HardwareGatewayController)state[0], (ReplicationClusterDto)state[1], (JoinPoint)state[2]);
  }
}
