/*
 * Enum of catalog resource kinds, each carrying a string equal to its constant name and exposed
 * through the StringEnum and UiEntity accessors. Lookup by string ignores case and falls back to
 * AnyApp when nothing matches, and getName uses that fallback to pass unknown strings through
 * unchanged. The WEB set groups the kinds the class comment marks as launchable from a browser.
 */
package com.vmware.horizon.api.v2.catalog;

import com.google.common.collect.Lists;
import com.vmware.horizon.api.v2.StringEnum;
import com.vmware.horizon.api.v2.uimodel.UiEntity;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nonnull;

public enum ResourceType implements StringEnum, Serializable, UiEntity {
   Saml11("Saml11"),
   Saml20("Saml20"),
   ReferredMobile("ReferredMobile"),
   HostedMobile("HostedMobile"),
   VvpImage("VvpImage"),
   DataModule("DataModule"),
   ViewPool ("ViewPool"),
   ViewApp ("ViewApp"),
   ThinApp ("ThinApp"),
   AppV ("AppV"),
   AppBlast ("AppBlast"),
   XenApp("XenApp"),
   XenAppDeliveryGroup("XenAppDeliveryGroup"),
   WSFed12("WSFed12"),
   ExchangeConfig("ExchangeConfig"),
   VPNConfig("VPNConfig"),
   WifiConfig("WifiConfig"),
   WebAppLink("WebAppLink"),
   DesktoneDesktop ("DesktoneDesktop"),
   DesktoneApplication ("DesktoneApplication"),
   NativeApp("NativeApp"),
   AnyApp("AnyApp"),
   ;

   /**
    * For every constant this equals the constant's name, so getStringValue, getValue and name()
    * all agree.
    */
   private final String value;

   ResourceType(String value) {
      this.value = value;
   }

   @Override
   public String getStringValue() {
      return value;
   }

   @Override
   public String getType() {
      // The same "ResourceType" string for every constant.
      return ResourceType.class.getSimpleName();
   }

   @Override
   public String getValue() {
      return value;
   }

   @Nonnull
   public static final ResourceType getResourceType(final String value) {
      for (ResourceType curr : ResourceType.values()) {

         // NOTE: the lookup ignores the case
         if (curr.getStringValue().equalsIgnoreCase(value)) {
            return curr;
         }
      }
      // An unknown Resource Type falls back to AnyApp instead of failing
      return AnyApp;
   }

   @Nonnull
   public static final List<ResourceType> getAllResourceTypes() {
      // Builds a new mutable list in declaration order on each call, so callers may change it
      // freely.
      return Lists.newArrayList(ResourceType.values());
   }

   /**
    * For example, "viewpool" gives "ViewPool" and "Custom" gives "Custom". "anyapp" also comes
    * back as given, because a real AnyApp match takes the same branch, and null returns null.
    */
   public static String getName(final String value) {
      ResourceType type = getResourceType(value);
      if(AnyApp == type) {
         return value;
      }
      return type.name();
   }

   /**
    * <code>ResourceType</code>'s that can be launched from the browser.
    */
   public static final EnumSet<ResourceType> WEB = EnumSet.of(Saml11, Saml20, WSFed12, ResourceType.WebAppLink);
}
