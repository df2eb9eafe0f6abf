/*
 * Holds a paused call to the onAgentCreate body for AspectJ around advice and passes its result
 * back from run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vim.binding.eam.Agent;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure15
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure15(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // Unlike the variant that reads the target from the run arguments, this one takes the target
    // from stored state slot 0, along with every other argument.
    Object[] closureState = this.state;return EamListenerHelper.onAgentCreate_aroundBody14((EamListenerHelper)closureState[0], (String)closureState[1], (String)closureState[2], (Agent.RuntimeInfo)closureState[3], (String)closureState[4], (FabricEvent)closureState[5], (JoinPoint)closureState[6]);
  }
}
