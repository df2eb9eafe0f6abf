/*
 * Lets around advice proceed into a createService variant that takes an initializer and a Service
 * spec: run reads the target, the initializer, the spec and the join point from state slots 0 to
 * 3.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.vshield.vsm.fabric.InternalServiceManagerInitializer;
import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FabricDeployerImpl$AjcClosure23 extends AroundClosure {
   public FabricDeployerImpl$AjcClosure23(Object[] state) {
    super(state);
   }

   public Object run(Object[] args) {
    Object[] state = super.state;
    FabricDeployerImpl ajc$this = (FabricDeployerImpl) state[0];
    InternalServiceManagerInitializer vmInitializer = (InternalServiceManagerInitializer) state[1];
    Service createSpec = (Service) state[2];
    JoinPoint ajc$thisJoinPoint = (JoinPoint) state[3];
    // Unlike the other createService closures, this one passes the body's return value straight
    // back to the advice.
    return FabricDeployerImpl.createService_aroundBody22(ajc$this, vmInitializer, createSpec, ajc$thisJoinPoint);
   }
}
