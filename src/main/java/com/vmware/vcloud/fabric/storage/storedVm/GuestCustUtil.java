package com.vmware.vcloud.fabric.storage.storedVm;

import com.vmware.vcloud.common.model.GuestPersonalizationInfoModel;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Guest customization helpers: the settings a VM without its own gets, and the customization
 * script as it is stored (base64) and as the API shows it.
 */
public final class GuestCustUtil {

   private GuestCustUtil() {
   }

   /**
    * Settings of a VM that has none of its own: the administrator password is generated, the SID
    * is changed, and the organization's settings apply.
    */
   public static GuestPersonalizationInfoModel getDefaultGuestPersonalizationInfo() {
      GuestPersonalizationInfoModel info = new GuestPersonalizationInfoModel();
      info.setAdminPasswordEnabled(true);
      info.setAdminPasswordAuto(true);
      info.setChangeSid(true);
      info.setUseOrgSettings(true);
      return info;
   }

   /**
    * The script stored base64-encoded, as text; null stays null.
    */
   public static String scriptFromBase64(String base64Script) {
      if (base64Script == null) {
         return null;
      }
      return new String(Base64.getDecoder().decode(base64Script), StandardCharsets.UTF_8);
   }

   /**
    * The script with its line breaks as the API writes them (\n); null stays null.
    */
   public static String scriptToApiFormat(String script) {
      if (script == null) {
         return null;
      }
      return script.replace("\r\n", "\n");
   }
}
