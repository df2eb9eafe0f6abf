package com.vmware.aurora.rest.datatype;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB bind every non-static, non-transient field directly, and each element is
 * named after its field. Renaming a field therefore renames its XML element, and the getters and
 * setters play no part in binding. The empty propOrder leaves the elements unordered, so an
 * incoming document may list them in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "CmsNetworkConfigCreate")
public class CmsNetworkConfigCreate {

    // required only marks the element as mandatory in a generated schema. Without schema
    // validation on the unmarshaller, a document lacking this element still parses and leaves the
    // field null, so readers check before use.
    @XmlElement(required = true)
    protected SelectedNetworkConfig selectedNetworkConfig;
    // The second to fourth configs carry no required flag. Each is null when its element is
    // absent, and it is left out of the output while null. Each config declares its own IpBlock
    // and Instance types, so a block cannot be assigned from one config to another; it has to be
    // copied field by field.
    protected SecondSelectedNetworkConfig secondSelectedNetworkConfig;
    // Optional like the second config. Setting it to null removes the element from the next
    // marshal.
    protected ThirdSelectedNetworkConfig thirdSelectedNetworkConfig;
    // Optional. Its nested types are distinct from those of the other configs even though their
    // fields match.
    protected FourthSelectedNetworkConfig fourthSelectedNetworkConfig;
    // Required in the schema, but it can still be null after unmarshalling without validation.
    @XmlElement(required = true)
    protected NetworkMapping networkMapping;
    // Required in the schema. The same null caveat applies as for selectedNetworkConfig.
    @XmlElement(required = true)
    protected ManagementServerInternalNetwork managementServerInternalNetwork;
    // Required in the schema. DbNameServerServiceNetwork and DbNameServerInternalNetwork have
    // identical fields, yet they are separate types and cannot be swapped.
    @XmlElement(required = true)
    protected DbNameServerServiceNetwork dbNameServerServiceNetwork;
    // Required in the schema. Marshalling this field while it is null omits the element.
    @XmlElement(required = true)
    protected DbNameServerInternalNetwork dbNameServerInternalNetwork;
    // Required in the schema. Its type lacks the fqdnAddress field that the name-server and
    // management types have.
    @XmlElement(required = true)
    protected DbInternalNetwork dbInternalNetwork;

    /**
     * Gets the value of the selectedNetworkConfig property.
     *
     * @return
     *     possible object is
     *     {@link SelectedNetworkConfig }
     *
     */
    public SelectedNetworkConfig getSelectedNetworkConfig() {
        // Returns the held object itself, not a copy. Changes made through it show up in the next
        // marshal.
        return selectedNetworkConfig;
    }

    /**
     * Sets the value of the selectedNetworkConfig property.
     *
     * @param value
     *     allowed object is
     *     {@link SelectedNetworkConfig }
     *
     */
    public void setSelectedNetworkConfig(SelectedNetworkConfig value) {
        // Stores the reference as given, without copying or checking. Passing null drops the
        // element from the output.
        this.selectedNetworkConfig = value;
    }

    /**
     * Gets the value of the secondSelectedNetworkConfig property.
     *
     * @return
     *     possible object is
     *     {@link SecondSelectedNetworkConfig }
     *
     */
    public SecondSelectedNetworkConfig getSecondSelectedNetworkConfig() {
        return secondSelectedNetworkConfig;
    }

    /**
     * Sets the value of the secondSelectedNetworkConfig property.
     *
     * @param value
     *     allowed object is
     *     {@link SecondSelectedNetworkConfig }
     *
     */
    public void setSecondSelectedNetworkConfig(SecondSelectedNetworkConfig value) {
        this.secondSelectedNetworkConfig = value;
    }

    /**
     * Gets the value of the thirdSelectedNetworkConfig property.
     *
     * @return
     *     possible object is
     *     {@link ThirdSelectedNetworkConfig }
     *
     */
    public ThirdSelectedNetworkConfig getThirdSelectedNetworkConfig() {
        return thirdSelectedNetworkConfig;
    }

