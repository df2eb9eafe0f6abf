/*
 * Lets around advice proceed into updateServiceDeploymentSpecs: run rebuilds the call from five
 * state slots, namely the target, the aspect instance, the vm id, the changed specs and the join
 * point.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FabricDeployerImpl$AjcClosure15 extends AroundClosure {
   public FabricDeployerImpl$AjcClosure15(Object[] state) {
    super(state);
   }

   public Object run(Object[] args) {
    Object[] state = super.state;
    FabricDeployerImpl ajc$this = (FabricDeployerImpl) state[0];
    FabricDeployerImpl ajc$aspectInstance = (FabricDeployerImpl) state[1];
    String vm = (String) state[2];
    Set changedDeploymentSpecs = (Set) state[3];
    // The join point sits in the last slot, after the method's own arguments, so the slot order
    // must match the order in which the state array was filled.
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[4];
    FabricDeployerImpl.updateServiceDeploymentSpecs_aroundBody14(ajc$this, ajc$aspectInstance, vm, changedDeploymentSpecs, ajc$thisJoinPoint);
    return null;
   }
}
