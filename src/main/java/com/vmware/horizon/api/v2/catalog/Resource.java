/*
 * Catalog entry a tenant can consume. It holds common metadata (uuid, versions, name, description,
 * adapter, icon, flags) plus an AuthInfo with the type-specific data. setAuthInfo also derives
 * resourceType by instanceof checks, and the display helpers read both fields, so authInfo must be
 * set through that setter before those helpers are used. JSON binding goes through fields with
 * getters ignored, using a fixed leading property order, skipping unknown properties and leaving
 * out several internal fields. equals and hashCode use only uuid, packageVersion, name and
 * productVersion.
 */
package com.vmware.horizon.api.v2.catalog;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.vmware.horizon.api.v2.catalog.validation.AdapterInstalled;
import com.vmware.horizon.api.v2.catalog.validation.group.Basic;
import com.vmware.horizon.api.v2.catalog.wsfed.WSFed12ResourceInfo;
import com.vmware.horizon.api.v2.catalog.xenapp.XenAppDeliveryGroupResourceInfo;
import com.vmware.horizon.api.v2.catalog.xenapp.XenAppResourceInfo;

import java.net.URL;
import java.util.Date;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.validation.groups.Default;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Represents a resource that a tenant can consume.
 *
 */
@JsonPropertyOrder({
      "className", "uuid", "name", "version", "description",
      "provisioningAdapter", "icon", "launchInfo", "iconURL"
})
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown=true)
public final class Resource {

   /**
    * The canonical name of this class.
    */
   private static final String className = Resource.class.getCanonicalName();

   // Constraints without groups, like this one, belong only to the Default group. Validating with
   // Basic alone therefore checks just the name and description constraints in this class.
   @NotNull(message="catalogitem.uuid.required")
   private UUID uuid;

   /**
    * A version string for this resource.
    */
   @NotBlank(message="catalogitem.packageVersion.required")
   private String packageVersion;

   /**
    * The name of the resource.
    */

   @Size(max = 255, message = "catalogitem.name.invalid", groups={Basic.class, Default.class})
   @NotBlank(message="catalogitem.name.required", groups={Basic.class, Default.class})
   private String name;

   /**
    * The version of the resource, as a separate field.
    */
   private String productVersion;

   /**
    * The description of the entity.
    */
   @Size(max = 1024, message = "catalogitem.description.invalid", groups={Basic.class, Default.class})
   private String description;

   /**
    * Provisioning adapter that supports this resource.
    */
   @AdapterInstalled
   private String provisioningAdapter;

   /**
    * Id of the provisioning adapter.
    */
   @JsonIgnore
   private Integer provisioningAdapterId;

   // Boxed, so it is null until set; it is left out of JSON.
   @JsonIgnore
   private Boolean isProvisioningEnabled;

   /**
    * The remaining attributes of the resource, specific to the authInfo type.
    */
   @Valid
   private AuthInfo authInfo;

   // Left out of JSON, so it must be set in code after binding.
   @JsonIgnore
   private UUID accessPolicySetUuid;

   // Left out of JSON and written only by setAuthInfo. It stays null until authInfo is set, or
   // after setAuthInfo(null).
   @JsonIgnore
   private ResourceType resourceType;

   private String icon;

   private String iconHash;

   /**
    * Flag to signify an entitlement which is mandatory.
    */
   private boolean isMandatory;

   // Not marked @Valid, so validating a Resource does not cascade into this object.
   private ResourceConfiguration resourceConfiguration;

   /**
    * The binary data of the entity's icon, if available and desired.
    */
   @JsonIgnore
   private byte[] iconBytes;

   /**
    * The date this entity was created.
    */
   @JsonIgnore
   private Date createDate;

   /**
    * The external facing URL to load the icon.
    */
   private URL iconURL;

   // False unless set.
   private boolean isInternal;

   // Starts true, so a resource built by either constructor, or from JSON without this property,
   // is visible.
   private boolean isVisibleInCatalog = true;

   // Boxed, so it is null until set.
   private Integer resourceSyncProfileId;

   public Resource() {
   }

   public String getIconHash() {
      return iconHash;
   }

   public void setIconHash(String iconHash) {
         this.iconHash = iconHash;
   }

   // Sets only name and description. uuid and packageVersion stay null, so the object fails
   // Default validation until they are set.
   public Resource(String name, String itemOverview) {
      this.name = name;
      this.description = itemOverview;
   }

   // Accepts only this class's canonical name and throws IllegalArgumentException for anything
   // else, including null. A match changes nothing, since className is a static constant.
   public void setClassName(String className) {
      if (!Resource.className.equals(className)) {
         throw new IllegalArgumentException("Invalid class name: " + className);
      }
   }

