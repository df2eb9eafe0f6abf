/*
 * Calls delete_aroundBody34 when AspectJ around advice proceeds, combining a String id and a
 * JoinPoint held in the closure state with an instance passed to run.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure35 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure35(Object[] state) {
      super(state);
    }
    
    /**
     * The instance comes from args[0] and the id and JoinPoint from slots 1 and 2 of this.state;
     * null is returned.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)args[0];
      String id = (String)closureState[1];
      JoinPoint joinPoint = (JoinPoint)closureState[2];
      SpoofGuardPolicyServiceImpl.delete_aroundBody34(spoofGuardPolicyServiceImpl, id, joinPoint);return null;
    }
  }
