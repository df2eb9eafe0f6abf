/*
 * Resumes addVwBackingToDb for around advice, passing the saved String, VirtualWire, VdsContext
 * and JoinPoint to addVwBackingToDb_aroundBody8.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure9 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure9(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Unlike a sibling closure that reads args[0], this one reads the service from state slot 0,
    // so run's argument array is ignored; null is returned because the body is void.
    com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.addVwBackingToDb_aroundBody8(
        (VirtualWireServiceImpl) state[0], (String) state[1], (VirtualWire) state[2],
        (VdsContext) state[3], (JoinPoint) state[4]);
    return null;
  }
}
