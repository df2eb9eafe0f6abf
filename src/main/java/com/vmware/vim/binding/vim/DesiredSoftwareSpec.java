package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Captures the desired software specification.
 */
@versionClass(v7_0.class)
@wsdlName("DesiredSoftwareSpec")
@data
@propertyOrder({"baseImageSpec", "vendorAddOnSpec", "components"})
public interface DesiredSoftwareSpec extends DynamicData {

   /**
    * Software specification of base image.
    */
   @versionClass(v7_0.class)
   BaseImageSpec getBaseImageSpec();

   /**
    * Software specification of base image.
    */
   @versionClass(v7_0.class)
   void setBaseImageSpec(BaseImageSpec baseImageSpec);

   /**
    * Software specification of vendor addon.
    */
   @optional
   @versionClass(v7_0.class)
   VendorAddOnSpec getVendorAddOnSpec();

   /**
    * Software specification of vendor addon.
    */
   @optional
   @versionClass(v7_0.class)
   void setVendorAddOnSpec(VendorAddOnSpec vendorAddOnSpec);

   /**
    * Software components' specification.
    */
   @list
   @optional
   @versionClass(v7_0_2_0.class)
   ComponentSpec[] getComponents();

   /**
    * Software components' specification.
    */
   @list
   @optional
   @versionClass(v7_0_2_0.class)
   void setComponents(ComponentSpec[] components);

   /**
    * Software specification of base image.
    */
   @versionClass(v7_0.class)
   @wsdlName("DesiredSoftwareSpecBaseImageSpec")
   @data
   @propertyOrder("version")
   public interface BaseImageSpec extends DynamicData {

      /**
       * Version of the base image.
       */
      @versionClass(v7_0.class)
      String getVersion();

      /**
       * Version of the base image.
       */
      @versionClass(v7_0.class)
      void setVersion(String version);
   }

   /**
    * Desired software specification of vendor addon.
    */
   @versionClass(v7_0.class)
   @wsdlName("DesiredSoftwareSpecVendorAddOnSpec")
   @data
   @propertyOrder({"name", "version"})
   public interface VendorAddOnSpec extends DynamicData {

      /**
       * Vendor addon name.
       */
      @versionClass(v7_0.class)
      String getName();

      /**
       * Vendor addon name.
       */
      @versionClass(v7_0.class)
      void setName(String name);

      /**
       * Vendor addon version.
       */
      @versionClass(v7_0.class)
      String getVersion();

      /**
       * Vendor addon version.
       */
      @versionClass(v7_0.class)
      void setVersion(String version);
   }

   /**
    * Desired software specification of the individual components.
    */
   @versionClass(v7_0_2_0.class)
   @wsdlName("DesiredSoftwareSpecComponentSpec")
   @data
   @propertyOrder({"name", "version"})
   public interface ComponentSpec extends DynamicData {

      /**
       * Component name.
       */
      @versionClass(v7_0_2_0.class)
      String getName();

      /**
       * Component name.
       */
      @versionClass(v7_0_2_0.class)
      void setName(String name);

      /**
       * Component version.
       */
      @optional
      @versionClass(v7_0_2_0.class)
      String getVersion();

      /**
       * Component version.
       */
      @optional
      @versionClass(v7_0_2_0.class)
      void setVersion(String version);
   }
}
