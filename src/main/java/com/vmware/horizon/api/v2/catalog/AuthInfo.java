/*
 * Abstract base for the type-specific part of a catalog resource, set up for polymorphic Jackson
 * binding. The concrete class is chosen by a "type" property in the JSON, matched against the
 * registered names, and unknown properties are skipped. Fields of any visibility are bound while
 * getters are ignored, so the two display methods below add nothing to the JSON.
 */
package com.vmware.horizon.api.v2.catalog;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.vmware.horizon.api.v2.catalog.wsfed.WSFed12ResourceInfo;
import com.vmware.horizon.api.v2.catalog.xenapp.XenAppDeliveryGroupResourceInfo;
import com.vmware.horizon.api.v2.catalog.xenapp.XenAppResourceInfo;

/**
 * Example: {"type":"Saml20", ...} binds to Saml20AuthInfo, and writing a Saml20AuthInfo emits
 * "type":"Saml20".
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
   // These JSON names are separate from ResourceType strings; for example "ReferredMobileApp" maps
   // to ResourceType.ReferredMobile and "ViewPoolResourceInfo" to ResourceType.ViewPool.
   @JsonSubTypes.Type(value=Saml11AuthInfo.class, name="Saml11"),
   @JsonSubTypes.Type(value=Saml20AuthInfo.class, name="Saml20"),
   @JsonSubTypes.Type(value=ReferredMobileAppTypeInfo.class, name="ReferredMobileApp"),
   @JsonSubTypes.Type(value=ViewPoolResourceInfo.class, name="ViewPoolResourceInfo"),
   @JsonSubTypes.Type(value=ViewAppResourceInfo.class, name="ViewAppResourceInfo"),
   @JsonSubTypes.Type(value=ThinAppResourceInfo.class, name="ThinAppResourceInfo"),
   @JsonSubTypes.Type(value=AppVResourceInfo.class, name="AppVResourceInfo"),
   @JsonSubTypes.Type(value=XenAppResourceInfo.class, name="XenApp"),
   @JsonSubTypes.Type(value=XenAppDeliveryGroupResourceInfo.class, name="XenAppDeliveryGroupResourceInfo"),
   @JsonSubTypes.Type(value=WSFed12ResourceInfo.class, name="WSFed12"),
   @JsonSubTypes.Type(value=ExchangeConfigTypeInfo.class, name="ExchangeConfig"),
   @JsonSubTypes.Type(value=VPNConfigTypeInfo.class, name="VPNConfig"),
   @JsonSubTypes.Type(value=WifiConfigTypeInfo.class, name="WifiConfig"),
   @JsonSubTypes.Type(value=WebAppLinkInfo.class, name="WebAppLink"),
   @JsonSubTypes.Type(value=DesktoneDesktopResourceInfo.class, name="DesktoneDesktop"),
   @JsonSubTypes.Type(value=DesktoneApplicationResourceInfo.class, name="DesktoneApplication"),
   @JsonSubTypes.Type(value=NativeAppResourceInfo.class, name="NativeApp"),
   @JsonSubTypes.Type(value=AnyAppAuthInfo.class, name="AnyAppAuthInfo"),
})
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public abstract class AuthInfo {

   // Returning null means no override, and Resource.getTypeDisplayValue then falls back to the
   // ResourceType string value.
   public String getTypeDisplayValue() {
      return null;
   }

   // Returning null makes Resource.getTypeDisplayMessageKey build "resource.type." plus the
   // ResourceType name instead.
   public String getTypeDisplayMessageKey() {
      return null;
   }

}
