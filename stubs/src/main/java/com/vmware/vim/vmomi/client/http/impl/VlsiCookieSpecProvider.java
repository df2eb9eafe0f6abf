// Stand-in for the vmomi client library (outside code): the cookie policy of the bindings, RFC
// 6265 as browsers apply it, under which the server's session cookie is kept and sent back.
package com.vmware.vim.vmomi.client.http.impl;

import org.apache.http.cookie.CookieSpec;
import org.apache.http.cookie.CookieSpecProvider;
import org.apache.http.impl.cookie.RFC6265CookieSpecProvider;
import org.apache.http.protocol.HttpContext;

public class VlsiCookieSpecProvider implements CookieSpecProvider {

   private final CookieSpecProvider rfc6265 = new RFC6265CookieSpecProvider();

   public CookieSpec create(HttpContext context) {
      return rfc6265.create(context);
   }
}
