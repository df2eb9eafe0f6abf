/*
 * Lets around advice proceed into the init body of the nested InventoryFirstSyncObserver: run
 * unpacks the observer, the aspect instance (also an observer) and the join point from state slots
 * 0 to 2.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FabricDeployerImpl$InventoryFirstSyncObserver$AjcClosure1 extends AroundClosure {
   public FabricDeployerImpl$InventoryFirstSyncObserver$AjcClosure1(Object[] state) {
    super(state);
   }

   public Object run(Object[] args) {
    Object[] state = super.state;
    FabricDeployerImpl.InventoryFirstSyncObserver ajc$this = (FabricDeployerImpl.InventoryFirstSyncObserver) state[0];
    FabricDeployerImpl.InventoryFirstSyncObserver ajc$aspectInstance = (FabricDeployerImpl.InventoryFirstSyncObserver) state[1];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[2];
    FabricDeployerImpl.InventoryFirstSyncObserver.init_aroundBody0(ajc$this, ajc$aspectInstance, ajc$thisJoinPoint);
    // init has no result, so proceeding yields null.
    return null;
   }
}
