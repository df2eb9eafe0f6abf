/*
 * Forwards to setVxlanPortAdvanced_aroundBody58, reading the instance from state slot 0, the port
 * from slot 1 via Conversions.intValue and the JoinPoint from slot 2. run's own arguments are
 * unused.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure59 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure59(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)state[0];
      int port = Conversions.intValue(state[1]);
      JoinPoint joinPoint = (JoinPoint)state[2];
      return VdnIdManagerImpl.setVxlanPortAdvanced_aroundBody58(target, port, joinPoint);
   }
}
