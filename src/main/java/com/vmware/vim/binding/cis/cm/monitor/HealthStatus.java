package com.vmware.vim.binding.cis.cm.monitor;

/**
 * The health a monitored component reports.
 */
public final class HealthStatus {

   private HealthStatus() {
   }

   /**
    * The health codes, from healthy to failing.
    */
   public enum Code {
      GREEN, YELLOW, RED
   }
}
