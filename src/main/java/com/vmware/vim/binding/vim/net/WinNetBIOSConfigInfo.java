/*
 * Extends the inherited NetBIOS mode setting with primary and secondary WINS server strings, which
 * the property order annotation lists with primary before secondary.
 */
package com.vmware.vim.binding.vim.net;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The Microsoft Windows NetBIOS configuration.
 */
@versionClass(version6.class)
@wsdlName("WinNetBIOSConfigInfo")
@data @propertyOrder({"primaryWINS","secondaryWINS",})
public interface WinNetBIOSConfigInfo extends NetBIOSConfigInfo {


      // The primary server carries no optional marker.
      @versionClass(version6.class) String getPrimaryWINS();

      @versionClass(version6.class) void setPrimaryWINS(String primaryWINS);


      // Unlike the primary server, the secondary server is marked optional on both its getter and
      // its setter.
      @optional @versionClass(version6.class) String getSecondaryWINS();

      @optional @versionClass(version6.class) void setSecondaryWINS(String secondaryWINS);
}
