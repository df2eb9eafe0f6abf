/*
 * Proceeds into adding a universal segment range from around advice and returns the body's result
 * to the advisor.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.vdn.dto.SegmentRangeDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerFacadeImpl$AjcClosure25 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure25(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    // The DTO is passed on as captured; the closure does not inspect or alter it.
    SegmentRangeDto vdnRangeDto = (SegmentRangeDto) state[1];
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    return VdnIdManagerFacadeImpl.addUniversalSegmentRange_aroundBody24(ajc$this, vdnRangeDto, thisJoinPoint);
  }
}