    /**
     * Sets the value of the thirdSelectedNetworkConfig property.
     *
     * @param value
     *     allowed object is
     *     {@link ThirdSelectedNetworkConfig }
     *
     */
    public void setThirdSelectedNetworkConfig(ThirdSelectedNetworkConfig value) {
        this.thirdSelectedNetworkConfig = value;
    }

    /**
     * Gets the value of the fourthSelectedNetworkConfig property.
     *
     * @return
     *     possible object is
     *     {@link FourthSelectedNetworkConfig }
     *
     */
    public FourthSelectedNetworkConfig getFourthSelectedNetworkConfig() {
        return fourthSelectedNetworkConfig;
    }

    /**
     * Sets the value of the fourthSelectedNetworkConfig property.
     *
     * @param value
     *     allowed object is
     *     {@link FourthSelectedNetworkConfig }
     *
     */
    public void setFourthSelectedNetworkConfig(FourthSelectedNetworkConfig value) {
        this.fourthSelectedNetworkConfig = value;
    }

    /**
     * Gets the value of the networkMapping property.
     *
     * @return
     *     possible object is
     *     {@link NetworkMapping }
     *
     */
    public NetworkMapping getNetworkMapping() {
        return networkMapping;
    }

    /**
     * Sets the value of the networkMapping property.
     *
     * @param value
     *     allowed object is
     *     {@link NetworkMapping }
     *
     */
    public void setNetworkMapping(NetworkMapping value) {
        this.networkMapping = value;
    }

    /**
     * Gets the value of the managementServerInternalNetwork property.
     *
     * @return
     *     possible object is
     *     {@link ManagementServerInternalNetwork }
     *
     */
    public ManagementServerInternalNetwork getManagementServerInternalNetwork() {
        return managementServerInternalNetwork;
    }

    /**
     * Sets the value of the managementServerInternalNetwork property.
     *
     * @param value
     *     allowed object is
     *     {@link ManagementServerInternalNetwork }
     *
     */
    public void setManagementServerInternalNetwork(ManagementServerInternalNetwork value) {
        this.managementServerInternalNetwork = value;
    }

    /**
     * Gets the value of the dbNameServerServiceNetwork property.
     *
     * @return
     *     possible object is
     *     {@link DbNameServerServiceNetwork }
     *
     */
    public DbNameServerServiceNetwork getDbNameServerServiceNetwork() {
        return dbNameServerServiceNetwork;
    }

    /**
     * Sets the value of the dbNameServerServiceNetwork property.
     *
     * @param value
     *     allowed object is
     *     {@link DbNameServerServiceNetwork }
     *
     */
    public void setDbNameServerServiceNetwork(DbNameServerServiceNetwork value) {
        this.dbNameServerServiceNetwork = value;
    }

    /**
     * Gets the value of the dbNameServerInternalNetwork property.
     *
     * @return
     *     possible object is
     *     {@link DbNameServerInternalNetwork }
     *
     */
    public DbNameServerInternalNetwork getDbNameServerInternalNetwork() {
        return dbNameServerInternalNetwork;
    }

    /**
     * Sets the value of the dbNameServerInternalNetwork property.
     *
     * @param value
     *     allowed object is
     *     {@link DbNameServerInternalNetwork }
     *
     */
    public void setDbNameServerInternalNetwork(DbNameServerInternalNetwork value) {
        this.dbNameServerInternalNetwork = value;
    }

    /**
     * Gets the value of the dbInternalNetwork property.
     *
     * @return
     *     possible object is
     *     {@link DbInternalNetwork }
     *
     */
    public DbInternalNetwork getDbInternalNetwork() {
        return dbInternalNetwork;
    }

