package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>HostSystemSwapConfiguration</code> data object encodes the host's system swap
 * configuration for the given system swap options.
 */
@versionClass(version8.class)
@wsdlName("HostSystemSwapConfiguration")
@data
@propertyOrder("option")
public interface SystemSwapConfiguration extends DynamicData {

   /**
    * The list of options the host system uses to store paging files
    * for the system swap during system swapin. It is stored in the key order.
    * @optional
    */
   @map
   @optional
   @versionClass(version8.class)
   SystemSwapOption[] getOption();

   /**
    * Sets the {@link #getOption} property.
    * @optional
    * @see #getOption
    */
   @map
   @optional
   @versionClass(version8.class)
   void setOption(SystemSwapOption[] option);

   /**
    * Generic swap option is associated with a 'key' property
    * to denote the 'order' among options.
    */
   @versionClass(version8.class)
   @wsdlName("HostSystemSwapConfigurationSystemSwapOption")
   @data
   @propertyOrder("key")
   public static interface SystemSwapOption extends DynamicData {

      /**
       * This property determines the logical order
       * that each swap option should be used. Smaller the more preferred
       * The value must be unique among all system swap options.
       */
      @versionClass(version8.class)
      int getKey();

      /**
       * Sets the {@link #getKey} property.
       * @see #getKey
       */
      @versionClass(version8.class)
      void setKey(int key);
   }

   /**
    * The option is used when system swap will not be used
    * for storing the VM's memory state at swapin time.
    */
   @versionClass(version8.class)
   @wsdlName("HostSystemSwapConfigurationDisabledOption")
   @data
   public static interface DisabledOption extends SystemSwapOption {
   }

   /**
    * The option is used when local swap datastore will
    * be used as system swap.
    */
   @versionClass(version8.class)
   @wsdlName("HostSystemSwapConfigurationHostLocalSwapOption")
   @data
   public static interface HostLocalSwapOption extends SystemSwapOption {
   }

   /**
    * The option is used when persistent host swap cache
    * will be used as system swap.
    */
   @versionClass(version8.class)
   @wsdlName("HostSystemSwapConfigurationHostCacheOption")
   @data
   public static interface HostCacheOption extends SystemSwapOption {
   }

   /**
    * The option is used when datastore will be used as system swap.
    */
   @versionClass(version8.class)
   @wsdlName("HostSystemSwapConfigurationDatastoreOption")
   @data
   @propertyOrder("datastore")
   public static interface DatastoreOption extends SystemSwapOption {

      /**
       * The identifier of the datastore as a system swap.
       */
      @versionClass(version8.class)
      String getDatastore();

      /**
       * Sets the {@link #getDatastore} property.
       * @see #getDatastore
       */
      @versionClass(version8.class)
      void setDatastore(String datastore);
   }
}
