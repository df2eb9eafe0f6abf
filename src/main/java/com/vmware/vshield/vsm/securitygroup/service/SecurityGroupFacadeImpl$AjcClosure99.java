/*
 * Wraps the getApplicableMemberTypes body of SecurityGroupFacadeImpl in an AspectJ AroundClosure
 * for around advice.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure99 extends AroundClosure {
   public SecurityGroupFacadeImpl$AjcClosure99(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      // The target object is args[0] and the String id comes from state slot 1; the result is
      // returned unchanged.
      return SecurityGroupFacadeImpl.getApplicableMemberTypes_aroundBody98((SecurityGroupFacadeImpl)args[0], (String)closureState[1]);
   }
}
