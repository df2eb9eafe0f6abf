/*
 * Packages a delete-by-scope request for the transaction aspect. The scope id, DVS id set and
 * boxed rollback flag sit in state slots 1 to 3, and run unboxes the flag before invoking the
 * deletion.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//SUPPRESS CHECKSTYLE
public class CdoLogicalSwitchServiceImpl$AjcClosure5 extends AroundClosure {

   public CdoLogicalSwitchServiceImpl$AjcClosure5(Object[] initialState) {
      super(initialState);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      CdoLogicalSwitchServiceImpl.deleteByScopeIdImpl((CdoLogicalSwitchServiceImpl)args[0], (String)state[1], (Set)state[2], Conversions.booleanValue(state[3]));
      return null;
   }
}
