/*
 * Holds the controller, the replication-cluster DTO, the boxed force flag and the join point, and
 * runs the update body with them when the around advice proceeds.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.vshield.vsm.vdn.dto.ReplicationClusterDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HardwareGatewayController2$ReconfigureClosure extends AroundClosure {
   public HardwareGatewayController2$ReconfigureClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      // Slot order must match the array built in reconfigureReplicationCluster, with the join
      // point last.
      Object[] state = super.state;
      HardwareGatewayController2 controller = (HardwareGatewayController2)state[0];
      ReplicationClusterDto replicationClusterDto = (ReplicationClusterDto)state[1];
      boolean force = Conversions.booleanValue(state[2]);
      JoinPoint point = (JoinPoint)state[3];
      return HardwareGatewayController2.doReconfigureReplicationCluster(controller, replicationClusterDto, force, point);
   }
}
