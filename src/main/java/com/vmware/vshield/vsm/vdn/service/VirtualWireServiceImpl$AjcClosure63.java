/*
 * Resumes a shrink call for around advice by calling shrink_aroundBody62 with a VdnScope,
 * VdsContext and JoinPoint from saved state.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdsContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure63 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure63(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Here the service comes from args[0] of run, while the scope, context and JoinPoint are still
    // read from state slots 1 to 3.
    com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.shrink_aroundBody62(
        (VirtualWireServiceImpl) args[0], (VdnScope) state[1], (VdsContext) state[2],
        (JoinPoint) state[3]);
    return null;
  }
}
