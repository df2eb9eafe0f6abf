/*
 * Enum that declares no constants, so it has no values.
 */
package com.vmware.horizon.tenant.model;

public enum ModuleType {
}
