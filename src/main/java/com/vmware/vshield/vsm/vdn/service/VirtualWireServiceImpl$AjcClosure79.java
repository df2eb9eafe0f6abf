/*
 * Lets around advice proceed with getAllByScopeForQueryString, returning the result of its
 * around-body.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure79 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure79(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // State holds a String, a PagingInfo and a second String in slots 1 to 3; only the target
    // comes from args[0].
    return com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.getAllByScopeForQueryString_aroundBody78(
        (VirtualWireServiceImpl) args[0], (String) state[1], (PagingInfo) state[2],
        (String) state[3]);
  }
}
