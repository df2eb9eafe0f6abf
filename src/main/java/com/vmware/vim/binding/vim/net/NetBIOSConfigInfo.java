package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The base set of NetBIOS configuration values.
 */
@versionClass(version6.class)
@wsdlName("NetBIOSConfigInfo")
@data @propertyOrder({"mode",})
public interface NetBIOSConfigInfo extends DynamicData {


      // The mode is a plain String, not the Mode enum, so any text can be stored; the enum names
      // are the values the model defines.
      @versionClass(version6.class) String getMode();

      @versionClass(version6.class) void setMode(String mode);

      /**
       * The set of allowed values for NetBIOS over TCP/IP modes.
       */
      @versionClass(version6.class)
      @wsdlName("NetBIOSConfigInfoMode")
      enum Mode {
         unknown, enabled, disabled, enabledViaDHCP, 
      };
}
