/*
 * Unpacks five state slots (a service instance, two Long policy ids, a String and a JoinPoint) and
 * passes them to moveContext_aroundBody16 so around advice on moveContext can proceed.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure17 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure17(Object[] state) {
      super(state);
    }
    
    /**
     * The ids keep their slot order, with slot 1 as the source and slot 2 as the target, so
     * swapping them in the state array would swap the arguments the body receives.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)closureState[0];
      Long sourcePolicyId = (Long)closureState[1];
      Long targetPolicyId = (Long)closureState[2];
      String context = (String)closureState[3];
      JoinPoint joinPoint = (JoinPoint)closureState[4];
      SpoofGuardPolicyServiceImpl.moveContext_aroundBody16(spoofGuardPolicyServiceImpl, sourcePolicyId, targetPolicyId, context, joinPoint);return null;
    }
  }
