/*
 * Resumes adding a segment range for around advice, passing the captured SegmentRangeDto and join
 * point to the static body.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.vdn.dto.SegmentRangeDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerFacadeImpl$AjcClosure23 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure23(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    // The cast throws ClassCastException if slot 1 holds anything other than a SegmentRangeDto, so
    // the packing order at construction matters.
    SegmentRangeDto vdnRangeDto = (SegmentRangeDto) state[1];
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    return VdnIdManagerFacadeImpl.addSegmentRange_aroundBody22(ajc$this, vdnRangeDto, thisJoinPoint);
  }
}
