/*
 * Describes one property of a capability: its id, summary, a mandatory flag, its TypeInfo, a
 * default value and allowed values held as plain Objects, and a requirements type hint. Fields are
 * set by the seven-argument constructor in parameter order or by the setters, and are returned as
 * stored, with no validation between them. Unlike CapabilityMetadataImpl, mandatory here is a
 * primitive boolean, so it is never null and defaults to false. toString lists each field,
 * printing the object-valued ones as class name and hash, then the parent's text.
 */
package com.vmware.vim.binding.impl.pbm.capability;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.pbm.capability.PropertyMetadata;
import com.vmware.vim.binding.pbm.capability.TypeInfo;

/**
 * Capability metadata property implementation.
 */
public class PropertyMetadataImpl
      extends DynamicDataImpl
   implements PropertyMetadata
{
   private static final long serialVersionUID = 1L;
   private String id;
   private ExtendedElementDescription summary;
   /**
    * Because it is primitive, the no-argument constructor leaves it false rather than unset, and
    * setMandatory cannot clear it.
    */
   private boolean mandatory;
   /**
    * Any TypeInfo implementation, such as GenericTypeInfoImpl, can be stored here.
    */
   private TypeInfo type;
   /**
    * Typed Object: nothing checks that the default matches the declared type or lies among the
    * allowed values.
    */
   private Object defaultValue;
   /**
    * A single Object reference; the code places no limit on what it holds.
    */
   private Object allowedValue;
   private String requirementsTypeHint;

   /**
    * Object fields start null and mandatory starts false.
    */
   public PropertyMetadataImpl()
   {
   }

   /**
    * @param id services the property ID of the property metadata.
    * @param summary services a user-readable summary for the property metadata.
    * @param mandatory services a flag to indicate whether this property is mandatory.
    * @param type services the type of the property in the metadata.
    * @param defaultValue services the default value of the property.
    * @param allowedValue services the allowed values of the property.
    * @param requirementsTypeHint services a hint for type of requirementTypes that should be used with this property.
    */
   public PropertyMetadataImpl(String id,
                               ExtendedElementDescription summary,
                               boolean mandatory,
                               TypeInfo type,
                               Object defaultValue,
                               Object allowedValue,
                               String requirementsTypeHint)
   {
      // Values are assigned in parameter order. defaultValue and allowedValue share the type
      // Object, so swapping them at a call site compiles without error.
      this.id = id;
      this.summary = summary;
      this.mandatory = mandatory;
      this.type = type;
      this.defaultValue = defaultValue;
      this.allowedValue = allowedValue;
      this.requirementsTypeHint = requirementsTypeHint;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyMetadata#getId
   public String getId()
   {
      return id;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyMetadata#setId
   public void setId(String id)
   {
      this.id = id;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyMetadata#getSummary
   public ExtendedElementDescription getSummary()
   {
      return summary;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyMetadata#setSummary
   public void setSummary(ExtendedElementDescription summary)
   {
      this.summary = summary;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyMetadata#isMandatory
   public boolean isMandatory()
   {
      // Returns false when never set, since the field is primitive.
      return mandatory;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyMetadata#setMandatory
   public void setMandatory(boolean mandatory)
   {
      this.mandatory = mandatory;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyMetadata#getType
   public TypeInfo getType()
   {
      return type;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyMetadata#setType
   public void setType(TypeInfo type)
   {
      this.type = type;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyMetadata#getDefaultValue
   public Object getDefaultValue()
   {
      return defaultValue;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyMetadata#setDefaultValue
   public void setDefaultValue(Object defaultValue)
   {
      this.defaultValue = defaultValue;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyMetadata#getAllowedValue
   public Object getAllowedValue()
   {
      return allowedValue;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyMetadata#setAllowedValue
   public void setAllowedValue(Object allowedValue)
   {
      this.allowedValue = allowedValue;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyMetadata#getRequirementsTypeHint
   public String getRequirementsTypeHint()
   {
      return requirementsTypeHint;
   }

   // @See com.vmware.vim.binding.pbm.capability.PropertyMetadata#setRequirementsTypeHint
   public void setRequirementsTypeHint(String requirementsTypeHint)
   {
      this.requirementsTypeHint = requirementsTypeHint;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(280);
      objString.append("com.vmware.vim.binding.impl.pbm.capability.PropertyMetadataImpl");
      objString.append(":\n");
      objString.append("id = ");
      objString.append(this.id);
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
      // A primitive prints as true or false, never null.
      objString.append(this.mandatory);
      objString.append(",\n");
      objString.append("type = ");
      // type, defaultValue and allowedValue print as class name and hex hash, so their contents
      // stay hidden. For example, a String default shows as java.lang.String@ followed by its
      // hash.
      if (this.type == null) {
          objString.append("null");
      } else {
          // For a GenericTypeInfoImpl type this prints that subclass's name, which tells the two
          // TypeInfo kinds apart.
          objString.append(this.type.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.type.hashCode()));
      }
      objString.append(",\n");
      objString.append("defaultValue = ");
      if (this.defaultValue == null) {
          objString.append("null");
      } else {
          objString.append(this.defaultValue.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.defaultValue.hashCode()));
      }
      objString.append(",\n");
      objString.append("allowedValue = ");
      if (this.allowedValue == null) {
          objString.append("null");
      } else {
          objString.append(this.allowedValue.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.allowedValue.hashCode()));
      }
      objString.append(",\n");
      objString.append("requirementsTypeHint = ");
      // The string fields id and requirementsTypeHint are appended directly and read null when
      // unset.
      objString.append(this.requirementsTypeHint);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
