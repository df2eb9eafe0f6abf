/*
 * Resumes getAllNoStatusFilter for around advice and returns the body's result unchanged, so the
 * advice sees the real value instead of null.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure67 extends AroundClosure {

  public VirtualWireServiceImpl$AjcClosure67(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = super.state;
    // The Boolean flag and PagingInfo come from state slots 1 and 2; the target comes from
    // args[0].
    return com.vmware.vshield.vsm.vdn.service.VirtualWireServiceImpl.getAllNoStatusFilter_aroundBody66(
        (VirtualWireServiceImpl) args[0], (Boolean) state[1], (PagingInfo) state[2]);
  }
}
