/*
 * Lets around advice on addLayer3Rule proceed into the controller's static body method, rebuilding
 * the call from the argument array the constructor stores as closure state.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallRuleDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure41 extends AroundClosure {
    
      public FirewallController$AjcClosure41(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // Slot 0 is the controller and slot 9 the JoinPoint, and a slot of the wrong type throws
        // ClassCastException here.
        return FirewallController.addLayer3Rule_aroundBody40((FirewallController)state[0],(String)state[1],(String)state[2],(String)state[3],(String)state[4],(Long)state[5],(FirewallRuleDto)state[6],(HttpServletRequest)state[7],(String)state[8],(JoinPoint)state[9]);
      }

}
