package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.vim.version.version5;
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

/**
 * The {@code HostKernelModuleSystem} interface manages loadable kernel modules.
 */
@fullyQualifiedVmodlName("vim.host.KernelModuleSystem")
@managed
@versionClass(version3.class)
@wsdlName("HostKernelModuleSystem")
public interface KernelModuleSystem extends ManagedObject {
   /**
    * Query kernel modules for current host
    *
    * @return Array of {@link com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo},
    *         which describes the kernel modules.
    */
   @wsdlName("QueryModules")
   @optional
   ModuleInfo[] queryModules();
   
   /**
    * Query kernel modules for current host
    *
    * @param _returnval receives the array of
    *        {@link com.vmware.vim.binding.vim.host.KernelModuleSystem.ModuleInfo},
    *        which describes the kernel modules.
    */
   @versionClass(version5.class)
   @wsdlName("QueryModules")
   @privilege("Host.Config.Settings")
   @list
   void queryModules(
         @optional @list
         final Future<ModuleInfo[]> _returnval
   );
   
   /**
    * Updates options of a kernel module.
    *
    * @param name  Name of the module that is updated
    * @param options
    *        String which represents the new options of the module.
    * @throws NotFound 
    *
    */
   @wsdlName("UpdateModuleOptionString")
   void updateModuleOptionString(
         final String name, 
         final String options
   ) throws NotFound;
   
   /**
    * Updates options of a kernel module.
    *
    * @param name  Name of the module that is updated
    * @param options
    *        String which represents the new options of the module.
    *
    */
   @versionClass(version3.class)
   @wsdlName("UpdateModuleOptionString")
   @privilege("Host.Config.Settings")
   @faults("NotFound")
   void updateModuleOptionString(
         @name("name") @versionClass(version3.class)
         final String name, 
         @name("options") @versionClass(version3.class)
         final String options, 
         final Future<Void> _returnval
   );
   
   /**
    * Gets the configured options string for a module.
    *
    * @param name
    * @return String module option string as return.
    * @throws NotFound 
    *
    */
   @wsdlName("QueryConfiguredModuleOptionString")
   String queryConfiguredModuleOptionString(
         final String name
   ) throws NotFound;
   
   /**
    * Gets the configured options string for a module.
    *
    * @param name
    *
    */
   @versionClass(version3.class)
   @wsdlName("QueryConfiguredModuleOptionString")
   @privilege("Host.Config.Settings")
   @faults("NotFound")
   void queryConfiguredModuleOptionString(
         @name("name") @versionClass(version3.class)
         final String name,
         final Future<String> _returnval
   );
   
   /**
    * The {@code HostKernelModuleSystemModuleInfo} data object type contains
    * information about a loadable kernel module.
    */
   @versionClass(version5.class)
   @wsdlName("KernelModuleInfo")
   @data
   @propertyOrder({"id", "name", "version", "filename", "optionString", "loaded", "enabled", "useCount",
         "readOnlySection", "writableSection", "textSection", "dataSection", "bssSection"})
   public interface ModuleInfo extends DynamicData {
      /**
       * A unique id for this module.
       */
      @versionClass(version5.class)
      int getId();
      
      // The id is a primitive int, so it has no unset state, unlike the optional Integer length in
      // SectionInfo.
      @versionClass(version5.class)
      void setId(
            int id
      );
      
      /**
       * The name of the loadable kernel module.
       */
      @versionClass(version5.class)
      String getName();
      
      // updateModuleOptionString and queryConfiguredModuleOptionString pick a module by name and
      // declare NotFound when none matches.
      @versionClass(version5.class)
      void setName(
            String name
      );
      
      /**
       * The version string of the loadable kernel module.
       */
      @versionClass(version5.class)
      String getVersion();
      
      // The version is held as a String, so no numeric ordering between versions is implied.
      @versionClass(version5.class)
      void setVersion(
            String version
      );
      
      /**
       * The full path of the loadable kernel module.
       */
      @versionClass(version5.class)
      String getFilename();
      
      @versionClass(version5.class)
      void setFilename(
            String filename
      );
      
      /**
       * The options string that has been set for the module.
       */
      @versionClass(version5.class)
      String getOptionString();
      
      // queryConfiguredModuleOptionString fetches the configured option string through its own
      // remote call and does not read this field.
      @versionClass(version5.class)
      void setOptionString(
            String optionString
      );
      
      /**
       * Whether or not the loadable kernel module is currently loaded.
       */
      @versionClass(version5.class)
      boolean isLoaded();
      
      // Loaded and enabled are independent booleans; this type does not tie one to the other.
      @versionClass(version5.class)
      void setLoaded(
            boolean loaded
      );
      
      /**
       * Whether or not the loadable kernel module is enabled.
       */
      @versionClass(version5.class)
      boolean isEnabled();
      
      @versionClass(version5.class)
      void setEnabled(
            boolean enabled
      );
      
      /**
       * The reference count on the kernel module indicating how many users
       * currently have the module in use.
       */
      @versionClass(version5.class)
      int getUseCount();
      
      // A primitive int, so zero, not null, is what a module with no current users reports.
      @versionClass(version5.class)
      void setUseCount(
            int useCount
      );
      
      /**
       * Information about the memory used by read only sections of the module.
       */
      @versionClass(version5.class)
      SectionInfo getReadOnlySection();
      
      // None of the five section properties is marked @optional, unlike the length inside
      // SectionInfo.
      @versionClass(version5.class)
      void setReadOnlySection(
            SectionInfo readOnlySection
      );
      
      /**
       * Information about the memory used by writable sections of the module.
       */
      @versionClass(version5.class)
      SectionInfo getWritableSection();
      
      @versionClass(version5.class)
      void setWritableSection(
            SectionInfo writableSection
      );
      
      /**
       * Information about the memory used by text sections of the module.
       */
      @versionClass(version5.class)
      SectionInfo getTextSection();
      
      @versionClass(version5.class)
      void setTextSection(
            SectionInfo textSection
      );
      
      /**
       * Information about the memory used by data sections of the module.
       */
      @versionClass(version5.class)
      SectionInfo getDataSection();
      
      @versionClass(version5.class)
      void setDataSection(
            SectionInfo dataSection
      );
      
      /**
       * Information about the memory used by bss sections of the module.
       */
      @versionClass(version5.class)
      SectionInfo getBssSection();
      
      @versionClass(version5.class)
      void setBssSection(
            SectionInfo bssSection
      );
      
      /**
       * The {@code KernelModuleSectionInfo} describes a section of memory
       * used by a loaded module.
       */
      @versionClass(version5.class)
      @wsdlName("KernelModuleSectionInfo")
      @data
      @propertyOrder({"address", "length"})
      public interface SectionInfo extends DynamicData {
         /**
          * The address in memory where this section is located.
          */
         @versionClass(version5.class)
         long getAddress();
         
         // The address is a signed Java long, so an address at or above 2^63 reads back as a
         // negative number.
         @versionClass(version5.class)
         void setAddress(
               long address
         );
         
         /**
          * The length in bytes of this section in memory.
          */
         @optional
         @versionClass(version5.class)
         Integer getLength();
         
         // Length is an optional boxed Integer and may be null. Unboxing it to int without a null
         // check throws NullPointerException. Its largest value is 2,147,483,647 bytes.
         @optional
         @versionClass(version5.class)
         void setLength(
               Integer length
         );
      }
   }
}
