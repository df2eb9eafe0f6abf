/*
 * Lets around advice proceed into updateServiceDeploymentSpecs through body 34, reading the
 * target, the vm id, the changed specs and the join point from state slots 0 to 3.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FabricDeployerImpl$AjcClosure35 extends AroundClosure {
   public FabricDeployerImpl$AjcClosure35(Object[] state) {
    super(state);
   }

   public Object run(Object[] args) {
    Object[] state = super.state;
    FabricDeployerImpl ajc$this = (FabricDeployerImpl) state[0];
    String vm = (String) state[1];
    Set changedDeploymentSpecs = (Set) state[2];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[3];
    FabricDeployerImpl.updateServiceDeploymentSpecs_aroundBody34(ajc$this, vm, changedDeploymentSpecs, ajc$thisJoinPoint);
    // The body returns nothing, so null goes back to the advice.
    return null;
   }
}
