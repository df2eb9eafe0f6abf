package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * The Profile managed object type provides methods and properties for managing
 * a profile.  A profile represents a collection of configuration data
 * that can be used to configure entities and check their compliance.
 */
@managed
@fullyQualifiedVmodlName("vim.profile.Profile")
@wsdlName("Profile")
@versionClass(version5.class)
public interface Profile extends ManagedObject {

   /**
    * Configuration of the profile.
    */
   @versionClass(version5.class)
   @privilege("Profile.Edit")
   @name("config")
   @readonly
   void getConfig(Future<ConfigInfo> _returnval);


   /**
    * Configuration of the profile.
    */
   @name("config")
   ConfigInfo getConfig();

   /**
    * Description of the Profile.
    */
   @Deprecated
   @versionClass(version5.class)
   @name("description")
   @readonly
   @optional
   void getDescription(@optional Future<Description> _returnval);

   /**
    * Description of the Profile.
    */
   @name("description")
   Description getDescription();

   /**
    * Name of the Profile.
    */
   @versionClass(version5.class)
   @name("name")
   @readonly
   void getName(Future<String> _returnval);

   /**
    * Name of the Profile.
    */
   @name("name")
   String getName();

   /**
    * Time when this profile was created.
    */
   @versionClass(version5.class)
   @name("createdTime")
   @readonly
   void getCreatedTime(Future<Calendar> _returnval);

   /**
    * Time when this profile was created.
    */
   @name("createdTime")
   Calendar getCreatedTime();

   /**
    * Time when this profile was last modified.
    */
   @versionClass(version5.class)
   @name("modifiedTime")
   @readonly
   void getModifiedTime(Future<Calendar> _returnval);

   /**
    * Time when this profile was last modified.
    */
   @name("modifiedTime")
   Calendar getModifiedTime();

