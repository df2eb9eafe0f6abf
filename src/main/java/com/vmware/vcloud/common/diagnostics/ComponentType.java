package com.vmware.vcloud.common.diagnostics;

/**
 * The part of the cell that diagnostics are recorded for; it names the JMX domain branch under
 * which the part's loggers appear.
 */
public enum ComponentType {
   CLOUD_PROXY,
   EXTENSIBILITY,
   SERVICES
}
