/*
 * Holds a paused call to the onAgencyInfoChange body so AspectJ around advice can resume it
 * through run.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure5
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure5(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // The target comes from the run arguments; stored state slots 1 to 5 supply a string, the
    // event, the EAM object runtime info, another string and the join point.
    Object[] closureState = this.state;EamListenerHelper.onAgencyInfoChange_aroundBody4((EamListenerHelper)closureArgs[0], (String)closureState[1], (FabricEvent)closureState[2], (EamObject.RuntimeInfo)closureState[3], (String)closureState[4], (JoinPoint)closureState[5]);return null;
  }
}
