/*
 * This closure is what the transaction advice proceeds through. Its run method takes the instance
 * from its first argument, takes the ids and join point from saved state, and calls
 * getFirewallRulesForEdgeId_aroundBody2.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallEdgeFacadeImpl$AjcClosure3
  extends AroundClosure
{
  public FirewallEdgeFacadeImpl$AjcClosure3(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return FirewallEdgeFacadeImpl.getFirewallRulesForEdgeId_aroundBody2((FirewallEdgeFacadeImpl)args[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
