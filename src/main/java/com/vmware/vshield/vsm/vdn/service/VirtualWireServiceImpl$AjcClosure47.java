/*
 * Resumes a held extend call for an AspectJ around advice: run unpacks the closure's saved state
 * array and passes it to the static around-body extend_aroundBody46.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdsContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure47 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure47(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // State slots 0 to 3 hold the service, VdnScope, VdsContext and JoinPoint in that order; a
    // mismatched slot fails the cast with ClassCastException.
    com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.extend_aroundBody46(
        (VirtualWireServiceImpl) state[0], (VdnScope) state[1], (VdsContext) state[2],
        (JoinPoint) state[3]);
    return null;
  }
}
