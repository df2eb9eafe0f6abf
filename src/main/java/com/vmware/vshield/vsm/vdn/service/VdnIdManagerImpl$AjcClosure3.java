/*
 * Calls getAllMulticastAddresses_aroundBody2 with the instance from run's first argument and the
 * PagingInfo cast from state slot 1. The body's result is returned unchanged as an Object.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerImpl$AjcClosure3 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      PagingInfo pagingInfo = (PagingInfo)state[1];
      return VdnIdManagerImpl.getAllMulticastAddresses_aroundBody2(target, pagingInfo);
   }
}
