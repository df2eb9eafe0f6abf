/*
 * Adds a username and a password to the guest authentication record and stores both unchanged,
 * with no checks. The three-argument constructor hands the interactive-session flag to the parent
 * before it sets its own fields. toString prints every inherited field itself instead of calling
 * the parent version, and it reports the password only as null or as a fixed placeholder, never
 * its value.
 */
package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.vim.vm.guest.NamePasswordAuthentication;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NamePasswordAuthenticationImpl extends GuestAuthenticationImpl implements NamePasswordAuthentication {
   private static final long serialVersionUID = 1L;
   private String username;
   private String password;
    
  /**
   * Construct object
   */
   public NamePasswordAuthenticationImpl() {
   }
    
  /**
   * Construct object, setting fields
   */
   public NamePasswordAuthenticationImpl(boolean interactiveSession, String username, String password) {
      // The parent constructor call has to come first in Java, so the flag is set before the
      // credentials.
      super(interactiveSession);
      this.username = username;
      this.password = password;
   }
   /**
    * Get the value of field 'username'. (type: String)
    */
   public String getUsername() {
      return username;
   }
   
   /**
    * Set the value of field 'username'. (type: String)
    */
   public void setUsername(String username) {
      this.username = username;
   }
   /**
    * Get the value of field 'password'. (type: String)
    */
   public String getPassword() {
      return password;
   }
   
   /**
    * Set the value of field 'password'. (type: String)
    */
   public void setPassword(String password) {
      this.password = password;
   }
   
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vm.guest.NamePasswordAuthentication) {\n");
      {
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      }
      // The flag line ends with a comma here because the credential fields follow, unlike the
      // parent's version, where it is the last field.
      objString.append("   ").append("interactiveSession = ").append(isInteractiveSession()).append(",\n");
      // The username is printed as is, and a null username prints "null".
      objString.append("   ").append("username = ").append(getUsername()).append(",\n");
      objString.append("   ").append("password = ");
      // Any non-null password, including an empty string, prints as "(not shown)", so the text
      // never contains the stored value; only a null password prints "null", which shows whether a
      // password is set.
      if (getPassword() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\n}");
         
      return objString.toString();
   }
}
