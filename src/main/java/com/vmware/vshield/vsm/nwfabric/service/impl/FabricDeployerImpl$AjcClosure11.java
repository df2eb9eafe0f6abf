/*
 * Lets around advice proceed into getHostIds: run takes the target from args[0], reads objectId
 * and unPreparedOnly from state slots 1 and 2, and returns the body's result unchanged.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FabricDeployerImpl$AjcClosure11 extends AroundClosure {
   public FabricDeployerImpl$AjcClosure11(Object[] state) {
    super(state);
   }

   public Object run(Object[] args) {
    Object[] state = super.state;
    FabricDeployerImpl ajc$this = (FabricDeployerImpl) args[0];
    String objectId = (String) state[1];
    // The state array holds only objects, so the stored Boolean is unboxed here.
    boolean unPreparedOnly = Conversions.booleanValue(state[2]);
    return FabricDeployerImpl.getHostIds_aroundBody10(ajc$this, objectId, unPreparedOnly);
   }
}
