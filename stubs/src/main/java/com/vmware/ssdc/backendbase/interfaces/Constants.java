/*
 * Stands in for the constants of the cloud back end's interfaces (outside code): the ids of the
 * system organization and user, and the ids that mean "none".
 */
package com.vmware.ssdc.backendbase.interfaces;

import com.vmware.vcloud.common.system.SystemConstants;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.UUID;

public final class Constants {

   public static final BaseObjectId SYS_ORG_ID = SystemConstants.SYS_ORG_ID;

   public static final BaseObjectId SYS_USER_ID = SystemConstants.SYS_USER_ID;

   public static final BaseObjectId INVALID_ORG_ID = BaseObjectId.from(new UUID(0L, 0L));

   public static final BaseObjectId INVALID_USER_ID = BaseObjectId.from(new UUID(0L, 0L));

   private Constants() {
   }
}
