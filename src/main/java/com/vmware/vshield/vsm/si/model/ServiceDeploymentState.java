/*
 * Deployment states of a service; Service starts at NOT_INSTALLED, and with no @Enumerated the
 * column stores ordinals, so reordering changes stored meanings.
 */
package com.vmware.vshield.vsm.si.model;

public enum ServiceDeploymentState {
   NOT_INSTALLED,
   INSTALLED,
   ENABLED,
   DISABLED
}
