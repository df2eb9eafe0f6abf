/*
 * Lets around advice proceed into updateServiceIfVsmIpIsChanged: run reads the target, the
 * initializer, the service name, the effective specs and the join point from state slots 0 to 4,
 * then hands back the body's boolean outcome.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.vshield.vsm.fabric.InternalServiceManagerInitializer;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FabricDeployerImpl$AjcClosure17 extends AroundClosure {
   public FabricDeployerImpl$AjcClosure17(Object[] state) {
    super(state);
   }

   public Object run(Object[] args) {
    Object[] state = super.state;
    FabricDeployerImpl ajc$this = (FabricDeployerImpl) state[0];
    InternalServiceManagerInitializer vmInitializer = (InternalServiceManagerInitializer) state[1];
    String serviceName = (String) state[2];
    Set effectiveDeploymentSpecs = (Set) state[3];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[4];
    // run must return an Object, so the primitive boolean result is boxed with
    // Conversions.booleanObject, and the advice that proceeds gets a Boolean back.
    return Conversions.booleanObject(FabricDeployerImpl.updateServiceIfVsmIpIsChanged_aroundBody16(ajc$this, vmInitializer, serviceName, effectiveDeploymentSpecs, ajc$thisJoinPoint));
   }
}
