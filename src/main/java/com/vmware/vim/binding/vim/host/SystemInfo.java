package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type contains identify information about the ESX Server.
 */
@versionClass(version1.class)
@wsdlName("HostSystemInfo")
@data
@propertyOrder({"vendor","model","uuid","otherIdentifyingInfo","serialNumber","qualifiedName"})
public interface SystemInfo extends DynamicData {

   /**
    * The vendor name of ESX Server.
    */
   @versionClass(version1.class)
   String getVendor();

   /**
    * Sets the {@link #getVendor} property.
    * @see #getVendor
    */
   @versionClass(version1.class)
   void setVendor(String vendor);

   /**
    * The model name of ESX Server, e.g. "PowerEdge 1550".
    */
   @versionClass(version1.class)
   String getModel();

   /**
    * Sets the {@link #getModel} property.
    * @see #getModel
    */
   @versionClass(version1.class)
   void setModel(String model);

   /**
    * This unique identifier is based on hardware UUID. With the right
    * BIOS/firmware it should be unique among a set of ESX servers.
    */
   @versionClass(version1.class)
   String getUuid();

   /**
    * Sets the {@link #getUuid} property.
    * @see #getUuid
    */
   @versionClass(version1.class)
   void setUuid(String uuid);

   /**
    * Provides other identifying info objects.  Only populated if
    * it is different from the identifying info found in H/W uuid.
    * @optional
    */
   @list
   @optional
   @versionClass(version2.class)
   SystemIdentificationInfo[] getOtherIdentifyingInfo();

   /**
    * Sets the {@link #getOtherIdentifyingInfo} property.
    * @optional
    * @see #getOtherIdentifyingInfo
    */
   @list
   @optional
   @versionClass(version2.class)
   void setOtherIdentifyingInfo(SystemIdentificationInfo[] otherIdentifyingInfo);

   /**
    * The serial number of the ESX server.
    * @optional
    */
   @optional
   @versionClass(version12.class)
   String getSerialNumber();

   /**
    * Sets the {@link #getSerialNumber} property.
    * @optional
    * @see #getSerialNumber
    */
   @optional
   @versionClass(version12.class)
   void setSerialNumber(String serialNumber);

   /**
    * Vendor-qualified string useful to identify a system
    * @optional
    */
   @list
   @optional
   @versionClass(v7_0_3_0.class)
   QualifiedName[] getQualifiedName();

   /**
    * Sets the {@link #getQualifiedName} property.
    * @optional
    * @see #getQualifiedName
    */
   @list
   @optional
   @versionClass(v7_0_3_0.class)
   void setQualifiedName(QualifiedName[] qualifiedName);
}
