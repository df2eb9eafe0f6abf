/*
 * Holds four shared public string constants: a module name, two dotted feature keys and a root
 * identifier.
 */
package com.vmware.nsx.management.upgrade.common;

/**
 * Constant Holder
 *
 */
public class UpgradeCoordinatorConstants {
   public final static String UC_MODULE_NAME = "upgrade-coordinator";
   public final static String FEATURE_UPGRADE = "uc.upgrade";
   public final static String FEATURE_UPGRADE_PLAN = "uc.upgrade_plan";
   public final static String GLOBALROOT = "globalroot-0";

}
