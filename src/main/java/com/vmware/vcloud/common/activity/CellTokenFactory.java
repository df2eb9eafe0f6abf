package com.vmware.vcloud.common.activity;

/**
 * Token naming one run of a cell: its UUID and its run number, for example
 * "4e8a...:3". Work started in that run is recorded under it.
 */
public final class CellTokenFactory {

   private CellTokenFactory() {
   }

   public static String create(String cellUuid, int cellInstanceId) {
      return cellUuid + ":" + cellInstanceId;
   }
}
