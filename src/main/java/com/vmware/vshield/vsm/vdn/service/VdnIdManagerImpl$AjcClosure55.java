/*
 * Forwards to setVxlanPortBasic_aroundBody54 using the instance, the boxed int port and the
 * JoinPoint from state slots 0 to 2. It ignores run's arguments and returns the body's result.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure55 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure55(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)state[0];
      int port = Conversions.intValue(state[1]);
      JoinPoint joinPoint = (JoinPoint)state[2];
      return VdnIdManagerImpl.setVxlanPortBasic_aroundBody54(target, port, joinPoint);
   }
}
