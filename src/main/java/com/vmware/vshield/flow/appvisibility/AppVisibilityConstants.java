/*
 * String constants shared by the app-visibility code: a module name, four operation codes and the
 * delimiter used with protocols.
 */
package com.vmware.vshield.flow.appvisibility;

public class AppVisibilityConstants {

   public static final String APPVISIBILITY_MODULE_NAME = "DFW_APPLICATION_RULE_MANAGER";

   public static final String OPERATION_MODIFY = "MODIFY";

   public static final String OPERATION_START = "START";

   public static final String OPERATION_STOP = "STOP";

   public static final String OPERATION_DELETE = "DELETE";

   public static final String PROTOCOL_DELIMITER = ":";
}
