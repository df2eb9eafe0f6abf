package com.vmware.aurora.rest.datatype;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the OrgRead element with fields bound directly. name, description and status are required
 * only in the generated schema, so without validation a missing one is null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "OrgRead")
public class OrgRead {

    // Primitive, so a missing id element reads as 0.
    protected long id;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String description;
    // A free string; no set of allowed statuses is enforced here.
    @XmlElement(required = true)
    protected String status;
    // Optional wrapper around a list; null when the element is absent, while its list, once read
    // through getInstance, never is.
    protected Administrator administrator;
    // Same shape as administrator but a separate class, so entries of one list cannot be added to
    // the other.
    protected AssignedResourceBundle assignedResourceBundle;

    /**
     * 获取id属性的值。
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * 设置id属性的值。
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * 获取name属性的值。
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
     * 设置name属性的值。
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
     * 获取description属性的值。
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
     * 设置description属性的值。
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
     * 获取status属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * 设置status属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * 获取administrator属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Administrator }
     *     
     */
    public Administrator getAdministrator() {
        return administrator;
    }

    /**
     * 设置administrator属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Administrator }
     *     
     */
    public void setAdministrator(Administrator value) {
        this.administrator = value;
    }

    /**
     * 获取assignedResourceBundle属性的值。
     * 
     * @return
     *     possible object is
     *     {@link AssignedResourceBundle }
     *     
     */
    public AssignedResourceBundle getAssignedResourceBundle() {
        return assignedResourceBundle;
    }

    /**
     * 设置assignedResourceBundle属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link AssignedResourceBundle }
     *     
     */
    public void setAssignedResourceBundle(AssignedResourceBundle value) {
        this.assignedResourceBundle = value;
    }


    // Holds the administrator entries as a sequence of repeated instance elements, each with a
    // name and id.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "instance"
    })
    public static class Administrator {

        protected List<Instance> instance;

        /**
         * Gets the value of the instance property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the instance property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         * getInstance().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Instance }
         * 
         * 
         */
        public List<Instance> getInstance() {
            // Created on first access so the getter never returns null; an absent list and an
            // empty one look the same, and order and duplicates are kept as read.
            if (instance == null) {
                instance = new ArrayList<Instance>();
            }
            return this.instance;
        }


        // One administrator entry. name is required in the schema; id is primitive, so a missing
        // id reads as 0.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class Instance {

            @XmlElement(required = true)
            protected String name;
            protected long id;

            /**
             * 获取name属性的值。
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
             * 设置name属性的值。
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
             * 获取id属性的值。
             * 
             */
            public long getId() {
                return id;
            }

            /**
             * 设置id属性的值。
             * 
             */
            public void setId(long value) {
                this.id = value;
            }

        }

    }


    // Holds the assigned resource bundles as repeated instance elements; same structure as
    // Administrator, but its Instance is a different type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "instance"
    })
    public static class AssignedResourceBundle {

        protected List<Instance> instance;

        /**
         * Gets the value of the instance property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the instance property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         * getInstance().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Instance }
         * 
         * 
         */
        public List<Instance> getInstance() {
            // Lazy creation as in Administrator: never null, absent and empty look the same, and
            // the empty list marshals to no instance elements.
            if (instance == null) {
                instance = new ArrayList<Instance>();
            }
            return this.instance;
        }


        // One bundle entry, with name required in the schema and id primitive, so a missing id
        // reads as 0.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class Instance {

            @XmlElement(required = true)
            protected String name;
            protected long id;

            /**
             * 获取name属性的值。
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
             * 设置name属性的值。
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
             * 获取id属性的值。
             * 
             */
            public long getId() {
                return id;
            }

            /**
             * 设置id属性的值。
             * 
             */
            public void setId(long value) {
                this.id = value;
            }

        }

    }

}
