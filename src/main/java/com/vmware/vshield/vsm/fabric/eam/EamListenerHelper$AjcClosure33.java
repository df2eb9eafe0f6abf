/*
 * Holds a paused call to the updateAgentStateForStatusChangeEvents body so AspectJ around advice
 * can resume it.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vim.binding.eam.Agent;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure33
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure33(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // The target comes from the run arguments; the string, agent runtime info, event and join
    // point come from stored state slots 1 to 4.
    Object[] closureState = this.state;EamListenerHelper.updateAgentStateForStatusChangeEvents_aroundBody32((EamListenerHelper)closureArgs[0], (String)closureState[1], (Agent.RuntimeInfo)closureState[2], (FabricEvent)closureState[3], (JoinPoint)closureState[4]);return null;
  }
}
