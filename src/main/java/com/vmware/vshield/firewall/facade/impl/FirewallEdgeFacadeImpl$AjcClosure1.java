/*
 * Wraps the plain rule lookup as an AspectJ around closure: run ignores its arguments and passes
 * the saved instance, context id, edge id and join point to getFirewallRulesForEdgeId_aroundBody0.
 */
package com.vmware.vshield.firewall.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirewallEdgeFacadeImpl$AjcClosure1
  extends AroundClosure
{
  public FirewallEdgeFacadeImpl$AjcClosure1(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return FirewallEdgeFacadeImpl.getFirewallRulesForEdgeId_aroundBody0((FirewallEdgeFacadeImpl)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
