/*
 * States a controller VM can be in, including transitional in-progress states.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

  public enum ControllerVmStatus {
      UNKNOWN,
      POWERED_ON,
      POWERED_OFF,
      DELETED,
      POWERING_ON_IN_PROGRESS,
      POWERING_OFF_IN_PROGRESS,
      DELETING_IN_PROGRESS,
  }
