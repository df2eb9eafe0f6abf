package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every field here is an object type, so an element left out of the request unmarshals to null
 * rather than a default. That keeps "not sent" apart from "sent with a value" for each field.
 * Field access and the empty propOrder apply as in the other request types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "CatalogUpdate")
public class CatalogUpdate {

    protected String name;
    protected String description;
    protected CatalogUpdate.CloningConfig cloningConfig;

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
     * Gets the value of the cloningConfig property.
     * 
     * @return
     *     possible object is
     *     {@link CatalogUpdate.CloningConfig }
     *     
     */
    public CatalogUpdate.CloningConfig getCloningConfig() {
        return cloningConfig;
    }

    /**
     * Sets the value of the cloningConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link CatalogUpdate.CloningConfig }
     *     
     */
    public void setCloningConfig(CatalogUpdate.CloningConfig value) {
        this.cloningConfig = value;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class CloningConfig {

        // Plain string. Nothing in this class limits which values are accepted.
        protected String cloneState;
        // Boxed, so an absent postCloneScriptId stays null instead of reading as 0, and a null
        // value is omitted on marshal.
        protected Long postCloneScriptId;

        /**
         * Gets the value of the cloneState property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCloneState() {
            return cloneState;
        }

        /**
         * Sets the value of the cloneState property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCloneState(String value) {
            this.cloneState = value;
        }

        /**
         * Gets the value of the postCloneScriptId property.
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getPostCloneScriptId() {
            return postCloneScriptId;
        }

        /**
         * Sets the value of the postCloneScriptId property.
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setPostCloneScriptId(Long value) {
            this.postCloneScriptId = value;
        }

    }

}
