/*
 * Groups four data-holder classes as static nested types inside a class that has no members of its
 * own; each extends DynamicDataImpl and implements a nested interface of DatastoreSystem. Each
 * keeps its values in private fields, set through a full-argument constructor or through setters,
 * with no validation. Each toString writes a brace-delimited listing with one field per line,
 * starting with the inherited dynamicType and dynamicProperty values. Nested objects such as
 * references and exceptions are null-checked, then stringified and passed through
 * StringUtil.indent before being appended; null values print as the text null.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.DatastoreSystem;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** @hidden */
@SuppressWarnings("all")
public class DatastoreSystem_Impl {

   /**
    * Three flags are primitive booleans that default to false with the no-argument constructor,
    * while vmfsExtentExpansionSupported is a Boolean that stays null until set, so an unset value
    * can be told apart from false.
    */
   public static class CapabilitiesImpl extends DynamicDataImpl implements DatastoreSystem.Capabilities {
         private static final long serialVersionUID = 1L;

         private boolean nfsMountCreationRequired;
         private boolean nfsMountCreationSupported;
         private boolean localDatastoreSupported;
         private Boolean vmfsExtentExpansionSupported;

         public CapabilitiesImpl() {
         }

         /**
          * Arguments map one-to-one onto fields in declaration order; passing null as the last
          * argument leaves that flag unset rather than false.
          */
         public CapabilitiesImpl(
            boolean nfsMountCreationRequired,
            boolean nfsMountCreationSupported,
            boolean localDatastoreSupported,
            Boolean vmfsExtentExpansionSupported) {
            this.nfsMountCreationRequired = nfsMountCreationRequired;
            this.nfsMountCreationSupported = nfsMountCreationSupported;
            this.localDatastoreSupported = localDatastoreSupported;
            this.vmfsExtentExpansionSupported = vmfsExtentExpansionSupported;
         }

         public boolean isNfsMountCreationRequired() {
            return this.nfsMountCreationRequired;
         }
         public void setNfsMountCreationRequired(boolean nfsMountCreationRequired) {
            this.nfsMountCreationRequired = nfsMountCreationRequired;
         }

         public boolean isNfsMountCreationSupported() {
            return this.nfsMountCreationSupported;
         }
         public void setNfsMountCreationSupported(boolean nfsMountCreationSupported) {
            this.nfsMountCreationSupported = nfsMountCreationSupported;
         }

         public boolean isLocalDatastoreSupported() {
            return this.localDatastoreSupported;
         }
         public void setLocalDatastoreSupported(boolean localDatastoreSupported) {
            this.localDatastoreSupported = localDatastoreSupported;
         }

         /**
          * This accessor and getVmfsExtentExpansionSupported both return the same field, so either
          * can yield null, and unboxing that result into a boolean throws NullPointerException.
          */
         public Boolean isVmfsExtentExpansionSupported() {
            return this.vmfsExtentExpansionSupported;
         }
         public Boolean getVmfsExtentExpansionSupported() {
            return this.vmfsExtentExpansionSupported;
         }
         public void setVmfsExtentExpansionSupported(Boolean vmfsExtentExpansionSupported) {
            this.vmfsExtentExpansionSupported = vmfsExtentExpansionSupported;
         }

