/*
 * Lets around advice on deleteRule proceed into the static body method from the six-slot argument
 * array stored at construction.
 */
package com.vmware.vshield.firewall.restcontroller;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure53 extends AroundClosure {
    
      public FirewallController$AjcClosure53(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // Here the Long comes at slot 3, after two strings, and is followed by one more string and
        // the JoinPoint.
        return FirewallController.deleteRule_aroundBody52((FirewallController)state[0],(String)state[1],(String)state[2],(Long)state[3],(String)state[4],(JoinPoint)state[5]);
      }

}
