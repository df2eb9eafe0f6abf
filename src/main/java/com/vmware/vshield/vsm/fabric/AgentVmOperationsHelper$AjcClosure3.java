/*
 * Lets around advice resume updateAgentsConfigInfoSent, but run takes the helper, the agent ids
 * and the join point all from captured state and ignores the passed args; it returns null.
 */
package com.vmware.vshield.vsm.fabric;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgentVmOperationsHelper$AjcClosure3 extends AroundClosure {
  public AgentVmOperationsHelper$AjcClosure3(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    AgentVmOperationsHelper.updateAgentsConfigInfoSent_aroundBody2((AgentVmOperationsHelper)state[0], (Collection)state[1], (JoinPoint)state[2]);
    return null;
  }
}
