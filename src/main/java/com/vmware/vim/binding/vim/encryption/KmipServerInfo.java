/*
 * Describes one key management server as a data object: a required name, address and port, plus
 * optional proxy, reconnect, protocol, nbio, timeout and user name settings, each exposed as a
 * getter/setter pair under the same version class.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The property order fixes the sequence of the ten properties when the object is serialized, so
 * keep this list in step with the accessors when adding one.
 */
@data
@propertyOrder({"name", "address", "port", "proxyAddress", "proxyPort", "reconnect",
"protocol", "nbio", "timeout", "userName"})
@wsdlName("KmipServerInfo")
@versionClass(version11.class)
public interface KmipServerInfo extends DynamicData {

   @versionClass(version11.class)
   String getName();

   @versionClass(version11.class)
   void setName(String name);

   @versionClass(version11.class)
   String getAddress();

   @versionClass(version11.class)
   void setAddress(String address);

   // The port is a primitive int and is not marked optional, so it can never be null, unlike the
   // Integer-typed optional settings below, where null leaves the value unset.
   @versionClass(version11.class)
   int getPort();

   @versionClass(version11.class)
   void setPort(int port);

   // The proxy address and proxy port are separate optional values, so either can be null
   // independently of the other.
   @optional @versionClass(version11.class)
   String getProxyAddress();

   @optional @versionClass(version11.class)
   void setProxyAddress(String proxyAddress);

   @optional @versionClass(version11.class)
   Integer getProxyPort();

   @optional @versionClass(version11.class)
   void setProxyPort(Integer proxyPort);

   @optional @versionClass(version11.class)
   Integer getReconnect();

   @optional @versionClass(version11.class)
   void setReconnect(Integer reconnect);

   @optional @versionClass(version11.class)
   String getProtocol();

   @optional @versionClass(version11.class)
   void setProtocol(String protocol);

   @optional @versionClass(version11.class)
   Integer getNbio();

   @optional @versionClass(version11.class)
   void setNbio(Integer nbio);

   @optional @versionClass(version11.class)
   Integer getTimeout();

   @optional @versionClass(version11.class)
   void setTimeout(Integer timeout);

   @optional @versionClass(version11.class)
   String getUserName();

   @optional @versionClass(version11.class)
   void setUserName(String userName);
}
