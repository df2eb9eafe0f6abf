/*
 * A schema reference identified by a schemaId, with an optional provider service type id. Both are
 * bound as XML attributes, and only schemaId is marked required. equals and hashCode use schemaId
 * alone, so two references that differ only in provider id are equal. accept passes this object to
 * the visitor's visit.
 */
package com.vmware.vcac.platform.content.schema;

import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.ObjectUtil;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * External schema reference containing a schema Id and an optional provider service type Id.
 *
 * @see SchemaReference
 * @see SchemaReferenceVisitor
 */
@XmlType(name = "externalSchemaReference")
public class ExternalSchemaReference extends SchemaReference
{
   private static final long serialVersionUID = 1L;

   @XmlAttribute(required = true)
   protected String schemaId;

   @XmlAttribute(required = false)
   protected String schemaProviderServiceTypeId;

   /**
    * Lets JAXB create an instance; schemaId stays null here and skips the text check.
    */
   public ExternalSchemaReference()
   {
   }

   public ExternalSchemaReference(String schemaId)
   {
      // Delegates with a null provider id.
      this(schemaId, null);
   }

   public ExternalSchemaReference(String schemaId, String schemaProviderServiceTypeId)
   {
      // Only this constructor checks the id; setSchemaId accepts any value.
      Assert.hasText(schemaId, "Schema id was null or empty");
      this.schemaId = schemaId;
      this.schemaProviderServiceTypeId = schemaProviderServiceTypeId;
   }

   public String getSchemaId() {
      return schemaId;
   }

   public void setSchemaId(String schemaId) {
      this.schemaId = schemaId;
   }

   public String getSchemaProviderServiceTypeId() {
      return schemaProviderServiceTypeId;
   }

   public void setSchemaProviderServiceTypeId(String schemaProviderServiceTypeId) {
      this.schemaProviderServiceTypeId = schemaProviderServiceTypeId;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public <T> T accept(SchemaReferenceVisitor<T> visitor)
   {
      // A null visitor is rejected before dispatch.
      Assert.notNull(visitor, "Visitor was null");
      return visitor.visit(this);
   }

   @Override
   public int hashCode()
   {
      // A null schemaId hashes to 0 instead of throwing.
      return this.schemaId == null ? 0 : this.schemaId.hashCode();
   }

   @Override
   public boolean equals(Object obj)
   {
      if (this == obj) {
         return true;
      }
      // instanceof lets a subclass instance compare equal when its schemaId matches.
      if (!(obj instanceof ExternalSchemaReference)) {
         return false;
      }
      ExternalSchemaReference other = (ExternalSchemaReference) obj;
      return ObjectUtil.equalObjects(this.schemaId, other.getSchemaId());
   }

   @Override
   public String toString()
   {
      return this.getClass().getSimpleName() +
             "[schemaId=" + schemaId +
             ", schemaProviderServiceTypeId=" + schemaProviderServiceTypeId +
             "]";
   }
}
