/*
 * Runs moveContext_aroundBody18 when AspectJ around advice proceeds, using two Long ids, a String
 * and a JoinPoint read from the closure state.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure19 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure19(Object[] state) {
      super(state);
    }
    
    /**
     * The instance comes from args[0] rather than this.state[0]; state slots 1 and 2 map to the
     * first and second Long parameters, slot 3 to the String and slot 4 to the JoinPoint.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)args[0];
      Long sourcePolicyId = (Long)closureState[1];
      Long targetPolicyId = (Long)closureState[2];
      String context = (String)closureState[3];
      JoinPoint joinPoint = (JoinPoint)closureState[4];
      SpoofGuardPolicyServiceImpl.moveContext_aroundBody18(spoofGuardPolicyServiceImpl, sourcePolicyId, targetPolicyId, context, joinPoint);return null;
    }
  }
