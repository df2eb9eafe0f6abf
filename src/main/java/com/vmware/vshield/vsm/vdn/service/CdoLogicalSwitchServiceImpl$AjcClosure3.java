/*
 * Holds the CDO switch id and the new logical-switch UUID so the transaction aspect can apply the
 * update inside its transaction. run passes args[0] as the service and returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

//SUPPRESS CHECKSTYLE
public class CdoLogicalSwitchServiceImpl$AjcClosure3 extends AroundClosure {

   public CdoLogicalSwitchServiceImpl$AjcClosure3(Object[] initialState) {
      super(initialState);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      CdoLogicalSwitchServiceImpl.updateSwitchIdImpl((CdoLogicalSwitchServiceImpl)args[0], (String)state[1], (String)state[2]);
      return null;
   }
}
