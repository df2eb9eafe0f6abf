/*
 * Groups four data holders for vm metadata as static nested classes, each extending
 * DynamicDataImpl. They are an owner with a name, a record pairing a vm id with a metadata string,
 * an input pairing an operation string with one record, and a result pairing a record with an
 * exception. The input and the result hold their VmMetadata by reference, so one record object can
 * sit in both. Every class has a no-argument constructor, a constructor taking all of its fields,
 * and plain getters and setters. Each toString prints the inherited dynamic fields first and then
 * its own, passing a nested record's string form through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.MetadataManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holder of the data object implementations used by <code>MetadataManager</code>.
 */
public class MetadataManager_Impl { 
   /**
    * <code>VmMetadataOwner</code> names the owner of vm metadata.
    */
 public static class VmMetadataOwnerImpl extends DynamicDataImpl
   implements MetadataManager.VmMetadataOwner
   {
      /**
       * Each nested class declares its own fixed serialization version, independent of the other
       * three.
       */
      private static final long serialVersionUID = 1L;
   
   
      /**
       * Only field of the owner; it stays null until set, and toString then prints null for it.
       */
      private String name;
      
      /**
       * Default constructor for VmMetadataOwnerImpl.
       */
      public VmMetadataOwnerImpl() {
      }
      
      /**
       * Initialization constructor for VmMetadataOwner.
       */
      public VmMetadataOwnerImpl( final String name ) {
         this.name = name;
      }
    
      @Override
      public String getName() {
         return this.name;
      }
      
      /**
       * @see #getName
       */
      @Override
      public void setName(final String name ) {
         this.name = name;
      }
   
       @Override
       public String toString()
       {
          // Initial capacity 120; the builder grows past it when the rendered text is longer.
          StringBuilder objString = new StringBuilder(120);
          objString.append("(vim.vm.VmMetadataOwner) {\n");
          objString.append("   ");
          // getDynamicType and getDynamicProperty come from DynamicDataImpl, and every class here
          // prints them before its own fields.
          objString.append("dynamicType").append(" = ");
          objString.append(this.getDynamicType()).append(",\n");
          objString.append("   ");
          objString.append("dynamicProperty").append(" = ");
          // A null property array prints as null; otherwise each entry goes on its own line with a
          // comma after all but the last, so two entries give one comma.
          if (this.getDynamicProperty() == null) {
              objString.append("null");
          }
          else {
             objString.append("(vmodl.DynamicProperty) [\n");
             for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
               // + "" converts each entry, even a null one, to a string before it is passed to
               // StringUtil.indent with true.
               objString.append(StringUtil.indent((this.getDynamicProperty()[i] + ""), true));
                if (i < (this.getDynamicProperty().length - 1)) {
                    objString.append(",");
                }
   
                objString.append("\n");
             }
             objString.append("   ");
             objString.append("]");
          }
          objString.append(",\n");
          objString.append("   ");
          objString.append("name").append(" = ");
          // The name is the final field, so it ends with a newline and no comma before the closing
          // brace.
          objString.append(this.getName()).append("\n");
          objString.append("}");
          return objString.toString();
       }
   }

   /**
    * <code>VmMetadata</code> represents the metadata associated with a vm. 
    */
 public static class VmMetadataImpl extends DynamicDataImpl
   implements MetadataManager.VmMetadata
   {
      private static final long serialVersionUID = 1L;
   
   
      /**
       * Both fields are plain strings with no format check; any value, including null, is stored
       * and printed as is.
       */
      private String vmId;
      
      private String metadata;
      
      /**
       * Default constructor for VmMetadataImpl.
       */
      public VmMetadataImpl() {
      }
      
      /**
       * Initialization constructor for VmMetadata.
       */
      public VmMetadataImpl( final String vmId, final String metadata ) {
         this.vmId = vmId;
         this.metadata = metadata;
      }
    
      @Override
      public String getVmId() {
         return this.vmId;
      }
      
      /**
       * @see #getVmId
       */
      @Override
      public void setVmId(final String vmId ) {
         this.vmId = vmId;
      }
   
      @Override
      public String getMetadata() {
         return this.metadata;
      }
      
      /**
       * @see #getMetadata
       */
      @Override
      public void setMetadata(final String metadata ) {
         this.metadata = metadata;
      }
   
       @Override
       public String toString()
       {
          // Initial capacity 160, shared by the three classes that print two own fields; it is
          // only a starting size.
          StringBuilder objString = new StringBuilder(160);
          objString.append("(vim.vm.VmMetadata) {\n");
          objString.append("   ");
          objString.append("dynamicType").append(" = ");
          objString.append(this.getDynamicType()).append(",\n");
          objString.append("   ");
          objString.append("dynamicProperty").append(" = ");
          if (this.getDynamicProperty() == null) {
              objString.append("null");
          }
          else {
             objString.append("(vmodl.DynamicProperty) [\n");
             for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
               objString.append(StringUtil.indent((this.getDynamicProperty()[i] + ""), true));
                if (i < (this.getDynamicProperty().length - 1)) {
                    objString.append(",");
                }
   
                objString.append("\n");
             }
             objString.append("   ");
             objString.append("]");
          }
          objString.append(",\n");
          objString.append("   ");
          objString.append("vmId").append(" = ");
          // vmId is followed by a comma line because metadata still follows; the comma separates
          // fields rather than ending each one.
          objString.append(this.getVmId()).append(",\n");
          objString.append("   ");
          objString.append("metadata").append(" = ");
          objString.append(this.getMetadata()).append("\n");
          objString.append("}");
          return objString.toString();
       }
   }

   /**
    * <code>VmMetadataInput</code> pairs an operation with the vm metadata it applies to. 
    */
 public static class VmMetadataInputImpl extends DynamicDataImpl
   implements MetadataManager.VmMetadataInput
   {
      private static final long serialVersionUID = 1L;
   
   
      private String operation;
      
      /**
       * Held by reference: the record passed here or to setVmMetadata is the caller's object, so
       * later changes to it show in this input.
       */
      private MetadataManager.VmMetadata vmMetadata;
      
      /**
       * Default constructor for VmMetadataInputImpl.
       */
      public VmMetadataInputImpl() {
      }
      
      /**
       * Initialization constructor for VmMetadataInput.
       */
      public VmMetadataInputImpl( final String operation, final MetadataManager.VmMetadata vmMetadata ) {
         this.operation = operation;
         this.vmMetadata = vmMetadata;
      }
    
      @Override
      public String getOperation() {
         // Returned as stored; no set of allowed operation values is enforced here.
         return this.operation;
      }
      
      /**
       * @see #getOperation
       */
      @Override
      public void setOperation(final String operation ) {
         this.operation = operation;
      }
   
      @Override
      public MetadataManager.VmMetadata getVmMetadata() {
         // Returns the held record itself, not a copy.
         return this.vmMetadata;
      }
      
      /**
       * @see #getVmMetadata
       */
      @Override
      public void setVmMetadata(final MetadataManager.VmMetadata vmMetadata ) {
         this.vmMetadata = vmMetadata;
      }
   
       @Override
       public String toString()
       {
          StringBuilder objString = new StringBuilder(160);
          objString.append("(vim.vm.VmMetadataInput) {\n");
          objString.append("   ");
          objString.append("dynamicType").append(" = ");
          objString.append(this.getDynamicType()).append(",\n");
          objString.append("   ");
          objString.append("dynamicProperty").append(" = ");
          if (this.getDynamicProperty() == null) {
              objString.append("null");
          }
          else {
             objString.append("(vmodl.DynamicProperty) [\n");
             for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
               objString.append(StringUtil.indent((this.getDynamicProperty()[i] + ""), true));
                if (i < (this.getDynamicProperty().length - 1)) {
                    objString.append(",");
                }
   
                objString.append("\n");
             }
             objString.append("   ");
             objString.append("]");
          }
          objString.append(",\n");
          objString.append("   ");
          objString.append("operation").append(" = ");
          objString.append(this.getOperation()).append(",\n");
          objString.append("   ");
          objString.append("vmMetadata").append(" = ");
          // The nested record is not printed field by field here. Its own toString output is
          // converted with + "" and passed to StringUtil.indent with false, where dynamic property
          // entries use true.
          if (this.getVmMetadata() == null) {
              objString.append("null");
          }
          else {
            objString.append(StringUtil.indent((this.getVmMetadata() + ""), false));
          }
  
          // vmMetadata is the input's last field, so only a newline, with no comma, precedes the
          // closing brace.
          objString.append("\n");
          objString.append("}");
          return objString.toString();
       }
   }

   /**
    * <code>VmMetadataResult</code> holds vm metadata together with an error, if any.
    */
 public static class VmMetadataResultImpl extends DynamicDataImpl
   implements MetadataManager.VmMetadataResult
   {
      private static final long serialVersionUID = 1L;
   
   
      private MetadataManager.VmMetadata vmMetadata;
      
      /**
       * Kept as a plain value and never thrown here; nothing ties it to vmMetadata, so both,
       * either or neither may be set.
       */
      private Exception error;
      
      /**
       * Default constructor for VmMetadataResultImpl.
       */
      public VmMetadataResultImpl() {
      }
      
      /**
       * Initialization constructor for VmMetadataResult.
       */
      public VmMetadataResultImpl( final MetadataManager.VmMetadata vmMetadata, final Exception error ) {
         // Neither argument is checked, so a result built here may carry a record and an error at
         // once, or two nulls.
         this.vmMetadata = vmMetadata;
         this.error = error;
      }
    
      @Override
      public MetadataManager.VmMetadata getVmMetadata() {
         // Returns the held record itself; changes made through it reach every holder of the same
         // object.
         return this.vmMetadata;
      }
      
      /**
       * @see #getVmMetadata
       */
      @Override
      public void setVmMetadata(final MetadataManager.VmMetadata vmMetadata ) {
         this.vmMetadata = vmMetadata;
      }
   
      @Override
      public Exception getError() {
         return this.error;
      }
      
      /**
       * @see #getError
       */
      @Override
      public void setError(final Exception error ) {
         this.error = error;
      }
   
       @Override
       public String toString()
       {
          StringBuilder objString = new StringBuilder(160);
          objString.append("(vim.vm.VmMetadataResult) {\n");
          objString.append("   ");
          objString.append("dynamicType").append(" = ");
          objString.append(this.getDynamicType()).append(",\n");
          objString.append("   ");
          objString.append("dynamicProperty").append(" = ");
          if (this.getDynamicProperty() == null) {
              objString.append("null");
          }
          else {
             objString.append("(vmodl.DynamicProperty) [\n");
             for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
               objString.append(StringUtil.indent((this.getDynamicProperty()[i] + ""), true));
                if (i < (this.getDynamicProperty().length - 1)) {
                    objString.append(",");
                }
   
                objString.append("\n");
             }
             objString.append("   ");
             objString.append("]");
          }
          objString.append(",\n");
          objString.append("   ");
          objString.append("vmMetadata").append(" = ");
          if (this.getVmMetadata() == null) {
              objString.append("null");
          }
          else {
            objString.append(StringUtil.indent((this.getVmMetadata() + ""), false));
          }
  
          // The comma follows vmMetadata whether it printed as null or as a nested block, because
          // error still follows.
          objString.append(",\n");
          objString.append("   ");
          objString.append("error").append(" = ");
          if (this.getError() == null) {
              objString.append("null");
          }
          else {
            // The exception's text comes from its toString, so what appears depends on the
            // exception's type and message.
            objString.append(StringUtil.indent((this.getError() + ""), false));
          }
  
          // error is the result's last field, so the block closes without a trailing comma.
          objString.append("\n");
          objString.append("}");
          return objString.toString();
       }
   }
  }
