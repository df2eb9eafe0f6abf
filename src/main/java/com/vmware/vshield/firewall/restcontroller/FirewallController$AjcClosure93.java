/*
 * Lets around advice on getFirewallSectionLock proceed into the static body method by unpacking a
 * four-slot argument array kept as closure state.
 */
package com.vmware.vshield.firewall.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure93 extends AroundClosure {
    
      public FirewallController$AjcClosure93(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // The servlet request must sit at slot 2, between the single string and the JoinPoint.
        return FirewallController.getFirewallSectionLock_aroundBody92((FirewallController)state[0],(String)state[1],(HttpServletRequest)state[2],(JoinPoint)state[3]);
      }

}
