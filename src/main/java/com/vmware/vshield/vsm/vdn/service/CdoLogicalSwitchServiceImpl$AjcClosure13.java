/*
 * Carries the arguments of a DVS CDO-mode update into the transaction aspect. run unboxes the
 * enable flag, VNI and ignore-failure flag from state slots 2, 3 and 5 with Conversions before
 * calling the implementation, and returns null.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//SUPPRESS CHECKSTYLE
public class CdoLogicalSwitchServiceImpl$AjcClosure13 extends AroundClosure {

   public CdoLogicalSwitchServiceImpl$AjcClosure13(Object[] initialState) {
      super(initialState);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      CdoLogicalSwitchServiceImpl.updateCdoConfigOnDvsImpl((CdoLogicalSwitchServiceImpl)args[0], (Set)state[1], Conversions.booleanValue(state[2]), Conversions.intValue(state[3]), (Set)state[4], Conversions.booleanValue(state[5]));
      return null;
   }
}
