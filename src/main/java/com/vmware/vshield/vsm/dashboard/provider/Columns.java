/*
 * Names of the standard alarm columns a drill-down line item can request.
 */
package com.vmware.vshield.vsm.dashboard.provider;

public enum Columns {
   severity, timestamp, message, objectId, alarmCode, alarmId
}
