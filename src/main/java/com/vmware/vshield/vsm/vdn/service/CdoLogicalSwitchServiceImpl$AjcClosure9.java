/*
 * Lets the transaction aspect run the persisting step of a CDO logical switch creation. run passes
 * the scope, create spec, allocated segment and logical-switch UUID from state slots 1 to 4, and
 * returns the created switch record to the wrapping call.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;

import org.aspectj.runtime.internal.AroundClosure;

//SUPPRESS CHECKSTYLE
public class CdoLogicalSwitchServiceImpl$AjcClosure9 extends AroundClosure {

   public CdoLogicalSwitchServiceImpl$AjcClosure9(Object[] initialState) {
      super(initialState);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      return CdoLogicalSwitchServiceImpl.doCreateImpl((CdoLogicalSwitchServiceImpl)args[0], (VdnScope)state[1], (VirtualWireCreateSpec)state[2], (VdnSegmentModel)state[3], (String)state[4]);
   }
}
