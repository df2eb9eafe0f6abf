/*
 * Lets around advice on reviseFirewallSectionWithOutContextId proceed into the static body method
 * by unpacking nine slots of stored state.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure73 extends AroundClosure {
    
      public FirewallController$AjcClosure73(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // Compared with reviseFirewallSection, the DTO moves up to slot 3 with two strings before
        // it and four strings after it, ending at the JoinPoint in slot 8.
        return FirewallController.reviseFirewallSectionWithOutContextId_aroundBody72((FirewallController)state[0],(String)state[1],(String)state[2],(FirewallSectionRESTDto)state[3],(String)state[4],(String)state[5],(String)state[6],(String)state[7],(JoinPoint)state[8]);
      }

}