    /**
     * Sets the value of the dbInternalNetwork property.
     *
     * @param value
     *     allowed object is
     *     {@link DbInternalNetwork }
     *
     */
    public void setDbInternalNetwork(DbInternalNetwork value) {
        this.dbInternalNetwork = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class DbInternalNetwork {

        // ipAlloc is the only field this type marks required. The empty propOrder lets ipAlloc and
        // ipAddress appear in either order.
        @XmlElement(required = true)
        protected String ipAlloc;
        // Null when the element is absent. This class does not parse the text or relate it to
        // ipAlloc.
        protected String ipAddress;

        /**
         * Gets the value of the ipAlloc property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getIpAlloc() {
            return ipAlloc;
        }

        /**
         * Sets the value of the ipAlloc property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setIpAlloc(String value) {
            this.ipAlloc = value;
        }

        /**
         * Gets the value of the ipAddress property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getIpAddress() {
            return ipAddress;
        }

        /**
         * Sets the value of the ipAddress property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setIpAddress(String value) {
            this.ipAddress = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class DbNameServerInternalNetwork {

        // ipAlloc is marked required, while ipAddress and fqdnAddress are optional. This type has
        // the same fields as DbNameServerServiceNetwork but is a separate class.
        @XmlElement(required = true)
        protected String ipAlloc;
        // Null when absent. Stored as plain text exactly as received.
        protected String ipAddress;
        // Optional. Nothing here ties fqdnAddress to ipAddress; either one, both or neither may be
        // set.
        protected String fqdnAddress;

        /**
         * Gets the value of the ipAlloc property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getIpAlloc() {
            return ipAlloc;
        }

        /**
         * Sets the value of the ipAlloc property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setIpAlloc(String value) {
            this.ipAlloc = value;
        }

        /**
         * Gets the value of the ipAddress property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getIpAddress() {
            return ipAddress;
        }

        /**
         * Sets the value of the ipAddress property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setIpAddress(String value) {
            this.ipAddress = value;
        }

        /**
         * Gets the value of the fqdnAddress property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getFqdnAddress() {
            return fqdnAddress;
        }

        /**
         * Sets the value of the fqdnAddress property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setFqdnAddress(String value) {
            this.fqdnAddress = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class DbNameServerServiceNetwork {

        // Same three fields as the internal name-server type. Only ipAlloc is marked required.
        @XmlElement(required = true)
        protected String ipAlloc;
        // Null when absent. No format check is made on the text.
        protected String ipAddress;
        // Optional and independent of ipAddress in this class.
        protected String fqdnAddress;

        /**
         * Gets the value of the ipAlloc property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getIpAlloc() {
            return ipAlloc;
        }

        /**
         * Sets the value of the ipAlloc property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setIpAlloc(String value) {
            this.ipAlloc = value;
        }

        /**
         * Gets the value of the ipAddress property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getIpAddress() {
            return ipAddress;
        }

        /**
         * Sets the value of the ipAddress property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setIpAddress(String value) {
            this.ipAddress = value;
        }

        /**
         * Gets the value of the fqdnAddress property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getFqdnAddress() {
            return fqdnAddress;
        }

        /**
         * Sets the value of the fqdnAddress property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setFqdnAddress(String value) {
            this.fqdnAddress = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class FourthSelectedNetworkConfig {

        // networkName is the only field marked required. Every other field may be missing from a
        // document.
        @XmlElement(required = true)
        protected String networkName;
        // A primitive boolean reads as false when its element is absent and is always written on
        // marshal. A missing flag and an explicit false therefore look the same after a round
        // trip.
        protected boolean dhcpEnabled;
        // Plain text, null when absent. This class performs no parsing.
        protected String netmask;
        protected String gateway;
        protected String dnsServer1;
        protected String dnsServer2;
        // Primitive, so the same rule applies: an absent element reads as false, and the flag is
        // always written.
        protected boolean ipPoolEnabled;
        // Null when absent, even though IpBlock.getInstance never returns null. Callers check this
        // reference first.
        protected IpBlock ipBlock;

        /**
         * Gets the value of the networkName property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getNetworkName() {
            return networkName;
        }

        /**
         * Sets the value of the networkName property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setNetworkName(String value) {
            this.networkName = value;
        }

        /**
         * Gets the value of the dhcpEnabled property.
         *
         */
        public boolean isDhcpEnabled() {
            return dhcpEnabled;
        }

        /**
         * Sets the value of the dhcpEnabled property.
         *
         */
        public void setDhcpEnabled(boolean value) {
            this.dhcpEnabled = value;
        }

        /**
         * Gets the value of the netmask property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getNetmask() {
            return netmask;
        }

        /**
         * Sets the value of the netmask property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setNetmask(String value) {
            this.netmask = value;
        }

        /**
         * Gets the value of the gateway property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getGateway() {
            return gateway;
        }

        /**
         * Sets the value of the gateway property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setGateway(String value) {
            this.gateway = value;
        }

        /**
         * Gets the value of the dnsServer1 property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDnsServer1() {
            return dnsServer1;
        }

        /**
         * Sets the value of the dnsServer1 property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDnsServer1(String value) {
            this.dnsServer1 = value;
        }

        /**
         * Gets the value of the dnsServer2 property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDnsServer2() {
            return dnsServer2;
        }

        /**
         * Sets the value of the dnsServer2 property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDnsServer2(String value) {
            this.dnsServer2 = value;
        }

        /**
         * Gets the value of the ipPoolEnabled property.
         *
         */
        public boolean isIpPoolEnabled() {
            return ipPoolEnabled;
        }

        /**
         * Sets the value of the ipPoolEnabled property.
         *
         */
        public void setIpPoolEnabled(boolean value) {
            this.ipPoolEnabled = value;
        }

        /**
         * Gets the value of the ipBlock property.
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
         * Sets the value of the ipBlock property.
         *
         * @param value
         *     allowed object is
         *     {@link IpBlock }
         *
         */
        public void setIpBlock(IpBlock value) {
            this.ipBlock = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "instance"
        })
        public static class IpBlock {

            // Each entry marshals as one repeated instance element, in list order. propOrder names
            // this field, so renaming it without updating propOrder makes JAXB context creation
            // fail.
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
             *    getInstance().add(newItem);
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
                // A null list means either no instance element was read or nothing has been added
                // yet. Creating the list here means this getter never returns null, so callers can
                // add to it straight away. A call on an otherwise empty block still leaves an
                // empty list behind, and that list marshals to no instance elements at all.
                if (instance == null) {
                    instance = new ArrayList<Instance>();
                }
                return this.instance;
            }


            /**
             * <p>Java class for anonymous complex type.
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class Instance {

                // All three fields are optional and null when absent. They are stored as text
                // exactly as given; this class neither parses them nor checks that beginIp comes
                // before endIp.
                protected String beginIp;
                // Null when absent. No relation to beginIp is enforced here.
                protected String endIp;
                // Free text with no fixed set of values in this class.
                protected String state;

                /**
                 * Gets the value of the beginIp property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getBeginIp() {
                    return beginIp;
                }

                /**
                 * Sets the value of the beginIp property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setBeginIp(String value) {
                    this.beginIp = value;
                }

                /**
                 * Gets the value of the endIp property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getEndIp() {
                    return endIp;
                }

                /**
                 * Sets the value of the endIp property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setEndIp(String value) {
                    this.endIp = value;
                }

                /**
                 * Gets the value of the state property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getState() {
                    return state;
                }

                /**
                 * Sets the value of the state property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setState(String value) {
                    this.state = value;
                }

            }

        }
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ManagementServerInternalNetwork {

        // ipAlloc is marked required, and the other two fields are optional. The type is separate
        // from the name-server types despite having the same fields.
        @XmlElement(required = true)
        protected String ipAlloc;
        // Null when absent and stored unchanged.
        protected String ipAddress;
        // Optional and not checked against ipAddress.
        protected String fqdnAddress;

        /**
         * Gets the value of the ipAlloc property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getIpAlloc() {
            return ipAlloc;
        }

        /**
         * Sets the value of the ipAlloc property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setIpAlloc(String value) {
            this.ipAlloc = value;
        }

        /**
         * Gets the value of the ipAddress property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getIpAddress() {
            return ipAddress;
        }

        /**
         * Sets the value of the ipAddress property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setIpAddress(String value) {
            this.ipAddress = value;
        }

        /**
         * Gets the value of the fqdnAddress property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getFqdnAddress() {
            return fqdnAddress;
        }

        /**
         * Sets the value of the fqdnAddress property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setFqdnAddress(String value) {
            this.fqdnAddress = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class NetworkMapping {

        // Both network names are marked required in the schema. Without validation, either one can
        // still be null after unmarshalling.
        @XmlElement(required = true)
        protected String internalNetworkName;
        // A separate element from internalNetworkName. This class does not compare the two names.
        @XmlElement(required = true)
        protected String dbNameServerNetworkName;

        /**
         * Gets the value of the internalNetworkName property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getInternalNetworkName() {
            return internalNetworkName;
        }

        /**
         * Sets the value of the internalNetworkName property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setInternalNetworkName(String value) {
            this.internalNetworkName = value;
        }

        /**
         * Gets the value of the dbNameServerNetworkName property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDbNameServerNetworkName() {
            return dbNameServerNetworkName;
        }

        /**
         * Sets the value of the dbNameServerNetworkName property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDbNameServerNetworkName(String value) {
            this.dbNameServerNetworkName = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class SecondSelectedNetworkConfig {

        // networkName is marked required for this config when the config is present. The config
        // itself is optional in the root.
        @XmlElement(required = true)
        protected String networkName;
        // Absent reads as false, and the flag is always marshalled.
        protected boolean dhcpEnabled;
        protected String netmask;
        protected String gateway;
        protected String dnsServer1;
        protected String dnsServer2;
        // Absent reads as false. The flag is always written, whether or not ipBlock is set.
        protected boolean ipPoolEnabled;
        // Null when absent. The type is this config's own IpBlock, not the one from the other
        // configs.
        protected IpBlock ipBlock;

        /**
         * Gets the value of the networkName property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getNetworkName() {
            return networkName;
        }

        /**
         * Sets the value of the networkName property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setNetworkName(String value) {
            this.networkName = value;
        }

        /**
         * Gets the value of the dhcpEnabled property.
         *
         */
        public boolean isDhcpEnabled() {
            return dhcpEnabled;
        }

        /**
         * Sets the value of the dhcpEnabled property.
         *
         */
        public void setDhcpEnabled(boolean value) {
            this.dhcpEnabled = value;
        }

        /**
         * Gets the value of the netmask property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getNetmask() {
            return netmask;
        }

        /**
         * Sets the value of the netmask property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setNetmask(String value) {
            this.netmask = value;
        }

        /**
         * Gets the value of the gateway property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getGateway() {
            return gateway;
        }

        /**
         * Sets the value of the gateway property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setGateway(String value) {
            this.gateway = value;
        }

        /**
         * Gets the value of the dnsServer1 property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDnsServer1() {
            return dnsServer1;
        }

        /**
         * Sets the value of the dnsServer1 property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDnsServer1(String value) {
            this.dnsServer1 = value;
        }

        /**
         * Gets the value of the dnsServer2 property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDnsServer2() {
            return dnsServer2;
        }

        /**
         * Sets the value of the dnsServer2 property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDnsServer2(String value) {
            this.dnsServer2 = value;
        }

        /**
         * Gets the value of the ipPoolEnabled property.
         *
         */
        public boolean isIpPoolEnabled() {
            return ipPoolEnabled;
        }

        /**
         * Sets the value of the ipPoolEnabled property.
         *
         */
        public void setIpPoolEnabled(boolean value) {
            this.ipPoolEnabled = value;
        }

        /**
         * Gets the value of the ipBlock property.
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
         * Sets the value of the ipBlock property.
         *
         * @param value
         *     allowed object is
         *     {@link IpBlock }
         *
         */
        public void setIpBlock(IpBlock value) {
            this.ipBlock = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "instance"
        })
        public static class IpBlock {

