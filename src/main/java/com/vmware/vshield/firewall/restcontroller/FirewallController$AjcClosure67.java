/*
 * Lets around advice on deleteFirewallConfig proceed into the static body method, using the
 * four-slot argument array kept as closure state.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure67 extends AroundClosure {
    
      public FirewallController$AjcClosure67(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // Two strings follow the controller, and the body's return value is handed back to the
        // advice unchanged.
        return FirewallController.deleteFirewallConfig_aroundBody66((FirewallController)state[0],(String)state[1],(String)state[2],(JoinPoint)state[3]);
      }

}
