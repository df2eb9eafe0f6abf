/*
 * Collects the shared multisite constants: IDs for the multisite system account, org member and
 * role, aliases of system-wide IDs, separators and map keys, configuration property names for
 * fan-out and endpoint timeouts, and a predicate for spotting failed HTTP responses. Every member
 * is static and final, so nothing here holds state.
 */
package com.vmware.vcloud.multisite;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.system.SystemConstants;

import java.util.function.Predicate;

import javax.ws.rs.core.Response;

public class MultisiteConstants {

   public static final String SHORT_DESCRIPTION = "Multisite";
   public static final String DEFAULT_MULTISITE_SYSTEM_USERNAME = "multisite-system-account";
   public static final BaseObjectId MULTISITE_SYSTEM_ACCOUNT_ID =
         BaseObjectId.from("multisite", "user");
   public static final BaseObjectId MULTISITE_ORG_MEMBER_ID =
         BaseObjectId.from("multisite", "org-member");
   public static final BaseObjectId MULTISITE_ROLE_ID =
         BaseObjectId.from("multisite", "role");

   public static final BaseObjectId MULTISITE_SYSTEM_RIGHT_ID =
         BaseObjectId.from("63c53fdf-80e5-3e31-ab26-ec7cc36ea759");
   /**
    * These alias the system constants, so multisite code refers to the same member source, system
    * org and admin role objects.
    */
   public static final BaseObjectId MEMBER_SOURCE_ID =
         SystemConstants.SYSTEM_MEMBER_SOURCE_ID;
   public static final BaseObjectId SYSTEM_ORG_ID =
         SystemConstants.SYSTEM_ORG_ID;
   public static final BaseObjectId SYSTEM_ADMIN_ROLE_ID =
         SystemConstants.SYSTEM_ADMIN_ROLE_ID;

   public static final String MULTISITE_NAME_SEPARATOR = "@";
   public static final String MULTISITE_URL_SAFE_SEPARATOR = ".";
   public static final String MULTISITE_OFFSET_SEPARATOR = "_";
   public static final String SITE_KEY = "site";
   public static final String SITE_NAME_KEY = "siteName";
   public static final String LOCATION_ID_KEY = "locationId";
   public static final String FAN_OUT_TIMEOUT_SEC_KEY =
         "vcloud.activities.multisite.fanout.timeout.seconds";
   public static final String END_POINT_TIMEOUT_SEC_KEY =
         "vcloud.activities.multisite.endpoint.timeout.seconds";

   /**
    * True for any status outside the 2xx family. A 404 or 500 counts as an error, and so does a
    * 302 redirect, while 200 and 204 do not.
    */
   public static final Predicate<Response> ERROR_RESPONSE_PREDICATE =
         r -> r.getStatusInfo().getFamily() != Response.Status.Family.SUCCESSFUL;

   /**
    * Maximum site association limit
    */
   public static final int MAX_SUPPORTED_SITE_ASSOCIATIONS = 16;

}
