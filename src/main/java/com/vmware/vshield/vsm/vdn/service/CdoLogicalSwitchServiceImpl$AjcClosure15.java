/*
 * Lets the transaction aspect invoke removal of a controller logical switch: run passes the
 * service from args[0] and the switch UUID from state[1], then returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

//SUPPRESS CHECKSTYLE
public class CdoLogicalSwitchServiceImpl$AjcClosure15 extends AroundClosure {

   public CdoLogicalSwitchServiceImpl$AjcClosure15(Object[] initialState) {
      super(initialState);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      CdoLogicalSwitchServiceImpl.deleteLSwitchImpl((CdoLogicalSwitchServiceImpl)args[0], (String)state[1]);
      return null;
   }
}
