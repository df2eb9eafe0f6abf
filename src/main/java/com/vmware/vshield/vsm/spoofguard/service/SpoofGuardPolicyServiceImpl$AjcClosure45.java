/*
 * Calls getSpoofGuardSetting_aroundBody44 with the instance, String context and JoinPoint held in
 * the closure state so around advice can proceed.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure45 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure45(Object[] state) {
      super(state);
    }
    
    /**
     * args is ignored, and the body's result is returned as it is, with no boxing or conversion.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)closureState[0];
      String context = (String)closureState[1];
      JoinPoint joinPoint = (JoinPoint)closureState[2];
      return SpoofGuardPolicyServiceImpl.getSpoofGuardSetting_aroundBody44(spoofGuardPolicyServiceImpl, context, joinPoint);
    }
  }