   // Returns the same static canonical name for every instance.
   public String getClassName() {
      return className;
   }

   public UUID getUuid() {
      return uuid;
   }

   public void setUuid(UUID uuid) {
      this.uuid = uuid;
   }

   public UUID getAccessPolicySetUuid() {
      return accessPolicySetUuid;
   }

   public void setAccessPolicySetUuid(UUID accessPolicySetUuid) {
      this.accessPolicySetUuid = accessPolicySetUuid;
   }


   public String getPackageVersion() {
      return packageVersion;
   }

   public void setPackageVersion(String packageVersion) {
      this.packageVersion = packageVersion;
   }

   public String getName() {
      return name;
   }

   public void setName(String displayValue) {
      this.name = displayValue;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getIcon() {
      return icon;
   }

   public void setIcon(String icon) {
      this.icon = icon;
   }

   public AuthInfo getAuthInfo() {
      return authInfo;
   }

   // authInfo must be assigned before getTypeForAuthInfo reads it. If the subclass is not mapped,
   // the RuntimeException comes after authInfo has been replaced, so resourceType still holds the
   // previous value.
   public void setAuthInfo(AuthInfo authInfo) {
      this.authInfo = authInfo;
      this.resourceType = getTypeForAuthInfo();
   }

   // A Saml20AuthInfo that doesn't override the display value gives "Saml20". A null authInfo
   // throws NullPointerException here despite @Nonnull.
   @Nonnull
   public String getTypeDisplayValue() {
      String typeDisplayValue = authInfo.getTypeDisplayValue();
      if (typeDisplayValue == null) {
         typeDisplayValue = resourceType.getStringValue();
      }
      return typeDisplayValue;
   }

   @Nonnull
   public String getTypeDisplayMessageKey() {
      String typeDisplayKey = authInfo.getTypeDisplayMessageKey();
      if (typeDisplayKey == null) {
         // Concatenation uses the enum's toString, which ResourceType leaves as name(), for
         // example "resource.type.ViewPool". It also reads authInfo first, so a null authInfo
         // throws NullPointerException.
         typeDisplayKey = "resource.type." + resourceType;
      }
      return typeDisplayKey;
   }

   public String getProductVersion() {
      return productVersion;
   }

   public void setProductVersion(String productVersion) {
      this.productVersion = productVersion;
   }

   public String getProvisioningAdapter() {
      return provisioningAdapter;
   }

   public void setProvisioningAdapter(String provisioningAdapter) {
      this.provisioningAdapter = provisioningAdapter;
   }

   // Left out of JSON along with the field; it returns the stored array, not a copy.
   @JsonIgnore
   public byte[] getIconBytes() {
      return iconBytes;
   }

   @JsonIgnore
   public void setIconBytes(byte[] iconBytes) {
      this.iconBytes = iconBytes;
   }

   public ResourceConfiguration getResourceConfiguration() {
       return resourceConfiguration;
   }

   public void setResourceConfiguration(ResourceConfiguration resourceConfiguration) {
       this.resourceConfiguration = resourceConfiguration;
   }

   // The requested class must be the actual class or a supertype of it. For example,
   // DesktoneResourceInfo.class works for a DesktoneApplicationResourceInfo. Otherwise it throws
   // IllegalArgumentException, and a null authInfo throws NullPointerException.
   @SuppressWarnings("unchecked")
   public <T extends AuthInfo> T getAuthInfoOfType(Class<T> clazz) {
      if (clazz.isAssignableFrom(getAuthInfo().getClass())) {
         return (T) getAuthInfo();
      } else {
         throw new IllegalArgumentException("Illegal type specified " + clazz + " when class if of type " + getAuthInfo().getClass());
      }
   }

   public ResourceType getResourceType() {
      return resourceType;
   }

   // Requires the exact same class and compares the four identity fields, with two nulls treated
   // as equal. authInfo, description and every other field are ignored.
   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      Resource that = (Resource) o;

      if (name != null ? !name.equals(that.name) : that.name != null) return false;
      if (packageVersion != null ? !packageVersion.equals(that.packageVersion) : that.packageVersion != null)
         return false;
      if (productVersion != null ? !productVersion.equals(that.productVersion) : that.productVersion != null)
         return false;
      if (uuid != null ? !uuid.equals(that.uuid) : that.uuid != null) return false;

      return true;
   }

   @Override
   public int hashCode() {
      // A 31-multiplier hash over the same four fields equals uses, with null counting as 0, so
      // equal objects hash alike. With all four null the result is 0.
      int result = uuid != null ? uuid.hashCode() : 0;
      result = 31 * result + (packageVersion != null ? packageVersion.hashCode() : 0);
      result = 31 * result + (name != null ? name.hashCode() : 0);
      result = 31 * result + (productVersion != null ? productVersion.hashCode() : 0);
      return result;
   }

