/*
 * Binds a remote managed object that reports which virtual machine configurations, options and
 * targets are available. Most operations appear twice under one @wsdlName: a form that delivers
 * its result through a Future and returns void, and a blocking form that returns the result
 * directly. Most queries take an optional host reference; queryConfigOptionEx and
 * queryConfigTargetSpec instead take one of the query spec data objects nested here. Each
 * Future-based form, and the datastoreBrowser property, is tagged with the System.View privilege
 * and a version class marking when it appeared.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.vm.ConfigOption;
import com.vmware.vim.binding.vim.vm.ConfigOptionDescriptor;
import com.vmware.vim.binding.vim.vm.ConfigTarget;
import com.vmware.vim.binding.vim.vm.ProvisioningPolicy;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The EnvironmentBrowser managed object allows clients to query information about
 * available virtual machine configurations.
 */
@fullyQualifiedVmodlName("vim.EnvironmentBrowser")
@managed
@versionClass(version1.class)
@wsdlName("EnvironmentBrowser")
public interface EnvironmentBrowser extends ManagedObject {

   /**
    * The DatastoreBrowser managed object allows clients to list the files and
    * directories that are stored on a datastore.
    */
   @readonly
   @name("datastoreBrowser")
   @privilege("System.View")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.host.DatastoreBrowser")
   void getDatastoreBrowser(@optional @managedObjectType("com.vmware.vim.binding.vim.host.DatastoreBrowser") Future<ManagedObjectReference> result);

   /**
    * The DatastoreBrowser managed object allows clients to list the files and
    * directories that are stored on a datastore.
    */
   @name("datastoreBrowser")
   ManagedObjectReference getDatastoreBrowser();

   /**
    * Takes no arguments and completes the Future with an array of config option descriptors.
    */
   @versionClass(version1.class)
   @wsdlName("QueryConfigOptionDescriptor")
   @privilege("System.View")
   @map
   void queryConfigOptionDescriptor(@optional @map Future<ConfigOptionDescriptor[]> result);

   @wsdlName("QueryConfigOptionDescriptor")
   @optional
   ConfigOptionDescriptor[] queryConfigOptionDescriptor();

   @versionClass(version1.class)
   @wsdlName("QueryConfigOption")
   @privilege("System.View")
   void queryConfigOption(@name("key") @versionClass(version1.class) @optional String key,
                          @name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
                          ManagedObjectReference host,
                          @optional Future<ConfigOption> result);

   @wsdlName("QueryConfigOption")
   @optional
   ConfigOption queryConfigOption(String key, ManagedObjectReference host);

   /**
    * Takes a single ConfigOptionQuerySpec instead of separate key and host arguments; the spec can
    * also carry a list of guest ids, which queryConfigOption has no argument for.
    */
   @versionClass(version10.class)
   @wsdlName("QueryConfigOptionEx")
   @privilege("System.View")
   void queryConfigOptionEx(@name("spec") @versionClass(version10.class) @optional ConfigOptionQuerySpec spec,
                            @optional Future<ConfigOption> result);

   @wsdlName("QueryConfigOptionEx")
   @optional
   ConfigOption queryConfigOptionEx(ConfigOptionQuerySpec spec);

   /**
    * Returns the same ConfigTarget type as queryConfigTargetSpec, but without a spec to choose
    * which parts are included.
    */
   @versionClass(version1.class)
   @wsdlName("QueryConfigTarget")
   @privilege("System.View")
   void queryConfigTarget(@name("host") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
                          ManagedObjectReference host,
                          @optional Future<ConfigTarget> result);

   @wsdlName("QueryConfigTarget")
   @optional
   ConfigTarget queryConfigTarget(ManagedObjectReference host);

