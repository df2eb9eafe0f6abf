/*
 * Holds a paused call to the updateUpgradeVm body so AspectJ around advice can resume it.
 */
package com.vmware.vshield.vsm.fabric.eam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure25
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure25(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // The target comes from the run arguments; the two strings and the join point come from stored
    // state.
    Object[] closureState = this.state;EamListenerHelper.updateUpgradeVm_aroundBody24((EamListenerHelper)closureArgs[0], (String)closureState[1], (String)closureState[2], (JoinPoint)closureState[3]);return null;
  }
}
