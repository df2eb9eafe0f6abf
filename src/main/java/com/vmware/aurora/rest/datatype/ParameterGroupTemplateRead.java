package com.vmware.aurora.rest.datatype;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Representation of a ParameterGroup
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "ParameterGroupTemplateRead")
public class ParameterGroupTemplateRead {

   // Field access plus the empty propOrder means each field name is its element name, and children
   // may appear in any order. dbConfEntity is required in the schema, but without schema
   // validation a document lacking it unmarshals with this field null.
   @XmlElement(required = true)
   protected DbConfEntity dbConfEntity;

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
    *         &lt;element ref="{}instance" maxOccurs="unbounded"/>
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

      // The schema expects at least one instance element, and the list keeps them in document
      // order. At runtime an empty list marshals to no instance elements, which a
      // schema-validating reader would reject.
      @XmlElement(required = true)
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
         // Created lazily, so callers add entries through the returned list and never get null.
         // Reading an object that had no instance elements yields an empty list.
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
       *         &lt;element ref="{}displayName"/>
       *         &lt;element ref="{}type"/>
       *         &lt;element ref="{}paramType"/>
       *         &lt;element ref="{}restartNeeded"/>
       *         &lt;element ref="{}unit" minOccurs="0"/>
       *         &lt;element ref="{}defaultValue"/>
       *         &lt;element ref="{}minValue" minOccurs="0"/>
       *         &lt;element ref="{}maxValue" minOccurs="0"/>
       *         &lt;element ref="{}enumValues" minOccurs="0"/>
       *         &lt;element ref="{}description"/>
       *         &lt;element ref="{}category"/>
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

         // Describes one configurable parameter. name, displayName, type, paramType, defaultValue,
         // description and category are required in the schema. unit, minValue, maxValue and
         // enumValues may be absent, and then they stay null and are left out when marshalling.
         @XmlElement(required = true)
         protected String name;
         @XmlElement(required = true)
         protected String displayName;
         @XmlElement(required = true)
         protected String type;
         @XmlElement(required = true)
         protected String paramType;
         // restartNeeded is a primitive, so an omitted element reads as false and the value is
         // always written on output.
         protected boolean restartNeeded;
         protected String unit;
         // defaultValue and the bounds below are carried as text. This class does not parse them
         // as numbers or check a default against minValue and maxValue, so whatever was sent
         // passes through unchanged.
         @XmlElement(required = true)
         protected String defaultValue;
         // minValue and maxValue are optional, and null here means no bound was sent.
         protected String minValue;
         protected String maxValue;
         // enumValues is a single string, not a list. This class does not split it into separate
         // values.
         protected String enumValues;
         @XmlElement(required = true)
         protected String description;
         @XmlElement(required = true)
         protected String category;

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
          * Gets the value of the displayName property.
          *
          * @return
          *     possible object is
          *     {@link String }
          *
          */
         public String getDisplayName() {
            return displayName;
         }

         /**
          * Sets the value of the displayName property.
          *
          * @param value
          *     allowed object is
          *     {@link String }
          *
          */
         public void setDisplayName(String value) {
            this.displayName = value;
         }

         /**
          * Gets the value of the type property.
          *
          * @return
          *     possible object is
          *     {@link String }
          *
          */
         public String getType() {
            return type;
         }

         /**
          * Sets the value of the type property.
          *
          * @param value
          *     allowed object is
          *     {@link String }
          *
          */
         public void setType(String value) {
            this.type = value;
         }

         /**
          * Gets the value of the paramType property.
          *
          * @return
          *     possible object is
          *     {@link String }
          *
          */
         public String getParamType() {
            return paramType;
         }

         /**
          * Sets the value of the paramType property.
          *
          * @param value
          *     allowed object is
          *     {@link String }
          *
          */
         public void setParamType(String value) {
            this.paramType = value;
         }

         /**
          * Gets the value of the restartNeeded property.
          *
          */
         public boolean isRestartNeeded() {
            return restartNeeded;
         }

         /**
          * Sets the value of the restartNeeded property.
          *
          */
         public void setRestartNeeded(boolean value) {
            this.restartNeeded = value;
         }

         /**
          * Gets the value of the unit property.
          *
          * @return
          *     possible object is
          *     {@link String }
          *
          */
         public String getUnit() {
            return unit;
         }

         /**
          * Sets the value of the unit property.
          *
          * @param value
          *     allowed object is
          *     {@link String }
          *
          */
         public void setUnit(String value) {
            this.unit = value;
         }

         /**
          * Gets the value of the defaultValue property.
          *
          * @return
          *     possible object is
          *     {@link String }
          *
          */
         public String getDefaultValue() {
            return defaultValue;
         }

         /**
          * Sets the value of the defaultValue property.
          *
          * @param value
          *     allowed object is
          *     {@link String }
          *
          */
         public void setDefaultValue(String value) {
            this.defaultValue = value;
         }

         /**
          * Gets the value of the minValue property.
          *
          * @return
          *     possible object is
          *     {@link String }
          *
          */
         public String getMinValue() {
            return minValue;
         }

         /**
          * Sets the value of the minValue property.
          *
          * @param value
          *     allowed object is
          *     {@link String }
          *
          */
         public void setMinValue(String value) {
            this.minValue = value;
         }

         /**
          * Gets the value of the maxValue property.
          *
          * @return
          *     possible object is
          *     {@link String }
          *
          */
         public String getMaxValue() {
            return maxValue;
         }

         /**
          * Sets the value of the maxValue property.
          *
          * @param value
          *     allowed object is
          *     {@link String }
          *
          */
         public void setMaxValue(String value) {
            this.maxValue = value;
         }

         /**
          * Gets the value of the enumValues property.
          *
          * @return
          *     possible object is
          *     {@link String }
          *
          */
         public String getEnumValues() {
            return enumValues;
         }

         /**
          * Sets the value of the enumValues property.
          *
          * @param value
          *     allowed object is
          *     {@link String }
          *
          */
         public void setEnumValues(String value) {
            this.enumValues = value;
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
          * Gets the value of the category property.
          *
          * @return
          *     possible object is
          *     {@link String }
          *
          */
         public String getCategory() {
            return category;
         }

         /**
          * Sets the value of the category property.
          *
          * @param value
          *     allowed object is
          *     {@link String }
          *
          */
         public void setCategory(String value) {
            this.category = value;
         }

      }

   }

}
