package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.GroupInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base class for groups used by the data object classes for cluster configuration policies.
 */
public class GroupInfoImpl extends DynamicDataImpl
       implements GroupInfo {

   /**
    * Fixed serial version. Changing it stops instances serialized earlier from deserializing.
    */
   private static final long serialVersionUID = 1L;
   private String name;
   /**
    * Boxed, so null (unset) stays distinct from false. Callers unboxing it must handle null.
    */
   private Boolean userCreated;
   private String uniqueID;


   /**
    * After this constructor, all three fields are null until set.
    */
   public GroupInfoImpl() {

   }
   public GroupInfoImpl(
      String name, 
      Boolean userCreated, 
      String uniqueID) {
      this.name = name;
      this.userCreated = userCreated;
      this.uniqueID = uniqueID;
   }

   /**
    * @return Name of the cluster group.
    */
   public String getName() {
      return name;
   }

   /**
    * Name of the cluster group.
    * @param name New value of this property.
    */
   public void setName(String name) {
      this.name = name;
   }

   /**
    * @return Group was placed in the configuration using the VMware Infrastructure API or SDK, as opposed to use of the UI or CLI.
    */
   public Boolean isUserCreated() {
      // Returns Boolean. Using it directly as a condition throws NullPointerException when the
      // flag was never set.
      return userCreated;
   }

   /**
    * @return Same as {@link #isUserCreated()}.
    */
   public Boolean getUserCreated() {
      // Reads the same field as isUserCreated. Keep the two accessors in step if the storage
      // changes.
      return userCreated;
   }

   /**
    * Group was placed in the configuration using the VMware Infrastructure API or SDK, as opposed to use of the UI or CLI.
    * @param userCreated New value of this property.
    */
   public void setUserCreated(Boolean userCreated) {
      this.userCreated = userCreated;
   }

   /**
    * @return A unique identifier for this group.
    */
   public String getUniqueID() {
      return uniqueID;
   }

   /**
    * A unique identifier for this group.
    * @param uniqueID New value of this property.
    */
   public void setUniqueID(String uniqueID) {
      this.uniqueID = uniqueID;
   }

   /**
    * Generated method for printing the object in a pretty format.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      // Object start.
      objString.append("(vim.cluster.GroupInfo) {\n");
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
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      // Uses the is-form getter, so a null flag prints as null.
      objString.append("   ").append("userCreated = ").append(isUserCreated()).append(",\n");
      // uniqueID is the last field, so it ends with a newline and no comma.
      objString.append("   ").append("uniqueID = ").append(getUniqueID()).append("\n");
      objString.append("}");
      return objString.toString();
   }


}