            // List order is kept on marshal and unmarshal. The field stays null until the getter
            // is called or an instance element is read.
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
             *    getInstance().add(newItem);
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
                // The lazy creation works the same way as in the fourth config's block. The list
                // returned is the live field, not a copy, and it is the only way to change the
                // entries because no setter exists.
                if (instance == null) {
                    instance = new ArrayList<Instance>();
                }
                return this.instance;
            }


            /**
             * <p>Java class for anonymous complex type.
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class Instance {

                // Same fields as the other Instance types, but a distinct class. Values are stored
                // as given.
                protected String beginIp;
                protected String endIp;
                protected String state;

                /**
                 * Gets the value of the beginIp property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getBeginIp() {
                    return beginIp;
                }

                /**
                 * Sets the value of the beginIp property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setBeginIp(String value) {
                    this.beginIp = value;
                }

                /**
                 * Gets the value of the endIp property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getEndIp() {
                    return endIp;
                }

                /**
                 * Sets the value of the endIp property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setEndIp(String value) {
                    this.endIp = value;
                }

                /**
                 * Gets the value of the state property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getState() {
                    return state;
                }

                /**
                 * Sets the value of the state property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setState(String value) {
                    this.state = value;
                }

            }

        }
    }


    /**
     * Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class SelectedNetworkConfig {

        // This is the one config the root marks required. Its networkName is marked required too.
        @XmlElement(required = true)
        protected String networkName;
        // Absent reads as false. The flag always appears in the output.
        protected boolean dhcpEnabled;
        protected String netmask;
        protected String gateway;
        protected String dnsServer1;
        protected String dnsServer2;
        // Absent reads as false. This class does not link the flag to whether ipBlock is set.
        protected boolean ipPoolEnabled;
        // Null when absent. Its Instance entries are of this config's own nested type.
        protected IpBlock ipBlock;

        /**
         * Gets the value of the networkName property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getNetworkName() {
            return networkName;
        }

        /**
         * Sets the value of the networkName property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setNetworkName(String value) {
            this.networkName = value;
        }

        /**
         * Gets the value of the dhcpEnabled property.
         *
         */
        public boolean isDhcpEnabled() {
            return dhcpEnabled;
        }

