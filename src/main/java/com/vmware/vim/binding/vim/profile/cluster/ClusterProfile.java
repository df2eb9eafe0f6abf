package com.vmware.vim.binding.vim.profile.cluster;

import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.profile.ComplianceProfile;
import com.vmware.vim.binding.vim.profile.Profile;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The {@code ClusterProfile} managed object type represents the set of cluster
 * configuration values.
 */
@fullyQualifiedVmodlName("vim.profile.cluster.ClusterProfile")
@managed
@versionClass(version5.class)
@wsdlName("ClusterProfile")
public interface ClusterProfile extends Profile
{
   /**
    * Adds only complyProfile to the base config info, and that property may be unset.
    */
   @versionClass(version5.class)
   @wsdlName("ClusterProfileConfigInfo")
   @data
   @propertyOrder(value = {
       "complyProfile",
   })
   public interface ConfigInfo extends Profile.ConfigInfo
   {
      /**
       * Compliance profile for the cluster.
       *
       * @return type {@link ComplianceProfile}
       */
      @optional @versionClass(version5.class) ComplianceProfile getComplyProfile();
      /**
       * Setter for complyProfile.
       * <blockquote>Compliance profile for the cluster.
       *
       * @param complyProfile type {@link ComplianceProfile}
       */
      @optional @versionClass(version5.class) void setComplyProfile(ComplianceProfile complyProfile);

   }

   /**
    * Adds no properties. It exists to give the cluster variant its own wsdl type name and a base
    * for the specs below.
    */
   @versionClass(version5.class)
   @wsdlName("ClusterProfileCreateSpec")
   @data
   public interface CreateSpec extends Profile.CreateSpec
   {

   }

   /**
    * Extends CreateSpec, so any config spec is also a create spec. CompleteConfigSpec and
    * ConfigServiceCreateSpec both build on it.
    */
   @versionClass(version5.class)
   @wsdlName("ClusterProfileConfigSpec")
   @data
   public interface ConfigSpec extends ClusterProfile.CreateSpec
   {

   }

   /**
    * Of the specs here, only this one carries complyProfile.
    */
   @versionClass(version5.class)
   @wsdlName("ClusterProfileCompleteConfigSpec")
   @data
   @propertyOrder(value = {
       "complyProfile",
   })
   public interface CompleteConfigSpec extends ClusterProfile.ConfigSpec
   {
      /**
       * Compliance profile for the cluster.
       *
       * @return type {@link ComplianceProfile}
       */
      @optional @versionClass(version5.class) ComplianceProfile getComplyProfile();
      /**
       * Setter for complyProfile.
       * <blockquote>Compliance profile for the cluster.
       *
       * @param complyProfile type {@link ComplianceProfile}
       */
      @optional @versionClass(version5.class) void setComplyProfile(ComplianceProfile complyProfile);

   }

   /**
    * The constants carry no explicit values, so any code relying on ordinal() depends on this
    * declaration order.
    */
   @versionClass(version5.class)
   @wsdlName("ClusterProfileServiceType")
   public enum ServiceType {
      DRS,
      HA,
      DPM,
      FT,
   }

   @versionClass(version5.class)
   @wsdlName("ClusterProfileConfigServiceCreateSpec")
   @data
   @propertyOrder("serviceType")
   public interface ConfigServiceCreateSpec extends ClusterProfile.ConfigSpec
   {
      /**
       * Getter for serviceType.
       *
       * @return type {@link String[]}
       */
      @map @optional @versionClass(version5.class) String[] getServiceType();
      /**
       * Setter for serviceType.
       *
       * @param serviceType type {@link String[]}
       */
      @map @optional @versionClass(version5.class) void setServiceType(String[] serviceType);

   }

   /**
    * Update the profile; the outcome is reported through the future.
    *
    * @param config the new configuration
    * @param future receives the result or the fault
    */
   @wsdlName("UpdateClusterProfile")
   @privilege("Profile.Edit")
   @faults("DuplicateName")
   @versionClass(version5.class)
   public void update(
       @name("config")@versionClass(version5.class) ConfigSpec config,
       Future<Void> future);

   /**
    * Blocking form of update. It shares the UpdateClusterProfile wsdl name with the Future-based
    * form, but throws DuplicateName directly instead of reporting the fault through the future.
    */
   @wsdlName("UpdateClusterProfile")
   public void update(
       ConfigSpec config) throws DuplicateName;
}
