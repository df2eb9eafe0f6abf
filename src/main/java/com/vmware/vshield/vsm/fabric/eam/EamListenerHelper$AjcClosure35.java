/*
 * Holds a paused call to the updateAgentStateForStatusChangeEvents body so AspectJ around advice
 * can resume it.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vim.binding.eam.Agent;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure35
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure35(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // Every argument comes from stored state, with the target in slot 0, then the string, runtime
    // info, event and join point.
    Object[] closureState = this.state;EamListenerHelper.updateAgentStateForStatusChangeEvents_aroundBody34((EamListenerHelper)closureState[0], (String)closureState[1], (Agent.RuntimeInfo)closureState[2], (FabricEvent)closureState[3], (JoinPoint)closureState[4]);return null;
  }
}