        /**
         * Sets the value of the dhcpEnabled property.
         *
         */
        public void setDhcpEnabled(boolean value) {
            this.dhcpEnabled = value;
        }

        /**
         * Gets the value of the netmask property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getNetmask() {
            return netmask;
        }

        /**
         * Sets the value of the netmask property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setNetmask(String value) {
            this.netmask = value;
        }

        /**
         * Gets the value of the gateway property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getGateway() {
            return gateway;
        }

        /**
         * Sets the value of the gateway property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setGateway(String value) {
            this.gateway = value;
        }

        /**
         * Gets the value of the dnsServer1 property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDnsServer1() {
            return dnsServer1;
        }

        /**
         * Sets the value of the dnsServer1 property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDnsServer1(String value) {
            this.dnsServer1 = value;
        }

        /**
         * Gets the value of the dnsServer2 property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDnsServer2() {
            return dnsServer2;
        }

        /**
         * Sets the value of the dnsServer2 property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDnsServer2(String value) {
            this.dnsServer2 = value;
        }

        /**
         * Gets the value of the ipPoolEnabled property.
         *
         */
        public boolean isIpPoolEnabled() {
            return ipPoolEnabled;
        }

        /**
         * Sets the value of the ipPoolEnabled property.
         *
         */
        public void setIpPoolEnabled(boolean value) {
            this.ipPoolEnabled = value;
        }

