/*
 * Replays an intercepted extend call for AspectJ around advice by handing the four saved state
 * entries to extend_aroundBody48 through the shared AroundClosure state.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdsContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure49 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure49(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The service instance and every argument come from the saved state, so the array passed to
    // run is not read here; the body yields nothing, hence null.
    com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.extend_aroundBody48(
        (VirtualWireServiceImpl) state[0], (VdnScope) state[1], (VdsContext) state[2],
        (JoinPoint) state[3]);
    return null;
  }
}
