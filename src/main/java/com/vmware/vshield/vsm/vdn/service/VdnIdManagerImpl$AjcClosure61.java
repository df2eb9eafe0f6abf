/*
 * Calls setVxlanPortAdvanced_aroundBody60 with the same three state slots as the other port
 * closure: the instance at 0, the boxed int port at 1 and the JoinPoint at 2. Its result is
 * returned without change.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure61 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure61(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)state[0];
      int port = Conversions.intValue(state[1]);
      JoinPoint joinPoint = (JoinPoint)state[2];
      return VdnIdManagerImpl.setVxlanPortAdvanced_aroundBody60(target, port, joinPoint);
   }
}
