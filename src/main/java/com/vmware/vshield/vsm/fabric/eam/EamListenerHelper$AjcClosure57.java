/*
 * Holds a paused call to the onVibEvent body so AspectJ around advice can resume it through run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vim.binding.eam.Agent;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure57
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure57(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // The target comes from the run arguments; the string, event, agent runtime info and join
    // point come from stored state slots 1 to 4.
    Object[] closureState = this.state;EamListenerHelper.onVibEvent_aroundBody56((EamListenerHelper)closureArgs[0], (String)closureState[1], (FabricEvent)closureState[2], (Agent.RuntimeInfo)closureState[3], (JoinPoint)closureState[4]);return null;
  }
}
