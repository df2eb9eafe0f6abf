/*
 * Wraps the single-String list body of SecurityGroupFacadeImpl in an AspectJ AroundClosure for
 * around advice.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure87 extends AroundClosure {
   public SecurityGroupFacadeImpl$AjcClosure87(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      // The target object is args[0] and the String comes from state slot 1; the body's result is
      // returned unchanged.
      return SecurityGroupFacadeImpl.list_aroundBody86((SecurityGroupFacadeImpl)args[0], (String)closureState[1]);
   }
}
