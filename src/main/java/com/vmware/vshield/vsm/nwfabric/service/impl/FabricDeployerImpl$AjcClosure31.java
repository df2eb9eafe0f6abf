/*
 * Lets around advice proceed into updateServiceDeploymentSpecs through body 30: run reads the
 * target, the aspect instance, the vm id, the changed specs and the join point from state slots 0
 * to 4.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FabricDeployerImpl$AjcClosure31 extends AroundClosure {
   public FabricDeployerImpl$AjcClosure31(Object[] state) {
    super(state);
   }

   public Object run(Object[] args) {
    Object[] state = super.state;
    FabricDeployerImpl ajc$this = (FabricDeployerImpl) state[0];
    FabricDeployerImpl ajc$aspectInstance = (FabricDeployerImpl) state[1];
    String vm = (String) state[2];
    Set changedDeploymentSpecs = (Set) state[3];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[4];
    FabricDeployerImpl.updateServiceDeploymentSpecs_aroundBody30(ajc$this, ajc$aspectInstance, vm, changedDeploymentSpecs, ajc$thisJoinPoint);
    // The body has no result, so null is returned.
    return null;
   }
}
