/*
 * Proceeds into getSpoofGuardSetting_aroundBody46 for AspectJ around advice and returns its result
 * unchanged.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure47 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure47(Object[] state) {
      super(state);
    }
    
    /**
     * The instance comes from args[0] and the String context and JoinPoint from slots 1 and 2 of
     * this.state, leaving state slot 0 unread.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)args[0];
      String context = (String)closureState[1];
      JoinPoint joinPoint = (JoinPoint)closureState[2];
      return SpoofGuardPolicyServiceImpl.getSpoofGuardSetting_aroundBody46(spoofGuardPolicyServiceImpl, context, joinPoint);
    }
  }
