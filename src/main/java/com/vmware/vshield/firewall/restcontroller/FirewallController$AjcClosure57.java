/*
 * Lets around advice on deleteLayer3Section proceed into the static body method, which takes the
 * controller, three strings and the JoinPoint from closure state.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure57 extends AroundClosure {
    
      public FirewallController$AjcClosure57(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        FirewallController.deleteLayer3Section_aroundBody56((FirewallController)state[0],(String)state[1],(String)state[2],(String)state[3],(JoinPoint)state[4]);
        // The body returns nothing, so run returns null to satisfy the Object result of
        // AroundClosure.
        return null;
      }

}
