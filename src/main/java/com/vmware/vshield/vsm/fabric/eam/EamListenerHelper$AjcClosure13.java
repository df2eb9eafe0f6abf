/*
 * Holds a paused call to the onAgentCreate body for AspectJ around advice and hands back whatever
 * that body returns.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vim.binding.eam.Agent;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure13
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure13(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // The target comes from the run arguments, and stored state slots 1 to 6 supply two strings,
    // the agent runtime info, another string, the event and the join point.
    Object[] closureState = this.state;return EamListenerHelper.onAgentCreate_aroundBody12((EamListenerHelper)closureArgs[0], (String)closureState[1], (String)closureState[2], (Agent.RuntimeInfo)closureState[3], (String)closureState[4], (FabricEvent)closureState[5], (JoinPoint)closureState[6]);
  }
}
