/*
 * Lets around advice on updateLayer2Rule proceed into the static body method, casting each slot of
 * the stored argument array back to its parameter type.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallRuleDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure49 extends AroundClosure {
    
      public FirewallController$AjcClosure49(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // The layout is controller, DTO, three strings, Long, string, request and then JoinPoint.
        return FirewallController.updateLayer2Rule_aroundBody48((FirewallController)state[0],(FirewallRuleDto)state[1],(String)state[2],(String)state[3],(String)state[4],(Long)state[5],(String)state[6],(HttpServletRequest)state[7],(JoinPoint)state[8]);
      }

}
