package com.vmware.aurora.rest.datatype;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of a clone request. Field access binds each field below by its own name, and the
 * empty propOrder lets child elements appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "CloneCreate")
public class CloneCreate {

    // Required only in the schema sense. Unmarshalling without schema validation does not reject a
    // request that lacks cloneTarget or name; both simply stay null.
    @XmlElement(required = true)
    protected CloneCreate.CloneTarget cloneTarget;
    protected CloneCreate.ClonePoint clonePoint;
    @XmlElement(required = true)
    protected String name;
    protected String description;
    // Primitive, so a request without dbgroupId reads as 0. It is always emitted on marshal.
    protected long dbgroupId;
    // Optional sections, each null when its element is absent. None is filled with a default here.
    protected CloneCreate.ResourceSetting resourceSetting;
    protected CloneCreate.ParameterGroupSetting parameterGroupSetting;
    protected CloneCreate.BackupSetting backupSetting;
    protected CloneCreate.AdministratorConfig administratorConfig;
    protected CloneCreate.IpWhitelistConfig ipWhitelistConfig;
    protected CloneCreate.ExpirationConfig expirationConfig;
    protected CloneCreate.PostCloneScriptConfig postCloneScriptConfig;
    protected CloneCreate.UserTag userTag;
    // Primitive, so an omitted element reads as false.
    protected boolean staticIpEnabled;

    /**
     * Gets the value of the cloneTarget property.
     * 
     * @return
     *     possible object is
     *     {@link CloneCreate.CloneTarget }
     *     
     */
    public CloneCreate.CloneTarget getCloneTarget() {
        return cloneTarget;
    }

    /**
     * Sets the value of the cloneTarget property.
     * 
     * @param value
     *     allowed object is
     *     {@link CloneCreate.CloneTarget }
     *     
     */
    public void setCloneTarget(CloneCreate.CloneTarget value) {
        this.cloneTarget = value;
    }

    /**
     * Gets the value of the clonePoint property.
     * 
     * @return
     *     possible object is
     *     {@link CloneCreate.ClonePoint }
     *     
     */
    public CloneCreate.ClonePoint getClonePoint() {
        return clonePoint;
    }

    /**
     * Sets the value of the clonePoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link CloneCreate.ClonePoint }
     *     
     */
    public void setClonePoint(CloneCreate.ClonePoint value) {
        this.clonePoint = value;
    }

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
     * Gets the value of the dbgroupId property.
     * 
     */
    public long getDbgroupId() {
        return dbgroupId;
    }

    /**
     * Sets the value of the dbgroupId property.
     * 
     */
    public void setDbgroupId(long value) {
        this.dbgroupId = value;
    }

    /**
     * Gets the value of the resourceSetting property.
     * 
     * @return
     *     possible object is
     *     {@link CloneCreate.ResourceSetting }
     *     
     */
    public CloneCreate.ResourceSetting getResourceSetting() {
        return resourceSetting;
    }

    /**
     * Sets the value of the resourceSetting property.
     * 
     * @param value
     *     allowed object is
     *     {@link CloneCreate.ResourceSetting }
     *     
     */
    public void setResourceSetting(CloneCreate.ResourceSetting value) {
        this.resourceSetting = value;
    }

    /**
     * Gets the value of the parameterGroupSetting property.
     * 
     * @return
     *     possible object is
     *     {@link CloneCreate.ParameterGroupSetting }
     *     
     */
    public CloneCreate.ParameterGroupSetting getParameterGroupSetting() {
        return parameterGroupSetting;
    }

    /**
     * Sets the value of the parameterGroupSetting property.
     * 
     * @param value
     *     allowed object is
     *     {@link CloneCreate.ParameterGroupSetting }
     *     
     */
    public void setParameterGroupSetting(CloneCreate.ParameterGroupSetting value) {
        this.parameterGroupSetting = value;
    }

    /**
     * Gets the value of the backupSetting property.
     * 
     * @return
     *     possible object is
     *     {@link CloneCreate.BackupSetting }
     *     
     */
    public CloneCreate.BackupSetting getBackupSetting() {
        return backupSetting;
    }

    /**
     * Sets the value of the backupSetting property.
     * 
     * @param value
     *     allowed object is
     *     {@link CloneCreate.BackupSetting }
     *     
     */
    public void setBackupSetting(CloneCreate.BackupSetting value) {
        this.backupSetting = value;
    }

