/*
 * Runs publishPolicy_aroundBody40 with a Long policy id from the closure state when around advice
 * proceeds, and returns null.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure41 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure41(Object[] state) {
      super(state);
    }
    
    /**
     * The instance comes from args[0] and the id from slot 1 of this.state; no JoinPoint is
     * passed.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)args[0];
      Long policyId = (Long)closureState[1];
      SpoofGuardPolicyServiceImpl.publishPolicy_aroundBody40(spoofGuardPolicyServiceImpl, policyId);return null;
    }
  }
