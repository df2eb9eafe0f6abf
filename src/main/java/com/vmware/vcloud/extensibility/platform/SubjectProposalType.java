package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written as Requirement, RankData, then RejectedHubs. The four attributes are not
 * part of propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubjectProposalType", propOrder = {
    "requirement",
    "rankData",
    "rejectedHubs"
})
public class SubjectProposalType
    implements Serializable
{

    // Shared by every nested type below, each of which is Serializable, so a whole proposal tree
    // can go through Java serialization along with its contained types.
    private final static long serialVersionUID = 1L;
    // Optional and repeatable. Each RequirementType carries its own locked default of true.
    @XmlElement(name = "Requirement")
    protected List<RequirementType> requirement;
    // Optional and repeatable. Each RankData holds the rankings reported for one hubUri.
    @XmlElement(name = "RankData")
    protected List<RankData> rankData;
    // Required container whose own list may be empty. An empty RejectedHubs element is valid, but
    // leaving the element out is not.
    @XmlElement(name = "RejectedHubs", required = true)
    protected RejectedHubs rejectedHubs;
    @XmlAttribute(name = "subjectId", required = true)
    protected String subjectId;
    // Required free-form string; nothing here restricts it to a fixed set of values.
    @XmlAttribute(name = "subjectType", required = true)
    protected String subjectType;
    // Optional, and nothing here ties it to the existing flag. A caller can set existing to true
    // with no URI, or set a URI while existing is false.
    @XmlAttribute(name = "existingSubjectUri")
    @XmlSchemaType(name = "anyURI")
    protected String existingSubjectUri;
    // A primitive boolean, so a missing attribute reads as false and cannot be told apart from an
    // explicit false. By contrast, RequirementType.locked is a Boolean that defaults to true.
    @XmlAttribute(name = "existing", required = true)
    protected boolean existing;

    /**
     * Gets the value of the requirement property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the requirement property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRequirement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RequirementType }
     * 
     * 
     */
    public List<RequirementType> getRequirement() {
        // Lazily created live list. Requirements are added through this reference, since there is
        // no setter.
        if (requirement == null) {
            requirement = new ArrayList<RequirementType>();
        }
        return this.requirement;
    }

    /**
     * Gets the value of the rankData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rankData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRankData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RankData }
     * 
     * 
     */
    public List<RankData> getRankData() {
        // Same lazy pattern. An untouched instance marshals no RankData, even though reading it
        // allocates an empty list.
        if (rankData == null) {
            rankData = new ArrayList<RankData>();
        }
        return this.rankData;
    }

    /**
     * Gets the value of the rejectedHubs property.
     * 
     * @return
     *     possible object is
     *     {@link RejectedHubs }
     *     
     */
    public RejectedHubs getRejectedHubs() {
        return rejectedHubs;
    }

    /**
     * Sets the value of the rejectedHubs property.
     * 
     * @param value
     *     allowed object is
     *     {@link RejectedHubs }
     *     
     */
    public void setRejectedHubs(RejectedHubs value) {
        this.rejectedHubs = value;
    }

    /**
     * Gets the value of the subjectId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubjectId() {
        return subjectId;
    }

    /**
     * Sets the value of the subjectId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubjectId(String value) {
        this.subjectId = value;
    }

    /**
     * Gets the value of the subjectType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubjectType() {
        return subjectType;
    }

    /**
     * Sets the value of the subjectType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubjectType(String value) {
        this.subjectType = value;
    }

    /**
     * Gets the value of the existingSubjectUri property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExistingSubjectUri() {
        return existingSubjectUri;
    }

    /**
     * Sets the value of the existingSubjectUri property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExistingSubjectUri(String value) {
        this.existingSubjectUri = value;
    }

    /**
     * Gets the value of the existing property.
     * 
     */
    public boolean isExisting() {
        // Returns false when the attribute was never set or was absent from the XML.
        return existing;
    }

    /**
     * Sets the value of the existing property.
     * 
     */
    public void setExisting(boolean value) {
        this.existing = value;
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
     *         &lt;element ref="HubRank" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *       &lt;attribute name="hubUri" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "hubRank"
    })
    public static class RankData
        implements Serializable
    {

        // The schema fragment requires at least one HubRank per RankData, since maxOccurs is
        // unbounded with the default minOccurs of 1.
        private final static long serialVersionUID = 1L;
        // Nothing here enforces that minimum. getHubRank may return an empty list, which marshals
        // as a RankData with no HubRank.
        @XmlElement(name = "HubRank", required = true)
        protected List<HubRank> hubRank;
        // Required. It names the hub these rankings belong to and must be set before marshalling
        // for the document to match the schema.
        @XmlAttribute(name = "hubUri", required = true)
        @XmlSchemaType(name = "anyURI")
        protected String hubUri;

        /**
         * Gets the value of the hubRank property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the hubRank property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getHubRank().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link HubRank }
         * 
         * 
         */
        public List<HubRank> getHubRank() {
            // Lazily created live list. Rankings are added through it, since there is no setter.
            if (hubRank == null) {
                hubRank = new ArrayList<HubRank>();
            }
            return this.hubRank;
        }

        /**
         * Gets the value of the hubUri property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getHubUri() {
            return hubUri;
        }

        /**
         * Sets the value of the hubUri property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setHubUri(String value) {
            this.hubUri = value;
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
         *         &lt;element ref="RankMetrics"/>
         *         &lt;element ref="StorageFabricData" minOccurs="0"/>
         *       &lt;/sequence>
         *       &lt;attribute name="deploymentTime" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
         *       &lt;attribute name="preference" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "rankMetrics",
            "storageFabricData"
        })
        public static class HubRank
            implements Serializable
        {

            // Each HubRank must carry RankMetrics, may carry StorageFabricData, and has two
            // required attributes.
            private final static long serialVersionUID = 1L;
            // Required, yet RankMetrics itself may hold zero RankMetric entries, so an empty
            // RankMetrics element is valid.
            @XmlElement(name = "RankMetrics", required = true)
            protected RankMetrics rankMetrics;
            // Optional. When absent, getStorageFabricData returns null.
            @XmlElement(name = "StorageFabricData")
            protected StorageFabricDataType storageFabricData;
            // A primitive int, so a missing attribute reads as 0. Values outside the 32-bit range
            // of xs:int cannot be held.
            @XmlAttribute(name = "deploymentTime", required = true)
            protected int deploymentTime;
            // Required free-form string. Nothing here restricts its values.
            @XmlAttribute(name = "preference", required = true)
            protected String preference;

            /**
             * Gets the value of the rankMetrics property.
             * 
             * @return
             *     possible object is
             *     {@link RankMetrics }
             *     
             */
            public RankMetrics getRankMetrics() {
                return rankMetrics;
            }

            /**
             * Sets the value of the rankMetrics property.
             * 
             * @param value
             *     allowed object is
             *     {@link RankMetrics }
             *     
             */
            public void setRankMetrics(RankMetrics value) {
                this.rankMetrics = value;
            }

            /**
             * Gets the value of the storageFabricData property.
             * 
             * @return
             *     possible object is
             *     {@link StorageFabricDataType }
             *     
             */
            public StorageFabricDataType getStorageFabricData() {
                return storageFabricData;
            }

            /**
             * Sets the value of the storageFabricData property.
             * 
             * @param value
             *     allowed object is
             *     {@link StorageFabricDataType }
             *     
             */
            public void setStorageFabricData(StorageFabricDataType value) {
                this.storageFabricData = value;
            }

            /**
             * Gets the value of the deploymentTime property.
             * 
             */
            public int getDeploymentTime() {
                return deploymentTime;
            }

            /**
             * Sets the value of the deploymentTime property.
             * 
             */
            public void setDeploymentTime(int value) {
                this.deploymentTime = value;
            }

            /**
             * Gets the value of the preference property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getPreference() {
                return preference;
            }

            /**
             * Sets the value of the preference property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setPreference(String value) {
                this.preference = value;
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
             *         &lt;element ref="RankMetric" maxOccurs="unbounded" minOccurs="0"/>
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
                "rankMetric"
            })
            public static class RankMetrics
                implements Serializable
            {

                // A holder with only a list, so its element appears even when that list is empty.
                private final static long serialVersionUID = 1L;
                // Zero or more entries. Null and empty both marshal as no RankMetric elements.
                @XmlElement(name = "RankMetric")
                protected List<RankMetric> rankMetric;

                /**
                 * Gets the value of the rankMetric property.
                 * 
                 * <p>
                 * This accessor method returns a reference to the live list,
                 * not a snapshot. Therefore any modification you make to the
                 * returned list will be present inside the JAXB object.
                 * This is why there is not a <CODE>set</CODE> method for the rankMetric property.
                 * 
                 * <p>
                 * For example, to add a new item, do as follows:
                 * <pre>
                 *    getRankMetric().add(newItem);
                 * </pre>
                 * 
                 * 
                 */
                public List<RankMetric> getRankMetric() {
                    // Lazily created live list. Metrics are added through this reference.
                    if (rankMetric == null) {
                        rankMetric = new ArrayList<RankMetric>();
                    }
                    return this.rankMetric;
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
                 *       &lt;attribute name="utilization" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
                 *       &lt;attribute name="expectedCapacityConsumption" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
                 *       &lt;attribute name="totalCapacity" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
                 *       &lt;attribute name="reservedCapacity" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
                 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
                 *     &lt;/restriction>
                 *   &lt;/complexContent>
                 * &lt;/complexType>
                 * </pre>
                 * 
                 * 
                 */
                @XmlAccessorType(XmlAccessType.FIELD)
                @XmlType(name = "")
                public static class RankMetric
                    implements Serializable
                {

                    /**
                     * All five attributes are required in the schema, but the primitive fields
                     * read as 0 when their attribute is missing. Only a missing name leaves a
                     * null.
                     */
                    private final static long serialVersionUID = 1L;
                    /**
                     * Field order differs from the schema fragment. Attribute order carries no
                     * meaning in XML, so this does not affect validity.
                     */
                    @XmlAttribute(name = "name", required = true)
                    protected String name;
                    /**
                     * 64-bit long. Nothing checks it against totalCapacity; for example, a
                     * reservedCapacity of 500 with a totalCapacity of 100 is stored as given.
                     */
                    @XmlAttribute(name = "reservedCapacity", required = true)
                    protected long reservedCapacity;
                    @XmlAttribute(name = "totalCapacity", required = true)
                    protected long totalCapacity;
                    /**
                     * Also an unchecked long, and it may exceed totalCapacity or be negative.
                     */
                    @XmlAttribute(name = "expectedCapacityConsumption", required = true)
                    protected long expectedCapacityConsumption;
                    /**
                     * A double with no range check. The setter accepts negative values and NaN
                     * alike.
                     */
                    @XmlAttribute(name = "utilization", required = true)
                    protected double utilization;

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
                     * Gets the value of the reservedCapacity property.
                     * 
                     */
                    public long getReservedCapacity() {
                        return reservedCapacity;
                    }

                    /**
                     * Sets the value of the reservedCapacity property.
                     * 
                     */
                    public void setReservedCapacity(long value) {
                        this.reservedCapacity = value;
                    }

                    /**
                     * Gets the value of the totalCapacity property.
                     * 
                     */
                    public long getTotalCapacity() {
                        return totalCapacity;
                    }

                    /**
                     * Sets the value of the totalCapacity property.
                     * 
                     */
                    public void setTotalCapacity(long value) {
                        this.totalCapacity = value;
                    }

                    /**
                     * Gets the value of the expectedCapacityConsumption property.
                     * 
                     */
                    public long getExpectedCapacityConsumption() {
                        return expectedCapacityConsumption;
                    }

                    /**
                     * Sets the value of the expectedCapacityConsumption property.
                     * 
                     */
                    public void setExpectedCapacityConsumption(long value) {
                        this.expectedCapacityConsumption = value;
                    }

                    /**
                     * Gets the value of the utilization property.
                     * 
                     */
                    public double getUtilization() {
                        return utilization;
                    }

                    /**
                     * Sets the value of the utilization property.
                     * 
                     */
                    public void setUtilization(double value) {
                        this.utilization = value;
                    }

                }

            }

        }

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
     *         &lt;element ref="RejectedHub" maxOccurs="unbounded" minOccurs="0"/>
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
        "rejectedHub"
    })
    public static class RejectedHubs
        implements Serializable
    {

        // Holds zero or more RejectedHub entries. Its presence is still required on
        // SubjectProposalType.
        private final static long serialVersionUID = 1L;
        // Optional and repeatable. An empty list marshals as an empty RejectedHubs element.
        @XmlElement(name = "RejectedHub")
        protected List<RejectedHub> rejectedHub;

        /**
         * Gets the value of the rejectedHub property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the rejectedHub property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getRejectedHub().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link RejectedHub }
         * 
         * 
         */
        public List<RejectedHub> getRejectedHub() {
            // Lazily created live list. Rejections are added through this reference, since there
            // is no setter.
            if (rejectedHub == null) {
                rejectedHub = new ArrayList<RejectedHub>();
            }
            return this.rejectedHub;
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
         *         &lt;element name="message" type="LocalizableMessageType"/>
         *       &lt;/sequence>
         *       &lt;attribute name="hubUri" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
         *       &lt;attribute name="subjectId" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "message"
        })
        public static class RejectedHub
            implements Serializable
        {

            private final static long serialVersionUID = 1L;
            // No name is given, so the element name defaults to the field name, lowercase message,
            // unlike the capitalised element names elsewhere. Renaming the field changes the XML.
            @XmlElement(required = true)
            protected LocalizableMessageType message;
            // Required. It identifies the hub that was rejected for the subject below.
            @XmlAttribute(name = "hubUri", required = true)
            @XmlSchemaType(name = "anyURI")
            protected String hubUri;
            // Typed as anyURI here, while SubjectProposalType and SubjectHubAssignmentType declare
            // subjectId as a plain string. The Java type is String either way.
            @XmlAttribute(name = "subjectId", required = true)
            @XmlSchemaType(name = "anyURI")
            protected String subjectId;

            /**
             * Gets the value of the message property.
             * 
             * @return
             *     possible object is
             *     {@link LocalizableMessageType }
             *     
             */
            public LocalizableMessageType getMessage() {
                return message;
            }

            /**
             * Sets the value of the message property.
             * 
             * @param value
             *     allowed object is
             *     {@link LocalizableMessageType }
             *     
             */
            public void setMessage(LocalizableMessageType value) {
                this.message = value;
            }

            /**
             * Gets the value of the hubUri property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getHubUri() {
                return hubUri;
            }

            /**
             * Sets the value of the hubUri property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setHubUri(String value) {
                this.hubUri = value;
            }

            /**
             * Gets the value of the subjectId property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getSubjectId() {
                return subjectId;
            }

            /**
             * Sets the value of the subjectId property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setSubjectId(String value) {
                this.subjectId = value;
            }

        }

    }

}
