/*
 * Lets AspectJ around advice run VcConfigUpgradeHandler.init later: the closure keeps the captured
 * state array, and run passes state[0] as the handler and state[1] as the join point.
 */
package com.vmware.vshield.vsm.vsmconfig.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VcConfigUpgradeHandler$AjcClosure1 extends AroundClosure {
   public VcConfigUpgradeHandler$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The run arguments are ignored and null is returned, because init returns nothing.
      VcConfigUpgradeHandler.init_aroundBody0((VcConfigUpgradeHandler)state[0], (JoinPoint)state[1]);
      return null;
   }
}
