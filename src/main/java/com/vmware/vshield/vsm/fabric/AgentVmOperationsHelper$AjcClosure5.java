/*
 * Lets AspectJ around advice resume readAgentVmConfig: run takes the helper from the passed args,
 * and the id and join point from captured state, then boxes the boolean result with Conversions.
 */
package com.vmware.vshield.vsm.fabric;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AgentVmOperationsHelper$AjcClosure5 extends AroundClosure {
  public AgentVmOperationsHelper$AjcClosure5(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return Conversions.booleanObject(AgentVmOperationsHelper.readAgentVmConfig_aroundBody4((AgentVmOperationsHelper)args[0], (String)state[1], (JoinPoint)state[2]));
  }
}
