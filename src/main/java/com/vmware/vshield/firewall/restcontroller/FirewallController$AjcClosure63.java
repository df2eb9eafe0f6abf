/*
 * Lets around advice on deleteUniversalFirewallSections proceed into the static body method, which
 * uses a three-slot state array.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure63 extends AroundClosure {
    
      public FirewallController$AjcClosure63(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // Slot 0 is the controller, slot 1 the single string argument and slot 2 the JoinPoint.
        return FirewallController.deleteUniversalFirewallSections_aroundBody62((FirewallController)state[0],(String)state[1],(JoinPoint)state[2]);
      }

}