         /**
          * The capacity of 240 is only an initial size; StringBuilder grows as needed when the
          * dynamic properties or field values make the text longer.
          */
         public String toString() {
           StringBuilder objString = new StringBuilder(240);
           // Prepare string
           objString.append("(vim.host.Capabilities) {\n");
           objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
           objString.append("   ").append("dynamicProperty = ");
           if (getDynamicProperty() == null) {
              objString.append("null");
           } else {
              objString.append("(vmodl.DynamicProperty) [\n");
              // Each dynamic property is converted by string concatenation, so a null array
              // element becomes the text null instead of throwing, and each element gets its own
              // six-space-prefixed line.
              for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                 // The comma goes after every element except the last: with three elements,
                 // indices 0 and 1 get commas and index 2 does not.
                 if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                 }
                 objString.append("\n");
              }
              objString.append("   ").append("]");
           }
           objString.append(",\n");
           objString.append("   ").append("nfsMountCreationRequired = ").append(isNfsMountCreationRequired()).append(",\n");
           objString.append("   ").append("nfsMountCreationSupported = ").append(isNfsMountCreationSupported()).append(",\n");
           objString.append("   ").append("localDatastoreSupported = ").append(isLocalDatastoreSupported()).append(",\n");
           // This is the final field, so its line ends with only a newline and no comma before the
           // closing brace; a null value appends as null.
           objString.append("   ").append("vmfsExtentExpansionSupported = ").append(isVmfsExtentExpansionSupported()).append("\n");
           objString.append("}");
           return objString.toString();
         }
   }

   /**
    * Pairs a name with an scId string; both start null with the no-argument constructor and are
    * stored exactly as passed, empty strings included.
    */
   public static class VvolDatastoreSpecImpl extends DynamicDataImpl implements DatastoreSystem.VvolDatastoreSpec {
         private static final long serialVersionUID = 1L;

         private String name;
         private String scId;

         public VvolDatastoreSpecImpl() {
         }

         public VvolDatastoreSpecImpl(
            String name,
            String scId) {
            this.name = name;
            this.scId = scId;
         }

         public String getName() {
            return this.name;
         }
         public void setName(String name) {
            this.name = name;
         }

         public String getScId() {
            return this.scId;
         }
         public void setScId(String scId) {
            this.scId = scId;
         }

         public String toString() {
           StringBuilder objString = new StringBuilder(160);
           // Prepare string
           objString.append("(vim.host.VvolDatastoreSpec) {\n");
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
           // String fields are appended directly, without the null check or StringUtil.indent call
           // used for nested objects, so a null name or scId prints as null.
           objString.append("   ").append("name = ").append(getName()).append(",\n");
           objString.append("   ").append("scId = ").append(getScId()).append("\n");
           objString.append("}");
           return objString.toString();
         }
   }

   /**
    * Carries a ManagedObjectReference key together with an Exception fault; nothing here requires
    * either to be set, so both, one or neither may be null.
    */
   public static class DatastoreResultImpl extends DynamicDataImpl implements DatastoreSystem.DatastoreResult {
         private static final long serialVersionUID = 1L;

         private ManagedObjectReference key;
         private Exception fault;

         public DatastoreResultImpl() {
         }

         public DatastoreResultImpl(
            ManagedObjectReference key,
            Exception fault) {
            this.key = key;
            this.fault = fault;
         }

         public ManagedObjectReference getKey() {
            return this.key;
         }
         public void setKey(ManagedObjectReference key) {
            this.key = key;
         }

         public Exception getFault() {
            return this.fault;
         }
         public void setFault(Exception fault) {
            this.fault = fault;
         }

         public String toString() {
           StringBuilder objString = new StringBuilder(160);
           // Prepare string
           objString.append("(vim.host.DatastoreResult) {\n");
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
           // Unlike the plain string fields, key and fault are checked for null first and
           // otherwise stringified and passed through StringUtil.indent with false rather than
           // appended raw.
           objString.append("   ").append("key = ");
           if (getKey() == null) {
              objString.append("null");
           } else {
              objString.append(StringUtil.indent("" + getKey(), false));
           }
           objString.append(",\n");
           objString.append("   ").append("fault = ");
           // The fault text comes from the exception's own toString, which by default for a
           // Throwable is the class name followed by the message, if there is one.
           if (getFault() == null) {
              objString.append("null");
           } else {
              objString.append(StringUtil.indent("" + getFault(), false));
           }
           objString.append("\n");
           objString.append("}");
           return objString.toString();
         }
   }

   /**
    * Reports accessibility per vmId with an optional Exception; accessible is a primitive boolean
    * defaulting to false, so a newly built instance reads as not accessible until set.
    */
   public static class VmFileAccessibilityResultImpl extends DynamicDataImpl implements DatastoreSystem.VmFileAccessibilityResult {
         private static final long serialVersionUID = 1L;

         private String vmId;
         private boolean accessible;
         private Exception error;

         public VmFileAccessibilityResultImpl() {
         }

         /**
          * No consistency between accessible and error is enforced: accessible true can be stored
          * alongside a non-null error, and false alongside a null error.
          */
         public VmFileAccessibilityResultImpl(
            String vmId,
            boolean accessible,
            Exception error) {
            this.vmId = vmId;
            this.accessible = accessible;
            this.error = error;
         }

         public String getVmId() {
            return this.vmId;
         }
         public void setVmId(String vmId) {
            this.vmId = vmId;
         }

         public boolean isAccessible() {
            return this.accessible;
         }
         public void setAccessible(boolean accessible) {
            this.accessible = accessible;
         }

         public Exception getError() {
            return this.error;
         }
         public void setError(Exception error) {
            this.error = error;
         }

         public String toString() {
           StringBuilder objString = new StringBuilder(200);
           // Prepare string
           objString.append("(vim.host.VmFileAccessibilityResult) {\n");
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
           objString.append("   ").append("vmId = ").append(getVmId()).append(",\n");
           // accessible is written as true or false, while error goes through the same null check
           // and StringUtil.indent path as other nested values and closes the listing without a
           // trailing comma.
           objString.append("   ").append("accessible = ").append(isAccessible()).append(",\n");
           objString.append("   ").append("error = ");
           if (getError() == null) {
              objString.append("null");
           } else {
              objString.append(StringUtil.indent("" + getError(), false));
           }
           objString.append("\n");
           objString.append("}");
           return objString.toString();
         }
   }
}
