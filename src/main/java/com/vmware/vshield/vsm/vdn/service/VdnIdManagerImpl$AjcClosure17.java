/*
 * Forwards to updateGlobalMulticastRangeOnSecondary_aroundBody16 using only the captured state:
 * the instance at 0, a boxed int at 1, a String at 2 and a JoinPoint at 3. run's arguments are not
 * read.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnIdManagerImpl$AjcClosure17 extends AroundClosure {
   public VdnIdManagerImpl$AjcClosure17(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      VdnIdManagerImpl target = (VdnIdManagerImpl)state[0];
      // Conversions.intValue turns the boxed slot back into the primitive int that the body method
      // takes.
      int intArg = Conversions.intValue(state[1]);
      String stringArg = (String)state[2];
      JoinPoint joinPoint = (JoinPoint)state[3];
      return VdnIdManagerImpl.updateGlobalMulticastRangeOnSecondary_aroundBody16(target, intArg, stringArg, joinPoint);
   }
}
