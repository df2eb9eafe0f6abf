/*
 * Lets around advice on updateLayer3Rule proceed into the static body method by replaying the
 * argument array held as closure state.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallRuleDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure47 extends AroundClosure {
    
      public FirewallController$AjcClosure47(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // Slot 5 must hold a Long and slot 7 an HttpServletRequest. Any other type in a slot
        // raises ClassCastException, while a null slot passes the cast.
        return FirewallController.updateLayer3Rule_aroundBody46((FirewallController)state[0],(FirewallRuleDto)state[1],(String)state[2],(String)state[3],(String)state[4],(Long)state[5],(String)state[6],(HttpServletRequest)state[7],(JoinPoint)state[8]);
      }

}
