/*
 * Lets around advice on getFirewallSectionLockList proceed into the static body method, which
 * rebuilds seven arguments from the stored array.
 */
package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.firewall.model.Type;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Forwards the captured join point state to the woven around body.
public class FirewallController$AjcClosure95 extends AroundClosure {
    
      public FirewallController$AjcClosure95(Object[] args) 
      {
        super(args);
      }
      
      public Object run(Object[] args) 
      { 
        Object[] state = super.state;
        // The request is at slot 1, then the Type at slot 2, the Boolean at slot 3 and two
        // Integers at slots 4 and 5, and these boxed slots may hold null.
        return FirewallController.getFirewallSectionLockList_aroundBody94((FirewallController)state[0],(HttpServletRequest)state[1],(Type)state[2],(Boolean)state[3],(Integer)state[4],(Integer)state[5],(JoinPoint)state[6]);
      }

}
