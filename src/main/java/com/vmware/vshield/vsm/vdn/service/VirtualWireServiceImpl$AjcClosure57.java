/*
 * Resumes an extend call taking a String, Collection and VdsContext, calling extend_aroundBody56
 * on behalf of around advice.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdsContext;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure57 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure57(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The target instance is drawn from args[0] of run, while the String, Collection, VdsContext
    // and JoinPoint come from state slots 1 through 4.
    com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.extend_aroundBody56(
        (VirtualWireServiceImpl) args[0], (String) state[1], (Collection) state[2],
        (VdsContext) state[3], (JoinPoint) state[4]);
    return null;
  }
}
