/*
 * Lets around advice proceed into the body of initIfNecessary: run unpacks the target, the aspect
 * instance and the join point from state slots 0 to 2 and calls the static body method.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FabricDeployerImpl$AjcClosure1 extends AroundClosure {
   public FabricDeployerImpl$AjcClosure1(Object[] state) {
    super(state);
   }

   public Object run(Object[] args) {
    Object[] state = super.state;
    FabricDeployerImpl ajc$this = (FabricDeployerImpl) state[0];
    FabricDeployerImpl ajc$aspectInstance = (FabricDeployerImpl) state[1];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[2];
    FabricDeployerImpl.initIfNecessary_aroundBody0(ajc$this, ajc$aspectInstance, ajc$thisJoinPoint);
    // The body returns nothing, so proceeding yields null.
    return null;
   }
}
