/*
 * Holds a paused call to the updateAgentState body so AspectJ around advice can resume it through
 * run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vim.binding.eam.Agent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EamListenerHelper$AjcClosure17
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure17(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // The target comes from the run arguments; slots 3 and 4 of the stored state hold boxed flags,
    // which Conversions.booleanValue unwraps to the primitive booleans the body expects.
    Object[] closureState = this.state;EamListenerHelper.updateAgentState_aroundBody16((EamListenerHelper)closureArgs[0], (String)closureState[1], (Agent.RuntimeInfo)closureState[2], Conversions.booleanValue(closureState[3]), Conversions.booleanValue(closureState[4]), (JoinPoint)closureState[5]);return null;
  }
}
