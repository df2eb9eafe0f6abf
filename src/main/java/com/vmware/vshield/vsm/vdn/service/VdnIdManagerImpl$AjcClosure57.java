/*
 * Calls setVxlanPortBasic_aroundBody56, reading the instance, the port and the JoinPoint from
 * state slots 0 to 2. It never looks at run's arguments, and the body's result passes straight
 * through.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure57 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure57(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)state[0];
      int port = Conversions.intValue(state[1]);
      JoinPoint joinPoint = (JoinPoint)state[2];
      return VdnIdManagerImpl.setVxlanPortBasic_aroundBody56(target, port, joinPoint);
   }
}
