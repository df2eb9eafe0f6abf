/*
 * Holds a provider identifier, a name, a ManagedEntity.Status value and a description as one
 * mutable value. The constructor or setters store them, and the getters return them unchanged.
 * toString prints them after the inherited dynamic type and properties. Only the identifier is
 * nested through StringUtil.indent; the other three fields are appended inline.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.encryption.KeyProviderId;
import com.vmware.vim.binding.vim.encryption.KmipServerStatus;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class KmipServerStatusImpl
    extends DynamicDataImpl
    implements KmipServerStatus
{
   private static final long serialVersionUID = 1L;
   private KeyProviderId clusterId;
   private String name;
   /**
    * Only ManagedEntity.Status values or null can be stored here, and toString prints the value
    * through its own toString.
    */
   private ManagedEntity.Status status;
   private String description;

   public KmipServerStatusImpl() {
   }

   /**
    * Every argument is stored as given with no null checks, so any field may be null afterwards.
    */
   public KmipServerStatusImpl(
      KeyProviderId clusterId,
      String name,
      ManagedEntity.Status status,
      String description)
   {
      this.clusterId = clusterId;
      this.name = name;
      this.status = status;
      this.description = description;
   }

   @Override
   public KeyProviderId getClusterId()
   {
      return this.clusterId;
   }

   @Override
   public void setClusterId(KeyProviderId val)
   {
      this.clusterId = val;
   }

   @Override
   public String getName()
   {
      return this.name;
   }

   @Override
   public void setName(String val)
   {
      this.name = val;
   }

   @Override
   public ManagedEntity.Status getStatus()
   {
      return this.status;
   }

   @Override
   public void setStatus(ManagedEntity.Status val)
   {
      this.status = val;
   }

   @Override
   public String getDescription()
   {
      return this.description;
   }

   @Override
   public void setDescription(String val)
   {
      this.description = val;
   }

   @Override
   public String toString() {
      // 240 is the initial capacity; the builder expands when the output is longer.
      StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.encryption.KmipServerStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Entries are separated by commas with none after the last, and an empty array yields
         // just the two bracket lines.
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
      objString.append("   ").append("clusterId = ");
      if (getClusterId() == null) {
         objString.append("null");
      } else {
         // Name, status and description below are appended inline without indenting, so a null in
         // any of them prints as null.
         objString.append(StringUtil.indent("" + getClusterId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("status = ").append(getStatus()).append(",\n");
      // Description closes the block with a bare newline, which keeps a trailing comma out of the
      // output.
      objString.append("   ").append("description = ").append(getDescription()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
