/*
 * Wraps the no-argument listAll body of SecurityGroupFacadeImpl in an AspectJ AroundClosure for
 * around advice.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure97 extends AroundClosure {
   public SecurityGroupFacadeImpl$AjcClosure97(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      // Only the target object from args[0] is needed, because the body takes no further
      // arguments.
      return SecurityGroupFacadeImpl.listAll_aroundBody96((SecurityGroupFacadeImpl)args[0]);
   }
}
