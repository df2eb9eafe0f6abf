/*
 * Lets around advice on lockFirewallSection proceed into the static body method by unpacking six
 * slots of stored state, including the lock request DTO.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.dto.FirewallSectionLockRequestDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure91 extends AroundClosure {
    
      public FirewallController$AjcClosure91(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // Two strings precede the lock request at slot 3, and the servlet request and JoinPoint
        // take slots 4 and 5.
        return FirewallController.lockFirewallSection_aroundBody90((FirewallController)state[0],(String)state[1],(String)state[2],(FirewallSectionLockRequestDto)state[3],(HttpServletRequest)state[4],(JoinPoint)state[5]);
      }

}
