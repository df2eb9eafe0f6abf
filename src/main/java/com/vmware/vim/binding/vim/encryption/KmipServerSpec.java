/*
 * Pairs a key provider id with one server's KmipServerInfo and an optional password, serialized in
 * the order clusterId, info, password.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@propertyOrder({"clusterId", "info", "password"})
@wsdlName("KmipServerSpec")
@versionClass(version11.class)
public interface KmipServerSpec extends DynamicData {

   // This is a KeyProviderId wrapping a string id, the same type KmipServerStatus uses for its
   // clusterId.
   @versionClass(version11.class)
   KeyProviderId getClusterId();

   @versionClass(version11.class)
   void setClusterId(KeyProviderId clusterId);

   @versionClass(version11.class)
   KmipServerInfo getInfo();

   @versionClass(version11.class)
   void setInfo(KmipServerInfo info);

   // The secret marker flags the password as sensitive for the binding layer, and because it is
   // optional it may be left null.
   @secret @optional @versionClass(version11.class)
   String getPassword();

   @secret @optional @versionClass(version11.class)
   void setPassword(String password);

}
