/*
 * Links one VimVasaProvider to an array of its per-array states. Both are held by reference and
 * can be set together through the constructor or separately through setters. toString places the
 * provider's own toString text, and each state's text, inside its output, so the printed form of
 * each nested object appears indented in this one.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.VimVasaProvider;
import com.vmware.vim.binding.vim.VimVasaProviderInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The Impl class for type VimVasaProviderInfo.
 *
 */
public class VimVasaProviderInfoImpl extends DynamicDataImpl
      implements VimVasaProviderInfo {

   /**
    * Serialization class version identifier.
    */
   private static final long serialVersionUID = 1L;

   private VimVasaProvider provider;
   /**
    * Null and empty are different: null prints as null, while an empty array prints an empty
    * bracketed list.
    */
   private VimVasaProvider.StatePerArray[] arrayState;

   /**
    * Constructor for binding.
    */
   public VimVasaProviderInfoImpl() {}

   /**
    * Stores both references as given, so later changes to the passed array are seen here.
    */
   public VimVasaProviderInfoImpl(
         VimVasaProvider provider,
         VimVasaProvider.StatePerArray[] arrayState) {
      this.provider = provider;
      this.arrayState = arrayState;
   }

   public VimVasaProvider getProvider() {
      return provider;
   }

   public void setProvider(
         VimVasaProvider provider) {
      this.provider = provider;
   }

   public VimVasaProvider.StatePerArray[] getArrayState() {
      return arrayState;
   }

   public void setArrayState(
         VimVasaProvider.StatePerArray[] arrayState) {
      this.arrayState = arrayState;
   }

   /**
    * Returns a string representation of this object, primarily for
    * debugging.
    *
    * @return string representation
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.VimVasaProviderInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i],
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("provider = ");
      // A null provider is written directly as null, skipping StringUtil.indent. A present
      // provider is indented with the false flag that these classes use for a single nested
      // object.
      if (getProvider() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + getProvider(),
               false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("arrayState = ");
      if (getArrayState() == null) {
         objString.append("null");
      } else {
         // The header names the element type vim.StatePerArray, which is the same label
         // StatePerArrayImpl prints for itself.
         objString.append("(vim.StatePerArray) [\n");
         for (int i = 0; i < getArrayState().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + getArrayState()[i],
                  true));
            // Adds a comma after every entry except the last.
            if (i < getArrayState().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
