/*
 * Keeps a single interactiveSession flag as a guest authentication data record and prints it in
 * the same block format as the other records. The flag is a primitive boolean, so it is false
 * unless the constructor or setter sets it. NamePasswordAuthenticationImpl extends this class and
 * passes the flag through the one-argument constructor.
 */
package com.vmware.vim.binding.impl.vim.vm.guest;

import com.vmware.vim.binding.vim.vm.guest.GuestAuthentication;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class GuestAuthenticationImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements GuestAuthentication {
   private static final long serialVersionUID = 1L;
   private boolean interactiveSession;
    
  /**
   * Construct object
   */
   public GuestAuthenticationImpl() {
   }
    
  /**
   * Construct object, setting fields
   */
   public GuestAuthenticationImpl(boolean interactiveSession) {
      this.interactiveSession = interactiveSession;
   }
   /**
    * Get the value of field 'interactiveSession'.
    */
   public boolean isInteractiveSession() {
      return interactiveSession;
   }
   
   /**
    * Set the value of field 'interactiveSession'.
    */
   public void setInteractiveSession(boolean interactiveSession) {
      this.interactiveSession = interactiveSession;
   }
   
   /**
    * Prints the inherited dynamic fields, then the flag as true or false; subclasses replace this
    * method and print the flag again themselves.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vm.guest.GuestAuthentication) {\n");
      {
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Adds a comma between property entries but not after the last one.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      }
      objString.append("   ").append("interactiveSession = ").append(isInteractiveSession());
      objString.append("\n}");
         
      return objString.toString();
   }
}
