/*
 * Runs doAuditLog_aroundBody50 when AspectJ around advice proceeds, using four Strings and a
 * JoinPoint from the closure state and returning null.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure51 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure51(Object[] state) {
      super(state);
    }
    
    /**
     * The instance is args[0]; slots 1 to 4 of this.state give the Strings in parameter order and
     * slot 5 gives the JoinPoint, so the state array needs at least six entries.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)args[0];
      String auditArg1 = (String)closureState[1];
      String auditArg2 = (String)closureState[2];
      String auditArg3 = (String)closureState[3];
      String auditArg4 = (String)closureState[4];
      JoinPoint joinPoint = (JoinPoint)closureState[5];
      SpoofGuardPolicyServiceImpl.doAuditLog_aroundBody50(spoofGuardPolicyServiceImpl, auditArg1, auditArg2, auditArg3, auditArg4, joinPoint);return null;
    }
  }
