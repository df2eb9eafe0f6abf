package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The vim.host.PciPassthruConfig data object contains the configuration data
 * for a passthrough device in the host.
 */
@data
@wsdlName("HostPciPassthruConfig")
@versionClass(version5.class)
@propertyOrder({
   "id",
   "passthruEnabled",
   "applyNow",
   "hardwareLabel",
})
public interface PciPassthruConfig extends DynamicData {

   /**
    * The id of the passthrough device.
    */
   @versionClass(version5.class)
   public String getId();

   @versionClass(version5.class)
   public void setId(String id);

   /**
    * Flag to indicate if passthru is enabled or disabled.
    */
   @versionClass(version5.class)
   public boolean isPassthruEnabled();

   // Primitive boolean and required, so it is never null.
   @versionClass(version5.class)
   public void setPassthruEnabled(boolean passthruEnabled);

   /**
    * Flag to control whether update or reconfiguration of passthrough device
    * should be immediate.
    * 
    * @deprecated use {@link PciPassthruConfig#getApplyNow()}.
    */
   @optional
   @versionClass(v7_0.class)
   @Deprecated
   public Boolean isApplyNow();

   /**
    * Flag to control whether update or reconfiguration of passthrough device
    * should be immediate.
    */
   @optional
   @versionClass(v7_0.class)
   public Boolean getApplyNow();

   // applyNow can be read through both the deprecated isApplyNow and getApplyNow. Both return a
   // Boolean that may be null, so test it with Boolean.TRUE.equals rather than unboxing it.
   @optional
   @versionClass(v7_0.class)
   public void setApplyNow(Boolean applyNow);

   /**
    * Hardware label for a pci passthrough device.
    */
   @optional
   @versionClass(v7_0_2_0.class)
   public String getHardwareLabel();

   // Added with v7_0_2_0. Null when no label is set.
   @optional
   @versionClass(v7_0_2_0.class)
   public void setHardwareLabel(String hardwareLabel);

}
