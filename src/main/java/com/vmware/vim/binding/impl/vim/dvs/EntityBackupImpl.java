/*
 * Models backup data for distributed-switch entities. The outer EntityBackupImpl carries only the
 * inherited dynamic type and dynamic properties. The nested static ConfigImpl holds one entity's
 * backup record: its type, config blob, key, name, container reference and config version. Because
 * ConfigImpl is static, it needs no enclosing instance and is built on its own through its
 * six-argument constructor or its setters. Each class's toString prints the inherited dynamic data
 * followed by its own fields in a bracketed, indented layout.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.EntityBackup;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>EntityBackup</code> defines the data types used to describe the
 * backup config data for different entities.
 */
public
class EntityBackupImpl
   extends DynamicDataImpl
   implements EntityBackup
{
   /**
    * Explicit serial version identifier, fixed at 1 so Java serialization does not derive one from
    * the class shape.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Static nested class, so it is created as new EntityBackupImpl.ConfigImpl(...) without an
    * outer object and shares no state with it.
    */
   public 
   static class ConfigImpl
      extends DynamicDataImpl
      implements EntityBackup.Config
   {
      /**
       * ConfigImpl keeps its own serial version identifier, separate from the outer class's.
       */
      private static final long serialVersionUID = 1L;
      private String entityType;
      /**
       * Kept as the Binary object itself; toString prints whatever that object's own text form is.
       */
      private Binary configBlob;
      private String key;
      private String name;
      /**
       * Reference to the entity's container, null-checked before toString formats it.
       */
      private ManagedObjectReference container;
      private String configVersion;
      
      /**
       * All six fields start null.
       */
      public
      ConfigImpl()
      {
      }
      
      /**
       * Assigns each argument unchanged. Four of the parameters are Strings, so an argument-order
       * mistake compiles and stores values in the wrong fields.
       */
      public
      ConfigImpl(String entityType, Binary configBlob, String key, String name,
                           ManagedObjectReference container, 
                           String configVersion)
      {
         this.entityType = entityType;
         this.configBlob = configBlob;
         this.key = key;
         this.name = name;
         this.container = container;
         this.configVersion = configVersion;
      }
      
      /**
       * Entity type for which the backup is being requested.
       */
      @Override
      public String getEntityType()
      {
         return this.entityType;
      }
      
      /**
       * @see #getEntityType
       */
      @Override
      public void setEntityType(String entityType)
      {
         this.entityType = entityType;
      }
      
      /**
       * The config data blob for that type of entity.
       */
      @Override
      public Binary getConfigBlob()
      {
         return this.configBlob;
      }
      
      /**
       * @see #getConfigBlob
       */
      @Override
      public void setConfigBlob(Binary configBlob)
      {
         this.configBlob = configBlob;
      }
      
      /**
       * The key of the entity.
       */
      @Override
      public String getKey()
      {
         return this.key;
      }
      
      /**
       * @see #getKey
       */
      @Override
      public void setKey(String key)
      {
         this.key = key;
      }
      
      /**
       * The name of the entity.
       */
      @Override
      public String getName()
      {
         return this.name;
      }
      
      /**
       * @see #getName
       */
      @Override
      public void setName(String name)
      {
         this.name = name;
      }
      
      /**
       * The container for the entity.
       */
      @Override
      public ManagedObjectReference getContainer()
      {
         return this.container;
      }
      
      /**
       * @see #getContainer
       */
      @Override
      public void setContainer(ManagedObjectReference container)
      {
         this.container = container;
      }
      
      /**
       * The config version for the entity.
       */
      @Override
      public String getConfigVersion()
      {
         return this.configVersion;
      }
      
      /**
       * @see #getConfigVersion
       */
      @Override
      public void setConfigVersion(String configVersion)
      {
         this.configVersion = configVersion;
      }
      
      @Override
      public String toString()
      {
         // 320 is a starting capacity; longer output makes the builder grow.
         StringBuilder objString = new StringBuilder(320);
         // The header names the type as vim.dvs.Config.
         objString.append("(vim.dvs.Config) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("   ");
               objString.append("   ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
               // A comma follows each dynamic property entry except the last: with two entries,
               // only index 0 gets one.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",");
         objString.append("\n");
         objString.append("   ");
         objString.append("entityType = ");
         objString.append(getEntityType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("configBlob = ");
         // Appended through StringBuilder.append(Object), so a null blob prints as null and a set
         // blob prints its own text.
         objString.append(getConfigBlob());
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         objString.append(getKey());
         objString.append(",\n");
         objString.append("   ");
         objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("container = ");
         // A null container prints as null. Otherwise its text goes through StringUtil.indent with
         // the flag false.
         if (getContainer() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
                              "" + getContainer(), false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("configVersion = ");
         objString.append(getConfigVersion());
         // configVersion is the last field, so it ends with a newline and no comma.
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   
   /**
    * Has no fields of its own, so the default state is just the inherited one.
    */
   public
   EntityBackupImpl()
   {
   }
   
   @Override
   public String toString()
   {
      // 80 is a starting capacity, enough for the header and empty dynamic data. The builder grows
      // when there are dynamic properties.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.dvs.EntityBackup) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null. Otherwise each entry is indented through
      // StringUtil.indent with the flag true.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("   ");
            objString.append("   ");
            objString.append(StringUtil.indent(
               "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // No own fields follow the dynamic properties, so no comma is written before the newline and
      // closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
