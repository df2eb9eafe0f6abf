/*
 * Holds an Object[] of instance, Long, String and JoinPoint and, when run, passes them in that
 * order to removeContextFromPolicy_aroundBody12 so around advice on removeContextFromPolicy can
 * proceed.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure13 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure13(Object[] state) {
      super(state);
    }
    
    /**
     * All four values come from slots 0 to 3 of this.state and args is not read; a shorter array
     * fails at the index and a wrongly typed slot fails at the cast.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)closureState[0];
      Long policyId = (Long)closureState[1];
      String context = (String)closureState[2];
      JoinPoint joinPoint = (JoinPoint)closureState[3];
      SpoofGuardPolicyServiceImpl.removeContextFromPolicy_aroundBody12(spoofGuardPolicyServiceImpl, policyId, context, joinPoint);return null;
    }
  }
