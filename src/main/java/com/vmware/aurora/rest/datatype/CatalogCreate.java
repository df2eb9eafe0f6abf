package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds every non-static field below as an XML element named after the field, so
 * renaming a field changes the wire format even if the getters keep their names. The empty
 * propOrder lets child elements arrive in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "CatalogCreate")
public class CatalogCreate {

    // Required only in the generated schema. Plain unmarshalling without a schema set leaves name
    // null when the element is missing, so readers still have to check it.
    @XmlElement(required = true)
    protected String name;
    protected String description;
    // moveParam and cloneParam are each null when their element is absent. Nothing in this class
    // stops one request from carrying both, or neither.
    protected CatalogCreate.MoveParam moveParam;
    protected CatalogCreate.CloneParam cloneParam;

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
     * Gets the value of the moveParam property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogCreate.MoveParam }
     *     
     */
    public CatalogCreate.MoveParam getMoveParam() {
        return moveParam;
    }

    /**
     * Sets the value of the moveParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogCreate.MoveParam }
     *     
     */
    public void setMoveParam(CatalogCreate.MoveParam value) {
        this.moveParam = value;
    }

    /**
     * Gets the value of the cloneParam property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogCreate.CloneParam }
     *     
     */
    public CatalogCreate.CloneParam getCloneParam() {
        return cloneParam;
    }

    /**
     * Sets the value of the cloneParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogCreate.CloneParam }
     *     
     */
    public void setCloneParam(CatalogCreate.CloneParam value) {
        this.cloneParam = value;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class CloneParam {

        // Primitive, so a missing srcDbId element unmarshals as 0 and cannot be told apart from an
        // explicit 0. It is always written when marshalling.
        protected long srcDbId;
        // Boxed, unlike srcDbId, so an absent dstDbgId stays null and is left out when
        // marshalling.
        protected Long dstDbgId;
        protected boolean fullClone;

        /**
         * Gets the value of the srcDbId property.
         * 
         */
        public long getSrcDbId() {
            return srcDbId;
        }

        /**
         * Sets the value of the srcDbId property.
         * 
         */
        public void setSrcDbId(long value) {
            this.srcDbId = value;
        }

        /**
         * Gets the value of the dstDbgId property.
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getDstDbgId() {
            return dstDbgId;
        }

        /**
         * Sets the value of the dstDbgId property.
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setDstDbgId(Long value) {
            this.dstDbgId = value;
        }

        /**
         * Gets the value of the fullClone property.
         * 
         */
        public boolean isFullClone() {
            return fullClone;
        }

        /**
         * Sets the value of the fullClone property.
         * 
         */
        public void setFullClone(boolean value) {
            this.fullClone = value;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class MoveParam {

        protected long srcDbId;

        /**
         * Gets the value of the srcDbId property.
         * 
         */
        public long getSrcDbId() {
            return srcDbId;
        }

        /**
         * Sets the value of the srcDbId property.
         * 
         */
        public void setSrcDbId(long value) {
            this.srcDbId = value;
        }

    }

}
