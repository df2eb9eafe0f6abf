/*
 * Lets around advice on updateRule proceed into the static body method by unpacking the saved
 * argument array by position.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallRuleDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure45 extends AroundClosure {
    
      public FirewallController$AjcClosure45(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // Eight slots are read, indexes 0 to 7, so a shorter state array fails with
        // ArrayIndexOutOfBoundsException before the body runs.
        return FirewallController.updateRule_aroundBody44((FirewallController)state[0],(FirewallRuleDto)state[1],(String)state[2],(String)state[3],(Long)state[4],(String)state[5],(HttpServletRequest)state[6],(JoinPoint)state[7]);
      }

}