    /**
     * Gets the value of the administratorConfig property.
     * 
     * @return
     *     possible object is
     *     {@link CloneCreate.AdministratorConfig }
     *     
     */
    public CloneCreate.AdministratorConfig getAdministratorConfig() {
        return administratorConfig;
    }

    /**
     * Sets the value of the administratorConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link CloneCreate.AdministratorConfig }
     *     
     */
    public void setAdministratorConfig(CloneCreate.AdministratorConfig value) {
        this.administratorConfig = value;
    }

    /**
     * Gets the value of the ipWhitelistConfig property.
     * 
     * @return
     *     possible object is
     *     {@link CloneCreate.IpWhitelistConfig }
     *     
     */
    public CloneCreate.IpWhitelistConfig getIpWhitelistConfig() {
        return ipWhitelistConfig;
    }

    /**
     * Sets the value of the ipWhitelistConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link CloneCreate.IpWhitelistConfig }
     *     
     */
    public void setIpWhitelistConfig(CloneCreate.IpWhitelistConfig value) {
        this.ipWhitelistConfig = value;
    }

    /**
     * Gets the value of the expirationConfig property.
     * 
     * @return
     *     possible object is
     *     {@link CloneCreate.ExpirationConfig }
     *     
     */
    public CloneCreate.ExpirationConfig getExpirationConfig() {
        return expirationConfig;
    }

    /**
     * Sets the value of the expirationConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link CloneCreate.ExpirationConfig }
     *     
     */
    public void setExpirationConfig(CloneCreate.ExpirationConfig value) {
        this.expirationConfig = value;
    }

    /**
     * Gets the value of the postCloneScriptConfig property.
     * 
     * @return
     *     possible object is
     *     {@link CloneCreate.PostCloneScriptConfig }
     *     
     */
    public CloneCreate.PostCloneScriptConfig getPostCloneScriptConfig() {
        return postCloneScriptConfig;
    }

    /**
     * Sets the value of the postCloneScriptConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link CloneCreate.PostCloneScriptConfig }
     *     
     */
    public void setPostCloneScriptConfig(CloneCreate.PostCloneScriptConfig value) {
        this.postCloneScriptConfig = value;
    }

    /**
     * Gets the value of the userTag property.
     * 
     * @return
     *     possible object is
     *     {@link CloneCreate.UserTag }
     *     
     */
    public CloneCreate.UserTag getUserTag() {
        return userTag;
    }

    /**
     * Sets the value of the userTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link CloneCreate.UserTag }
     *     
     */
    public void setUserTag(CloneCreate.UserTag value) {
        this.userTag = value;
    }

    /**
     * Gets the value of the staticIpEnabled property.
     * 
     */
    public boolean isStaticIpEnabled() {
        return staticIpEnabled;
    }

    /**
     * Sets the value of the staticIpEnabled property.
     * 
     */
    public void setStaticIpEnabled(boolean value) {
        this.staticIpEnabled = value;
    }


    // Both fields are required, but only inside this section. The section itself is optional, so a
    // request can carry no owner name or password at all.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class AdministratorConfig {

        @XmlElement(required = true)
        protected String ownerName;
        @XmlElement(required = true)
        protected String ownerPassword;

        /**
         * Gets the value of the ownerName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getOwnerName() {
            return ownerName;
        }

        /**
         * Sets the value of the ownerName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setOwnerName(String value) {
            this.ownerName = value;
        }

        /**
         * Gets the value of the ownerPassword property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getOwnerPassword() {
            return ownerPassword;
        }

        /**
         * Sets the value of the ownerPassword property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setOwnerPassword(String value) {
            this.ownerPassword = value;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class BackupSetting {

        // Both the template id and the explicit config are optional and may both be null or both
        // be set. This class does not choose between them.
        protected Long backupTemplateId;
        protected CloneCreate.BackupSetting.BackupConfig backupConfig;

        /**
         * Gets the value of the backupTemplateId property.
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getBackupTemplateId() {
            return backupTemplateId;
        }

        /**
         * Sets the value of the backupTemplateId property.
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setBackupTemplateId(Long value) {
            this.backupTemplateId = value;
        }

        /**
         * Gets the value of the backupConfig property.
         * 
         * @return
         *     possible object is
         *     {@link CloneCreate.BackupSetting.BackupConfig }
         *     
         */
        public CloneCreate.BackupSetting.BackupConfig getBackupConfig() {
            return backupConfig;
        }

