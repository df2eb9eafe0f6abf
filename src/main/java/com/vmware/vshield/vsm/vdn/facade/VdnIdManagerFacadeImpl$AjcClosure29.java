/*
 * Proceeds into the universal segment-range update from around advice, forwarding the captured DTO
 * and join point.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.vdn.dto.SegmentRangeDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerFacadeImpl$AjcClosure29 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure29(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    SegmentRangeDto vdnRangeDto = (SegmentRangeDto) state[1];
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    // Any exception from the update propagates out of run to the advice, and the null return is
    // reached only when the update completes.
    VdnIdManagerFacadeImpl.updateUniversalSegmentRange_aroundBody28(ajc$this, vdnRangeDto, thisJoinPoint);
    return null;
  }
}
