/*
 * An AroundClosure whose run forwards to the static getAllSegmentIds_aroundBody0. It pairs the
 * instance passed in run's arguments with the PagingInfo held in the constructor-supplied state
 * array.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import org.aspectj.runtime.internal.AroundClosure;

public class VdnIdManagerImpl$AjcClosure1 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      PagingInfo pagingInfo = (PagingInfo)state[1];
      return VdnIdManagerImpl.getAllSegmentIds_aroundBody0(target, pagingInfo);
   }
}
