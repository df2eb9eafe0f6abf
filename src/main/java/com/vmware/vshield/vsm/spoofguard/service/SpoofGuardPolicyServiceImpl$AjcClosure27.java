/*
 * Lets around advice on get proceed by calling get_aroundBody26 with the instance, String id and
 * JoinPoint held in the closure state.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure27 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure27(Object[] state) {
      super(state);
    }
    
    /**
     * All three values come from this.state; the body's return value is passed back unchanged, so
     * a null from the body reaches the advice as null.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)closureState[0];
      String id = (String)closureState[1];
      JoinPoint joinPoint = (JoinPoint)closureState[2];
      return SpoofGuardPolicyServiceImpl.get_aroundBody26(spoofGuardPolicyServiceImpl, id, joinPoint);
    }
  }
