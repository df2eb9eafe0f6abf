/*
 * Lets around advice proceed into the second init body of InventoryFirstSyncObserver, reading the
 * observer and the join point from state slots 0 and 1.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FabricDeployerImpl$InventoryFirstSyncObserver$AjcClosure3 extends AroundClosure {
   public FabricDeployerImpl$InventoryFirstSyncObserver$AjcClosure3(Object[] state) {
    super(state);
   }

   public Object run(Object[] args) {
    Object[] state = super.state;
    FabricDeployerImpl.InventoryFirstSyncObserver ajc$this = (FabricDeployerImpl.InventoryFirstSyncObserver) state[0];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[1];
    FabricDeployerImpl.InventoryFirstSyncObserver.init_aroundBody2(ajc$this, ajc$thisJoinPoint);
    // The body returns nothing, so null is handed back to the advice.
    return null;
   }
}
