package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * Describes a change to the software running on a host. It describes the
 * metadata of an update or an extension.
 * 
 */
@versionClass(version11.class)
@wsdlName("SoftwarePackage")
@data
@propertyOrder({"name", "version", "type", "vendor", "acceptanceLevel", "summary", "description", "referenceURL",
      "creationDate", "depends", "conflicts", "replaces", "provides", "maintenanceModeRequired",
      "hardwarePlatformsRequired", "capability", "tag", "payload"})
public interface SoftwarePackage extends DynamicData {
   /**
    * Package name.
    */
   @versionClass(version11.class)
   public String getName();

   // Required. Relation entries in other packages refer to a package by this name.
   @versionClass(version11.class)
   public void setName(String name);

   /**
    * Package version.
    */
   @versionClass(version11.class)
   public String getVersion();

   // Relation version and constraint are matched against this value.
   @versionClass(version11.class)
   public void setVersion(String version);

   /**
    * Package types. Value is unknown,bugfix, extension, general, security
    */
   @versionClass(version11.class)
   public String getType();

   // Plain string, not VibType. Keep to the type names listed in the getter's comment.
   @versionClass(version11.class)
   public void setType(String type);

   /**
    * It identifies the maker of the software package.
    */
   @versionClass(version11.class)
   public String getVendor();

   @versionClass(version11.class)
   public void setVendor(String vendor);

   /**
    * Describes the acceptance level of this package. Value is
    * VMwareCertified,VMwareAccepted, PartnerSupported, CommunitySupported.
    */
   @versionClass(version11.class)
   public String getAcceptanceLevel();

   // A string rather than an enum, so nothing here enforces the four listed level names.
   @versionClass(version11.class)
   public void setAcceptanceLevel(String acceptanceLevel);

   /**
    * A brief human-readable description of what the update or extension
    * provides.
    */
   @versionClass(version11.class)
   public String getSummary();

   @versionClass(version11.class)
   public void setSummary(String summary);

   /**
    * A detailed human-readable description of the update or extension.
    */
   @versionClass(version11.class)
   public String getDescription();

   @versionClass(version11.class)
   public void setDescription(String description);

   /**
    * A list of URLs pointing to portal support knowledge base articles for
    * this update/extension.
    */
   @map
   @optional
   @versionClass(version11.class)
   public String[] getReferenceURL();

   // Optional; null means the package lists no reference articles.
   @map
   @optional
   @versionClass(version11.class)
   public void setReferenceURL(String[] referenceURL);

   /**
    * The time when the patch or extension was created.
    */
   @optional
   @versionClass(version11.class)
   public Calendar getCreationDate();

   // Optional; null leaves the creation time unknown.
   @optional
   @versionClass(version11.class)
   public void setCreationDate(Calendar creationDate);

   /**
    * A list of updates and/or extensions that should be installed before this
    * update/extension.
    */
   @list
   @optional
   @versionClass(version11.class)
   public Relation[] getDepends();

   // Each Relation names one package and may add a version constraint. Null means there are no
   // prerequisites.
   @list
   @optional
   @versionClass(version11.class)
   public void setDepends(Relation[] depends);

   /**
    * A list of updates and/or extensions that should be uninstalled before
    * this update/extension.
    */
   @list
   @optional
   @versionClass(version11.class)
   public Relation[] getConflicts();

   // Same Relation form as depends; null means nothing must be removed first.
   @list
   @optional
   @versionClass(version11.class)
   public void setConflicts(Relation[] conflicts);

   /**
    * A list of updates and/or extensions that should be replaced by this
    * update/extension.
    */
   @list
   @optional
   @versionClass(version11.class)
   public Relation[] getReplaces();

   // Same Relation form as depends; null means nothing is replaced.
   @list
   @optional
   @versionClass(version11.class)
   public void setReplaces(Relation[] replaces);

   /**
    * A list of capabilities the updated component will provide.
    */
   @map
   @optional
   @versionClass(version11.class)
   public String[] getProvides();

   // Optional capability names; null means none are declared.
   @map
   @optional
   @versionClass(version11.class)
   public void setProvides(String[] provides);

