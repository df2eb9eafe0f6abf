/*
 * Lets around advice on addFirewallConfigLayer2Section proceed into the static body method by
 * unpacking eight slots of state, including the servlet request.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallSectionRESTDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure85 extends AroundClosure {
    
      public FirewallController$AjcClosure85(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // Four strings fill slots 1 to 4, the DTO is at slot 5, the request at slot 6 and the
        // JoinPoint at slot 7.
        return FirewallController.addFirewallConfigLayer2Section_aroundBody84((FirewallController)state[0],(String)state[1],(String)state[2],(String)state[3],(String)state[4],(FirewallSectionRESTDto)state[5],(HttpServletRequest)state[6],(JoinPoint)state[7]);
      }

}
