/*
 * Holds the event argument for a datastore: a name kept by EntityEventArgumentImpl and a
 * ManagedObjectReference stored here. Both are set by the two-value constructor or by the setters,
 * and toString prints them with the dynamic fields in a fixed, indented layout.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class DatastoreEventArgumentImpl
   extends EntityEventArgumentImpl
   implements DatastoreEventArgument {
   private static final long serialVersionUID = 1L;

   /**
    * The managed-object reference for the datastore. It is null after the no-argument constructor
    * until it is set.
    */
   private ManagedObjectReference datastore;

   /**
    * Constructor
    *
    */
   public DatastoreEventArgumentImpl() {
   }

   /**
    * Constructor
    *
    * @param name The value of const name
    * @param datastore The value of const datastore
    */
   public DatastoreEventArgumentImpl(
      final String name,
      final ManagedObjectReference datastore) {
      // name is handed to EntityEventArgumentImpl, and only the reference is kept in this class.
      super(
         name);
      this.datastore = datastore;
   }

   @Override
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   /**
    * Assigns the given reference directly, without validating or copying it; null is accepted and
    * later printed as "null".
    */
   @Override
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @Override
   public String toString() {
      // A smaller starting capacity than the event classes use, since only four fields are
      // printed; the builder grows if the text is longer.
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.event.DatastoreEventArgument) ");
      objString.append("{\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastore = ");
      // A non-null reference is turned into text by concatenation and indented with false. Being
      // the final field, it ends with a newline and no comma.
      if (this.getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatastore(), false));
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