   /**
    * Whether entering maintenance mode is a prerequisite for applying this
    * update/extension.
    */
   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isMaintenanceModeRequired();

   // Preferred accessor for the same property as the deprecated isMaintenanceModeRequired.
   @optional
   @versionClass(version11.class)
   public Boolean getMaintenanceModeRequired();

   // Boolean wrapper: null leaves the requirement unstated, which is not the same as false.
   @optional
   @versionClass(version11.class)
   public void setMaintenanceModeRequired(Boolean maintenanceModeRequired);

   /**
    * It identifies the acceptable set of hardware platforms. If it is not
    * specified, all platforms are accepted.
    */
   @map
   @optional
   @versionClass(version11.class)
   public String[] getHardwarePlatformsRequired();

   // Null accepts every hardware platform. Listing entries narrows the accepted set.
   @map
   @optional
   @versionClass(version11.class)
   public void setHardwarePlatformsRequired(String[] hardwarePlatformsRequired);

   /**
    * Indicates if this software package deployment requires additional
    * resources.
    */
   @versionClass(version11.class)
   public Capability getCapability();

   // Not @optional, unlike most nested values here, so a package is expected to carry a Capability
   // even when all its flags are null.
   @versionClass(version11.class)
   public void setCapability(Capability capability);

   /**
    * An arbitrary list of key-value pairs.
    */
   @map
   @optional
   @versionClass(version11.class)
   public String[] getTag();

   // Optional. The names listed in payload choose which repository metadata shows up here.
   @map
   @optional
   @versionClass(version11.class)
   public void setTag(String[] tag);

   /**
    * A list of names for additional metadata in the referenced repository that
    * should be exposed in SoftwarePackage through tag.
    */
   @map
   @optional
   @versionClass(version11.class)
   public String[] getPayload();

   // Optional. Each name selects repository metadata to be exposed through tag.
   @map
   @optional
   @versionClass(version11.class)
   public void setPayload(String[] payload);

   /**
    * The VIB type of the SoftwarePackage. Recommendation: Use VibType
    * enumerations for the type field instead of Vib type strings
    * (Golden_assembly, symptom, vmtools, fdp, etc.), when applicable.
    * 
    */
   @versionClass(version11.class)
   @wsdlName("SoftwarePackageVibType")
   public enum VibType {
      /**
       * An ESX VIB (vSphere Installation Bundle) can be expressed as a
       * SoftwarePackage of VIB type "bootbank". A SoftwarePackage of Vib type
       * "bootbank" packages the bootbank payload of a VIB. This VIB
       * categorization relates to the installation state of the VIB being on
       * the bootbank.
       */
      bootbank ,

      /**
       * The SoftwarePackageCapability class of the SoftwarePackage provides
       * additional installation/uninstallation expectations of this VIB to an
       * API consumer.
       * <p>
       * For example, if the Vib has a isLiveInstallAllowed capability, it means
       * the VIB can be installed without requiring a reboot Vib type "tools".
       * VMware Tools is a suite of utilities that enhances the performance of
       * the VM's guest operating system and improves management of the virtual
       * machine. The VIBs of type "tools" package the VMware Tools class
       * specific VIBs.
       * </p>
       */
      tools ,

      /**
       * Vib types meta" packages subset of VIBs, enabling them to be easily
       * installed.
       * <p>
       * For example, the base ESX image will be a single VIB package of type
       * "meta" that points to the specific list of VIBs this particular ESX
       * image is composed of.
       * </p>
       */
      meta
   }

   /**
    * Represents the additional expectations this SoftwarePackage installation
    * can bring to a consumer.
    * 
    */
   @versionClass(version11.class)
   @wsdlName("SoftwarePackageCapability")
   @data
   @propertyOrder({"liveInstallAllowed", "liveRemoveAllowed", "statelessReady", "overlay"})
   public interface Capability extends DynamicData {
      /**
       * Indicates whether the SoftwarePackage can be installed to a host while
       * the host is live (does not require a reboot).
       */
      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isLiveInstallAllowed();

