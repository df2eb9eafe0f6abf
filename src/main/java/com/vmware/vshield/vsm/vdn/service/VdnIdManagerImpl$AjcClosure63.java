/*
 * Forwards to addVdnSegment_aroundBody62 with the instance, the VdnSegmentModel and the JoinPoint
 * from state slots 0 to 2, ignoring run's arguments.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure63 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure63(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)state[0];
      VdnSegmentModel segment = (VdnSegmentModel)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      // The body returns a primitive int, so Conversions.intObject boxes it to fit run's Object
      // return type. Callers must unbox it again to get the number.
      return Conversions.intObject(VdnIdManagerImpl.addVdnSegment_aroundBody62(target, segment, joinPoint));
   }
}
