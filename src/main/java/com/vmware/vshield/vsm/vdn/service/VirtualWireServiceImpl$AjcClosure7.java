/*
 * Lets around advice continue addVwBackingToDb, passing a String, a VirtualWire, a VdsContext and
 * a JoinPoint to addVwBackingToDb_aroundBody6 and returning null.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure7 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The service instance is taken from args[0] of run; the String, VirtualWire, VdsContext and
    // JoinPoint are read from state slots 1 to 4 in that order.
    com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.addVwBackingToDb_aroundBody6(
        (VirtualWireServiceImpl) args[0], (String) state[1], (VirtualWire) state[2],
        (VdsContext) state[3], (JoinPoint) state[4]);
    return null;
  }
}
