/*
 * Lets around advice proceed into an initIfNecessary body, taking the target from run's args and
 * the join point from state slot 1.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FabricDeployerImpl$AjcClosure19 extends AroundClosure {
   public FabricDeployerImpl$AjcClosure19(Object[] state) {
    super(state);
   }

   public Object run(Object[] args) {
    Object[] state = super.state;
    // The target comes from the args passed to run, so state slot 0 is not read here.
    FabricDeployerImpl ajc$this = (FabricDeployerImpl) args[0];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[1];
    FabricDeployerImpl.initIfNecessary_aroundBody18(ajc$this, ajc$thisJoinPoint);
    return null;
   }
}
