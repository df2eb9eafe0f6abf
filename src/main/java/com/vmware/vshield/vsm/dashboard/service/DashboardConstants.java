package com.vmware.vshield.vsm.dashboard.service;

public class DashboardConstants {

   /**
    * Report weights are spaced 1000 apart, leaving room to place new reports between existing
    * ones.
    */
   public static final int SYSTEM_OVERVIEW_REPORT_WEIGHT = 1000;

   public static final int FIREWALL_PUBLISH_STATUS_REPORT_WEIGHT = 2000;

   public static final int HOST_PREPARATION_STATUS_REPORT_WEIGHT = 3000;

   public static final int LOGICAL_SWITCH_STATUS_REPORT_WEIGHT = 4000;

   public static final int BACKUP_STATUS_REPORT_WEIGHT = 5000;

   public static final int SERVICE_DEPLOYMENT_STATUS_REPORT_WEIGHT = 6000;
   
   // Total count value marking a report whose total count is not to be shown.
   public static final int DO_NOT_SHOW_TOTAL_COUNT = -1;

}
