/*
 * Lets an AspectJ around advice proceed into createLogicalRouterOnHosts_aroundBody10 with six
 * arguments read from closure state slots 1 to 6, then returns null, dropping anything the body
 * yields.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdrManagerServiceImpl$AjcClosure11 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure11(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      String logicalRouterId = (String) state[1];
      // The cluster slot holds a boxed number, which Conversions unboxes to a primitive long
      // before the call.
      long clusterMoId = Conversions.longValue(state[2]);
      String clusterId = (String) state[3];
      String dvSwitchUuid = (String) state[4];
      boolean forceRetry = Conversions.booleanValue(state[5]);
      boolean oppositeSyncProcessingForVxlanDvsLifAttrsNeeded = Conversions.booleanValue(state[6]);
    VdrManagerServiceImpl.createLogicalRouterOnHosts_aroundBody10(ajc$this, logicalRouterId, clusterMoId, clusterId, dvSwitchUuid, forceRetry, oppositeSyncProcessingForVxlanDvsLifAttrsNeeded);
    return null;
  }
}
