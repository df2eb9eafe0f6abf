/*
 * Holds a paused call to the updateAgentPowerState body so AspectJ around advice can resume it
 * through run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vim.binding.eam.Agent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure21
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure21(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // The target comes from the run arguments, the name string and agent runtime info from stored
    // state; null is returned after the call.
    Object[] closureState = this.state;EamListenerHelper.updateAgentPowerState_aroundBody20((EamListenerHelper)closureArgs[0], (String)closureState[1], (Agent.RuntimeInfo)closureState[2], (JoinPoint)closureState[3]);return null;
  }
}
