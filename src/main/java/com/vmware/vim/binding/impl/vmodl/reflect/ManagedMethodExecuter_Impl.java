/*
 * Holds three mutable data objects implementing the nested interfaces of ManagedMethodExecuter:
 * SoapArgumentImpl pairs a name with a value, SoapFaultImpl carries a message and a detail, and
 * SoapResultImpl holds a response string plus a nested SoapFault. Each extends DynamicDataImpl, so
 * besides its own fields it also carries the inherited dynamicType and dynamicProperty values.
 * Objects are built either empty, with every field null, or through a two-argument constructor,
 * and can be changed afterwards through setters. A SoapResult's toString embeds its fault's own
 * toString output, so printing a result shows both objects in one nested block.
 */
package com.vmware.vim.binding.impl.vmodl.reflect;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ManagedMethodExecuter_Impl {

   public static class SoapArgumentImpl extends DynamicDataImpl implements ManagedMethodExecuter.SoapArgument {
      /**
       * Explicit serialization version, as in the other data classes here; keep it unchanged while
       * the field set stays compatible.
       */
      private static final long serialVersionUID = 1L;

      private String name;

      private String val;

      public SoapArgumentImpl() {
      }

      /**
       * Both arguments are stored as given with no checks, so either may be null, and toString
       * then prints null for it.
       */
      public SoapArgumentImpl(
            String name,
            String val) {
         this.name = name;
         this.val = val;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getVal() {
         return this.val;
      }

      public void setVal(String val) {
         this.val = val;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.reflect.ManagedMethodExecuter.SoapArgument) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Each property becomes text through empty-string concatenation, which yields
               // "null" for a null element, and is passed through StringUtil.indent with true
               // under a six-space prefix.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("name = ").append(getName());
         objString.append(",\n");
         objString.append("   ").append("val = ").append(getVal());
         objString.append("\n}");
         return objString.toString();
      }
   }

   public static class SoapResultImpl extends DynamicDataImpl implements ManagedMethodExecuter.SoapResult {
      private static final long serialVersionUID = 1L;

      private String response;

      /**
       * Typed as the interface, so any SoapFault implementation can be stored here; it may be
       * null, which toString handles separately.
       */
      private ManagedMethodExecuter.SoapFault fault;

      public SoapResultImpl() {
      }

      /**
       * Response and fault are independent: the constructor accepts both, either, or neither, and
       * nothing enforces that only one is set.
       */
      public SoapResultImpl(
            String response,
            ManagedMethodExecuter.SoapFault fault) {
         this.response = response;
         this.fault = fault;
      }

      public String getResponse() {
         return this.response;
      }

      public void setResponse(String response) {
         this.response = response;
      }

      public ManagedMethodExecuter.SoapFault getFault() {
         return this.fault;
      }

      public void setFault(ManagedMethodExecuter.SoapFault fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.reflect.ManagedMethodExecuter.SoapResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The comma test stops one short of the array length: with three properties, commas
            // follow indices 0 and 1 only.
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
         objString.append("   ").append("response = ").append(getResponse());
         objString.append(",\n");
         objString.append("   ").append("fault = ");
         // A missing fault prints as null; otherwise the fault's full multi-line text goes through
         // StringUtil.indent with false, unlike the true used for property entries, and is
         // appended right after "fault = ".
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   public static class SoapFaultImpl extends DynamicDataImpl implements ManagedMethodExecuter.SoapFault {
      private static final long serialVersionUID = 1L;

      private String faultMsg;

      private String faultDetail;

      public SoapFaultImpl() {
      }

      public SoapFaultImpl(
            String faultMsg,
            String faultDetail) {
         this.faultMsg = faultMsg;
         this.faultDetail = faultDetail;
      }

      public String getFaultMsg() {
         return this.faultMsg;
      }

      public void setFaultMsg(String faultMsg) {
         this.faultMsg = faultMsg;
      }

      public String getFaultDetail() {
         return this.faultDetail;
      }

      public void setFaultDetail(String faultDetail) {
         this.faultDetail = faultDetail;
      }

      /**
       * Uses the same layout as the other two classes: header line, the two inherited values, then
       * faultMsg and faultDetail, with the closing brace on its own line.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vmodl.reflect.ManagedMethodExecuter.SoapFault) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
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
         objString.append("   ").append("faultMsg = ").append(getFaultMsg());
         objString.append(",\n");
         // Strings are appended directly, so a null faultDetail shows as null.
         objString.append("   ").append("faultDetail = ").append(getFaultDetail());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
