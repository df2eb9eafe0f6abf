/*
 * Bundle names for lookups. The two short names are base names that CoreLocalizationUtils appends
 * to a class's package name, trying the alternate one first. The full dotted names are base names
 * that ResourceBundleCache turns into paths by replacing dots with slashes and adding a locale
 * suffix and .properties.
 */
package com.vmware.vcloud.common.localization;

public class ResourceBundleConstants
{
   /**
    * Tried second, after ALTERNATE_MESSAGE_BUNDLE_NAME, and then followed by prompts.
    */
   public final static String DEFAULT_MESSAGE_BUNDLE_NAME = "messagebundle";
   public final static String ALTERNATE_MESSAGE_BUNDLE_NAME = "messages";
   
   private ResourceBundleConstants()
   {
      // Throwing even inside the class also blocks reflective construction, because the class only
      // holds constants.
      throw new AssertionError();
   }
   
   // Please add your bundle header as "public final static" instead of
   // keeping bundle name in your client files. It will help us
   // keep track of all available messages.
   public static final String COMPONENT_MANAGER = "com.vmware.vcloud.common.cm.messagebundle";
   /**
    * For example, with locale de_DE this name resolves to
    * com/vmware/ssdc/library/exceptions/messagebundle_de_DE.properties, then
    * messagebundle_de.properties, then messagebundle.properties.
    */
   public static final String COMMON_UTIL_EXCEPTIONS = "com.vmware.ssdc.library.exceptions.messagebundle";
   public static final String SSDC_BACKEND = "com.vmware.ssdc.backend.messagebundle";
   public static final String SSDC_BACKEND_USERMANAGEMENT = "com.vmware.ssdc.backend.usermanagement.messagebundle";
   public static final String SSDC_BACKEND_VALEVENTHANDLER = "com.vmware.ssdc.backend.valeventhandler.messagebundle";
   public static final String SSDC_LIBRARY = "com.vmware.ssdc.library.messagebundle";
   /**
    * Names the alternate messages bundle of the same package as SSDC_LIBRARY.
    */
   public static final String SSDC_LIBRARY_ALT = "com.vmware.ssdc.library.messages";
   public static final String SSDC_UTIL = "com.vmware.ssdc.util.messagebundle";
   public static final String IMAGETRANSFER_CLIENT = "com.vmware.vcloud.transfer.client.applet.messagebundle";
   public static final String REMOTE_VCD_SERVICE = "com.vmware.vcloud.remoteaccess.applet.messagebundle";
   public static final String VCLOUD_NET = "com.vmware.vcloud.net.messagebundle";
   public static final String VCLOUD_NETWORKING = "com.vmware.vcloud.networking.messagebundle";
   public static final String VCLOUD_ENTITY_DELETION = "com.vmware.vcloud.deletedobject.messagebundle";
   public static final String VCLOUD_MANAGEMENT_SYSTEM = "com.vmware.vcloud.management.system.messagebundle";
   public static final String VCLOUD_MANAGEMENT_QUERY = "com.vmware.vcloud.management.query.messagebundle";
   public static final String OVF_PROPERTIES = "com.vmware.vcloud.ovf.properties.messagebundle";
   public static final String VCLOUD_ALERTS = "com.vmware.vcloud.alerts.messagebundle";
   public static final String VCLOUD_VAL_NFC_CLIENT = "com.vmware.vcloud.val.nfc.client.messagebundle";
   public static final String VCLOUD_ACTIVITIES_VXLAN = "com.vmware.vcloud.activities.vxlan.messagebundle";
   public static final String SSO_SERVICE = "com.vmware.vcloud.common.sso.messagebundle";
}
