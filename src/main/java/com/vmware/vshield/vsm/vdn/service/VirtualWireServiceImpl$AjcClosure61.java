/*
 * Replays an intercepted shrink call for AspectJ around advice, forwarding the saved scope,
 * context and JoinPoint to shrink_aroundBody60.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdsContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure61 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure61(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The service instance is read from state slot 0 rather than from run's arguments; null is
    // returned since shrink produces no value.
    com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.shrink_aroundBody60(
        (VirtualWireServiceImpl) state[0], (VdnScope) state[1], (VdsContext) state[2],
        (JoinPoint) state[3]);
    return null;
  }
}
