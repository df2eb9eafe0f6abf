/*
 * Holds the state for around advice on deleteSpoofGuardPolicy and calls
 * deleteSpoofGuardPolicy_aroundBody10 when the advice proceeds.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure11 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure11(Object[] state) {
      super(state);
    }
    
    /**
     * The instance comes from args[0] and the Long id from slot 1 of this.state; null is returned
     * because the body yields nothing.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)args[0];
      Long policyId = (Long)closureState[1];
      SpoofGuardPolicyServiceImpl.deleteSpoofGuardPolicy_aroundBody10(spoofGuardPolicyServiceImpl, policyId);return null;
    }
  }
