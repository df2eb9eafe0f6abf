package com.vmware.aurora.rest.datatype;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the IpWhitelistSecurityGroupCreate element; JAXB binds the fields directly and bypasses the
 * accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "IpWhitelistSecurityGroupCreate")
public class IpWhitelistSecurityGroupCreate {

    @XmlElement(required = true)
    protected String name;
    protected String description;
    // Primitive, so a request without orgId unmarshals to 0 instead of failing.
    protected long orgId;
    // The element is named IpBlock, capitalised, whatever the Java field is called; changing this
    // name changes the expected document shape. Required here, unlike in the read and update
    // forms.
    @XmlElement(name = "IpBlock", required = true)
    protected IpBlock ipBlock;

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


    // Holds the whitelist ranges as a sequence of repeated instance elements.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "instance"
    })
    public static class IpBlock {

        // Required with a list type, so the schema asks for at least one instance element.
        @XmlElement(required = true)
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
            // Created on first access so the getter never returns null; an IpBlock with no
            // instance elements and one just built both give an empty list, which marshals to
            // nothing.
            if (instance == null) {
                instance = new ArrayList<Instance>();
            }
            return this.instance;
        }


        // One address range. Both ends are plain strings; nothing here parses them, checks their
        // format, or checks that beginAddress comes before endAddress.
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
