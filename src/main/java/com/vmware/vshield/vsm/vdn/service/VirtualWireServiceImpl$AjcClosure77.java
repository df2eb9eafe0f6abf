/*
 * Resumes filterVirtualWires for around advice with a String, PagingInfo, Collection and second
 * String, returning the filtered result from the body.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure77 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure77(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // Two String values sit in slots 1 and 4, so swapping them compiles and casts cleanly but
    // passes the wrong argument.
    return com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.filterVirtualWires_aroundBody76(
        (VirtualWireServiceImpl) args[0], (String) state[1], (PagingInfo) state[2],
        (Collection) state[3], (String) state[4]);
  }
}