   /**
    * The managed entity(s) to which this profile is applied.
    */
   @versionClass(version5.class)
   @name("entity")
   @readonly
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map
   void getEntity(@optional
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") Future<ManagedObjectReference[]> _returnval);

   /**
    * The managed entity(s) to which this profile is applied.
    */
   @name("entity")
   ManagedObjectReference[] getEntity();

   /**
    * Profile compliance status.
    */
   @versionClass(version5.class)
   @name("complianceStatus")
   @readonly
   void getComplianceStatus(Future<String> _returnval);

   /**
    * Profile compliance status.
    */
   @name("complianceStatus")
   String getComplianceStatus();

   /**
    * Retrieve the description of Profile.
    */
   @versionClass(version7.class)
   @wsdlName("RetrieveDescription")
   @privilege("System.View")
   void retrieveDescription(@optional Future<Description> returnval);

   /**
    * Retrieve the description of Profile.
    */
   @wsdlName("RetrieveDescription")
   @optional
   Description retrieveDescription();

   /**
    * destroy this profile.
    */
   @versionClass(version5.class)
   @wsdlName("DestroyProfile")
   @privilege("Profile.Delete")
   void destroy(Future<Void> _returnval);

   /**
    * destroy this profile.
    */
   @wsdlName("DestroyProfile")
   void destroy();

   /**
    * Set up relation between this profile and entity. After this call
    * the profile is associated with the entity.
    *
    * @param entity Array of one or more referenced managed entities
    */
   @versionClass(version5.class)
   @wsdlName("AssociateProfile")
   @privilege("Profile.Edit")
   void associateEntities(@versionClass(version5.class) @name("entity") @map @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference[] entity, Future<Void> _returnval);

   /**
    * Set up relation between this profile and entity. After this call
    * the profile is associated with the entity.
    *
    * @param entity Array of one or more referenced managed entities
    */
   @wsdlName("AssociateProfile")
   void associateEntities(ManagedObjectReference[] entity);

   /**
    * Sever the relation between this profile and entity. After this call
    * the profile and the entity are not associated.
    *
    * @param entity Array of one or more referenced managed entities
    */
   @versionClass(version5.class)
   @wsdlName("DissociateProfile")
   @privilege("Profile.Edit")
   void dissociateEntities(@versionClass(version5.class) @name("entity") @optional @map @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference[] entity, Future<Void> _returnval);

   /**
    * Sever the relation between this profile and entity. After this call
    * the profile and the entity are not associated.
    *
    * @param entity Array of one or more referenced managed entities
    */
   @wsdlName("DissociateProfile")
   void dissociateEntities(ManagedObjectReference[] entity);

   /**
    * Begin a check to find out whether the compliance state of entity is matching
    * the ideal state defined in the profile.
    *
    * @param entity Array of one or more referenced managed entities
    * @return Task object for the overall compliance check.
    */
   @versionClass(version5.class)
   @wsdlName("CheckProfileCompliance_Task")
   @list
   @privilege("System.View")
   @task
   void checkCompliance(@versionClass(version5.class) @name("entity") @optional @map @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity") ManagedObjectReference[] entity, @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnval);

   /**
    * Begin a check to find out whether the compliance state of entity is matching
    * the ideal state defined in the profile.
    *
    * @param entity Array of one or more referenced managed entities
    * @return Task object for the overall compliance check.
    */
   @wsdlName("CheckProfileCompliance_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference checkCompliance(ManagedObjectReference[] entity);

   /**
    * Export the profile.
    *
    * @return string representation of the profile.
    */
   @versionClass(version5.class)
   @wsdlName("ExportProfile")
   @privilege("Profile.Export")
   void exportProfile(Future<String> _returnval);

   /**
    * Export the profile.
    *
    * @return string representation of the profile.
    */
   @wsdlName("ExportProfile")
   String exportProfile();

   /**
    * The specification used to create a Profile.
    */
   @data
   @wsdlName("ProfileCreateSpec")
   @versionClass(version5.class)
   @propertyOrder({
      "name",
      "annotation",
      "enabled"
   })
   public interface CreateSpec extends DynamicData {
      /**
       * Name for the Profile.
       */
      @optional @versionClass(version5.class)
      String getName();

      /**
       * Name for the Profile.
       */
      @optional @versionClass(version5.class)
      void setName(String name);

      /**
       * Textual description of the Profile.
       */
      @optional @versionClass(version5.class)
      String getAnnotation();

      /**
       * Textual description of the Profile.
       */
      @optional @versionClass(version5.class)
      void setAnnotation(String annotation);

      /**
       * Status flag to indicate whether or not the Profile is enabled.
       */
      @Deprecated
      @optional @versionClass(version5.class)
      Boolean isEnabled();

      /**
       * Status flag to indicate whether or not the Profile is enabled.
       */
      @optional @versionClass(version5.class)
      Boolean getEnabled();

      /**
       * Status flag to indicate whether or not the Profile is enabled.
       */
      @optional @versionClass(version5.class)
      void setEnabled(Boolean enabled);
   }

   /**
    * The specification used to create a profile from a serialized form.
    */
   @data
   @versionClass(version5.class)
   @wsdlName("ProfileSerializedCreateSpec")
   @propertyOrder({
      "profileConfigString"
   })
   public interface SerializedCreateSpec extends CreateSpec {

      /**
       * Profile configuration specified in a serialized form.
       */
      @versionClass(version5.class)
      String getProfileConfigString();

      /**
       * Profile configuration specified in a serialized form.
       */
      @versionClass(version5.class)
      void setProfileConfigString(String profileConfigString);
   }

   /**
    * Configuration of a Profile.
    */
   @data
   @wsdlName("ProfileConfigInfo")
   @versionClass(version5.class)
   @propertyOrder({
      "name",
      "annotation",
      "enabled"
   })
   public interface ConfigInfo extends DynamicData {
      /**
       * The name of the Profile.
       */
      @versionClass(version5.class)
      String getName();

      /**
       * Set the name for the Profile.
       */
      @versionClass(version5.class)
      void setName(String name);

      /**
       * Textual description of the Profile.
       */
      @optional @versionClass(version5.class)
      String getAnnotation();

      /**
       * Textual description of the Profile.
       */
      @optional @versionClass(version5.class)
      void setAnnotation(String annotation);

      /**
       * Status flag to indicate whether or not the Profile is enabled.
       */
      @versionClass(version5.class)
      boolean isEnabled();

      /**
       * Status flag to indicate whether or not the Profile is enabled.
       */
      @versionClass(version5.class)
      void setEnabled(boolean enabled);
   }

   /**
    * Textual description of the Profile, presented as a list of section(s).
    */
   @data
   @versionClass(version5.class)
   @wsdlName("ProfileDescription")
   @propertyOrder({
      "section"
   })
   public interface Description extends DynamicData {
      /**
       * A list of descriptive sections for this profile.
       */
      @versionClass(version5.class)
      @list
      Section[] getSection();

      /**
       * A list of descriptive sections for this profile.
       */
      @versionClass(version5.class)
      @list
      void setSection(Section[] section);

      /**
       * A Section is a single category of description, composed of a
       * description/label and its messages.
       */
      @data
      @versionClass(version5.class)
      @wsdlName("ProfileDescriptionSection")
      @propertyOrder({
         "description",
         "message"
      })
      public interface Section extends DynamicData {
         /**
          * Description/label of a section of the profile description.
          */
         @versionClass(version5.class)
         ExtendedElementDescription getDescription();

         /**
          * Description/label of a section of the profile description.
          */
         @versionClass(version5.class)
         void setDescription(ExtendedElementDescription description);

         /**
          * Messages of the section.
          */
         @optional @map @versionClass(version5.class)
         LocalizableMessage[] getMessage();

         /**
          * Messages of the section.
          */
         @optional @map @versionClass(version5.class)
         void setMessage(LocalizableMessage[] message);
      }
   }
}
