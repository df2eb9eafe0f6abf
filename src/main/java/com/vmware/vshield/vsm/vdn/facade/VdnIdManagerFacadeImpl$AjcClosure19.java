/*
 * Proceeds into the universal segment-range lookup for a given id from around advice, using state
 * fixed at construction.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerFacadeImpl$AjcClosure19 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure19(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    // State is read from the inherited field, so each closure instance replays the one call it was
    // built for.
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    int vdnId = Conversions.intValue(state[1]);
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    return VdnIdManagerFacadeImpl.getUniversalSegmentRange_aroundBody18(ajc$this, vdnId, thisJoinPoint);
  }
}
