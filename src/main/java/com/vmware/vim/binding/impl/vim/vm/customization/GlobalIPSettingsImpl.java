/*
 * Holds two string arrays, DNS suffixes and DNS servers, as a plain data object filled either by
 * the two-argument constructor or by the setters, in any order. Getters and setters pass the same
 * array references in and out, so a caller who edits an array after handing it over also changes
 * this object. toString builds a multi-line text view that prints the inherited dynamicType and
 * dynamicProperty values first, then each array in turn.
 */
package com.vmware.vim.binding.impl.vim.vm.customization;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.customization.GlobalIPSettings;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class GlobalIPSettingsImpl extends DynamicDataImpl implements GlobalIPSettings {

   private static final long serialVersionUID = 1L;

   /**
    * Null means not set; toString prints it as null, which differs from an empty array, printed as
    * an empty pair of brackets.
    */
   private String[] dnsSuffixList;

   private String[] dnsServerList;

   public GlobalIPSettingsImpl() { }

   /**
    * Either argument may be null; neither is copied or checked.
    */
   public GlobalIPSettingsImpl(String[] dnsSuffixList, String[] dnsServerList) {
      this.dnsSuffixList = dnsSuffixList;
      this.dnsServerList = dnsServerList;
   }

   public String[] getDnsSuffixList() {
      return this.dnsSuffixList;
   }

   public void setDnsSuffixList(String[] dnsSuffixList) {
      this.dnsSuffixList = dnsSuffixList;
   }

   public String[] getDnsServerList() {
      return this.dnsServerList;
   }

   public void setDnsServerList(String[] dnsServerList) {
      this.dnsServerList = dnsServerList;
   }

   public String toString() {
      // 160 is only the starting capacity; the builder grows past it as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.customization.GlobalIPSettings) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each nested property is passed through StringUtil.indent and placed after six spaces; a
         // comma follows every entry except the last.
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dnsSuffixList = ");
      if (this.getDnsSuffixList() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Elements are appended as they are: for {"a.com", "b.com"} this gives the lines "
         // a.com," and "      b.com" before the closing bracket, and a null element prints as
         // null.
         for (int i=0; i<this.getDnsSuffixList().length; i++) {
            objString.append("      ").append(
                  this.getDnsSuffixList()[i]);
            if (i < this.getDnsSuffixList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("dnsServerList = ");
      if (this.getDnsServerList() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<this.getDnsServerList().length; i++) {
            objString.append("      ").append(
                  this.getDnsServerList()[i]);
            if (i < this.getDnsServerList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
