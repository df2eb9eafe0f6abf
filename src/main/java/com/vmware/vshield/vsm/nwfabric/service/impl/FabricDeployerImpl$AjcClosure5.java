/*
 * Lets around advice proceed into an updateLegacyService body, reading the target and the join
 * point from state slots 0 and 1.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FabricDeployerImpl$AjcClosure5 extends AroundClosure {
   public FabricDeployerImpl$AjcClosure5(Object[] state) {
    super(state);
   }

   public Object run(Object[] args) {
    Object[] state = super.state;
    FabricDeployerImpl ajc$this = (FabricDeployerImpl) state[0];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[1];
    FabricDeployerImpl.updateLegacyService_aroundBody4(ajc$this, ajc$thisJoinPoint);
    // The body has no result, so null is returned.
    return null;
   }
}
