/*
 * Lets around advice on deleteLayer3Rule proceed into the static body method by unpacking the
 * seven-slot argument array held as closure state.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure51 extends AroundClosure {
    
      public FirewallController$AjcClosure51(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // The Long sits at slot 2, between the first string and three more strings, so a swapped
        // order fails the casts.
        return FirewallController.deleteLayer3Rule_aroundBody50((FirewallController)state[0],(String)state[1],(Long)state[2],(String)state[3],(String)state[4],(String)state[5],(JoinPoint)state[6]);
      }

}
