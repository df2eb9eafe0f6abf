/*
 * Pairs one host reference with the array of faults reported for it, as a mutable record over
 * DynamicDataImpl. Values arrive through the full constructor or the setters, which store the
 * array by reference. toString prints the dynamic fields, then the host inline, then each fault in
 * a bracketed list.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.FaultsByHost;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FaultsByHostImpl extends DynamicDataImpl implements FaultsByHost
{
   private static final long serialVersionUID = 1L;
   public FaultsByHostImpl() {}
   /**
    * Either argument may be null, since no check is made here, and toString then prints null in
    * its place.
    */
   public FaultsByHostImpl(ManagedObjectReference host, Exception[] faults) {
      this.host = host;
      this.faults = faults;
   }
   private ManagedObjectReference host;
   public ManagedObjectReference getHost() {
      return this.host;
   }
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }
   /**
    * Declared as Exception[], so any exception subtype can be stored, although toString labels the
    * printed list vmodl.MethodFault.
    */
   private Exception[] faults;
   public Exception[] getFaults() {
      return this.faults;
   }
   public void setFaults(Exception[] faults) {
      this.faults = faults;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.FaultsByHost) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // The host is one reference rather than a list, so it is written inline after host = and
      // uses indent with false instead of true.
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }

      objString.append(",\n");
      objString.append("   ").append("faults = ");
      if (getFaults() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.MethodFault) [\n");
         for (int i = 0; i < getFaults().length; ++i) {
            // Concatenation calls each exception's own toString, so the exception type decides
            // this text, and a null slot prints as null.
            objString.append("      ").append(StringUtil.indent("" + getFaults()[i], true));
            if (i < getFaults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // faults is the last field, so it ends with a bare newline and no comma before the closing
      // brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
