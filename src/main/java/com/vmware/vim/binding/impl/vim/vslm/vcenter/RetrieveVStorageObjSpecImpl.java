/*
 * Holds the two inputs of a retrieve request, an ID and a datastore ManagedObjectReference, as a
 * mutable bean on top of DynamicDataImpl. The no-argument constructor leaves both fields null
 * until the setters run, while the two-argument constructor sets them at once. toString renders
 * the inherited dynamic type and dynamic properties, then both fields, as one brace-delimited
 * block.
 */
package com.vmware.vim.binding.impl.vim.vslm.vcenter;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.vcenter.RetrieveVStorageObjSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Parameters for retrieving a virtual storage object: its id and its datastore.
 */
public class RetrieveVStorageObjSpecImpl extends DynamicDataImpl implements RetrieveVStorageObjSpec {
   /**
    * Fixed explicitly so Java serialization does not derive a UID from the class shape; changing
    * it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private ID id;
   private ManagedObjectReference datastore;

   /**
    * Default constructor of the class
    */
   public RetrieveVStorageObjSpecImpl() {
      super();
   }

   /**
    * Constructor that sets all properties of the class
    * @param id
    * @param datastore
    */
   public RetrieveVStorageObjSpecImpl(ID id, ManagedObjectReference datastore) {
      super();
      // Both arguments are stored as given, with no null check and no copy, so null is accepted
      // and simply leaves that field unset.
      this.id = id;
      this.datastore = datastore;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vim.vslm.vcenter.RetrieveVStorageObjSpec#getId()
    */
   public ID getId() {
      return this.id;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vim.vslm.vcenter.RetrieveVStorageObjSpec#setId(com.vmware.vim.binding.vim.vslm.ID)
    */
   public void setId( ID id) {
      this.id = id;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vim.vslm.vcenter.RetrieveVStorageObjSpec#getDatastore()
    */
   public ManagedObjectReference getDatastore() {
      return this.datastore;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vim.vslm.vcenter.RetrieveVStorageObjSpec#setDatastore(com.vmware.vim.binding.vmodl.ManagedObjectReference)
    */
   public void setDatastore( ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows if the rendered properties are
      // longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vslm.vcenter.RetrieveVStorageObjSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null){
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element except the last, so with two properties i=0 gets a comma
         // and i=1 does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i],true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ");
      // A null field is printed as the literal word null instead of being passed to
      // StringUtil.indent.
      if(getId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getId(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("datastore = ");
      if(getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatastore(),false));
      }
      objString.append("\n}");
      return objString.toString();
   }   
}
