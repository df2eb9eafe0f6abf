package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * Each operation has a Future-based async form and a blocking form that share one wsdlName. Both
 * reach the same server method and need the same privilege. Reads of acceptance level and profile
 * need System.Read. The package and install-date reads need Host.Config.Image.
 */
@fullyQualifiedVmodlName("vim.host.ImageConfigManager")
@managed
@versionClass(version7.class)
@wsdlName("HostImageConfigManager")
public interface ImageConfigManager extends ManagedObject {
   /**
    * Gets the current software acceptance level of the host.
    */
   @versionClass(version7.class)
   @wsdlName("HostImageConfigGetAcceptance")
   @privilege("System.Read")
   @faults({ "HostConfigFault" })
   public void queryHostAcceptanceLevel(
         Future<String> _returnval);

   /**
    * Gets the current software acceptance level of the host.
    */
   @wsdlName("HostImageConfigGetAcceptance")
   public String queryHostAcceptanceLevel() throws HostConfigFault;

   /**
    * Gets the host's image profile.
    */
   @versionClass(version7.class)
   @wsdlName("HostImageConfigGetProfile")
   @privilege("System.Read")
   public void queryHostImageProfile(
         Future<ImageProfileSummary> _returnval);

   /**
    * Gets the host's image profile.
    */
   @wsdlName("HostImageConfigGetProfile")
   public ImageProfileSummary queryHostImageProfile();

   /**
    * Updates the software acceptance level of the host.
    *
    * @param acceptanceLevel New acceptance level for the host.
    */
   @versionClass(version7.class)
   @wsdlName("UpdateHostImageAcceptanceLevel")
   @privilege("Host.Config.Image")
   @faults({ "HostConfigFault" })
   public void updateAcceptanceLevel(
         @name("newAcceptanceLevel")
         @versionClass(version7.class)
         String acceptanceLevel,
         Future<Void> _returnval);

   /**
    * Updates the software acceptance level of the host.
    *
    * @param acceptanceLevel New acceptance level for the host.
    */
   @wsdlName("UpdateHostImageAcceptanceLevel")
   public void updateAcceptanceLevel(
         String acceptanceLevel) throws HostConfigFault;

   /**
    * Returns information about all installed software packages.
    *
    * @return List of installed software packages on the host.
    */
   @versionClass(version11.class)
   @wsdlName("fetchSoftwarePackages")
   @list
   @privilege("Host.Config.Image")
   public void fetchSoftwarePackages(
         @list
         @optional
         Future<SoftwarePackage[]> _returnval);

   /**
    * Returns information about all installed software packages.
    *
    * @return List of installed software packages on the host.
    */
   @wsdlName("fetchSoftwarePackages")
   @optional
   public SoftwarePackage[] fetchSoftwarePackages();

   /**
    * Returns the installation date of the host.
    */
   @versionClass(version11.class)
   @wsdlName("installDate")
   @privilege("Host.Config.Image")
   public void installDate(
         Future<Calendar> _returnval);

   /**
    * Returns the installation date of the host.
    */
   @wsdlName("installDate")
   public Calendar installDate();



   /**
    * Software Acceptance levels for images
    * <code>vim.host.ImageConfigManager.AcceptanceLevel</code>
    *
    */
   @versionClass(version7.class)
   @wsdlName("HostImageAcceptanceLevel")
   public static enum AcceptanceLevel {
      /**
       * updateAcceptanceLevel takes a String, so these constants are not enforced by the parameter
       * type.
       */
      vmware_certified, vmware_accepted, partner, community,
   }

   /**
    * Image Profile Summary data object
    * <code>vim.host.ImageConfigManager.ImageProfileSummary</code>
    *
    */
   @versionClass(version7.class)
   @wsdlName("HostImageProfileSummary")
   @data
   @propertyOrder({ "name", "vendor" })
   public interface ImageProfileSummary extends DynamicData {
      // Name and vendor are both required in every summary.
      @versionClass(version7.class)
      public String getName();

      @versionClass(version7.class)
      public void setName(String name);

      @versionClass(version7.class)
      public String getVendor();

      @versionClass(version7.class)
      public void setVendor(String vendor);
   }
}
