/*
 * Calls getNextSegmentTx_aroundBody14 with the instance from run's first argument and a String
 * plus two boxed booleans from state slots 1 to 3. No JoinPoint is passed on.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure15 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure15(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)args[0];
      String stringArg = (String)state[1];
      // The two flags are unboxed separately and passed in slot order, so swapping slots 2 and 3
      // in the state would silently swap their meaning.
      boolean firstFlag = Conversions.booleanValue(state[2]);
      boolean secondFlag = Conversions.booleanValue(state[3]);
      return VdnIdManagerImpl.getNextSegmentTx_aroundBody14(target, stringArg, firstFlag, secondFlag);
   }
}
