package com.vmware.vshield.vsm.messaging.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure handed to the transaction aspect; runs the body of
 * {@link ConfigChangeSignaler}'s saveConnectionConfigToDb for the given signaler.
 */
public class ConfigChangeSignaler$AjcClosure1 extends AroundClosure {
   public ConfigChangeSignaler$AjcClosure1(Object[] closureState) {
      super(closureState);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = super.state;
      // args[0] must be the ConfigChangeSignaler. The wrapped method is void, so null is returned.
      ConfigChangeSignaler.saveConnectionConfigToDb_aroundBody0((ConfigChangeSignaler) args[0]);
      return null;
   }
}
