/*
 * Proceeds into doAuditLog_aroundBody54 for around advice on the three-String doAuditLog,
 * returning null.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure55 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure55(Object[] state) {
      super(state);
    }
    
    /**
     * The instance comes from args[0]; slots 1 to 3 of this.state hold the Strings in parameter
     * order and slot 4 holds the JoinPoint, so a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)args[0];
      String auditArg1 = (String)closureState[1];
      String auditArg2 = (String)closureState[2];
      String auditArg3 = (String)closureState[3];
      JoinPoint joinPoint = (JoinPoint)closureState[4];
      SpoofGuardPolicyServiceImpl.doAuditLog_aroundBody54(spoofGuardPolicyServiceImpl, auditArg1, auditArg2, auditArg3, joinPoint);return null;
    }
  }
