/*
 * Holds a paused call to the updateAgentState body so AspectJ around advice can resume it through
 * run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vim.binding.eam.Agent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EamListenerHelper$AjcClosure19
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure19(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // All arguments come from the stored state, with the target in slot 0; the two boxed flags in
    // slots 3 and 4 are unwrapped with Conversions.booleanValue.
    Object[] closureState = this.state;EamListenerHelper.updateAgentState_aroundBody18((EamListenerHelper)closureState[0], (String)closureState[1], (Agent.RuntimeInfo)closureState[2], Conversions.booleanValue(closureState[3]), Conversions.booleanValue(closureState[4]), (JoinPoint)closureState[5]);return null;
  }
}
