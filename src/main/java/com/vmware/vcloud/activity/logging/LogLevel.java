/*
 * Declares seven log severity levels, listed from FATAL down to TRACE.
 */
package com.vmware.vcloud.activity.logging;

public enum LogLevel {
   FATAL,
   ERROR,
   WARN,
   SECURITY,
   INFO,
   DEBUG,
   TRACE
}