   /**
    * The result type is written fully qualified as host.Capability because that class is not
    * imported here.
    */
   @versionClass(version5.class)
   @wsdlName("QueryTargetCapabilities")
   @privilege("System.View")
   void queryTargetCapabilities(@name("host") @versionClass(version5.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
                                ManagedObjectReference host,
                                @optional Future<com.vmware.vim.binding.vim.host.Capability> result);

   @wsdlName("QueryTargetCapabilities")
   @optional
   com.vmware.vim.binding.vim.host.Capability queryTargetCapabilities(ManagedObjectReference host);

   @versionClass(version7.class)
   @wsdlName("QueryProvisioningPolicy")
   @privilege("System.View")
   @internal
   void queryProvisioningPolicy(@name("host") @versionClass(version7.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
                                ManagedObjectReference host,
                                @optional Future<ProvisioningPolicy> result);

   @wsdlName("QueryProvisioningPolicy")
   @optional
   ProvisioningPolicy queryProvisioningPolicy(ManagedObjectReference host);

   @versionClass(version11.class)
   @wsdlName("QueryConfigTargetSpec")
   @privilege("System.View")
   @internal
   void queryConfigTargetSpec(@name("host") @versionClass(version11.class) @optional @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
                              ManagedObjectReference host,
                              @name("spec") @versionClass(version11.class) @optional ConfigTargetQuerySpec spec,
                              @optional Future<ConfigTarget> result);

   @wsdlName("QueryConfigTargetSpec")
   @optional
   ConfigTarget queryConfigTargetSpec(ManagedObjectReference host, ConfigTargetQuerySpec spec);

   @versionClass(version10.class)
   @wsdlName("EnvironmentBrowserConfigOptionQuerySpec")
   @data
   @propertyOrder({ "key","host","guestId" })
   interface ConfigOptionQuerySpec extends DynamicData {

      // Plays the same role as the key argument of queryConfigOption.
      @optional
      @versionClass(version10.class)
      String getKey();

      @optional
      @versionClass(version10.class)
      void setKey(String key);

      // Must reference a HostSystem, per @managedObjectType.
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version10.class)
      ManagedObjectReference getHost();

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @optional
      @versionClass(version10.class)
      void setHost(ManagedObjectReference host);

      // An array, so one query can name several guest ids.
      @map
      @optional
      @versionClass(version10.class)
      String[] getGuestId();

      @map
      @optional
      @versionClass(version10.class)
      void setGuestId(String[] guestId);
   }


   /**
    * Argument type of queryConfigTargetSpec; each of the five flags is a boxed Boolean, so it can
    * be left null as well as set true or false.
    */
   @internal
   @versionClass(version11.class)
   @wsdlName("EnvironmentBrowserConfigTargetQuerySpec")
   @data
   @propertyOrder({ "includeDatastores","includeNetworks","includeDevices","includeDisks","vmSpecific" })
   interface ConfigTargetQuerySpec extends DynamicData {

      // Deprecated is-style accessor for the same property as getIncludeDatastores; both return
      // the boxed value, so unboxing a null result into a boolean throws NullPointerException.
      @optional
      @versionClass(version11.class)
      @Deprecated
      Boolean isIncludeDatastores();

      // Preferred accessor for the datastores flag.
      @optional
      @versionClass(version11.class)
      Boolean getIncludeDatastores();

      @optional
      @versionClass(version11.class)
      void setIncludeDatastores(Boolean includeDatastores);

      /**
       * Whether network-specific data should be returned.
       */
      @optional
      @versionClass(version11.class)
      @Deprecated
      Boolean isIncludeNetworks();

      // Preferred accessor; reads the same property as isIncludeNetworks.
      @optional
      @versionClass(version11.class)
      Boolean getIncludeNetworks();

      @optional
      @versionClass(version11.class)
      void setIncludeNetworks(Boolean includeNetworks);

      // Deprecated twin of getIncludeDevices, like the other is-style accessors here.
      @optional
      @versionClass(version11.class)
      @Deprecated
      Boolean isIncludeDevices();

      @optional
      @versionClass(version11.class)
      Boolean getIncludeDevices();

      @optional
      @versionClass(version11.class)
      void setIncludeDevices(Boolean includeDevices);

      // Deprecated twin of getIncludeDisks.
      @optional
      @versionClass(version11.class)
      @Deprecated
      Boolean isIncludeDisks();

      @optional
      @versionClass(version11.class)
      Boolean getIncludeDisks();

      @optional
      @versionClass(version11.class)
      void setIncludeDisks(Boolean includeDisks);

      /**
       * Whether information specific to VM creation should be returned.
       */
      @optional
      @versionClass(version11.class)
      @Deprecated
      Boolean isVmSpecific();

      // Preferred accessor; reads the same property as isVmSpecific.
      @optional
      @versionClass(version11.class)
      Boolean getVmSpecific();

      // Accepts null to leave the flag unset.
      @optional
      @versionClass(version11.class)
      void setVmSpecific(Boolean vmSpecific);
   }

}
