/*
 * Runs createDefaultPolicy_aroundBody2 on a service instance when around advice proceeds; the call
 * takes no other arguments.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure3 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure3(Object[] state) {
      super(state);
    }
    
    /**
     * Only args[0] is read; closureState is fetched but none of its slots are used, and null is
     * returned.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)args[0];
      SpoofGuardPolicyServiceImpl.createDefaultPolicy_aroundBody2(spoofGuardPolicyServiceImpl);return null;
    }
  }
