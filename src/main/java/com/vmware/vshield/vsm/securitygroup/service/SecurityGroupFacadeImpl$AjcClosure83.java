/*
 * Wraps the removeMembersIfExist body of SecurityGroupFacadeImpl in an AspectJ AroundClosure, so
 * around advice can resume that body through run.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure83 extends AroundClosure {
   public SecurityGroupFacadeImpl$AjcClosure83(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      // The target object comes from args[0], while the group id String, member Set and join point
      // come from state slots 1 to 3; the result is always null.
      SecurityGroupFacadeImpl.removeMembersIfExist_aroundBody82((SecurityGroupFacadeImpl)args[0], (String)closureState[1], (Set)closureState[2], (JoinPoint)closureState[3]);
      return null;
   }
}
