/*
 * XStream-aliased bean carrying a user's interaction permissions and an app licensing flag that
 * starts true until setAppLicensed changes it.
 */
package com.vmware.vshield.flow.monitoring.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.InteractionPermissionsDto;

import java.io.Serializable;

@XStreamAlias("FlowPermission")
public class FlowPermissionDto implements Serializable {

   private static final long serialVersionUID = 1L;
   private InteractionPermissionsDto userPermissions;
   
   
   /**
    * The getter uses the get prefix and the setter is setAppLicensed, so bean-style tools see a
    * property named appLicensed, not isAppLicensed.
    */
   public boolean getAppLicensed() {
      return isAppLicensed;
   }
   
   public void setAppLicensed(boolean isAppLicensed) {
      this.isAppLicensed = isAppLicensed;
   }

   private boolean isAppLicensed = true;
   
   public InteractionPermissionsDto getUserPermissions() {
      return userPermissions;
   }

   public void setUserPermissions(
         InteractionPermissionsDto userPermissions) {
      this.userPermissions = userPermissions;
   }
   
   
}
