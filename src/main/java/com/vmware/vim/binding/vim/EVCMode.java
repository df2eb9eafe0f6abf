package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.host.CpuIdInfo;
import com.vmware.vim.binding.vim.host.FeatureCapability;
import com.vmware.vim.binding.vim.host.FeatureMask;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.vm.FeatureRequirement;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * An <code>ElementDescription</code> object that describes an EVC mode, which is
 * associated with a particular baseline CPU feature set.
 */
@versionClass(version5.class)
@wsdlName("EVCMode")
@data
@propertyOrder({ "guaranteedCPUFeatures","featureCapability","featureMask","featureRequirement","vendor","track","vendorTier" })
public interface EVCMode extends ElementDescription {

   /**
    * List of guaranteed features for compliant VMs running inside this EVC mode.
    * Deprecated; use featureCapability instead.
    */
   @list
   @optional
   @versionClass(version6.class)
   @Deprecated
   CpuIdInfo[] getGuaranteedCPUFeatures();

   // This field is deprecated in favour of featureCapability but is still serialized first. It is
   // the only feature list that version6 peers understand.
   @list
   @optional
   @versionClass(version6.class)
   @Deprecated
   void setGuaranteedCPUFeatures(CpuIdInfo[] guaranteedCPUFeatures);

   /**
    * Array of features that are guaranteed available once an entity participates in
    * the EVC mode.
    */
   @map
   @optional
   @versionClass(version8.class)
   FeatureCapability[] getFeatureCapability();

   // Feature capability and the next two fields arrive in version8 and are optional, so older
   // peers see null here.
   @map
   @optional
   @versionClass(version8.class)
   void setFeatureCapability(FeatureCapability[] featureCapability);

   /**
    * The CPU feature mask for compliant entities participating in this EVC mode.
    */
   @map
   @optional
   @versionClass(version8.class)
   FeatureMask[] getFeatureMask();

   // The mask applies to compliant entities in this mode. It is optional and may be null.
   @map
   @optional
   @versionClass(version8.class)
   void setFeatureMask(FeatureMask[] featureMask);

   /**
    * Requirement for VMs powered on in mode.
    */
   @map
   @optional
   @versionClass(version8.class)
   FeatureRequirement[] getFeatureRequirement();

   @map
   @optional
   @versionClass(version8.class)
   void setFeatureRequirement(FeatureRequirement[] featureRequirement);

   /**
    * Identifier of the vendor associated with the EVC mode.
    */
   @versionClass(version5.class)
   String getVendor();

   // Vendor is required from version5, unlike the optional feature lists.
   @versionClass(version5.class)
   void setVendor(String vendor);

   /**
    * List of labels to indicate the EVC modes that are in the same track.
    */
   @map
   @optional
   @versionClass(version6.class)
   String[] getTrack();

   // Modes that share a label belong to the same track. The list may be null.
   @map
   @optional
   @versionClass(version6.class)
   void setTrack(String[] track);

   /**
    * Vendor specific tier index for display only. Lower value indicates lower tier.
    */
   @versionClass(version5.class)
   int getVendorTier();

   // The tier is for display only and only orders modes of one vendor; a lower value means a lower
   // tier.
   @versionClass(version5.class)
   void setVendorTier(int vendorTier);
}
