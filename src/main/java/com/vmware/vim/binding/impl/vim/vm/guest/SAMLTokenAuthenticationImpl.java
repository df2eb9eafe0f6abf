/*
 * Carries a token and a user name as one kind of guest authentication, on top of the
 * interactiveSession flag held by GuestAuthenticationImpl. Getters and setters store and return
 * the values unchanged. toString prints the user name but shows only whether the token is set.
 */
package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.vim.vm.guest.SAMLTokenAuthentication;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SAMLTokenAuthenticationImpl extends GuestAuthenticationImpl implements
      SAMLTokenAuthentication {

   private static final long serialVersionUID = 1L;

   private String token;

   private String username;

   /**
    * Leaves token and username null; the interactiveSession value comes from the parent's own
    * default.
    */
   public SAMLTokenAuthenticationImpl() {
   }

   public SAMLTokenAuthenticationImpl(
      final boolean interactiveSession,
      final String token,
      final String username) {
      // The parent constructor must run first, so interactiveSession is set before the two fields
      // here.
      super(interactiveSession);
      this.token = token;
      this.username = username;
   }

   @Override
   public String getToken() {
      return this.token;
   }

   @Override
   public void setToken(final String token) {
      this.token = token;
   }

   @Override
   public String getUsername() {
      return this.username;
   }

   @Override
   public void setUsername(final String username) {
      this.username = username;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.guest.SAMLTokenAuthentication) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("interactiveSession = ");
      objString.append(this.isInteractiveSession());
      objString.append(",\n");
      objString.append("   ");
      objString.append("token = ");
      // Only null or non-null is printed for the token; a non-null token appears as "(not shown)",
      // so its text never enters the string.
      if (this.getToken() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("username = ");
      // Unlike the token, the user name is appended as is, and a null one prints as "null".
      objString.append(this.getUsername());
      objString.append("\n}");
      return objString.toString();
   }
}
