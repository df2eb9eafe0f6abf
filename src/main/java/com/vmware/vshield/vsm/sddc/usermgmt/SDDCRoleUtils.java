/*
 * Names the two role-property keys, simplified then advanced. getAllSDDCRoleKeys returns them as a
 * fixed-size list backed by the shared array.
 */
package com.vmware.vshield.vsm.sddc.usermgmt;

import java.util.Arrays;
import java.util.List;

public class SDDCRoleUtils {

   public static final String SDDC_SIMPLE_ROLE_KEY = "sddc_simplified_roles";

   public static final String SDDC_ADVANCED_ROLE_KEY = "sddc_advanced_roles";

   public static final String[] SDDC_ROLES_KEYS = { SDDC_SIMPLE_ROLE_KEY, SDDC_ADVANCED_ROLE_KEY };

   public static List<String> getAllSDDCRoleKeys() {
      return Arrays.asList(SDDC_ROLES_KEYS);
   }

}
