/*
 * Three selection filters, each exposing a stateName equal to its own constant name.
 */
package com.vmware.nsx.management.upgrade.utils;

public enum SelectionStatus {
   SELECTED("SELECTED"), DESELECTED("DESELECTED"), ALL("ALL");

   public final String stateName;

   private SelectionStatus(String stateName) {
      this.stateName = stateName;
   }
}
