/*
 * Lets around advice on deleteUniversalFirewallSectionsInvalidParam proceed into the static body
 * method, using four slots of closure state.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure65 extends AroundClosure {
    
      public FirewallController$AjcClosure65(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // The two string arguments sit at slots 1 and 2, between the controller and the JoinPoint,
        // and the body's result passes straight back.
        return FirewallController.deleteUniversalFirewallSectionsInvalidParam_aroundBody64((FirewallController)state[0],(String)state[1],(String)state[2],(JoinPoint)state[3]);
      }

}
