/*
 * Lets around advice on getSpoofGuardPolicyForContext proceed by handing the instance, String
 * context and JoinPoint from the closure state to getSpoofGuardPolicyForContext_aroundBody4.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure5 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure5(Object[] state) {
      super(state);
    }
    
    /**
     * Reads slots 0 to 2 of this.state, ignores args and returns the body's result without
     * conversion.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)closureState[0];
      String context = (String)closureState[1];
      JoinPoint joinPoint = (JoinPoint)closureState[2];
      return SpoofGuardPolicyServiceImpl.getSpoofGuardPolicyForContext_aroundBody4(spoofGuardPolicyServiceImpl, context, joinPoint);
    }
  }
