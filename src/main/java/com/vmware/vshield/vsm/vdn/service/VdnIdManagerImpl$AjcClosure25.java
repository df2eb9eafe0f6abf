/*
 * Forwards to releaseSegmentByVdnId_aroundBody24 with the instance, the VDN id and the JoinPoint
 * all read from state. The body returns nothing, so run yields null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure25 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure25(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)state[0];
      int vdnId = Conversions.intValue(state[1]);
      JoinPoint joinPoint = (JoinPoint)state[2];
      VdnIdManagerImpl.releaseSegmentByVdnId_aroundBody24(target, vdnId, joinPoint);
      // run must return an Object, so null represents the void result and callers get no value
      // back.
      return null;
   }
}
