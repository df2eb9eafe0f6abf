/*
 * Holds a paused call to the onAgentDestroyed body so AspectJ around advice can resume it through
 * run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure11
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure11(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // Every argument comes from the stored state, including the target in slot 0, then the
    // VSMAgent, event and join point; the run arguments are not read.
    Object[] closureState = this.state;EamListenerHelper.onAgentDestroyed_aroundBody10((EamListenerHelper)closureState[0], (VSMAgent)closureState[1], (FabricEvent)closureState[2], (JoinPoint)closureState[3]);return null;
  }
}
