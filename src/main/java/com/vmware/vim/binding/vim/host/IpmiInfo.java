/*
 * Declares the BMC's IP and MAC addresses together with a login and password. All four are plain
 * strings, so the password is held in an ordinary String field of this data object.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;

@data
@propertyOrder({"bmcIpAddress", "bmcMacAddress", "login", "password"})
public interface IpmiInfo extends DynamicData {

   String getBmcIpAddress();

   void setBmcIpAddress(String bmcIpAddress);

   String getBmcMacAddress();

   void setBmcMacAddress(String bmcMacAddress);

   String getLogin();

   void setLogin(String login);

   String getPassword();

   void setPassword(String password);
}
