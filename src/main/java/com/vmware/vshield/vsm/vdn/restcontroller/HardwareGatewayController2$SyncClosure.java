/*
 * Runs the UUID sync body when the around advice proceeds, taking the controller from slot 0 and
 * the join point from slot 1 of the array built in syncTorsandBindings.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController2$SyncClosure extends AroundClosure {
   public HardwareGatewayController2$SyncClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      HardwareGatewayController2 controller = (HardwareGatewayController2)state[0];
      JoinPoint point = (JoinPoint)state[1];
      return HardwareGatewayController2.doSyncTorsandBindings(controller, point);
   }
}
