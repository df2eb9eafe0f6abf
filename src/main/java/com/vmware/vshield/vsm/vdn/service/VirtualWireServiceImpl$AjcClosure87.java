/*
 * Resumes getAllUnTaggedVWiresCount for around advice, turning its primitive int result into an
 * object.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure87 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure87(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // run must return Object, so Conversions.intObject boxes the count; a count of 3, for example,
    // comes back as an Integer holding 3.
    return org.aspectj.runtime.internal.Conversions.intObject(com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.getAllUnTaggedVWiresCount_aroundBody86(
        (VirtualWireServiceImpl) args[0], (String) state[1]));
  }
}
