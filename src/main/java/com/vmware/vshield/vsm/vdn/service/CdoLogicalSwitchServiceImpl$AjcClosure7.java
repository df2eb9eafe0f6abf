/*
 * Defers segment creation until the transaction aspect proceeds. run reads the create spec from
 * state[1] and unboxes the universal flag from state[2]. It returns the segment the implementation
 * produces, so the caller's cast receives it.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//SUPPRESS CHECKSTYLE
public class CdoLogicalSwitchServiceImpl$AjcClosure7 extends AroundClosure {

   public CdoLogicalSwitchServiceImpl$AjcClosure7(Object[] initialState) {
      super(initialState);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      return CdoLogicalSwitchServiceImpl.createSegmentImpl((CdoLogicalSwitchServiceImpl)args[0], (VirtualWireCreateSpec)state[1], Conversions.booleanValue(state[2]));
   }
}
