/*
 * Holds a paused call to the onMarkAgentVmAsAvailable body and returns its result unchanged from
 * run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vim.binding.eam.Agent;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure39
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure39(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // Every argument comes from the stored state, including the target in slot 0.
    Object[] closureState = this.state;return EamListenerHelper.onMarkAgentVmAsAvailable_aroundBody38((EamListenerHelper)closureState[0], (String)closureState[1], (Agent.RuntimeInfo)closureState[2], (FabricEvent)closureState[3], (JoinPoint)closureState[4]);
  }
}
