/*
 * Turns the ordinals of VsmAgentState and PowerStatus into small case numbers, filled once when
 * the class initializes, so switch statements can branch on a plain int.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.vshield.vsm.fabric.VsmAgentState;
import com.vmware.vshield.vsm.fabric.agent.model.PowerStatus;

/**
 * Ordinal lookup tables used by the enum switches in EamListenerHelper.
 */
class EamListenerHelper$1
{
  static final int[] $SwitchMap$com$vmware$vshield$vsm$fabric$agent$model$PowerStatus;
  /**
   * Sized by the number of constants present at run time; any ordinal not assigned below keeps 0,
   * which a switch treats as its default branch.
   */
  static final int[] $SwitchMap$com$vmware$vshield$vsm$fabric$VsmAgentState = new int[VsmAgentState.values().length];
  
  static
  {
    // Each assignment has its own try, so a constant missing from the loaded enum fails only its
    // own entry and the other entries are still set.
    try
    {
      $SwitchMap$com$vmware$vshield$vsm$fabric$VsmAgentState[VsmAgentState.PROVISIONED_HOOK_RECEIVED.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$com$vmware$vshield$vsm$fabric$VsmAgentState[VsmAgentState.POWERON_HOOK_RECEIVED.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$com$vmware$vshield$vsm$fabric$VsmAgentState[VsmAgentState.PROVISIONED_HOOK_PROCESSED.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored) {}
    $SwitchMap$com$vmware$vshield$vsm$fabric$agent$model$PowerStatus = new int[PowerStatus.values().length];
    try
    {
      $SwitchMap$com$vmware$vshield$vsm$fabric$agent$model$PowerStatus[PowerStatus.OFF.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {}
    try
    {
      $SwitchMap$com$vmware$vshield$vsm$fabric$agent$model$PowerStatus[PowerStatus.ON.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {}
  }
}
