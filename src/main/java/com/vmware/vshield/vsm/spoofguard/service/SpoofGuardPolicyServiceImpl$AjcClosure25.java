/*
 * Proceeds into setSpoofGuardMode_aroundBody24 for around advice, passing a Long policy id and an
 * OperationMode from the closure state and returning the body's result unchanged.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import com.vmware.vshield.vsm.spoofguard.model.OperationMode;

import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure25 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure25(Object[] state) {
      super(state);
    }
    
    /**
     * The instance comes from args[0] and state slots 1 and 2 hold the id and the mode; no
     * JoinPoint is read here.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)args[0];
      Long policyId = (Long)closureState[1];OperationMode operationMode = (OperationMode)closureState[2];return SpoofGuardPolicyServiceImpl.setSpoofGuardMode_aroundBody24(spoofGuardPolicyServiceImpl, policyId, operationMode);
    }
  }
