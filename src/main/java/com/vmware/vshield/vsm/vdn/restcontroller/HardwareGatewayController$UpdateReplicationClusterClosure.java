/*
 * Carries four slots: the controller, the optional cluster id, the cluster DTO and the join point;
 * run passes them to updateReplicationClusterBody, which writes the id into the DTO.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.vshield.vsm.vdn.dto.ReplicationClusterDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$UpdateReplicationClusterClosure extends AroundClosure {
  public HardwareGatewayController$UpdateReplicationClusterClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.updateReplicationClusterBody((HardwareGatewayController)state[0], (String)state[1], (ReplicationClusterDto)state[2], (JoinPoint)state[3]);
  }
}