   // The first matching instanceof wins, so for a subclass of two listed types the earlier check
   // decides. Every ResourceType except DataModule and AppBlast can come from here.
   private ResourceType getTypeForAuthInfo() {
      if (authInfo == null) {
         return null;
      }
      if (authInfo instanceof Saml11AuthInfo) {
         return ResourceType.Saml11;
      }
      if (authInfo instanceof Saml20AuthInfo) {
         return ResourceType.Saml20;
      }
      if (authInfo instanceof WSFed12ResourceInfo) {
         return ResourceType.WSFed12;
      }
      if (authInfo instanceof ThinAppResourceInfo) {
         return ResourceType.ThinApp;
      }
      if (authInfo instanceof AppVResourceInfo) {
         return ResourceType.AppV;
      }
      if (authInfo instanceof ViewPoolResourceInfo) {
         return ResourceType.ViewPool;
      }
      if (authInfo instanceof ViewAppResourceInfo) {
         return ResourceType.ViewApp;
      }
      if (authInfo instanceof XenAppResourceInfo) {
         return ResourceType.XenApp;
      }
      if (authInfo instanceof XenAppDeliveryGroupResourceInfo) {
         return ResourceType.XenAppDeliveryGroup;
      }
      if (authInfo instanceof ReferredMobileAppTypeInfo) {
         return ResourceType.ReferredMobile;
      }
      if (authInfo instanceof HostedMobileAppTypeInfo) {
         return ResourceType.HostedMobile;
      }
      if (authInfo instanceof VvpImageTypeInfo) {
         return ResourceType.VvpImage;
      }
      if (authInfo instanceof ExchangeConfigTypeInfo) {
         return ResourceType.ExchangeConfig;
      }
      if (authInfo instanceof VPNConfigTypeInfo) {
         return ResourceType.VPNConfig;
      }
      if (authInfo instanceof WifiConfigTypeInfo) {
         return ResourceType.WifiConfig;
      }
      if (authInfo instanceof WebAppLinkInfo) {
         return ResourceType.WebAppLink;
      }
      if (authInfo instanceof DesktoneDesktopResourceInfo) {
         return ResourceType.DesktoneDesktop;
      }
      if (authInfo instanceof DesktoneApplicationResourceInfo) {
         return ResourceType.DesktoneApplication;
      }
      if (authInfo instanceof NativeAppResourceInfo) {
         return ResourceType.NativeApp;
      }
      if (authInfo instanceof AnyAppAuthInfo) {
         return ResourceType.AnyApp;
      }
      // Any AuthInfo subclass not listed above ends here with an unchecked exception naming its
      // class.
      throw new RuntimeException(authInfo.getClass() + " - not supported resource type in horizon catalog");
   }

   // The getter takes the field's name, getIsMandatory, rather than isMandatory.
   public boolean getIsMandatory() {
      return isMandatory;
   }

   public void setIsMandatory(boolean isMandatory) {
      this.isMandatory = isMandatory;
   }

   public Date getCreateDate() {
      return createDate;
   }

   // Stores the caller's Date reference, not a copy, and the field is left out of JSON.
   public void setCreateDate(Date createDate) {
      this.createDate = createDate;
   }

   public void setIconURL(URL iconURL) {
      this.iconURL = iconURL;
   }

   public URL getIconURL() {
      return iconURL;
   }

   // The adapter id is kept only in memory, since the field is left out of JSON.
   public Integer getProvisioningAdapterId() {
      return provisioningAdapterId;
   }

   public void setProvisioningAdapterId(Integer provisioningAdapterId) {
      this.provisioningAdapterId = provisioningAdapterId;
   }

   public Boolean getIsProvisioningEnabled() {
      return isProvisioningEnabled;
   }

   // Accepts null, which getIsProvisioningEnabled then returns.
   public void setIsProvisioningEnabled(Boolean provisioningEnabled) {
      isProvisioningEnabled = provisioningEnabled;
   }

   public boolean isInternal() {
      return isInternal;
   }

   public void setInternal(boolean internal) {
      isInternal = internal;
   }

   public boolean isVisibleInCatalog() {
      return isVisibleInCatalog;
   }

   public void setVisibleInCatalog(boolean visibleInCatalog) {
      isVisibleInCatalog = visibleInCatalog;
   }

   public Integer getResourceSyncProfileId() {
      return resourceSyncProfileId;
   }

   public void setResourceSyncProfileId(Integer resourceSyncProfileId) {
      this.resourceSyncProfileId = resourceSyncProfileId;
   }

}
