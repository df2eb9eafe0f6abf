/*
 * Proceeds into removeContextFromPolicy_aroundBody14 for AspectJ around advice, combining a
 * service instance with a Long, a String and a JoinPoint held in the closure state.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure15 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure15(Object[] state) {
      super(state);
    }
    
    /**
     * Slot 0 of args supplies the instance and slots 1 to 3 of this.state supply the rest, so slot
     * 0 of this.state is not read.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)args[0];
      Long policyId = (Long)closureState[1];
      String context = (String)closureState[2];
      JoinPoint joinPoint = (JoinPoint)closureState[3];
      SpoofGuardPolicyServiceImpl.removeContextFromPolicy_aroundBody14(spoofGuardPolicyServiceImpl, policyId, context, joinPoint);return null;
    }
  }
