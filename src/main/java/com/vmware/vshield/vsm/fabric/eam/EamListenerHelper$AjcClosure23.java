/*
 * Holds a paused call to the updateAgentPowerState body so AspectJ around advice can resume it
 * through run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vim.binding.eam.Agent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure23
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure23(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // Reads the target from stored state slot 0 instead of the run arguments, then the string,
    // runtime info and join point.
    Object[] closureState = this.state;EamListenerHelper.updateAgentPowerState_aroundBody22((EamListenerHelper)closureState[0], (String)closureState[1], (Agent.RuntimeInfo)closureState[2], (JoinPoint)closureState[3]);return null;
  }
}
