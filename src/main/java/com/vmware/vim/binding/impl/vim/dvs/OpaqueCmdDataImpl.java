/*
 * Wraps an opaque binary payload for a command and nests it in two records: RequestSpecImpl pairs
 * a command string with an OpaqueCmdData of arguments, and ResultInfoImpl pairs a selection and a
 * host reference with an OpaqueCmdData result. The outer class serves both sides, so arguments and
 * results share one type and one text form. Each toString prints the DynamicDataImpl fields first,
 * then its own fields, and renders each non-null child object through StringUtil.indent.
 * Constructors and setters store references as given.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.SelectionSet;
import com.vmware.vim.binding.vim.dvs.OpaqueCmdData;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class OpaqueCmdDataImpl extends DynamicDataImpl implements OpaqueCmdData {

   private static final long serialVersionUID = 1L;

   public OpaqueCmdDataImpl() {
   }

   /**
    * opaqueData is kept by reference; nothing checks it or its contents.
    */
   public OpaqueCmdDataImpl(Binary opaqueData) {
      this.opaqueData = opaqueData;
   }

   private Binary opaqueData;

   public Binary getOpaqueData() {
      return this.opaqueData;
   }

   public void setOpaqueData(Binary opaqueData) {
      this.opaqueData = opaqueData;
   }

   /**
    * opaqueData is appended straight through its own string form, with no null branch and no
    * StringUtil.indent, unlike the child objects in the nested classes; a null payload still
    * prints "null" through StringBuilder.append.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.dvs.OpaqueCmdData) {\n");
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
      objString.append("   ").append("opaqueData = ").append(getOpaqueData()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   /**
    * command is a plain string and arguments an OpaqueCmdData; neither is validated and both may
    * be null.
    */
   public static class RequestSpecImpl extends DynamicDataImpl
         implements RequestSpec {

      private static final long serialVersionUID = 1L;

      public RequestSpecImpl() {
      }

      public RequestSpecImpl(String command, OpaqueCmdData arguments) {
         this.command = command;
         this.arguments = arguments;
      }

      private String command;

      public String getCommand() {
         return this.command;
      }

      public void setCommand(String command) {
         this.command = command;
      }

      private OpaqueCmdData arguments;

      public OpaqueCmdData getArguments() {
         return this.arguments;
      }

      public void setArguments(OpaqueCmdData arguments) {
         this.arguments = arguments;
      }

      /**
       * Same layout as the outer class, with command and then arguments after the dynamic fields;
       * arguments comes last and so takes the line without a comma.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.dvs.RequestSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("command = ").append(getCommand()).append(",\n");
         // arguments is a full OpaqueCmdData, so its own "(vim.dvs.OpaqueCmdData) {" block is
         // nested here through StringUtil.indent with false; null prints "null".
         objString.append("   ").append("arguments = ");
         if (getArguments() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getArguments(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Holds a SelectionSet, a ManagedObjectReference and an OpaqueCmdData result; any of them may
    * be null.
    */
   public static class ResultInfoImpl extends DynamicDataImpl
         implements ResultInfo {

      private static final long serialVersionUID = 1L;

      public ResultInfoImpl() {
      }

      /**
       * References are stored as passed, not copied.
       */
      public ResultInfoImpl(SelectionSet selection, ManagedObjectReference host,
                            OpaqueCmdData opaqueResult) {
         this.selection = selection;
         this.host = host;
         this.opaqueResult = opaqueResult;
      }

      private SelectionSet selection;

      public SelectionSet getSelection() {
         return this.selection;
      }

      public void setSelection(SelectionSet selection) {
         this.selection = selection;
      }

      private ManagedObjectReference host;

      public ManagedObjectReference getHost() {
         return this.host;
      }

      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }

      private OpaqueCmdData opaqueResult;

      public OpaqueCmdData getOpaqueResult() {
         return this.opaqueResult;
      }

      public void setOpaqueResult(OpaqueCmdData opaqueResult) {
         this.opaqueResult = opaqueResult;
      }

      /**
       * Each of the three child fields gets the same null check and indent; only the last,
       * opaqueResult, ends with a bare newline instead of ",\n", so the closing brace has no
       * trailing comma.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.dvs.ResultInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // For an empty dynamicProperty array the loop runs zero times, and the output is the
            // opening bracket line followed directly by "   ]".
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("selection = ");
         if (getSelection() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getSelection(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("host = ");
         if (getHost() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getHost(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("opaqueResult = ");
         if (getOpaqueResult() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getOpaqueResult(), false));
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
}
