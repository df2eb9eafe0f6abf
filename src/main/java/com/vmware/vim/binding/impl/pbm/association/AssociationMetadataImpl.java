/*
 * Holds two string fields, an entity type and a profile type, in a data object built on
 * DynamicDataImpl. Values come in through the two-argument constructor or the setters, and the
 * getters return them unchanged. toString renders them together with the parent's own text. No
 * field is checked, so null or empty strings are stored and printed as given.
 */
package com.vmware.vim.binding.impl.pbm.association;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.association.AssociationMetadata;

/**
 * Implementation for <code>AssociationMetadata</code>
 */
public class AssociationMetadataImpl
      extends DynamicDataImpl
   implements AssociationMetadata
{
   /**
    * A fixed serial version stops Java serialization from deriving one from the class shape.
    */
   private static final long serialVersionUID = 1L;
   private String associableEntityType;
   private String associableProfileType;

   /**
    * The no-argument form leaves both fields null until the setters fill them.
    */
   public AssociationMetadataImpl()
   {
   }

   /**
    * Constructor for <code>AssociationMetadata</code>
    * 
    * @param associableEntityType
    * @param associableProfileType
    */
   public AssociationMetadataImpl(String associableEntityType,
                                  String associableProfileType)
   {
      this.associableEntityType = associableEntityType;
      this.associableProfileType = associableProfileType;
   }

   // @see com.vmware.vim.binding.pbm.association.AssociationMetadata#getAssociableEntityType
   @Override
   public String getAssociableEntityType()
   {
      return this.associableEntityType;
   }

   /**
    * set the associable entity type.
    * 
    * @param associableEntityType
    */
   @Override
   public void setAssociableEntityType(String associableEntityType)
   {
      this.associableEntityType = associableEntityType;
   }

   // @see com.vmware.vim.binding.pbm.association.AssociationMetadata#getAssociableProfileType
   @Override
   public String getAssociableProfileType()
   {
      return this.associableProfileType;
   }

   /**
    * set the associable profile type.
    * 
    * @param associableProfileType
    */
   @Override
   public void setAssociableProfileType(String associableProfileType)
   {
      this.associableProfileType = associableProfileType;
   }

   /**
    * Builds a multi-line dump: the class name, then each field as "name = value" separated by
    * ",\n", then "inherited from" and the parent's text. A null field prints as the word null.
    */
   public String toString()
   {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.pbm.association.AssociationMetadataImpl");
      objString.append(":\n");
      objString.append("associableEntityType = ");
      objString.append(this.associableEntityType);
      objString.append(",\n");
      objString.append("associableProfileType = ");
      objString.append(this.associableProfileType);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
