/*
 * Resumes a segment-range update for around advice. The underlying body returns nothing, so the
 * closure reports null.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.vdn.dto.SegmentRangeDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerFacadeImpl$AjcClosure27 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure27(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    SegmentRangeDto vdnRangeDto = (SegmentRangeDto) state[1];
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    VdnIdManagerFacadeImpl.updateSegmentRange_aroundBody26(ajc$this, vdnRangeDto, thisJoinPoint);
    // run must return an Object, and a void body has no result, so null is returned to the
    // proceeding advice.
    return null;
  }
}
