/*
 * Resumes a multicast-range lookup by id when around advice proceeds, unpacking the boxed id
 * captured at construction.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerFacadeImpl$AjcClosure41 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure41(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    int id = Conversions.intValue(state[1]);
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    // The lookup's result object is returned as is to the proceeding advice.
    return VdnIdManagerFacadeImpl.getMulticastRange_aroundBody40(ajc$this, id, thisJoinPoint);
  }
}
