/*
 * Resumes a held extend call for around advice, passing a service instance, VdnScope, VdsContext
 * and JoinPoint to extend_aroundBody50.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdsContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure51 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure51(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The service is taken from args[0] of run, whereas the scope, context and JoinPoint are read
    // from state slots 1 to 3; null stands in for the absent return value.
    com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.extend_aroundBody50(
        (VirtualWireServiceImpl) args[0], (VdnScope) state[1], (VdsContext) state[2],
        (JoinPoint) state[3]);
    return null;
  }
}
