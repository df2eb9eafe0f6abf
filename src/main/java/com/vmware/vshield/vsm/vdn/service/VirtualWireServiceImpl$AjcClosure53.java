/*
 * Replays an extend call with a String, a Collection and a VdsContext for AspectJ around advice,
 * forwarding the saved state to extend_aroundBody52.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdsContext;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure53 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure53(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Five state slots are read in fixed order: service, String, Collection, VdsContext,
    // JoinPoint; the Collection is passed raw, without an element type check.
    com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.extend_aroundBody52(
        (VirtualWireServiceImpl) state[0], (String) state[1], (Collection) state[2],
        (VdsContext) state[3], (JoinPoint) state[4]);
    return null;
  }
}
