/*
 * Lets around advice proceed into a createService body: run unpacks the target, the aspect
 * instance and the join point from state slots 0 to 2 and calls createService_aroundBody12.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FabricDeployerImpl$AjcClosure13 extends AroundClosure {
   public FabricDeployerImpl$AjcClosure13(Object[] state) {
    super(state);
   }

   public Object run(Object[] args) {
    Object[] state = super.state;
    FabricDeployerImpl ajc$this = (FabricDeployerImpl) state[0];
    FabricDeployerImpl ajc$aspectInstance = (FabricDeployerImpl) state[1];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[2];
    FabricDeployerImpl.createService_aroundBody12(ajc$this, ajc$aspectInstance, ajc$thisJoinPoint);
    // The body has no result, so null is returned to the advice.
    return null;
   }
}
