/*
 * Hands the saved String, Collection, VdsContext and JoinPoint of an intercepted extend call to
 * extend_aroundBody54 when around advice proceeds.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdsContext;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure55 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure55(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The service comes from state slot 0 like the rest, so run ignores its argument array and
    // then returns null because the body is void.
    com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.extend_aroundBody54(
        (VirtualWireServiceImpl) state[0], (String) state[1], (Collection) state[2],
        (VdsContext) state[3], (JoinPoint) state[4]);
    return null;
  }
}
