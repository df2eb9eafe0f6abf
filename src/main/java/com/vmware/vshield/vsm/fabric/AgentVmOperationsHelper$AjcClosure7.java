/*
 * Lets around advice resume readAgentVmConfig, taking the helper, the id and the join point all
 * from captured state, ignoring the passed args, and boxing the boolean result with Conversions.
 */
package com.vmware.vshield.vsm.fabric;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AgentVmOperationsHelper$AjcClosure7 extends AroundClosure {
  public AgentVmOperationsHelper$AjcClosure7(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return Conversions.booleanObject(AgentVmOperationsHelper.readAgentVmConfig_aroundBody6((AgentVmOperationsHelper)state[0], (String)state[1], (JoinPoint)state[2]));
  }
}
