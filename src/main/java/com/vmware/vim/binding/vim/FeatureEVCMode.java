package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.host.FeatureCapability;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.version.v7_0_1_0;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type represents an enhanced VMotion compatibility
 * (EVC) mode.
 */
@data
@versionClass(v7_0_1_0.class)
@wsdlName("FeatureEVCMode")
@propertyOrder({ "mask", "capability", "requirement" })
public interface FeatureEVCMode extends ElementDescription {

   /**
    * The baseline CPU feature mask.
    * 
    * @see FeatureMask
    */
   @map
   @optional
   @versionClass(v7_0_1_0.class)
   FeatureMask[] getMask();

   // Added at v7_0_1_0 along with the whole type. The array may be null, as the optional mark
   // allows.
   @map
   @optional
   @versionClass(v7_0_1_0.class)
   void setMask(FeatureMask[] mask);

   /**
    * The CPU feature capabilities.
    * 
    * @see FeatureCapability
    */
   @map
   @optional
   @versionClass(v7_0_1_0.class)
   FeatureCapability[] getCapability();

   // May be null. propertyOrder places it between mask and requirement on the wire.
   @map
   @optional
   @versionClass(v7_0_1_0.class)
   void setCapability(FeatureCapability[] capability);

   /**
    * The CPU feature requirements.
    * 
    * @see FeatureRequirement
    */
   @map
   @optional
   @versionClass(v7_0_1_0.class)
   FeatureRequirement[] getRequirement();

   // May be null. Keep the propertyOrder entry in step if this property is renamed.
   @map
   @optional
   @versionClass(v7_0_1_0.class)
   void setRequirement(FeatureRequirement[] requirement);

}