      // Preferred accessor; isLiveInstallAllowed is the deprecated alias for the same property.
      @optional
      @versionClass(version11.class)
      public Boolean getLiveInstallAllowed();

      // Wrapper Boolean: null means not stated, which is distinct from false.
      @optional
      @versionClass(version11.class)
      public void setLiveInstallAllowed(Boolean liveInstallAllowed);

      /**
       * Indicates whether the SoftwarePackage can be uninstalled from a host
       * while the host is live (without requiring a reboot).
       */
      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isLiveRemoveAllowed();

      // Preferred accessor; isLiveRemoveAllowed is the deprecated alias.
      @optional
      @versionClass(version11.class)
      public Boolean getLiveRemoveAllowed();

      // Null means not stated, which is distinct from false.
      @optional
      @versionClass(version11.class)
      public void setLiveRemoveAllowed(Boolean liveRemoveAllowed);

      /**
       * Indicates whether the SoftwarePackage is ready to be installed on a
       * stateless host.
       */
      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isStatelessReady();

      // Preferred accessor; isStatelessReady is the deprecated alias.
      @optional
      @versionClass(version11.class)
      public Boolean getStatelessReady();

      // Null means not stated, which is distinct from false.
      @optional
      @versionClass(version11.class)
      public void setStatelessReady(Boolean statelessReady);

      /**
       * Indicates whether the SoftwarePackage is installed during the boot
       * process onto the overlay (the second disk on PXE boot host).
       */
      @optional
      @versionClass(version11.class)
      @Deprecated
      public Boolean isOverlay();

      // Preferred accessor; isOverlay is the deprecated alias.
      @optional
      @versionClass(version11.class)
      public Boolean getOverlay();

      // Null means not stated, which is distinct from false.
      @optional
      @versionClass(version11.class)
      public void setOverlay(Boolean overlay);
   }

   /**
    * Values that represent all the constraint operators for SoftwarePackage
    * relations.
    * 
    */
   @versionClass(version11.class)
   @wsdlName("SoftwarePackageConstraint")
   public enum Constraint {
      /**
       * Relation.constraint is a String meant to hold one of these constant names, so renaming a
       * constant changes the value it accepts.
       */
      equals ,
      lessThan ,
      lessThanEqual ,
      /**
       * For example, a Relation with greaterThanEqual and version 2.0 is met by version 2.0 of the
       * named package or any later one.
       */
      greaterThanEqual ,
      greaterThan

   }

   /**
    * This class represents all the relations a SoftwarePackage can have with
    * other SoftwarePackages. When updates are imported, they may need specific
    * versions of dependency software packages on a host so that an update can
    * be applied. The relation data object describes a dependent package in
    * such situations.
    * 
    */
   @versionClass(version11.class)
   @wsdlName("Relation")
   @data
   @propertyOrder({"constraint", "name", "version"})
   public interface Relation extends DynamicData {
      /**
       * The operator(constraint) that is used in conjunction with the version
       * field to determine a version match with the actual version of the
       * SoftwarePackage for whom this relation is defined.
       * 
       * <p>
       * If unset the relation only checks for a name match, regardless of the
       * version of dependent package.
       * </p>
       * <p>
       * This field should be set to one of the values in
       * SoftwarePackage.Constraint.
       * </p>
       */
      @optional
      @versionClass(version11.class)
      public String getConstraint();

      // Null makes the relation match on name alone, whatever the version. When set, use one of
      // the Constraint names.
      @optional
      @versionClass(version11.class)
      public void setConstraint(String constraint);

      /**
       * The name of the SoftwarePackage to which the relation refers.
       */
      @versionClass(version11.class)
      public String getName();

      // Required. Must equal the name of the package this relation points to.
      @versionClass(version11.class)
      public void setName(String name);

      /**
       * Used in conjunction with the constraint field to determine a version
       * match with the actual version of the SoftwarePackage for whom this
       * relation is defined.
       */
      @optional
      @versionClass(version11.class)
      public String getVersion();

      // Optional. Has no effect on matching while constraint is null.
      @optional
      @versionClass(version11.class)
      public void setVersion(String version);
   }
}
