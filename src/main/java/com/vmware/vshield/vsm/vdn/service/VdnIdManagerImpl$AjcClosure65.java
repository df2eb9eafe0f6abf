/*
 * Calls addVdnSegment_aroundBody64 with the instance from run's args[0] and the VdnSegmentModel
 * and JoinPoint from state slots 1 and 2, while state slot 0 goes unread.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure65 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure65(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      VdnSegmentModel segment = (VdnSegmentModel)state[1];
      JoinPoint joinPoint = (JoinPoint)state[2];
      // Conversions.intObject boxes the body's int result into an Object that run can return. A
      // caller expecting an int must unbox it.
      return Conversions.intObject(VdnIdManagerImpl.addVdnSegment_aroundBody64(target, segment, joinPoint));
   }
}
