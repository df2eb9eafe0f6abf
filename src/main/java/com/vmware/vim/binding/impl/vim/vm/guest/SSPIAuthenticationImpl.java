/*
 * Carries a single token string as one kind of guest authentication, alongside the
 * interactiveSession flag held by GuestAuthenticationImpl. The constructor passes that flag to the
 * parent and keeps the token, and the getter and setter store and return it unchanged. toString
 * lists the fields but never prints the token's text.
 */
package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.vim.vm.guest.SSPIAuthentication;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SSPIAuthenticationImpl extends GuestAuthenticationImpl implements SSPIAuthentication {

   private static final long serialVersionUID = 1L;

   private String sspiToken;

   /**
    * Leaves sspiToken null; interactiveSession is whatever the parent's no-arg constructor leaves
    * it.
    */
   public SSPIAuthenticationImpl() {
   }

   public SSPIAuthenticationImpl(final boolean interactiveSession, final String sspiToken) {
      // Has to come first in the constructor, so the parent's flag is set before sspiToken.
      super(interactiveSession);
      this.sspiToken = sspiToken;
   }

   @Override
   public String getSspiToken() {
      return this.sspiToken;
   }

   @Override
   public void setSspiToken(final String sspiToken) {
      this.sspiToken = sspiToken;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.guest.SSPIAuthentication) {\n");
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
      objString.append("sspiToken = ");
      // A set token is printed as "(not shown)" and a missing one as "null", so the output shows
      // only whether a value exists.
      if (this.getSspiToken() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      // sspiToken is the last field, so it closes with "\n}" and no comma.
      objString.append("\n}");
      return objString.toString();
   }
}
