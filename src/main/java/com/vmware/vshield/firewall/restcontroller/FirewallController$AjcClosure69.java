/*
 * Lets around advice on saveFirewallConfig proceed into the static body method by unpacking the
 * six-slot argument array stored at construction.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallConfigurationRESTDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure69 extends AroundClosure {
    
      public FirewallController$AjcClosure69(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // The configuration DTO must sit at slot 3, after two strings and before one more string,
        // or the cast throws ClassCastException.
        return FirewallController.saveFirewallConfig_aroundBody68((FirewallController)state[0],(String)state[1],(String)state[2],(FirewallConfigurationRESTDto)state[3],(String)state[4],(JoinPoint)state[5]);
      }

}
