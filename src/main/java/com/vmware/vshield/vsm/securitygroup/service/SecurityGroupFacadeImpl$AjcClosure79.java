/*
 * Wraps the removeIfExists body of SecurityGroupFacadeImpl in an AspectJ AroundClosure, so around
 * advice can resume that body through run.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure79 extends AroundClosure {
   public SecurityGroupFacadeImpl$AjcClosure79(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      // The target object comes from args[0] and two Strings plus the join point come from state
      // slots 1 to 3; the result is always null.
      SecurityGroupFacadeImpl.removeIfExists_aroundBody78((SecurityGroupFacadeImpl)args[0], (String)closureState[1], (String)closureState[2], (JoinPoint)closureState[3]);
      return null;
   }
}
