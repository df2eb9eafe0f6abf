/*
 * Defers deleting a CDO logical switch record and its segment until the transaction aspect
 * proceeds. run passes args[0] as the service and state[1] as the switch, then returns null
 * because nothing is returned.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.CdoLogicalSwitch;

import org.aspectj.runtime.internal.AroundClosure;

//SUPPRESS CHECKSTYLE
public class CdoLogicalSwitchServiceImpl$AjcClosure11 extends AroundClosure {

   public CdoLogicalSwitchServiceImpl$AjcClosure11(Object[] initialState) {
      super(initialState);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      CdoLogicalSwitchServiceImpl.doDeleteCdoLsAndSegmentImpl((CdoLogicalSwitchServiceImpl)args[0], (CdoLogicalSwitch)state[1]);
      return null;
   }
}
