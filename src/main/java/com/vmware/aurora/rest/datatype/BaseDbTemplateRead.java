package com.vmware.aurora.rest.datatype;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
@XmlRootElement(name = "BaseDbTemplateRead")
public class BaseDbTemplateRead {

    // FIELD access makes each field name the XML element name. id is a primitive, so a missing
    // element reads as 0.
    protected long id;
    // name and status are required only in the generated schema. Without schema validation they
    // stay null when absent.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String status;
    protected String description;
    protected String osType;
    protected String dbType;
    protected String dbVersion;
    // Under FIELD access the element is named isPublished after the field, not after the getter.
    // Renaming the field to published would change the XML.
    protected Boolean isPublished;
    // parameterGroupSetting and inResourceBundleInfo are null when their elements are absent;
    // nothing here creates them on demand.
    protected ParameterGroupSetting parameterGroupSetting;
    protected InResourceBundleInfo inResourceBundleInfo;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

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
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setStatus(String value) {
        this.status = value;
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
     * Gets the value of the osType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOsType() {
        return osType;
    }

    /**
     * Sets the value of the osType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOsType(String value) {
        this.osType = value;
    }

    /**
     * Gets the value of the dbType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDbType() {
        return dbType;
    }

    /**
     * Sets the value of the dbType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDbType(String value) {
        this.dbType = value;
    }

    /**
     * Gets the value of the dbVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDbVersion() {
        return dbVersion;
    }

    /**
     * Sets the value of the dbVersion property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDbVersion(String value) {
        this.dbVersion = value;
    }

    /**
     * Gets the value of the isPublished property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean getIsPublished() {
        return isPublished;
    }

    /**
     * Sets the value of the isPublished property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setIsPublished(Boolean value) {
        this.isPublished = value;
    }

    /**
     * Gets the value of the parameterGroupSetting property.
     * 
     * @return possible object is {@link ParameterGroupSetting }
     * 
     */
    public ParameterGroupSetting getParameterGroupSetting() {
        return parameterGroupSetting;
    }

    /**
     * Sets the value of the parameterGroupSetting property.
     * 
     * @param value allowed object is {@link ParameterGroupSetting }
     * 
     */
    public void setParameterGroupSetting(ParameterGroupSetting value) {
        this.parameterGroupSetting = value;
    }

    /**
     * Gets the value of the inResourceBundleInfo property.
     * 
     * @return possible object is {@link InResourceBundleInfo }
     * 
     */
    public InResourceBundleInfo getInResourceBundleInfo() {
        return inResourceBundleInfo;
    }

    /**
     * Sets the value of the inResourceBundleInfo property.
     * 
     * @param value allowed object is {@link InResourceBundleInfo }
     * 
     */
    public void setInResourceBundleInfo(InResourceBundleInfo value) {
        this.inResourceBundleInfo = value;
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
    public static class InResourceBundleInfo {

        // resourceBundleId is a primitive and reads as 0 when absent. sizeInMB is a Long and reads
        // as null when absent.
        protected long resourceBundleId;
        protected Long sizeInMB;
        protected String status;

        /**
         * Gets the value of the resourceBundleId property.
         * 
         */
        public long getResourceBundleId() {
            return resourceBundleId;
        }

        /**
         * Sets the value of the resourceBundleId property.
         * 
         */
        public void setResourceBundleId(long value) {
            this.resourceBundleId = value;
        }

        /**
         * Gets the value of the sizeInMB property.
         * 
         * @return possible object is {@link Long }
         * 
         */
        public Long getSizeInMB() {
            return sizeInMB;
        }

        /**
         * Sets the value of the sizeInMB property.
         * 
         * @param value allowed object is {@link Long }
         * 
         */
        public void setSizeInMB(Long value) {
            this.sizeInMB = value;
        }

        /**
         * Gets the value of the status property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getStatus() {
            return status;
        }

        /**
         * Sets the value of the status property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setStatus(String value) {
            this.status = value;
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

    })
    public static class ParameterGroupSetting {

        // dbConfEntity is null when absent, so callers must check it before calling getInstance on
        // it.
        protected DbConfEntity dbConfEntity;

        /**
         * Gets the value of the dbConfEntity property.
         * 
         * @return possible object is {@link DbConfEntity }
         * 
         */
        public DbConfEntity getDbConfEntity() {
            return dbConfEntity;
        }

        /**
         * Sets the value of the dbConfEntity property.
         * 
         * @param value allowed object is {@link DbConfEntity }
         * 
         */
        public void setDbConfEntity(DbConfEntity value) {
            this.dbConfEntity = value;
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
        public static class DbConfEntity {

            // The list field is named instance, so each entry is written as its own repeated
            // instance element. propOrder names this field; renaming it without updating propOrder
            // makes JAXB reject the class when the context is created.
            protected List<Instance> instance;

            /**
             * Gets the value of the instance property.
             * 
             * <p>
             * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
             * make to the returned list will be present inside the JAXB object. This is why there is not a
             * <CODE>set</CODE> method for the instance property.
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
                // The list is created on first access. getInstance therefore never returns null,
                // and a null list and an empty list both marshal to no instance elements.
                if (instance == null) {
                    instance = new ArrayList<Instance>();
                }
                // This returns the live list rather than a copy. Adding or removing entries
                // changes what is marshalled, which is why there is no setter.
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

                // Every parameter attribute is an optional String and is null when absent.
                protected String name;
                protected String displayName;
                protected String type;
                protected String paramType;
                // restartNeeded is a Boolean and is null when absent; unboxing it throws
                // NullPointerException.
                protected Boolean restartNeeded;
                protected String unit;
                protected String defaultValue;
                // value, defaultValue, minValue and maxValue are Strings, so comparing them as
                // text gives the wrong order for numbers: "9" sorts after "10". They must be
                // parsed before any numeric check.
                protected String value;
                protected String minValue;
                protected String maxValue;
                // enumValues holds every allowed value in a single String; this class does not
                // split or check it.
                protected String enumValues;
                protected String description;
                protected String category;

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
                 * Gets the value of the displayName property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getDisplayName() {
                    return displayName;
                }

                /**
                 * Sets the value of the displayName property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setDisplayName(String value) {
                    this.displayName = value;
                }

                /**
                 * Gets the value of the type property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getType() {
                    return type;
                }

                /**
                 * Sets the value of the type property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setType(String value) {
                    this.type = value;
                }

                /**
                 * Gets the value of the paramType property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getParamType() {
                    return paramType;
                }

                /**
                 * Sets the value of the paramType property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setParamType(String value) {
                    this.paramType = value;
                }

                /**
                 * Gets the value of the restartNeeded property.
                 * 
                 * @return possible object is {@link Boolean }
                 * 
                 */
                public Boolean getRestartNeeded() {
                    return restartNeeded;
                }

                /**
                 * Sets the value of the restartNeeded property.
                 * 
                 * @param value allowed object is {@link Boolean }
                 * 
                 */
                public void setRestartNeeded(Boolean value) {
                    this.restartNeeded = value;
                }

                /**
                 * Gets the value of the unit property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getUnit() {
                    return unit;
                }

                /**
                 * Sets the value of the unit property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setUnit(String value) {
                    this.unit = value;
                }

                /**
                 * Gets the value of the defaultValue property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getDefaultValue() {
                    return defaultValue;
                }

                /**
                 * Sets the value of the defaultValue property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setDefaultValue(String value) {
                    this.defaultValue = value;
                }

                /**
                 * Gets the value of the value property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getValue() {
                    return value;
                }

                /**
                 * Sets the value of the value property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setValue(String value) {
                    // The parameter shadows the field of the same name, so the this. qualifier is
                    // what makes the assignment reach the field.
                    this.value = value;
                }

                /**
                 * Gets the value of the minValue property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getMinValue() {
                    return minValue;
                }

                /**
                 * Sets the value of the minValue property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setMinValue(String value) {
                    this.minValue = value;
                }

                /**
                 * Gets the value of the maxValue property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getMaxValue() {
                    return maxValue;
                }

                /**
                 * Sets the value of the maxValue property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setMaxValue(String value) {
                    this.maxValue = value;
                }

                /**
                 * Gets the value of the enumValues property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getEnumValues() {
                    return enumValues;
                }

                /**
                 * Sets the value of the enumValues property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setEnumValues(String value) {
                    this.enumValues = value;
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
                 * Gets the value of the category property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getCategory() {
                    return category;
                }

                /**
                 * Sets the value of the category property.
                 * 
                 * @param value allowed object is {@link String }
                 * 
                 */
                public void setCategory(String value) {
                    this.category = value;
                }

            }

        }

    }

}
