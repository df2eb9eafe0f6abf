/*
 * Lets AspectJ around advice resume updateAgentsConfigInfoSent: run takes the helper from the
 * passed args, and the agent ids and join point from captured state, then returns null.
 */
package com.vmware.vshield.vsm.fabric;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentVmOperationsHelper$AjcClosure1 extends AroundClosure {
  public AgentVmOperationsHelper$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    AgentVmOperationsHelper.updateAgentsConfigInfoSent_aroundBody0((AgentVmOperationsHelper)args[0], (Collection)state[1], (JoinPoint)state[2]);
    return null;
  }
}
