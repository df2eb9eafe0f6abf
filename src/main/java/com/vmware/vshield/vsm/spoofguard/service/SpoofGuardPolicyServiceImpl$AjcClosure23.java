/*
 * Boxes the boolean from isSpoofGuardEnabled_aroundBody22 so around advice on isSpoofGuardEnabled
 * can proceed through an Object-returning run.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

  public class SpoofGuardPolicyServiceImpl$AjcClosure23 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure23(Object[] state) {
      super(state);
    }
    
    /**
     * The instance is read from args[0] and the String and JoinPoint from slots 1 and 2 of
     * this.state; the result is then wrapped by Conversions.booleanObject.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)args[0];
      String context = (String)closureState[1];
      JoinPoint joinPoint = (JoinPoint)closureState[2];
      return Conversions.booleanObject(SpoofGuardPolicyServiceImpl.isSpoofGuardEnabled_aroundBody22(spoofGuardPolicyServiceImpl, context, joinPoint));
    }
  }
