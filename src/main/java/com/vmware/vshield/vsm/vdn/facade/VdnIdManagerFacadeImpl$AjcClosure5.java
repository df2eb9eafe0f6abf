/*
 * Resumes the lookup by object id for around advice, unboxing the captured id and calling the
 * static body method.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerFacadeImpl$AjcClosure5 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    // The object id is stored boxed in state and converted back to int here.
    int objectId = Conversions.intValue(state[1]);
    JoinPoint thisJoinPoint = (JoinPoint) state[2];
    return VdnIdManagerFacadeImpl.get_aroundBody4(ajc$this, objectId, thisJoinPoint);
  }
}
