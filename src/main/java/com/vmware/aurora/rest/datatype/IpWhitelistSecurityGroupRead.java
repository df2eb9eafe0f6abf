package com.vmware.aurora.rest.datatype;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the IpWhitelistSecurityGroupRead element with fields bound directly. Unlike the create
 * form, the IpBlock element is optional here, so getIpBlock can return null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "IpWhitelistSecurityGroupRead")
public class IpWhitelistSecurityGroupRead {

    // Primitive, like orgId below, so a document without the element reads as 0.
    protected long id;
    @XmlElement(required = true)
    protected String name;
    // Not required, unlike name, so null is a normal value.
    protected String description;
    protected long orgId;
    // Named IpBlock in the document, matching the create and update forms, regardless of the field
    // name.
    @XmlElement(name = "IpBlock")
    protected IpBlock ipBlock;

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
     * 获取orgId属性的值。
     * 
     */
    public long getOrgId() {
        return orgId;
    }

    /**
     * 设置orgId属性的值。
     * 
     */
    public void setOrgId(long value) {
        this.orgId = value;
    }

    /**
     * 获取ipBlock属性的值。
     * 
     * @return
     *     possible object is
     *     {@link IpBlock }
     *     
     */
    public IpBlock getIpBlock() {
        return ipBlock;
    }

    /**
     * 设置ipBlock属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link IpBlock }
     *     
     */
    public void setIpBlock(IpBlock value) {
        this.ipBlock = value;
    }


    // Sequence of repeated instance elements, each one address range.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "instance"
    })
    public static class IpBlock {

        // Not required here, so an IpBlock with no ranges is valid in schema terms.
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
            // Lazy creation means the getter never returns null, and a missing list cannot be told
            // apart from an empty one; order and duplicates are kept as read.
            if (instance == null) {
                instance = new ArrayList<Instance>();
            }
            return this.instance;
        }


        // One range; both ends are required in the schema, but nothing here checks their format or
        // their order.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class Instance {

            @XmlElement(required = true)
            protected String beginAddress;
            @XmlElement(required = true)
            protected String endAddress;

            /**
             * 获取beginAddress属性的值。
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getBeginAddress() {
                return beginAddress;
            }

            /**
             * 设置beginAddress属性的值。
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setBeginAddress(String value) {
                this.beginAddress = value;
            }

            /**
             * 获取endAddress属性的值。
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getEndAddress() {
                return endAddress;
            }

            /**
             * 设置endAddress属性的值。
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setEndAddress(String value) {
                this.endAddress = value;
            }

        }

    }

}
