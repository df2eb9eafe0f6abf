/*
 * Resumes the local-or-universal multicast-range lookup by id for around advice, forwarding the
 * captured instance, id and join point.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerFacadeImpl$AjcClosure45 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure45(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The instance in slot 0 is the target the advice intercepted. The body method is static, so
    // the instance is passed explicitly.
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    int id = Conversions.intValue(state[1]);
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    return VdnIdManagerFacadeImpl.getLocalOrUniversalMulticastRange_aroundBody44(ajc$this, id, thisJoinPoint);
  }
}
