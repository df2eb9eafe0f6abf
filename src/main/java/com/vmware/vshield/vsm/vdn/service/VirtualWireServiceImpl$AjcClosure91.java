/*
 * Lets around advice proceed with the paged getAllNonMulticastUnattachedVWires overload and
 * returns the body's result.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure91 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure91(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // PagingInfo sits in state slot 1 and the String in slot 2; the target comes from args[0].
    return com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.getAllNonMulticastUnattachedVWires_aroundBody90(
        (VirtualWireServiceImpl) args[0], (PagingInfo) state[1], (String) state[2]);
  }
}
