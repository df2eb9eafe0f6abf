/*
 * Lets around advice on deleteLayer2Rule proceed into the static body method by rebuilding its
 * arguments from the stored state array.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure55 extends AroundClosure {
    
      public FirewallController$AjcClosure55(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // The slots are the controller, a string, a Long, three strings and the JoinPoint, which
        // matches deleteLayer3Rule's closure.
        return FirewallController.deleteLayer2Rule_aroundBody54((FirewallController)state[0],(String)state[1],(Long)state[2],(String)state[3],(String)state[4],(String)state[5],(JoinPoint)state[6]);
      }

}
