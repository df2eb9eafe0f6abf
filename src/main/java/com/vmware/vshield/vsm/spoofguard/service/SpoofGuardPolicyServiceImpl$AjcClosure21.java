/*
 * Adapts isSpoofGuardEnabled_aroundBody20, which returns a primitive boolean, to AspectJ's
 * Object-returning run by reading the instance, String and JoinPoint from state and boxing the
 * result.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

  public class SpoofGuardPolicyServiceImpl$AjcClosure21 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure21(Object[] state) {
      super(state);
    }
    
    /**
     * Conversions.booleanObject wraps the boolean as a Boolean because run must return an Object,
     * so a false result comes back as a non-null Boolean.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)closureState[0];
      String context = (String)closureState[1];
      JoinPoint joinPoint = (JoinPoint)closureState[2];
      return Conversions.booleanObject(SpoofGuardPolicyServiceImpl.isSpoofGuardEnabled_aroundBody20(spoofGuardPolicyServiceImpl, context, joinPoint));
    }
  }