        /**
         * Gets the value of the ipBlock property.
         *
         * @return
         *     possible object is
         *     {@link IpBlock }
         *
         */
        public IpBlock getIpBlock() {
            // May return null. Check before calling getInstance on the result.
            return ipBlock;
        }

        /**
         * Sets the value of the ipBlock property.
         *
         * @param value
         *     allowed object is
         *     {@link IpBlock }
         *
         */
        public void setIpBlock(IpBlock value) {
            // Stores the reference without copying. Later changes to the passed block show up in
            // this config.
            this.ipBlock = value;
        }


        /**
         * Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "instance"
        })
        public static class IpBlock {

            // propOrder lists "instance", so this field name and that entry must change together.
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
             *    getInstance().add(newItem);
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
                // Never returns null. Clearing the returned list removes every range from this
                // block, and the next marshal writes no instance elements.
                if (instance == null) {
                    instance = new ArrayList<Instance>();
                }
                return this.instance;
            }


            /**
             * Java class for anonymous complex type.
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class Instance {

                // Optional text fields. Null when the element is absent.
                protected String beginIp;
                protected String endIp;
                protected String state;

                /**
                 * Gets the value of the beginIp property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getBeginIp() {
                    return beginIp;
                }

                /**
                 * Sets the value of the beginIp property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setBeginIp(String value) {
                    this.beginIp = value;
                }

                /**
                 * Gets the value of the endIp property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getEndIp() {
                    return endIp;
                }

                /**
                 * Sets the value of the endIp property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setEndIp(String value) {
                    this.endIp = value;
                }

                /**
                 * Gets the value of the state property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getState() {
                    return state;
                }

                /**
                 * Sets the value of the state property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setState(String value) {
                    this.state = value;
                }

            }

        }
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ThirdSelectedNetworkConfig {

        // Optional config. networkName is its only field marked required.
        @XmlElement(required = true)
        protected String networkName;
        // Absent reads as false and is always marshalled.
        protected boolean dhcpEnabled;
        protected String netmask;
        protected String gateway;
        protected String dnsServer1;
        protected String dnsServer2;
        // Absent reads as false. The flag stays independent of ipBlock here.
        protected boolean ipPoolEnabled;
        // Null when absent. The type cannot be swapped with another config's block.
        protected IpBlock ipBlock;

        /**
         * Gets the value of the networkName property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getNetworkName() {
            return networkName;
        }

        /**
         * Sets the value of the networkName property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setNetworkName(String value) {
            this.networkName = value;
        }

        /**
         * Gets the value of the dhcpEnabled property.
         *
         */
        public boolean isDhcpEnabled() {
            return dhcpEnabled;
        }

