/*
 * Pairs an array-update operation and remove key, passed to the ArrayUpdateSpecImpl constructor,
 * with a single datastore reference held in this class. It is a mutable holder with no validation.
 * toString writes the inherited dynamic data, then the operation, the remove key and the datastore
 * in a fixed order, with the same layout DasVmConfigSpecImpl uses for its payload.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.DatastoreUpdateSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base implementation of DatastoreUpdateSpec.
 * See {@link com.vmware.vim.binding.vim.cluster.DatastoreUpdateSpec}.
 */
@SuppressWarnings("all")
public class DatastoreUpdateSpecImpl extends ArrayUpdateSpecImpl implements DatastoreUpdateSpec {
   /**
    * The identifier is pinned so that serialized instances stay readable as long as it is
    * unchanged.
    */
   private static final long serialVersionUID = 1L;

   /**
    * See {@link #getDatastore()}.
    */
   private ManagedObjectReference datastore;

   /**
    * Default constructor.
    */
   public DatastoreUpdateSpecImpl() {
   }

   /**
    * Convenience constructor.
    */
   public DatastoreUpdateSpecImpl(ArrayUpdateSpec.Operation operation, Object removeKey, ManagedObjectReference datastore) {
      // The superclass constructor runs first; this class only adds the datastore field on top of
      // it.
      super(operation, removeKey);
      // The datastore reference is stored as given, and null is accepted.
      this.datastore = datastore;
   }

   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   public String toString() {
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.DatastoreUpdateSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int idx_dynamicProperty = 0; idx_dynamicProperty < this.getDynamicProperty().length; idx_dynamicProperty++)
          {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[idx_dynamicProperty], true));
            if (idx_dynamicProperty < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("operation");
      objString.append(" = ");
      // The operation is appended without a check, so a null operation prints as null.
      objString.append(this.getOperation());
      objString.append(",\n");
      objString.append("   ");
      objString.append("removeKey");
      objString.append(" = ");
      // removeKey is an Object of any type. When it is set, its toString output is passed through
      // StringUtil.indent with false.
      if (this.getRemoveKey() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getRemoveKey(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastore");
      objString.append(" = ");
      // A null datastore prints as a bare null. Otherwise the reference's own text is nested under
      // the datastore entry.
      if (this.getDatastore() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getDatastore(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
