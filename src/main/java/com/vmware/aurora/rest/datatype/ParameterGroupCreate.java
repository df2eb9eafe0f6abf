package com.vmware.aurora.rest.datatype;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request for creating an DbConfTemplate
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name="ParameterGroupCreate")
public class ParameterGroupCreate {

   // Field access binds each field directly, so a field's name is also its XML element name, and
   // renaming one changes the wire format. The empty propOrder leaves the child elements
   // unordered. A required element is mandatory only in a generated schema. An unmarshaller with
   // no schema attached still accepts a document without it and leaves name null.
   @XmlElement(required = true)
   protected String name;
   protected String description;
   // orgId, baseDbTemplateId and published are primitives. A request that omits them unmarshals as
   // 0 or false, which cannot be told apart from an explicit 0 or false. Marshalling always writes
   // them.
   protected long orgId;
   protected long baseDbTemplateId;
   protected boolean published;
   // This element is optional. When it is absent the field stays null, so check it before calling
   // getInstance on it.
   protected DbConfEntity dbConfEntity;

   /**
    * Gets the value of the name property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getName() {
      return name;
   }

   /**
    * Sets the value of the name property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setName(String value) {
      this.name = value;
   }

   /**
    * Gets the value of the description property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getDescription() {
      return description;
   }

   /**
    * Sets the value of the description property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setDescription(String value) {
      this.description = value;
   }

   /**
    * Gets the value of the orgId property.
    *
    */
   public long getOrgId() {
      return orgId;
   }

   /**
    * Sets the value of the orgId property.
    *
    */
   public void setOrgId(long value) {
      this.orgId = value;
   }

   /**
    * Gets the value of the baseDbTemplateId property.
    *
    */
   public long getBaseDbTemplateId() {
      return baseDbTemplateId;
   }

   /**
    * Sets the value of the baseDbTemplateId property.
    *
    */
   public void setBaseDbTemplateId(long value) {
      this.baseDbTemplateId = value;
   }

   /**
    * Gets the value of the published property.
    *
    */
   public boolean isPublished() {
      return published;
   }

   /**
    * Sets the value of the published property.
    *
    */
   public void setPublished(boolean value) {
      this.published = value;
   }

   /**
    * Gets the value of the dbConfEntity property.
    *
    * @return
    *     possible object is
    *     {@link DbConfEntity }
    *
    */
   public DbConfEntity getDbConfEntity() {
      return dbConfEntity;
   }

   /**
    * Sets the value of the dbConfEntity property.
    *
    * @param value
    *     allowed object is
    *     {@link DbConfEntity }
    *
    */
   public void setDbConfEntity(DbConfEntity value) {
      this.dbConfEntity = value;
   }

   /**
    * <p>Java class for anonymous complex type.
    *
    * <p>The following schema fragment specifies the expected content contained within this class.
    *
    * <pre>
    * &lt;complexType>
    *   &lt;complexContent>
    *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
    *       &lt;sequence>
    *         &lt;element ref="{}instance" maxOccurs="unbounded" minOccurs="0"/>
    *       &lt;/sequence>
    *     &lt;/restriction>
    *   &lt;/complexContent>
    * &lt;/complexType>
    * </pre>
    *
    *
    */
   @XmlAccessorType(XmlAccessType.FIELD)
   @XmlType(name = "", propOrder = {
         "instance"
   })
   public static class DbConfEntity {

      // Holds zero or more name/value pairs. Unlike the list in ParameterGroupTemplateRead, this
      // list is not marked required.
      protected List<Instance> instance;

      /**
       * Gets the value of the instance property.
       *
       * <p>This accessor method returns a reference to the live list,
       * not a snapshot. Therefore any modification you make to the
       * returned list will be present inside the JAXB object.
       * This is why there is not a <CODE>set</CODE> method for the instance property.
       *
       * <p>For example, to add a new item, do as follows:
       * <pre>
       *    getInstance().add(newItem);
       * </pre>
       *
       *
       * <p>Objects of the following type(s) are allowed in the list
       * {@link DbConfEntity.Instance }
       *
       *
       */
      public List<Instance> getInstance() {
         // Creates the list on first access, so this getter never returns null. An entity whose
         // list was never touched and one with an empty list both marshal with no instance
         // elements.
         if (instance == null) {
            instance = new ArrayList<Instance>();
         }
         return this.instance;
      }


      /**
       * <p>Java class for anonymous complex type.
       *
       * <p>The following schema fragment specifies the expected content contained within this class.
       *
       * <pre>
       * &lt;complexType>
       *   &lt;complexContent>
       *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       *       &lt;all>
       *         &lt;element ref="{}name"/>
       *         &lt;element ref="{}value"/>
       *       &lt;/all>
       *     &lt;/restriction>
       *   &lt;/complexContent>
       * &lt;/complexType>
       * </pre>
       *
       *
       */
      @XmlAccessorType(XmlAccessType.FIELD)
      @XmlType(name = "", propOrder = {

      })
      public static class Instance {

         // One name/value pair is one parameter setting, and both parts are required by the
         // schema. The list accepts two entries with the same name.
         @XmlElement(required = true)
         protected String name;
         @XmlElement(required = true)
         protected String value;

         /**
          * Gets the value of the name property.
          *
          * @return
          *     possible object is
          *     {@link String }
          *
          */
         public String getName() {
            return name;
         }

         /**
          * Sets the value of the name property.
          *
          * @param value
          *     allowed object is
          *     {@link String }
          *
          */
         public void setName(String value) {
            this.name = value;
         }

         /**
          * Gets the value of the value property.
          *
          * @return
          *     possible object is
          *     {@link String }
          *
          */
         public String getValue() {
            return value;
         }

         /**
          * Sets the value of the value property.
          *
          * @param value
          *     allowed object is
          *     {@link String }
          *
          */
         public void setValue(String value) {
            this.value = value;
         }

      }

   }

}
