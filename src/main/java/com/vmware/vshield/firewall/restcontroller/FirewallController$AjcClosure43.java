/*
 * Lets around advice on addRule proceed into the controller's static body method, using the
 * argument array kept as closure state.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallRuleDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure43 extends AroundClosure {
    
      public FirewallController$AjcClosure43(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // The rule DTO sits at slot 1, right after the controller, and the JoinPoint at slot 8, so
        // the array order must match the body's parameters.
        return FirewallController.addRule_aroundBody42((FirewallController)state[0],(FirewallRuleDto)state[1],(String)state[2],(String)state[3],(String)state[4],(Long)state[5],(String)state[6],(HttpServletRequest)state[7],(JoinPoint)state[8]);
      }

}