        /**
         * Sets the value of the backupConfig property.
         * 
         * @param value
         *     allowed object is
         *     {@link CloneCreate.BackupSetting.BackupConfig }
         *     
         */
        public void setBackupConfig(CloneCreate.BackupSetting.BackupConfig value) {
            this.backupConfig = value;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class BackupConfig {

            // Of the backup fields, only snapshotFrequency and externalFrequency are
            // schema-required, and even they are unchecked without schema validation.
            @XmlElement(required = true)
            protected String snapshotFrequency;
            protected String snapshotStartTime;
            protected String snapshotRetentionType;
            // Boxed, so an absent retention period is null rather than 0.
            protected Long snapshotRetentionPeriod;
            @XmlElement(required = true)
            protected String externalFrequency;
            protected String externalStartTime;
            protected String externalStartTimeEx;
            protected String externalRetention;
            // Boxed Boolean, so there are three states: null when absent, true, or false.
            protected Boolean extendedRetentionEnabled;
            protected String extendedRetentionFrequency;
            protected String extendedRetentionPeriod;
            // Primitives: when omitted, pitrEnabled reads as false and pitrStorageGb as 0. Both
            // are always written on marshal.
            protected boolean pitrEnabled;
            protected long pitrStorageGb;
            protected String actionAfterStorageExhausted;

            /**
             * Gets the value of the snapshotFrequency property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getSnapshotFrequency() {
                return snapshotFrequency;
            }

            /**
             * Sets the value of the snapshotFrequency property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setSnapshotFrequency(String value) {
                this.snapshotFrequency = value;
            }

            /**
             * Gets the value of the snapshotStartTime property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getSnapshotStartTime() {
                return snapshotStartTime;
            }

            /**
             * Sets the value of the snapshotStartTime property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setSnapshotStartTime(String value) {
                this.snapshotStartTime = value;
            }

            /**
             * Gets the value of the snapshotRetentionType property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getSnapshotRetentionType() {
                return snapshotRetentionType;
            }

            /**
             * Sets the value of the snapshotRetentionType property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setSnapshotRetentionType(String value) {
                this.snapshotRetentionType = value;
            }

            /**
             * Gets the value of the snapshotRetentionPeriod property.
             * 
             * @return
             *     possible object is
             *     {@link Long }
             *     
             */
            public Long getSnapshotRetentionPeriod() {
                return snapshotRetentionPeriod;
            }

            /**
             * Sets the value of the snapshotRetentionPeriod property.
             * 
             * @param value
             *     allowed object is
             *     {@link Long }
             *     
             */
            public void setSnapshotRetentionPeriod(Long value) {
                this.snapshotRetentionPeriod = value;
            }

            /**
             * Gets the value of the externalFrequency property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getExternalFrequency() {
                return externalFrequency;
            }

            /**
             * Sets the value of the externalFrequency property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setExternalFrequency(String value) {
                this.externalFrequency = value;
            }

            /**
             * Gets the value of the externalStartTime property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getExternalStartTime() {
                return externalStartTime;
            }

            /**
             * Sets the value of the externalStartTime property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setExternalStartTime(String value) {
                this.externalStartTime = value;
            }

            /**
             * Gets the value of the externalStartTimeEx property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getExternalStartTimeEx() {
                return externalStartTimeEx;
            }

            /**
             * Sets the value of the externalStartTimeEx property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setExternalStartTimeEx(String value) {
                this.externalStartTimeEx = value;
            }

            /**
             * Gets the value of the externalRetention property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getExternalRetention() {
                return externalRetention;
            }

            /**
             * Sets the value of the externalRetention property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setExternalRetention(String value) {
                this.externalRetention = value;
            }

            /**
             * Gets the value of the extendedRetentionEnabled property.
             * 
             * @return
             *     possible object is
             *     {@link Boolean }
             *     
             */
            public Boolean getExtendedRetentionEnabled() {
                return extendedRetentionEnabled;
            }

            /**
             * Sets the value of the extendedRetentionEnabled property.
             * 
             * @param value
             *     allowed object is
             *     {@link Boolean }
             *     
             */
            public void setExtendedRetentionEnabled(Boolean value) {
                this.extendedRetentionEnabled = value;
            }

            /**
             * Gets the value of the extendedRetentionFrequency property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getExtendedRetentionFrequency() {
                return extendedRetentionFrequency;
            }

            /**
             * Sets the value of the extendedRetentionFrequency property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setExtendedRetentionFrequency(String value) {
                this.extendedRetentionFrequency = value;
            }

            /**
             * Gets the value of the extendedRetentionPeriod property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getExtendedRetentionPeriod() {
                return extendedRetentionPeriod;
            }

            /**
             * Sets the value of the extendedRetentionPeriod property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setExtendedRetentionPeriod(String value) {
                this.extendedRetentionPeriod = value;
            }

            /**
             * Gets the value of the pitrEnabled property.
             * 
             */
            public boolean isPitrEnabled() {
                return pitrEnabled;
            }

            /**
             * Sets the value of the pitrEnabled property.
             * 
             */
            public void setPitrEnabled(boolean value) {
                this.pitrEnabled = value;
            }

            /**
             * Gets the value of the pitrStorageGb property.
             * 
             */
            public long getPitrStorageGb() {
                return pitrStorageGb;
            }

            /**
             * Sets the value of the pitrStorageGb property.
             * 
             */
            public void setPitrStorageGb(long value) {
                this.pitrStorageGb = value;
            }

            /**
             * Gets the value of the actionAfterStorageExhausted property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getActionAfterStorageExhausted() {
                return actionAfterStorageExhausted;
            }

            /**
             * Sets the value of the actionAfterStorageExhausted property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setActionAfterStorageExhausted(String value) {
                this.actionAfterStorageExhausted = value;
            }

        }

    }


    // The three ways of picking a clone point are separate optional fields, and each is null
    // unless its element was present. Nothing here enforces that exactly one is set. Code reading
    // this must decide what happens when none or several are non-null.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ClonePoint {

        protected CloneCreate.ClonePoint.CloneNow cloneNow;
        protected CloneCreate.ClonePoint.ClonePointInTime clonePointInTime;
        protected CloneCreate.ClonePoint.CloneBackup cloneBackup;

        /**
         * Gets the value of the cloneNow property.
         * 
         * @return
         *     possible object is
         *     {@link CloneCreate.ClonePoint.CloneNow }
         *     
         */
        public CloneCreate.ClonePoint.CloneNow getCloneNow() {
            return cloneNow;
        }

        /**
         * Sets the value of the cloneNow property.
         * 
         * @param value
         *     allowed object is
         *     {@link CloneCreate.ClonePoint.CloneNow }
         *     
         */
        public void setCloneNow(CloneCreate.ClonePoint.CloneNow value) {
            this.cloneNow = value;
        }

        /**
         * Gets the value of the clonePointInTime property.
         * 
         * @return
         *     possible object is
         *     {@link CloneCreate.ClonePoint.ClonePointInTime }
         *     
         */
        public CloneCreate.ClonePoint.ClonePointInTime getClonePointInTime() {
            return clonePointInTime;
        }

        /**
         * Sets the value of the clonePointInTime property.
         * 
         * @param value
         *     allowed object is
         *     {@link CloneCreate.ClonePoint.ClonePointInTime }
         *     
         */
        public void setClonePointInTime(CloneCreate.ClonePoint.ClonePointInTime value) {
            this.clonePointInTime = value;
        }

        /**
         * Gets the value of the cloneBackup property.
         * 
         * @return
         *     possible object is
         *     {@link CloneCreate.ClonePoint.CloneBackup }
         *     
         */
        public CloneCreate.ClonePoint.CloneBackup getCloneBackup() {
            return cloneBackup;
        }

        /**
         * Sets the value of the cloneBackup property.
         * 
         * @param value
         *     allowed object is
         *     {@link CloneCreate.ClonePoint.CloneBackup }
         *     
         */
        public void setCloneBackup(CloneCreate.ClonePoint.CloneBackup value) {
            this.cloneBackup = value;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class CloneBackup {

            // Required, and held as a string rather than a number, so no numeric parsing or range
            // check happens here.
            @XmlElement(required = true)
            protected String backupId;

            /**
             * Gets the value of the backupId property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getBackupId() {
                return backupId;
            }

            /**
             * Sets the value of the backupId property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setBackupId(String value) {
                this.backupId = value;
            }

        }


        // Has no fields: its presence alone carries the meaning. An empty cloneNow element
        // unmarshals to a non-null instance, and an absent one leaves the field null.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class CloneNow {


        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class ClonePointInTime {

            // Primitive, so a clonePointInTime element without pointInTime reads as 0.
            protected long pointInTime;

            /**
             * Gets the value of the pointInTime property.
             * 
             */
            public long getPointInTime() {
                return pointInTime;
            }

            /**
             * Sets the value of the pointInTime property.
             * 
             */
            public void setPointInTime(long value) {
                this.pointInTime = value;
            }

        }

    }


    // The three target kinds are separate optional fields, not a single enum. Each is null unless
    // its element was present, and nothing here enforces that exactly one is set.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class CloneTarget {

        protected CloneCreate.CloneTarget.CloneBothSchemaAndData cloneBothSchemaAndData;
        protected CloneCreate.CloneTarget.CloneSchemaOnly cloneSchemaOnly;
        protected CloneCreate.CloneTarget.CloneNeitherSchemaNorData cloneNeitherSchemaNorData;

        /**
         * Gets the value of the cloneBothSchemaAndData property.
         * 
         * @return
         *     possible object is
         *     {@link CloneCreate.CloneTarget.CloneBothSchemaAndData }
         *     
         */
        public CloneCreate.CloneTarget.CloneBothSchemaAndData getCloneBothSchemaAndData() {
            return cloneBothSchemaAndData;
        }

        /**
         * Sets the value of the cloneBothSchemaAndData property.
         * 
         * @param value
         *     allowed object is
         *     {@link CloneCreate.CloneTarget.CloneBothSchemaAndData }
         *     
         */
        public void setCloneBothSchemaAndData(CloneCreate.CloneTarget.CloneBothSchemaAndData value) {
            this.cloneBothSchemaAndData = value;
        }

        /**
         * Gets the value of the cloneSchemaOnly property.
         * 
         * @return
         *     possible object is
         *     {@link CloneCreate.CloneTarget.CloneSchemaOnly }
         *     
         */
        public CloneCreate.CloneTarget.CloneSchemaOnly getCloneSchemaOnly() {
            return cloneSchemaOnly;
        }

        /**
         * Sets the value of the cloneSchemaOnly property.
         * 
         * @param value
         *     allowed object is
         *     {@link CloneCreate.CloneTarget.CloneSchemaOnly }
         *     
         */
        public void setCloneSchemaOnly(CloneCreate.CloneTarget.CloneSchemaOnly value) {
            this.cloneSchemaOnly = value;
        }

        /**
         * Gets the value of the cloneNeitherSchemaNorData property.
         * 
         * @return
         *     possible object is
         *     {@link CloneCreate.CloneTarget.CloneNeitherSchemaNorData }
         *     
         */
        public CloneCreate.CloneTarget.CloneNeitherSchemaNorData getCloneNeitherSchemaNorData() {
            return cloneNeitherSchemaNorData;
        }

        /**
         * Sets the value of the cloneNeitherSchemaNorData property.
         * 
         * @param value
         *     allowed object is
         *     {@link CloneCreate.CloneTarget.CloneNeitherSchemaNorData }
         *     
         */
        public void setCloneNeitherSchemaNorData(CloneCreate.CloneTarget.CloneNeitherSchemaNorData value) {
            this.cloneNeitherSchemaNorData = value;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class CloneBothSchemaAndData {

            // Primitive, so an empty cloneBothSchemaAndData element reads fullClone as false.
            protected boolean fullClone;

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


        // Marker type with no fields. It is selected only by being present as a non-null instance.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class CloneNeitherSchemaNorData {


        }


        // Marker type with no fields. It is selected only by being present as a non-null instance.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class CloneSchemaOnly {


        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ExpirationConfig {

        // Primitive, so a missing expirationTime reads as 0. expirationAction below is
        // schema-required.
        protected long expirationTime;
        @XmlElement(required = true)
        protected String expirationAction;

        /**
         * Gets the value of the expirationTime property.
         * 
         */
        public long getExpirationTime() {
            return expirationTime;
        }

        /**
         * Sets the value of the expirationTime property.
         * 
         */
        public void setExpirationTime(long value) {
            this.expirationTime = value;
        }

        /**
         * Gets the value of the expirationAction property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getExpirationAction() {
            return expirationAction;
        }

        /**
         * Sets the value of the expirationAction property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setExpirationAction(String value) {
            this.expirationAction = value;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class IpWhitelistConfig {

        // Primitive, so an omitted enabled reads as false. The security-group and IP-range lists
        // are separate optional sections, either of which may be null.
        protected boolean enabled;
        protected CloneCreate.IpWhitelistConfig.IpWhitelistSecurityGroup ipWhitelistSecurityGroup;
        protected CloneCreate.IpWhitelistConfig.IpWhitelistDbIpRange ipWhitelistDbIpRange;

        /**
         * Gets the value of the enabled property.
         * 
         */
        public boolean isEnabled() {
            return enabled;
        }

        /**
         * Sets the value of the enabled property.
         * 
         */
        public void setEnabled(boolean value) {
            this.enabled = value;
        }

        /**
         * Gets the value of the ipWhitelistSecurityGroup property.
         * 
         * @return
         *     possible object is
         *     {@link CloneCreate.IpWhitelistConfig.IpWhitelistSecurityGroup }
         *     
         */
        public CloneCreate.IpWhitelistConfig.IpWhitelistSecurityGroup getIpWhitelistSecurityGroup() {
            return ipWhitelistSecurityGroup;
        }

        /**
         * Sets the value of the ipWhitelistSecurityGroup property.
         * 
         * @param value
         *     allowed object is
         *     {@link CloneCreate.IpWhitelistConfig.IpWhitelistSecurityGroup }
         *     
         */
        public void setIpWhitelistSecurityGroup(CloneCreate.IpWhitelistConfig.IpWhitelistSecurityGroup value) {
            this.ipWhitelistSecurityGroup = value;
        }

        /**
         * Gets the value of the ipWhitelistDbIpRange property.
         * 
         * @return
         *     possible object is
         *     {@link CloneCreate.IpWhitelistConfig.IpWhitelistDbIpRange }
         *     
         */
        public CloneCreate.IpWhitelistConfig.IpWhitelistDbIpRange getIpWhitelistDbIpRange() {
            return ipWhitelistDbIpRange;
        }

        /**
         * Sets the value of the ipWhitelistDbIpRange property.
         * 
         * @param value
         *     allowed object is
         *     {@link CloneCreate.IpWhitelistConfig.IpWhitelistDbIpRange }
         *     
         */
        public void setIpWhitelistDbIpRange(CloneCreate.IpWhitelistConfig.IpWhitelistDbIpRange value) {
            this.ipWhitelistDbIpRange = value;
        }


        // The explicit propOrder names the repeated instance elements. They appear directly inside
        // ipWhitelistDbIpRange with no extra wrapper element.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "instance"
        })
        public static class IpWhitelistDbIpRange {

            // Stays null until getInstance is called or unmarshalling adds an item.
            protected List<CloneCreate.IpWhitelistConfig.IpWhitelistDbIpRange.Instance> instance;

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
             * {@link CloneCreate.IpWhitelistConfig.IpWhitelistDbIpRange.Instance }
             * 
             * 
             */
            public List<CloneCreate.IpWhitelistConfig.IpWhitelistDbIpRange.Instance> getInstance() {
                // Lazy creation means this getter never returns null. Calling it on an object that
                // had no instance elements assigns an empty list. An empty list marshals to no
                // instance elements, so the output is the same as before the call.
                if (instance == null) {
                    instance = new ArrayList<CloneCreate.IpWhitelistConfig.IpWhitelistDbIpRange.Instance>();
                }
                // This is the live list held by the object, not a copy. Items added or removed
                // here change what gets marshalled. With no setter, this is the only way to fill
                // the list.
                return this.instance;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class Instance {

                protected String description;
                // Both addresses are plain required strings. No address format or
                // begin-not-after-end ordering is checked here.
                @XmlElement(required = true)
                protected String beginAddress;
                @XmlElement(required = true)
                protected String endAddress;
                // Primitive, so an entry without an enabled element reads as false.
                protected boolean enabled;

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
                 * Gets the value of the beginAddress property.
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
                 * Sets the value of the beginAddress property.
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
                 * Gets the value of the endAddress property.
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
                 * Sets the value of the endAddress property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setEndAddress(String value) {
                    this.endAddress = value;
                }

                /**
                 * Gets the value of the enabled property.
                 * 
                 */
                public boolean isEnabled() {
                    return enabled;
                }

                /**
                 * Sets the value of the enabled property.
                 * 
                 */
                public void setEnabled(boolean value) {
                    this.enabled = value;
                }

            }

        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "instance"
        })
        public static class IpWhitelistSecurityGroup {

            protected List<CloneCreate.IpWhitelistConfig.IpWhitelistSecurityGroup.Instance> instance;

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
             * {@link CloneCreate.IpWhitelistConfig.IpWhitelistSecurityGroup.Instance }
             * 
             * 
             */
            public List<CloneCreate.IpWhitelistConfig.IpWhitelistSecurityGroup.Instance> getInstance() {
                // Same lazy creation as the other instance lists: the result is never null, and it
                // is the live list.
                if (instance == null) {
                    instance = new ArrayList<CloneCreate.IpWhitelistConfig.IpWhitelistSecurityGroup.Instance>();
                }
                return this.instance;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class Instance {

                // Primitive, so an instance without groupId reads as 0.
                protected long groupId;

                /**
                 * Gets the value of the groupId property.
                 * 
                 */
                public long getGroupId() {
                    return groupId;
                }

                /**
                 * Sets the value of the groupId property.
                 * 
                 */
                public void setGroupId(long value) {
                    this.groupId = value;
                }

            }

        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ParameterGroupSetting {

        // Boxed, so a missing parameterGroupId stays null. The override list may be given with or
        // without it.
        protected Long parameterGroupId;
        protected CloneCreate.ParameterGroupSetting.OverridenDbConfEntity overridenDbConfEntity;

        /**
         * Gets the value of the parameterGroupId property.
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getParameterGroupId() {
            return parameterGroupId;
        }

        /**
         * Sets the value of the parameterGroupId property.
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setParameterGroupId(Long value) {
            this.parameterGroupId = value;
        }

        /**
         * Gets the value of the overridenDbConfEntity property.
         * 
         * @return
         *     possible object is
         *     {@link CloneCreate.ParameterGroupSetting.OverridenDbConfEntity }
         *     
         */
        public CloneCreate.ParameterGroupSetting.OverridenDbConfEntity getOverridenDbConfEntity() {
            return overridenDbConfEntity;
        }

        /**
         * Sets the value of the overridenDbConfEntity property.
         * 
         * @param value
         *     allowed object is
         *     {@link CloneCreate.ParameterGroupSetting.OverridenDbConfEntity }
         *     
         */
        public void setOverridenDbConfEntity(CloneCreate.ParameterGroupSetting.OverridenDbConfEntity value) {
            this.overridenDbConfEntity = value;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "instance"
        })
        public static class OverridenDbConfEntity {

            protected List<CloneCreate.ParameterGroupSetting.OverridenDbConfEntity.Instance> instance;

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
             * {@link CloneCreate.ParameterGroupSetting.OverridenDbConfEntity.Instance }
             * 
             * 
             */
            public List<CloneCreate.ParameterGroupSetting.OverridenDbConfEntity.Instance> getInstance() {
                // Never returns null. The result is the live list, and duplicates and insertion
                // order are kept exactly as added.
                if (instance == null) {
                    instance = new ArrayList<CloneCreate.ParameterGroupSetting.OverridenDbConfEntity.Instance>();
                }
                return this.instance;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class Instance {

                // Name and value are both required strings. Nothing here rejects two entries with
                // the same name.
                @XmlElement(required = true)
                protected String name;
                @XmlElement(required = true)
                protected String value;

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
                 * Gets the value of the value property.
                 * 
                 * @return
                 *     possible object is
                 *     {@link String }
                 *     
                 */
                public String getValue() {
                    return value;
                }

                /**
                 * Sets the value of the value property.
                 * 
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *     
                 */
                public void setValue(String value) {
                    this.value = value;
                }

            }

        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class PostCloneScriptConfig {

        // Primitive, so a postCloneScriptConfig element without scriptId reads as 0.
        protected long scriptId;
        // Boxed Boolean: null when absent, which is kept apart from an explicit false.
        protected Boolean ignoreScriptErrors;

        /**
         * Gets the value of the scriptId property.
         * 
         */
        public long getScriptId() {
            return scriptId;
        }

        /**
         * Sets the value of the scriptId property.
         * 
         */
        public void setScriptId(long value) {
            this.scriptId = value;
        }

        /**
         * Gets the value of the ignoreScriptErrors property.
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean getIgnoreScriptErrors() {
            return ignoreScriptErrors;
        }

        /**
         * Sets the value of the ignoreScriptErrors property.
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setIgnoreScriptErrors(Boolean value) {
            this.ignoreScriptErrors = value;
        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ResourceSetting {

        // Boxed, so it is null when absent. It can be sent alongside resourceConfig or instead of
        // it.
        protected Long resourceTemplateId;
        protected CloneCreate.ResourceSetting.ResourceConfig resourceConfig;

        /**
         * Gets the value of the resourceTemplateId property.
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getResourceTemplateId() {
            return resourceTemplateId;
        }

        /**
         * Sets the value of the resourceTemplateId property.
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setResourceTemplateId(Long value) {
            this.resourceTemplateId = value;
        }

        /**
         * Gets the value of the resourceConfig property.
         * 
         * @return
         *     possible object is
         *     {@link CloneCreate.ResourceSetting.ResourceConfig }
         *     
         */
        public CloneCreate.ResourceSetting.ResourceConfig getResourceConfig() {
            return resourceConfig;
        }

        /**
         * Sets the value of the resourceConfig property.
         * 
         * @param value
         *     allowed object is
         *     {@link CloneCreate.ResourceSetting.ResourceConfig }
         *     
         */
        public void setResourceConfig(CloneCreate.ResourceSetting.ResourceConfig value) {
            this.resourceConfig = value;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class ResourceConfig {

            // All sizes are primitives: any that are omitted read as 0 and are always written on
            // marshal. With field access, the element name is the field name vCpuNumber, not one
            // derived from getVCpuNumber.
            protected long vCpuNumber;
            protected long memoryMb;
            protected long cpuReservationMHz;
            protected long memoryReservationMb;
            protected long storageGb;
            protected long swapstorageMb;
            // The only schema-required resource field. It is a free string with no set of allowed
            // values checked here.
            @XmlElement(required = true)
            protected String priority;
            // Primitive, so an omitted element reads as false.
            protected boolean highAvailabilityEnabled;

            /**
             * Gets the value of the vCpuNumber property.
             * 
             */
            public long getVCpuNumber() {
                return vCpuNumber;
            }

            /**
             * Sets the value of the vCpuNumber property.
             * 
             */
            public void setVCpuNumber(long value) {
                this.vCpuNumber = value;
            }

            /**
             * Gets the value of the memoryMb property.
             * 
             */
            public long getMemoryMb() {
                return memoryMb;
            }

            /**
             * Sets the value of the memoryMb property.
             * 
             */
            public void setMemoryMb(long value) {
                this.memoryMb = value;
            }

            /**
             * Gets the value of the cpuReservationMHz property.
             * 
             */
            public long getCpuReservationMHz() {
                return cpuReservationMHz;
            }

            /**
             * Sets the value of the cpuReservationMHz property.
             * 
             */
            public void setCpuReservationMHz(long value) {
                this.cpuReservationMHz = value;
            }

            /**
             * Gets the value of the memoryReservationMb property.
             * 
             */
            public long getMemoryReservationMb() {
                return memoryReservationMb;
            }

            /**
             * Sets the value of the memoryReservationMb property.
             * 
             */
            public void setMemoryReservationMb(long value) {
                this.memoryReservationMb = value;
            }

            /**
             * Gets the value of the storageGb property.
             * 
             */
            public long getStorageGb() {
                return storageGb;
            }

            /**
             * Sets the value of the storageGb property.
             * 
             */
            public void setStorageGb(long value) {
                this.storageGb = value;
            }

            /**
             * Gets the value of the swapstorageMb property.
             * 
             */
            public long getSwapstorageMb() {
                return swapstorageMb;
            }

            /**
             * Sets the value of the swapstorageMb property.
             * 
             */
            public void setSwapstorageMb(long value) {
                this.swapstorageMb = value;
            }

            /**
             * Gets the value of the priority property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getPriority() {
                return priority;
            }

            /**
             * Sets the value of the priority property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setPriority(String value) {
                this.priority = value;
            }

            /**
             * Gets the value of the highAvailabilityEnabled property.
             * 
             */
            public boolean isHighAvailabilityEnabled() {
                return highAvailabilityEnabled;
            }

            /**
             * Sets the value of the highAvailabilityEnabled property.
             * 
             */
            public void setHighAvailabilityEnabled(boolean value) {
                this.highAvailabilityEnabled = value;
            }

        }

    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "instance"
    })
    public static class UserTag {

        // Stays null until getInstance is called or unmarshalling adds a tag. The instance
        // elements sit directly inside userTag.
        protected List<CloneCreate.UserTag.Instance> instance;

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
         * {@link CloneCreate.UserTag.Instance }
         * 
         * 
         */
        public List<CloneCreate.UserTag.Instance> getInstance() {
            // Lazy creation keeps callers from seeing null. An empty list marshals to no instance
            // elements.
            if (instance == null) {
                instance = new ArrayList<CloneCreate.UserTag.Instance>();
            }
            return this.instance;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class Instance {

            // Primitive, so an instance without tagId reads as 0.
            protected long tagId;

            /**
             * Gets the value of the tagId property.
             * 
             */
            public long getTagId() {
                return tagId;
            }

            /**
             * Sets the value of the tagId property.
             * 
             */
            public void setTagId(long value) {
                this.tagId = value;
            }

        }

    }

}
