package com.vmware.aurora.rest.datatype;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A class representing the base DB template.
 * <p>
 * Java class for anonymous complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "BaseDbTemplateUpdate")
public class BaseDbTemplateUpdate {

    // Every top-level field here is optional and null when absent. The type has no id, status or
    // published fields, unlike BaseDbTemplateRead.
    protected String name;
    protected String description;
    // ParentTemplateChain and ChildTemplateChain have the same shape, but their Instance classes
    // are distinct types. Entries cannot be moved between the two lists without copying them field
    // by field.
    protected ParentTemplateChain parentTemplateChain;
    protected ChildTemplateChain childTemplateChain;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the parentTemplateChain property.
     * 
     * @return possible object is {@link ParentTemplateChain }
     * 
     */
    public ParentTemplateChain getParentTemplateChain() {
        return parentTemplateChain;
    }

    /**
     * Sets the value of the parentTemplateChain property.
     * 
     * @param value allowed object is {@link ParentTemplateChain }
     * 
     */
    public void setParentTemplateChain(ParentTemplateChain value) {
        this.parentTemplateChain = value;
    }

    /**
     * Gets the value of the childTemplateChain property.
     * 
     * @return possible object is {@link ChildTemplateChain }
     * 
     */
    public ChildTemplateChain getChildTemplateChain() {
        return childTemplateChain;
    }

    /**
     * Sets the value of the childTemplateChain property.
     * 
     * @param value allowed object is {@link ChildTemplateChain }
     * 
     */
    public void setChildTemplateChain(ChildTemplateChain value) {
        this.childTemplateChain = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "instance"
    })
    public static class ChildTemplateChain {

        // propOrder names this field. Renaming the field without updating propOrder makes JAXB
        // reject the class when the context is created.
        protected List<Instance> instance;

        /**
         * Gets the value of the instance property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
         * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
         * method for the instance property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getInstance().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link Instance }
         * 
         * 
         */
        public List<Instance> getInstance() {
            // The list is created on first access, so getInstance never returns null. The returned
            // list is live, and changes to it are marshalled.
            if (instance == null) {
                instance = new ArrayList<Instance>();
            }
            return this.instance;
        }


        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class Instance {

            // Both fields are primitives. An entry missing baseDbTemplateId reads as 0, and one
            // missing inPlaceUpgrade reads as false.
            protected long baseDbTemplateId;
            protected boolean inPlaceUpgrade;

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
             * Gets the value of the inPlaceUpgrade property.
             * 
             */
            public boolean isInPlaceUpgrade() {
                return inPlaceUpgrade;
            }

            /**
             * Sets the value of the inPlaceUpgrade property.
             * 
             */
            public void setInPlaceUpgrade(boolean value) {
                this.inPlaceUpgrade = value;
            }

        }

    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "instance"
    })
    public static class ParentTemplateChain {

        // propOrder names this field, so a rename must be mirrored there.
        protected List<Instance> instance;

        /**
         * Gets the value of the instance property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
         * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
         * method for the instance property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getInstance().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link Instance }
         * 
         * 
         */
        public List<Instance> getInstance() {
            // The list is created on first access and returned live, the same as
            // ChildTemplateChain.getInstance.
            if (instance == null) {
                instance = new ArrayList<Instance>();
            }
            return this.instance;
        }


        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class Instance {

            // An absent baseDbTemplateId reads as 0 and an absent inPlaceUpgrade reads as false,
            // so a missing id cannot be told apart from an id of 0.
            protected long baseDbTemplateId;
            protected boolean inPlaceUpgrade;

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
             * Gets the value of the inPlaceUpgrade property.
             * 
             */
            public boolean isInPlaceUpgrade() {
                return inPlaceUpgrade;
            }

            /**
             * Sets the value of the inPlaceUpgrade property.
             * 
             */
            public void setInPlaceUpgrade(boolean value) {
                this.inPlaceUpgrade = value;
            }

        }

    }

}