        /**
         * Sets the value of the dhcpEnabled property.
         *
         */
        public void setDhcpEnabled(boolean value) {
            this.dhcpEnabled = value;
        }

        /**
         * Gets the value of the netmask property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getNetmask() {
            return netmask;
        }

        /**
         * Sets the value of the netmask property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setNetmask(String value) {
            this.netmask = value;
        }

        /**
         * Gets the value of the gateway property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getGateway() {
            return gateway;
        }

        /**
         * Sets the value of the gateway property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setGateway(String value) {
            this.gateway = value;
        }

        /**
         * Gets the value of the dnsServer1 property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDnsServer1() {
            return dnsServer1;
        }

        /**
         * Sets the value of the dnsServer1 property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDnsServer1(String value) {
            this.dnsServer1 = value;
        }

        /**
         * Gets the value of the dnsServer2 property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getDnsServer2() {
            return dnsServer2;
        }

        /**
         * Sets the value of the dnsServer2 property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setDnsServer2(String value) {
            this.dnsServer2 = value;
        }

        /**
         * Gets the value of the ipPoolEnabled property.
         *
         */
        public boolean isIpPoolEnabled() {
            return ipPoolEnabled;
        }

        /**
         * Sets the value of the ipPoolEnabled property.
         *
         */
        public void setIpPoolEnabled(boolean value) {
            this.ipPoolEnabled = value;
        }

        /**
         * Gets the value of the ipBlock property.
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
         * Sets the value of the ipBlock property.
         *
         * @param value
         *     allowed object is
         *     {@link IpBlock }
         *
         */
        public void setIpBlock(IpBlock value) {
            this.ipBlock = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "instance"
        })
        public static class IpBlock {

            // A null field and an empty list both marshal to no instance elements.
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
             *    getInstance().add(newItem);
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
                // Same lazy creation as the other three blocks. This list holds only the third
                // config's own Instance type.
                if (instance == null) {
                    instance = new ArrayList<Instance>();
                }
                return this.instance;
            }


            /**
             * <p>Java class for anonymous complex type.
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class Instance {

                // Optional text fields. beginIp and endIp are not compared or parsed here.
                protected String beginIp;
                protected String endIp;
                protected String state;

                /**
                 * Gets the value of the beginIp property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getBeginIp() {
                    return beginIp;
                }

                /**
                 * Sets the value of the beginIp property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setBeginIp(String value) {
                    this.beginIp = value;
                }

                /**
                 * Gets the value of the endIp property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getEndIp() {
                    return endIp;
                }

                /**
                 * Sets the value of the endIp property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setEndIp(String value) {
                    this.endIp = value;
                }

                /**
                 * Gets the value of the state property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getState() {
                    return state;
                }

                /**
                 * Sets the value of the state property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setState(String value) {
                    this.state = value;
                }

            }

        }
    }

}
