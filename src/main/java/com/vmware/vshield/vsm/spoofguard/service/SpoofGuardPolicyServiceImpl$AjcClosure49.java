/*
 * Unpacks six state slots (a service instance, four Strings and a JoinPoint) and passes them to
 * doAuditLog_aroundBody48 so around advice on doAuditLog can proceed.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure49 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure49(Object[] state) {
      super(state);
    }
    
    /**
     * Each String's slot number, 1 to 4, matches its parameter position in the body; the JoinPoint
     * must be in slot 5, and args is not read.
     */
    public Object run(Object[] args) {
      Object[] closureState = (Object[])this.state;
      SpoofGuardPolicyServiceImpl spoofGuardPolicyServiceImpl = (SpoofGuardPolicyServiceImpl)closureState[0];
      String auditArg1 = (String)closureState[1];
      String auditArg2 = (String)closureState[2];
      String auditArg3 = (String)closureState[3];
      String auditArg4 = (String)closureState[4];
      JoinPoint joinPoint = (JoinPoint)closureState[5];
      SpoofGuardPolicyServiceImpl.doAuditLog_aroundBody48(spoofGuardPolicyServiceImpl, auditArg1, auditArg2, auditArg3, auditArg4, joinPoint);return null;
    }
  }
