/*
 * Lists the four states a controller's status can take, from deploying to running.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

public enum ControllerStatusDto {
   DEPLOYING,
   REMOVING,
   UNKNOWN,
   RUNNING
}
