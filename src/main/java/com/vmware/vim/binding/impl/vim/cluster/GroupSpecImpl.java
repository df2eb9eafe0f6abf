package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.binding.vim.cluster.GroupSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object defines a group associated with a specific configuration policy.
 */
public class GroupSpecImpl extends ArrayUpdateSpecImpl
       implements GroupSpec {

   /**
    * Fixed serial version. Changing it stops instances serialized earlier from deserializing.
    */
   private static final long serialVersionUID = 1L;
   /**
    * May be null. toString then prints the plain word null for it.
    */
   private GroupInfo info;


   public GroupSpecImpl() {

   }
   /**
    * operation and removeKey go to ArrayUpdateSpecImpl. Only info is held in this class.
    */
   public GroupSpecImpl(ArrayUpdateSpec.Operation operation, 
      Object removeKey, GroupInfo info) {
      super(operation, removeKey);
      // Stores the given GroupInfo reference itself, so later changes to that object show through
      // this spec.
      this.info = info;
   }

   /**
    * @return 
    * The specification for the cluster group being configured.
    */
   public GroupInfo getInfo() {
      return info;
   }

   /**
    * The specification for the cluster group being configured.
    * @param info 
    * New value of this property.
    */
   public void setInfo(GroupInfo info) {
      this.info = info;
   }

   /**
    * Generated method for printing the object in a pretty format.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      // Object start.
      objString.append("(vim.cluster.GroupSpec) {\n");
      // Object attribute fields.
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
      objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
      objString.append("   ").append("removeKey = ");
      // removeKey is typed as Object. A non-null key is printed through its own toString and
      // indented. A null key prints as null.
      if (getRemoveKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRemoveKey(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("info = ");
      // A missing info is checked first so that it prints as null instead of going through indent.
      if (getInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getInfo(), false));
      }
      // info is the last field, so it ends with a newline only.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }


}
