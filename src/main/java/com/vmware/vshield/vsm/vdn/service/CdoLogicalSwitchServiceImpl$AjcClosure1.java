/*
 * Wraps the arguments of a create call so the transaction aspect can run the real creation when it
 * proceeds. run takes the service from args[0] and the scope id, spec and DVS ids from state slots
 * 1 to 3.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

//SUPPRESS CHECKSTYLE
public class CdoLogicalSwitchServiceImpl$AjcClosure1 extends AroundClosure {

   public CdoLogicalSwitchServiceImpl$AjcClosure1(Object[] initialState) {
      super(initialState);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      return CdoLogicalSwitchServiceImpl.createImpl((CdoLogicalSwitchServiceImpl)args[0], (String)state[1], (VirtualWireCreateSpec)state[2], (Set)state[3]);
   }
}
