/*
 * Around-advice closure that runs the service's translateInternal body, taking the service from
 * args[0] and the wire and target class from slots 1 and 2 of its stored state.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure1
  extends AroundClosure
{
  public VirtualWireServiceImpl$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] closureState = this.state;
    return VirtualWireServiceImpl.translateInternal_aroundBody0(((VirtualWireServiceImpl)args[0]), ((VirtualWire)closureState[1]), ((Class)closureState[2]));
  }
}
