/*
 * Declares per-VM settings in their read form: product and property entries, IP assignment, eula
 * strings, OVF sections, OVF environment transports and install-boot settings. Every array
 * property is @optional and marked @map, while ipAssignment, installBootRequired and
 * installBootStopDelay are not optional. VAppConfigInfo extends this type, and VmConfigSpec lists
 * the same property names in the same order for the update form.
 */
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("VmConfigInfo")
@data
@propertyOrder({ "product", "property", "ipAssignment", "eula", "ovfSection", "ovfEnvironmentTransport", "installBootRequired", "installBootStopDelay" })
public interface VmConfigInfo extends DynamicData {
   @map
   @optional
   @versionClass(version5.class)   
   public ProductInfo[] getProduct();

   @map
   @optional  
   @versionClass(version5.class)   
   public void setProduct(ProductInfo[] product);

   @map
   @optional
   @versionClass(version5.class)   
   public PropertyInfo[] getProperty();

   @map
   @optional
   @versionClass(version5.class)   
   public void setProperty(PropertyInfo[] property);

   // ipAssignment has no @optional here, although VmConfigSpec marks the same property optional.
   @versionClass(version5.class)
   public IPAssignmentInfo getIpAssignment();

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
   
   @map
   @optional
   @versionClass(version5.class)   
   public OvfSectionInfo[] getOvfSection();

   @map
   @optional
   @versionClass(version5.class)   
   public void setOvfSection(OvfSectionInfo[] ovfSection);
   
   @map
   @optional
   @versionClass(version5.class)   
   public String[] getOvfEnvironmentTransport();

   @map
   @optional
   @versionClass(version5.class)   
   public void setOvfEnvironmentTransport(String[] ovfEnvironmentTransport);  
   
   // Primitive boolean and int types mean these two install-boot values can never be null in the
   // info form, whereas VmConfigSpec declares them as Boolean and Integer, which can be null.
   @versionClass(version5.class)
   public boolean isInstallBootRequired();
   
   @versionClass(version5.class)   
   public void setInstallBootRequired(boolean installBootRequired);
   
   @versionClass(version5.class)   
   public int getInstallBootStopDelay();
   
   @versionClass(version5.class)   
   public void setInstallBootStopDelay(int installBootStopDelay);

}
