/*
 * Holds a paused call to the updateUpgradeVm body so AspectJ around advice can resume it.
 */
package com.vmware.vshield.vsm.fabric.eam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamListenerHelper$AjcClosure27
  extends AroundClosure
{
  public EamListenerHelper$AjcClosure27(Object[] closureArgs)
  {
    super(closureArgs);
  }
  
  public Object run(Object[] closureArgs)
  {
    // Every argument, including the target in slot 0, is read from the stored state.
    Object[] closureState = this.state;EamListenerHelper.updateUpgradeVm_aroundBody26((EamListenerHelper)closureState[0], (String)closureState[1], (String)closureState[2], (JoinPoint)closureState[3]);return null;
  }
}
