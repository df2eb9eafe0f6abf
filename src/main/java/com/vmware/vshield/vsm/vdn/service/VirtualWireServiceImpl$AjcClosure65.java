/*
 * Lets around advice proceed with rollbackShrink, forwarding a VdsContext and a raw Set to
 * rollbackShrink_aroundBody64 and returning null.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdsContext;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure65 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure65(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // No JoinPoint is passed: only the target from args[0] and the two values in state slots 1 and
    // 2.
    com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.rollbackShrink_aroundBody64(
        (VirtualWireServiceImpl) args[0], (VdsContext) state[1], (Set) state[2]);
    return null;
  }
}
