/*
 * Extends Description with a message catalog key prefix and a map of KeyAnyValue message
 * arguments, both introduced in version5 and exposed as getter/setter pairs.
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
@wsdlName(value = "ExtendedDescription")
@data
@propertyOrder(value = {"messageCatalogKeyPrefix", "messageArg"})
public interface ExtendedDescription extends Description {

   @versionClass(version5.class)
   public String getMessageCatalogKeyPrefix();
   @versionClass(version5.class)
   public void setMessageCatalogKeyPrefix(String messageCatalogKeyPrefix);

   // An optional, map-shaped array of arguments, so it may be null. The prefix above is not marked
   // optional.
   @versionClass(version5.class)
   @map
   @optional
   public KeyAnyValue[] getMessageArg();
   @versionClass(version5.class)
   @map
   @optional
   public void setMessageArg(KeyAnyValue[] messageArg);
}
