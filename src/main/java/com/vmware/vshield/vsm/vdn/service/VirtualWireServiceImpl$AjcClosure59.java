/*
 * Lets around advice continue a rollback call by passing the saved service, VdnScope, VdsContext
 * and JoinPoint to rollback_aroundBody58.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdsContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure59 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure59(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Every value, the service included, is read from saved state slots 0 to 3; a slot of the
    // wrong type fails its cast before the body runs.
    com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.rollback_aroundBody58(
        (VirtualWireServiceImpl) state[0], (VdnScope) state[1], (VdsContext) state[2],
        (JoinPoint) state[3]);
    return null;
  }
}
