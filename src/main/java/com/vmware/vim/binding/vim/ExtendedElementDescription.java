/*
 * Extends ElementDescription with the same two additions that ExtendedDescription makes to
 * Description: a message catalog key prefix and optional KeyAnyValue message arguments, both from
 * version5.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName(value = "ExtendedElementDescription")
@data
@propertyOrder(value = {"messageCatalogKeyPrefix", "messageArg"})
public interface ExtendedElementDescription extends ElementDescription {

   @versionClass(version5.class)
   public String getMessageCatalogKeyPrefix();
   @versionClass(version5.class)
   public void setMessageCatalogKeyPrefix(String messageCatalogKeyPrefix);

   // Marked @map and @optional, so the array may be null. The key prefix has no @optional mark.
   @map
   @optional
   @versionClass(version5.class)
   public KeyAnyValue[] getMessageArg();
   @map
   @optional
   @versionClass(version5.class)
   public void setMessageArg(KeyAnyValue[] messageArg);
}
