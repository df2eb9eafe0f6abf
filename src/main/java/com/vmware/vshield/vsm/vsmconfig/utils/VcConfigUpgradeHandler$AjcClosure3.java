/*
 * Lets AspectJ around advice run init on a given handler: run hands the captured handler, target
 * and join point to init_aroundBody2.
 */
package com.vmware.vshield.vsm.vsmconfig.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VcConfigUpgradeHandler$AjcClosure3 extends AroundClosure {
   public VcConfigUpgradeHandler$AjcClosure3(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // init_aroundBody2 calls init on state[1], the target; state[0] is passed along but unused
      // there.
      VcConfigUpgradeHandler.init_aroundBody2((VcConfigUpgradeHandler)state[0], (VcConfigUpgradeHandler)state[1], (JoinPoint)state[2]);
      return null;
   }
}
