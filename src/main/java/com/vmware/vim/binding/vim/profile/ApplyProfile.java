package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("ApplyProfile")
@data @propertyOrder({"enabled","policy","profileTypeName","profileVersion","property","favorite","toBeMerged","toReplaceWith","toBeDeleted","copyEnableStatus","hidden",})
public interface ApplyProfile extends DynamicData {


      /**
       * Policy enablement.
       */
      @versionClass(version5.class) boolean isEnabled();

      // enabled is a primitive boolean and always has a value, unlike the later flags, which are
      // Boolean and may be null.
      @versionClass(version5.class) void setEnabled(boolean enabled);


      /**
       * Policy options for leaf profile.
       */
      @list @optional @versionClass(version5.class) Policy[] getPolicy();

      // Policy and property are both optional lists and may be null, so check before iterating.
      @list @optional @versionClass(version5.class) void setPolicy(Policy[] policy);


      /**
       * The profile type name.
       *
       * This property is not set for host level apply profile data
       * object.
       */
      @optional @versionClass(version7.class) String getProfileTypeName();

      @optional @versionClass(version7.class) void setProfileTypeName(String profileTypeName);


      /**
       * The profile version.
       *
       * This property is not set for host level apply profile data
       * object.
       */
      @optional @versionClass(version7.class) String getProfileVersion();

      @optional @versionClass(version7.class) void setProfileVersion(String profileVersion);


      /**
       * Attribute.
       */
      @list @optional @versionClass(version7.class) ApplyProfileProperty[] getProperty();

      // Each property can hold nested ApplyProfile data, so profiles form a tree through this
      // field.
      @list @optional @versionClass(version7.class) void setProperty(ApplyProfileProperty[] property);


      /**
       * The favorite profile can be applied to many hosts as opposed
       * to the regular profiles that can be applied to one host only.
       */
      @optional @Deprecated @versionClass(version11.class) Boolean isFavorite();

      // Each Boolean flag from here on has a deprecated isX twin next to getX; both read the same
      // property, and getX is the one to use. Null means unset.
      @optional @versionClass(version11.class) Boolean getFavorite();

      @optional @versionClass(version11.class) void setFavorite(Boolean favorite);


      /**
       * Indicates if the numberic profile value should be merged with
       * the existing entry in host settings.
       */
      @optional @Deprecated @versionClass(version11.class) Boolean isToBeMerged();

      @optional @versionClass(version11.class) Boolean getToBeMerged();

      @optional @versionClass(version11.class) void setToBeMerged(Boolean toBeMerged);


      /**
       * Indicates if the array profile value should replace the entries
       * in host settings.
       */
      @optional @Deprecated @versionClass(version11.class) Boolean isToReplaceWith();

      @optional @versionClass(version11.class) Boolean getToReplaceWith();

      @optional @versionClass(version11.class) void setToReplaceWith(Boolean toReplaceWith);


      /**
       * Indicates if the profile value should be deleted from the host
       * settings.
       */
      @optional @Deprecated @versionClass(version11.class) Boolean isToBeDeleted();

      @optional @versionClass(version11.class) Boolean getToBeDeleted();

      @optional @versionClass(version11.class) void setToBeDeleted(Boolean toBeDeleted);

      /**
       * The copied profile value can be enabled or disabled.
       */
      @optional @Deprecated @versionClass(version11.class) Boolean isCopyEnableStatus();

      @optional @versionClass(version11.class) Boolean getCopyEnableStatus();

      @optional @versionClass(version11.class) void setCopyEnableStatus(Boolean copyEnableStatus);


      /**
       * Indicates if the this profile is hidden.
       */
      @optional @Deprecated @versionClass(version12.class) Boolean isHidden();

      @optional @versionClass(version12.class) Boolean getHidden();

      @optional @versionClass(version12.class) void setHidden(Boolean hidden);
}
