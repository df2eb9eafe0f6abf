/*
 * Lets around advice proceed into updateServiceDeploymentSpecs: run takes the target from args[0]
 * and the vm id, the changed specs and the join point from state slots 1 to 3.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FabricDeployerImpl$AjcClosure33 extends AroundClosure {
   public FabricDeployerImpl$AjcClosure33(Object[] state) {
    super(state);
   }

   public Object run(Object[] args) {
    Object[] state = super.state;
    // The target comes from run's args, so the advice can supply it when it proceeds, and state
    // slot 0 is not read.
    FabricDeployerImpl ajc$this = (FabricDeployerImpl) args[0];
    String vm = (String) state[1];
    Set changedDeploymentSpecs = (Set) state[2];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[3];
    FabricDeployerImpl.updateServiceDeploymentSpecs_aroundBody32(ajc$this, vm, changedDeploymentSpecs, ajc$thisJoinPoint);
    return null;
   }
}
