/*
 * Extends the base role provider with SDDC-specific roles that are read from the inherited role
 * properties. init runs the base setup, caches the base role names, turns each comma-separated
 * name under the SDDC keys into a RoleDefinition, and hands those definitions to
 * populateServiceAndFeature. getRoles returns only the base names unless the simplified UI is
 * enabled, in which case it appends the simplified SDDC names. getFeaturePermissionMap looks up a
 * role among both the base and the SDDC definitions.
 */
package com.vmware.vshield.vsm.sddc.usermgmt;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.usermgmt.service.RoleDefinition;
import com.vmware.vshield.vsm.usermgmt.service.RoleInformationProvider;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;
import com.vmware.vshield.vsm.vcconfig.service.VcConfigMgmtAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SDDCRoleInformationProvider extends RoleInformationProvider {

   private VcConfigMgmtAPI vcConfigMgmtAPI;

   @Autowired
   private UserMgmtService userMgmtService;

   private final static Logger logger = Logger.getLogger();

   private final List<RoleDefinition> sddcRoles = new ArrayList<RoleDefinition>();

   public Map<String, List<String>> deploymentContextToRoleNameMap = new HashMap<String, List<String>>();

   public List<String> onPremRoleNames = null;

   @Override
   @PostConstruct
   public void init() {
      // Base initialisation runs first because the lines below read inherited state:
      // super.getRoles() and roleProperties.
      super.init();
      //Get the static required roles from the role properties
      onPremRoleNames = super.getRoles();

      // Get the SDDC specific roles
      parseSDDCRoles();
      // populateServiceAndFeature is called only when at least one SDDC role was parsed.
      if (!sddcRoles.isEmpty()) {
         populateServiceAndFeature(sddcRoles);
      }
   }

   private void parseSDDCRoles() {
      // Keys are visited with the simplified key first and the advanced key second, and a key
      // missing from the properties is skipped.
      for (String rolesKey : SDDCRoleUtils.getAllSDDCRoleKeys()) {
         String rolesStr = roleProperties.getProperty(rolesKey);
         if (rolesStr == null) {
            continue;
         }
         // split does not trim, so "a, b" gives "a" and " b", while trailing empties are dropped,
         // so "a,b," gives two names.
         String[] rolesArr = rolesStr.split(",");
         // Only the simplified names are kept per context, so advanced names end up only as
         // RoleDefinitions.
         if (SDDCRoleUtils.SDDC_SIMPLE_ROLE_KEY.equals(rolesKey)) {
            deploymentContextToRoleNameMap.put(SDDCRoleUtils.SDDC_SIMPLE_ROLE_KEY, Arrays.asList(rolesArr));
         }
         for (String role : rolesArr) {
            logger.debug("Adding role : {} ", new Object[] { role });
            // Each SDDC role is defined with both boolean flags false.
            RoleDefinition roleDef = new RoleDefinition(role, false, false);
            sddcRoles.add(roleDef);
         }
      }
   }

   @Override
   public List<String> getRoles() {
      List<String> allRoles = new ArrayList<String>();
      // The base names are re-read on every call, so this field always holds the latest base list.
      onPremRoleNames = super.getRoles();
      allRoles.addAll(onPremRoleNames);
      List<String> loggedInUserRoles = userMgmtService.getLoggedInUserRoles();
      logger.info("Current user role {}", new Object[] { loggedInUserRoles });
      try {
         logger.info("SDDC Deployment Simple {}",
               new Object[] { Boolean.valueOf(vcConfigMgmtAPI.isSimplifiedUIEnabled()) });
         // With the simplified UI, the result is the base names plus the simplified names;
         // otherwise it is the base list itself.
         if (vcConfigMgmtAPI.isSimplifiedUIEnabled()) {
            logger.debug("Deployment Mode is SDDC simple");
            return getAssignableRoles(loggedInUserRoles, SDDCRoleUtils.SDDC_SIMPLE_ROLE_KEY);
         } else {
            return onPremRoleNames;
         }

      } catch (Exception e) {
         // Any failure here, including one from the mode check, becomes an
         // InvalidArgumentException with ERROR_FETCHING_SDDC_MODE.
         throw new InvalidArgumentException(ErrorCode.ERROR_FETCHING_SDDC_MODE, new Object[0]);
      }
   }

   /**
    * Base names come first, then the names for the given context, so base [A,B] and simple [X]
    * give [A,B,X]. If the mode check fails, the result is an empty list. If the properties had no
    * simplified key, get returns null, addAll throws NullPointerException, and getRoles turns that
    * into InvalidArgumentException.
    */
   private List<String> getAssignableRoles(List<String> roles, String deploymentContext) throws Exception {
      List<String> assignableRoles = new ArrayList<String>();
      if (vcConfigMgmtAPI.isSimplifiedUIEnabled()) {
         assignableRoles.addAll(onPremRoleNames);
         assignableRoles.addAll(deploymentContextToRoleNameMap.get(deploymentContext));
      }
      return assignableRoles;
   }

   /**
    * Setter injection supplies the API used for the simplified-UI checks.
    */
   @Autowired
   public void setVcConfigMgmtAPI(VcConfigMgmtAPI vcConfigMgmtAPI) {
      this.vcConfigMgmtAPI = vcConfigMgmtAPI;
   }

   /**
    * Return feature permissions for the given role passed as parameter.
    */
   @Override
   public Map<String, String> getFeaturePermissionMap(String role) {
      // Base definitions are searched before SDDC ones, so a name defined in both resolves to the
      // base definition. An unknown role gets an empty, immutable map.
      List<RoleDefinition> allRoleDefinitions = new ArrayList<RoleDefinition>();

      allRoleDefinitions.addAll(roles);
      allRoleDefinitions.addAll(sddcRoles);
      for (RoleDefinition roleDef : allRoleDefinitions) {
         if (roleDef.getRole().equals(role)) {
            return roleDef.getFeatureSet();
         }
      }
      return Collections.emptyMap();
   }
}
