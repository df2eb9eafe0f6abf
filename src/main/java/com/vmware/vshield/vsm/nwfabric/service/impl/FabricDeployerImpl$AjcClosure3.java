/*
 * Lets around advice proceed into an updateLegacyService body, taking the target from run's args
 * and the join point from state slot 1.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FabricDeployerImpl$AjcClosure3 extends AroundClosure {
   public FabricDeployerImpl$AjcClosure3(Object[] state) {
    super(state);
   }

   public Object run(Object[] args) {
    Object[] state = super.state;
    // The target is read from args rather than state, so state slot 0 goes unused.
    FabricDeployerImpl ajc$this = (FabricDeployerImpl) args[0];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[1];
    FabricDeployerImpl.updateLegacyService_aroundBody2(ajc$this, ajc$thisJoinPoint);
    return null;
   }
}
