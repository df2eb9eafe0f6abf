/*
 * A value holding a session id together with the cookie path and domain it belongs to;
 * HttpProtocolBindingBase converts it to and from the vmware_soap_session cookie.
 */
package com.vmware.vcloud.vmomi.client.http.impl;

import com.vmware.vim.vmomi.client.common.Session;

class HttpSession implements Session {
   private String _id;
   private String _domain;
   private String _path;

   HttpSession(String id, String path, String domain) {
      _id = id;
      _path = path;
      _domain = domain;
   }

   @Override
   public String getId() {
      return _id;
   }
   
   String getValue() {
      return _id;
   }

   String getPath() {
      return _path;
   }

   String getDomain() {
      return _domain;
   }

   @Override
   public String toString() {
      return String.format("(%1$s, %2$s, %3$s)", _id, _path, _domain);
   }
}
