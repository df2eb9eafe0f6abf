package com.vmware.vcloud.common.system;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Ids of the objects every installation has: the System organization, its administrator user,
 * the administrator role and the source of the system's own members. Each id is derived from the
 * object's name, so that it is the same on every cell.
 */
public final class SystemConstants {

   public static final BaseObjectId SYSTEM_ORG_ID = idOf("organization:System");

   public static final BaseObjectId SYS_ORG_ID = SYSTEM_ORG_ID;

   public static final BaseObjectId SYS_USER_ID = idOf("user:System/administrator");

   public static final BaseObjectId SYSTEM_ADMIN_ROLE_ID = idOf("role:System Administrator");

   public static final BaseObjectId SYSTEM_MEMBER_SOURCE_ID = idOf("memberSource:System");

   private SystemConstants() {
   }

   private static BaseObjectId idOf(String name) {
      return BaseObjectId.from(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)));
   }
}
