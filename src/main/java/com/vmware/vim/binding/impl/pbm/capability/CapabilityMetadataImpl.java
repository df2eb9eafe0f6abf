/*
 * Describes a capability's metadata: a nested UniqueIdImpl naming it by namespace and id, a
 * summary, three optional Boolean flags, a key property id and an array of property metadata.
 * Instances are filled either by the seven-argument constructor in parameter order or by the
 * setters, and the getters return exactly what was stored. The flags are wrapped Booleans, so each
 * can be null, and the is- and get-forms of a flag read the same field. toString lists every
 * field, printing object-valued ones as class name and hash, then appends the parent's text.
 */
package com.vmware.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.PropertyMetadata;

/**
 * Defines a generic capability.
 */
public class CapabilityMetadataImpl
      extends DynamicDataImpl
   implements CapabilityMetadata
{
   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata.UniqueId
   public static class UniqueIdImpl
         extends DynamicDataImpl
      implements UniqueId
   {
      /**
       * The nested static class is serialized as a class of its own, so it carries its own fixed
       * serial version.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Namespace and id together form the identifier. Nothing ties or checks them, and either may
       * be null or empty.
       */
      private String namespace;
      private String id;

      /**
       * Both parts stay null until set.
       */
      public UniqueIdImpl()
      {
      }

      /**
       * @param namespace services the namespace of the capability metadata.
       * @param id services the unique ID of the capability metadata.
       */
      public UniqueIdImpl(String namespace,
                          String id)
      {
         this.namespace = namespace;
         this.id = id;
      }

      // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata.UniqueId#getNamespace
      public String getNamespace()
      {
         return namespace;
      }

      // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata.UniqueId#setNamespace
      public void setNamespace(String namespace)
      {
         this.namespace = namespace;
      }

      // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata.UniqueId#getId
      public String getId()
      {
         return id;
      }

      // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata.UniqueId#setId
      public void setId(String id)
      {
         this.id = id;
      }

      /**
       * Prints both parts directly. For example, namespace "a" and id "b" give "namespace = a,\nid
       * = b" between the class-name header and the inherited text.
       */
      public String toString()
      {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.pbm.capability.CapabilityMetadataImpl.UniqueIdImpl");
         objString.append(":\n");
         objString.append("namespace = ");
         objString.append(this.namespace);
         objString.append(",\n");
         objString.append("id = ");
         objString.append(this.id);
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }


   private static final long serialVersionUID = 1L;
   /**
    * The field is typed by the UniqueId interface, so any implementation, not only UniqueIdImpl,
    * may be stored.
    */
   private UniqueId id;
   private ExtendedElementDescription summary;
   /**
    * Wrapped Booleans allow a third, null state. A caller that unboxes one that was never set gets
    * a NullPointerException.
    */
   private Boolean mandatory;
   private Boolean hint;
   /**
    * Stored as given, with no check that it matches the id of any entry in propertyMetadata.
    */
   private String keyId;
   private Boolean allowMultipleConstraints;
   /**
    * The constructor and setter keep the caller's array itself, not a copy.
    */
   private PropertyMetadata[] propertyMetadata;

   /**
    * Leaves every field null, including the three flags.
    */
   public CapabilityMetadataImpl()
   {
   }

   /**
    * @param id services the unique ID of the capability metadata.
    * @param summary form a user-readable summary for the capability metadata.
    * @param mandatory services a flag to indicate whether this capability metadata is mandatory.
    * @param hint services a flag to indicate whether this capability metadata is a hint.
    * @param keyId services a unique property ID to identify a key within this data model.
    * @param allowMultipleConstraints services a flag to indicate whether multiple constraints are allowed.
    * @param propertyMetadata services a list of property metadata.
    */
   public CapabilityMetadataImpl(UniqueId id,
                                 ExtendedElementDescription summary,
                                 Boolean mandatory,
                                 Boolean hint,
                                 String keyId,
                                 Boolean allowMultipleConstraints,
                                 PropertyMetadata[] propertyMetadata)
   {
      // Assignments follow parameter order. Because mandatory, hint and allowMultipleConstraints
      // are all Boolean, passing them in a different order compiles and silently swaps the values.
      this.id = id;
      this.summary = summary;
      this.mandatory = mandatory;
      this.hint = hint;
      this.keyId = keyId;
      this.allowMultipleConstraints = allowMultipleConstraints;
      this.propertyMetadata = propertyMetadata;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#getId
   public UniqueId getId()
   {
      return id;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#setId
   public void setId(UniqueId id)
   {
      this.id = id;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#getSummary
   public ExtendedElementDescription getSummary()
   {
      return summary;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#setSummary
   public void setSummary(ExtendedElementDescription summary)
   {
      this.summary = summary;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#isMandatory
   public Boolean isMandatory()
   {
      // Reads the same field as getMandatory, so the two never differ, and both may return null.
      return mandatory;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#getMandatory
   public Boolean getMandatory()
   {
      return mandatory;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#setMandatory
   public void setMandatory(Boolean mandatory)
   {
      this.mandatory = mandatory;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#isHint
   public Boolean isHint()
   {
      // Like isMandatory, isHint and getHint read one shared field.
      return hint;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#getHint
   public Boolean getHint()
   {
      return hint;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#setHint
   public void setHint(Boolean hint)
   {
      this.hint = hint;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#getKeyId
   public String getKeyId()
   {
      return keyId;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#setKeyId
   public void setKeyId(String keyId)
   {
      this.keyId = keyId;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#isAllowMultipleConstraints
   public Boolean isAllowMultipleConstraints()
   {
      // Shares its field with getAllowedMultipleConstraints' counterpart
      // getAllowMultipleConstraints, so both return the same value or null.
      return allowMultipleConstraints;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#getAllowMultipleConstraints
   public Boolean getAllowMultipleConstraints()
   {
      return allowMultipleConstraints;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#setAllowMultipleConstraints
   public void setAllowMultipleConstraints(Boolean allowMultipleConstraints)
   {
      this.allowMultipleConstraints = allowMultipleConstraints;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#getPropertyMetadata
   public PropertyMetadata[] getPropertyMetadata()
   {
      return propertyMetadata;
   }

   // @See com.vmware.vim.binding.pbm.capability.CapabilityMetadata#setPropertyMetadata
   public void setPropertyMetadata(PropertyMetadata[] propertyMetadata)
   {
      this.propertyMetadata = propertyMetadata;
   }

   public String toString()
   {
      // 280 is only a starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("com.vmware.vim.binding.impl.pbm.capability.CapabilityMetadataImpl");
      objString.append(":\n");
      objString.append("id = ");
      // id and summary print as class name and hex hash. The flags and keyId print through their
      // own text, so a null flag reads null and a set one reads true or false.
      if (this.id == null) {
          objString.append("null");
      } else {
          objString.append(this.id.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.id.hashCode()));
      }
      objString.append(",\n");
      objString.append("summary = ");
      if (this.summary == null) {
          objString.append("null");
      } else {
          objString.append(this.summary.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.summary.hashCode()));
      }
      objString.append(",\n");
      objString.append("mandatory = ");
      objString.append(this.mandatory);
      objString.append(",\n");
      objString.append("hint = ");
      objString.append(this.hint);
      objString.append(",\n");
      objString.append("keyId = ");
      objString.append(this.keyId);
      objString.append(",\n");
      objString.append("allowMultipleConstraints = ");
      objString.append(this.allowMultipleConstraints);
      objString.append(",\n");
      objString.append("propertyMetadata = ");
      // The array prints in its default form, a type code and identity hash, not its entries.
      objString.append(this.propertyMetadata);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
