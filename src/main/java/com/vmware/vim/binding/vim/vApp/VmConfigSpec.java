/*
 * Declares the update form of the per-VM settings in VmConfigInfo under the same property names
 * and order. Product, property and ovfSection become @list arrays of ProductSpec, PropertySpec and
 * OvfSectionSpec, while eula and ovfEnvironmentTransport stay @map string arrays. Every property
 * is @optional, and the install-boot values use wrapper types, so any of them may be null.
 */
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("VmConfigSpec")
@data
@propertyOrder({ "product", "property", "ipAssignment", "eula", "ovfSection", "ovfEnvironmentTransport", "installBootRequired", "installBootStopDelay"})
public interface VmConfigSpec extends DynamicData {
   // Each ProductSpec holds at most one ProductInfo in its optional info property.
   @list
   @optional  
   @versionClass(version5.class)   
   public ProductSpec[] getProduct();

   @list
   @optional  
   @versionClass(version5.class)   
   public void setProduct(ProductSpec[] product);

   @list
   @optional
   @versionClass(version5.class)   
   public PropertySpec[] getProperty();

   @list   
   @optional
   @versionClass(version5.class)   
   public void setProperty(PropertySpec[] property);
   
   @optional
   @versionClass(version5.class)
   public IPAssignmentInfo getIpAssignment();
   
   @optional
   @versionClass(version5.class)   
   public void setIpAssignment(IPAssignmentInfo ipAssignment);

   @map
   @optional
   @versionClass(version5.class)   
   public String[] getEula();
   
   @map   
   @optional
   @versionClass(version5.class)   
   public void setEula(String[] eula);
      
   @optional       
   @list
   @versionClass(version5.class)   
   public OvfSectionSpec[] getOvfSection();

   @optional          
   @list
   @versionClass(version5.class)   
   public void setOvfSection(OvfSectionSpec[] ovfSection);
   
   @optional
   @map
   @versionClass(version5.class)   
   public String[] getOvfEnvironmentTransport();

   @optional
   @map
   @versionClass(version5.class)   
   public void setOvfEnvironmentTransport(String[] ovfEnvironmentTransport);

   // Deprecated accessor beside getInstallBootRequired for the same installBootRequired property;
   // both return Boolean, and getInstallBootRequired is the one without @Deprecated to call.
   @optional
   @versionClass(version5.class)
   @Deprecated
   public Boolean isInstallBootRequired();
   
   @optional
   @versionClass(version5.class)   
   public Boolean getInstallBootRequired();
   
   @optional
   @versionClass(version5.class)   
   public void setInstallBootRequired(Boolean installBootRequired);

   // Integer rather than the int of VmConfigInfo, so a null here is possible and callers that
   // unbox it must check first to avoid a NullPointerException.
   @optional   
   @versionClass(version5.class)   
   public Integer getInstallBootStopDelay();
   
   @optional   
   @versionClass(version5.class)   
   public void setInstallBootStopDelay(Integer installBootStopDelay);
}
