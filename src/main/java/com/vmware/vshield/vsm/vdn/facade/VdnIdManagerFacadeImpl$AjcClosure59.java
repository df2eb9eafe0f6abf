/*
 * Resumes the VXLAN port lookup for around advice. The body yields a primitive int, which is boxed
 * for the Object result.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerFacadeImpl$AjcClosure59 extends AroundClosure {
  public VdnIdManagerFacadeImpl$AjcClosure59(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    VdnIdManagerFacadeImpl ajc$this = (VdnIdManagerFacadeImpl) state[0];
    JoinPoint thisJoinPoint = (JoinPoint) state[1];
    // Conversions.intObject wraps the int so it fits run's Object return type, and the advice
    // receives it boxed.
    return Conversions.intObject(VdnIdManagerFacadeImpl.getVxlanPort_aroundBody58(ajc$this, thisJoinPoint));
  }
}
