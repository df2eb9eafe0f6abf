/*
 * Holds a host group as a plain data object: the name, user-created flag and unique ID go to the
 * parent class, and this class adds an array of host references. Values come in through the full
 * constructor or the setter and are read back through the getter without checks or copies, so a
 * null or empty array is kept as given. toString reads every field through its getter and renders
 * them as a labeled text block, with hosts one per line.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.HostGroup;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification of a host cluster group.
 */
public class HostGroupImpl extends GroupInfoImpl implements HostGroup
{
   /**
    * Fixed stream version for Java serialization; changing it makes instances serialized earlier
    * fail to read back.
    */
   private static final long serialVersionUID = 1L;

   /** Construct an uninitialized instance. */
   public HostGroupImpl()
   {
   }

   /**
    * Construct an initialized instance.
    *
    * @param name Name of the group.
    * @param userCreated Whether the group was created by a user.
    * @param uniqueID Unique identifier of the group.
    * @param host List of hosts in this host group.
    */
   public HostGroupImpl(
         final String name,
         final Boolean userCreated,
         final String uniqueID,
         final ManagedObjectReference[] host)
   {
      super(
            name,
            userCreated,
            uniqueID);
      // Keeps the caller's array itself, so later edits to its elements by the caller show up
      // through getHost.
      this.host = host;
   }

   private ManagedObjectReference[] host;

   @Override
   public ManagedObjectReference[] getHost()
   {
      return this.host;
   }

   @Override
   public void setHost(final ManagedObjectReference[] host)
   {
      this.host = host;
   }

   @Override
   public String toString()
   {
      // 240 is only a starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.HostGroup) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      objString.append(getName()).append(",\n");
      objString.append("   ").append("userCreated = ");
      objString.append(isUserCreated()).append(",\n");
      objString.append("   ").append("uniqueID = ");
      objString.append(getUniqueID()).append(",\n");
      objString.append("   ").append("host = ");
      // A null array prints as the word null, while an empty one prints the opening line and the
      // closing bracket with nothing between.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < getHost().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getHost()[i], true));
            // A comma follows every entry but the last: with two hosts the lines read h0 with a
            // comma, then h1 without one, then the closing bracket.
            if (i < getHost().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n").append("}");
      return objString.toString();
   }
}
