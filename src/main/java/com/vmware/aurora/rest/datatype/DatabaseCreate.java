package com.vmware.aurora.rest.datatype;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes these fields directly. The element names come from the
 * field names, and the getters and setters are never called during unmarshalling. Renaming a field
 * changes the XML it accepts and emits. Checks added to a setter would not apply to unmarshalled
 * requests.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
})
@XmlRootElement(name = "DatabaseCreate")
public class DatabaseCreate {
    // Optional and null when absent. Unlike resourceSetting, it has no required mark.
    protected ExtendedCreationConfig extendedCreationConfig;
    // required only marks the element as mandatory in a schema. JAXB does not reject a missing
    // element unless schema validation is set on the unmarshaller, so this field can still be
    // null.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String dbName;
    protected String description;
    // A primitive cannot tell an absent element from an explicit zero. A request without dbgroupId
    // and one with dbgroupId set to 0 both read back as 0 here.
    protected long dbgroupId;
    // A primitive, so it is 0 both when absent and when sent as 0.
    protected long baseDbTemplateId;
    // Marked required, but the nested ResourceSetting has no required fields of its own. An empty
    // resourceSetting element still unmarshals.
    @XmlElement(required = true)
    protected ResourceSetting resourceSetting;
    // The optional nested settings below are null when their element is absent. Callers should
    // null-check each one before reading into it.
    protected ParameterGroupSetting parameterGroupSetting;
    protected BackupSetting backupSetting;
    protected OsParameterSetting osParameterSetting;
    protected AdministratorConfig administratorConfig;
    protected IpWhitelistConfig ipWhitelistConfig;
    protected ExpirationConfig expirationConfig;
    protected UserTag userTag;
    // This is a Boolean wrapper, unlike staticIpEnabled below. It is null when the element is
    // absent, so callers must null-check before unboxing or they get a NullPointerException.
    protected Boolean takeSnapshotAfterCreation;
    // This is a primitive, so an absent element reads as false, the same as an explicit false.
    protected boolean staticIpEnabled;
    // Kept as the plain string given. This class applies no length or content rule to it.
    protected String osAdminPassword;

    /**
     * Gets the value of the extendedCreationConfig property.
     *
     * @return
     *     possible object is
     *     {@link DatabaseCreate.ExtendedCreationConfig }
     *
     */
    public ExtendedCreationConfig getExtendedCreationConfig() {
        return extendedCreationConfig;
    }

    /**
     * Sets the value of the extendedCreationConfig property.
     *
     * @param value
     *     allowed object is
     *     {@link DatabaseCreate.ExtendedCreationConfig }
     *
     */
    public void setExtendedCreationConfig(ExtendedCreationConfig value) {
        this.extendedCreationConfig = value;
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
     * Gets the value of the dbName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDbName() {
        return dbName;
    }

    /**
     * Sets the value of the dbName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDbName(String value) {
        this.dbName = value;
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
     * Gets the value of the resourceSetting property.
     *
     * @return
     *     possible object is
     *     {@link DatabaseCreate.ResourceSetting }
     *
     */
    public ResourceSetting getResourceSetting() {
        return resourceSetting;
    }

    /**
     * Sets the value of the resourceSetting property.
     *
     * @param value
     *     allowed object is
     *     {@link DatabaseCreate.ResourceSetting }
     *
     */
    public void setResourceSetting(ResourceSetting value) {
        this.resourceSetting = value;
    }

    /**
     * Gets the value of the parameterGroupSetting property.
     *
     * @return
     *     possible object is
     *     {@link DatabaseCreate.ParameterGroupSetting }
     *
     */
    public ParameterGroupSetting getParameterGroupSetting() {
        return parameterGroupSetting;
    }

    /**
     * Sets the value of the parameterGroupSetting property.
     *
     * @param value
     *     allowed object is
     *     {@link DatabaseCreate.ParameterGroupSetting }
     *
     */
    public void setParameterGroupSetting(ParameterGroupSetting value) {
        this.parameterGroupSetting = value;
    }

    /**
     * Gets the value of the backupSetting property.
     *
     * @return
     *     possible object is
     *     {@link DatabaseCreate.BackupSetting }
     *
     */
    public BackupSetting getBackupSetting() {
        return backupSetting;
    }

    /**
     * Sets the value of the backupSetting property.
     *
     * @param value
     *     allowed object is
     *     {@link DatabaseCreate.BackupSetting }
     *
     */
    public void setBackupSetting(BackupSetting value) {
        this.backupSetting = value;
    }

    /**
     * Gets the value of the osParameterSetting property.
     *
     * @return
     *     possible object is
     *     {@link DatabaseCreate.OsParameterSetting }
     *
     */
    public OsParameterSetting getOsParameterSetting() {
        return osParameterSetting;
    }

    /**
     * Sets the value of the osParameterSetting property.
     *
     * @param value
     *     allowed object is
     *     {@link DatabaseCreate.OsParameterSetting }
     *
     */
    public void setOsParameterSetting(OsParameterSetting value) {
        this.osParameterSetting = value;
    }

    /**
     * Gets the value of the administratorConfig property.
     *
     * @return
     *     possible object is
     *     {@link DatabaseCreate.AdministratorConfig }
     *
     */
    public AdministratorConfig getAdministratorConfig() {
        return administratorConfig;
    }

    /**
     * Sets the value of the administratorConfig property.
     *
     * @param value
     *     allowed object is
     *     {@link DatabaseCreate.AdministratorConfig }
     *
     */
    public void setAdministratorConfig(AdministratorConfig value) {
        this.administratorConfig = value;
    }

    /**
     * Gets the value of the ipWhitelistConfig property.
     *
     * @return
     *     possible object is
     *     {@link DatabaseCreate.IpWhitelistConfig }
     *
     */
    public IpWhitelistConfig getIpWhitelistConfig() {
        return ipWhitelistConfig;
    }

    /**
     * Sets the value of the ipWhitelistConfig property.
     *
     * @param value
     *     allowed object is
     *     {@link DatabaseCreate.IpWhitelistConfig }
     *
     */
    public void setIpWhitelistConfig(IpWhitelistConfig value) {
        this.ipWhitelistConfig = value;
    }

    /**
     * Gets the value of the expirationConfig property.
     *
     * @return
     *     possible object is
     *     {@link DatabaseCreate.ExpirationConfig }
     *
     */
    public ExpirationConfig getExpirationConfig() {
        return expirationConfig;
    }

    /**
     * Sets the value of the expirationConfig property.
     *
     * @param value
     *     allowed object is
     *     {@link DatabaseCreate.ExpirationConfig }
     *
     */
    public void setExpirationConfig(ExpirationConfig value) {
        this.expirationConfig = value;
    }

    /**
     * Gets the value of the userTag property.
     *
     * @return
     *     possible object is
     *     {@link DatabaseCreate.UserTag }
     *
     */
    public UserTag getUserTag() {
        return userTag;
    }

    /**
     * Sets the value of the userTag property.
     *
     * @param value
     *     allowed object is
     *     {@link DatabaseCreate.UserTag }
     *
     */
    public void setUserTag(UserTag value) {
        this.userTag = value;
    }

    /**
     * Gets the value of the takeSnapshotAfterCreation property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getTakeSnapshotAfterCreation() {
        return takeSnapshotAfterCreation;
    }

    /**
     * Sets the value of the takeSnapshotAfterCreation property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setTakeSnapshotAfterCreation(Boolean value) {
        this.takeSnapshotAfterCreation = value;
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

    /**
     * Gets the value of the osAdminPassword property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOsAdminPassword() {
        return osAdminPassword;
    }

    /**
     * Sets the value of the osAdminPassword property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOsAdminPassword(String value) {
        this.osAdminPassword = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
    })
    public static class AdministratorConfig {
        // ownerName is marked required and ownerPassword is not. A request may carry an owner
        // without a password, and the password is then null.
        @XmlElement(required = true)
        protected String ownerName;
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


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
    })
    public static class BackupSetting {
        // A nullable Long, null when absent. Nothing here makes backupTemplateId and backupConfig
        // exclusive or requires either one.
        protected Long backupTemplateId;
        protected BackupConfig backupConfig;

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
         *     {@link DatabaseCreate.BackupSetting.BackupConfig }
         *
         */
        public BackupConfig getBackupConfig() {
            return backupConfig;
        }

        /**
         * Sets the value of the backupConfig property.
         *
         * @param value
         *     allowed object is
         *     {@link DatabaseCreate.BackupSetting.BackupConfig }
         *
         */
        public void setBackupConfig(BackupConfig value) {
            this.backupConfig = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
        })
        public static class BackupConfig {
            // snapshotFrequency and externalFrequency are the required elements here. The time and
            // retention values are kept as raw strings, and no format is parsed or checked in this
            // class.
            @XmlElement(required = true)
            protected String snapshotFrequency;
            protected String snapshotStartTime;
            protected String snapshotRetentionType;
            // A nullable Long, unlike the primitive pitrStorageGb below.
            protected Long snapshotRetentionPeriod;
            @XmlElement(required = true)
            protected String externalFrequency;
            protected String externalStartTime;
            protected String externalStartTimeEx;
            protected String externalRetention;
            // A Boolean wrapper, null when absent. The extendedRetention string fields are not
            // checked against it here.
            protected Boolean extendedRetentionEnabled;
            protected String extendedRetentionFrequency;
            protected String extendedRetentionPeriod;
            // Both pitr fields are primitives. Absent elements read as false and 0, so a missing
            // pitrStorageGb cannot be told apart from 0.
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


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
    })
    public static class ExpirationConfig {
        // A primitive, so it reads as 0 when absent. Only expirationAction is marked required in
        // this type.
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


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
    })
    public static class ExtendedCreationConfig {
        // Both branches are optional and may both be present. This class does not choose between
        // them.
        protected ImportExternalDb importExternalDb;
        protected IngestExternalDb ingestExternalDb;

        /**
         * Gets the value of the importExternalDb property.
         *
         * @return
         *     possible object is
         *     {@link DatabaseCreate.ExtendedCreationConfig.ImportExternalDb }
         *
         */
        public ImportExternalDb getImportExternalDb() {
            return importExternalDb;
        }

        /**
         * Sets the value of the importExternalDb property.
         *
         * @param value
         *     allowed object is
         *     {@link DatabaseCreate.ExtendedCreationConfig.ImportExternalDb }
         *
         */
        public void setImportExternalDb(ImportExternalDb value) {
            this.importExternalDb = value;
        }

        /**
         * Gets the value of the ingestExternalDb property.
         *
         * @return
         *     possible object is
         *     {@link DatabaseCreate.ExtendedCreationConfig.IngestExternalDb }
         *
         */
        public IngestExternalDb getIngestExternalDb() {
            return ingestExternalDb;
        }

        /**
         * Sets the value of the ingestExternalDb property.
         *
         * @param value
         *     allowed object is
         *     {@link DatabaseCreate.ExtendedCreationConfig.IngestExternalDb }
         *
         */
        public void setIngestExternalDb(IngestExternalDb value) {
            this.ingestExternalDb = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
        })
        public static class ImportExternalDb {
            // vmRefId is stored as given; nothing here checks its format.
            @XmlElement(required = true)
            protected String vmRefId;

            /**
             * Gets the value of the vmRefId property.
             *
             * @return
             *     possible object is
             *     {@link String }
             *
             */
            public String getVmRefId() {
                return vmRefId;
            }

            /**
             * Sets the value of the vmRefId property.
             *
             * @param value
             *     allowed object is
             *     {@link String }
             *
             */
            public void setVmRefId(String value) {
                this.vmRefId = value;
            }

        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
        })
        public static class IngestExternalDb {
            // ingestionSource is marked required. refreshConfig and ingestionStartTime are
            // optional and null when absent.
            @XmlElement(required = true)
            protected IngestionSource ingestionSource;
            protected RefreshConfig refreshConfig;
            protected Long ingestionStartTime;

            /**
             * Gets the value of the ingestionSource property.
             *
             * @return
             *     possible object is
             *     {@link DatabaseCreate.ExtendedCreationConfig.IngestExternalDb.IngestionSource }
             *
             */
            public IngestionSource getIngestionSource() {
                return ingestionSource;
            }

            /**
             * Sets the value of the ingestionSource property.
             *
             * @param value
             *     allowed object is
             *     {@link DatabaseCreate.ExtendedCreationConfig.IngestExternalDb.IngestionSource }
             *
             */
            public void setIngestionSource(IngestionSource value) {
                this.ingestionSource = value;
            }

            /**
             * Gets the value of the refreshConfig property.
             *
             * @return
             *     possible object is
             *     {@link DatabaseCreate.ExtendedCreationConfig.IngestExternalDb.RefreshConfig }
             *
             */
            public RefreshConfig getRefreshConfig() {
                return refreshConfig;
            }

            /**
             * Sets the value of the refreshConfig property.
             *
             * @param value
             *     allowed object is
             *     {@link DatabaseCreate.ExtendedCreationConfig.IngestExternalDb.RefreshConfig }
             *
             */
            public void setRefreshConfig(RefreshConfig value) {
                this.refreshConfig = value;
            }

            /**
             * Gets the value of the ingestionStartTime property.
             *
             * @return
             *     possible object is
             *     {@link Long }
             *
             */
            public Long getIngestionStartTime() {
                return ingestionStartTime;
            }

            /**
             * Sets the value of the ingestionStartTime property.
             *
             * @param value
             *     allowed object is
             *     {@link Long }
             *
             */
            public void setIngestionStartTime(Long value) {
                this.ingestionStartTime = value;
            }


            /**
             * <p>Java class for anonymous complex type.
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
            })
            public static class IngestionSource {
                // address is the only required element of the source. The remaining strings are
                // kept verbatim, and the two Long fields are null when absent.
                @XmlElement(required = true)
                protected String address;
                protected String relativePath;
                protected String catalogStart;
                protected String controlFilePath;
                protected String optionalPfile;
                protected Long refreshPoint;
                protected Long networkSpeedLimitMb;

                /**
                 * Gets the value of the address property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getAddress() {
                    return address;
                }

                /**
                 * Sets the value of the address property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setAddress(String value) {
                    this.address = value;
                }

                /**
                 * Gets the value of the relativePath property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getRelativePath() {
                    return relativePath;
                }

                /**
                 * Sets the value of the relativePath property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setRelativePath(String value) {
                    this.relativePath = value;
                }

                /**
                 * Gets the value of the catalogStart property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getCatalogStart() {
                    return catalogStart;
                }

                /**
                 * Sets the value of the catalogStart property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setCatalogStart(String value) {
                    this.catalogStart = value;
                }

                /**
                 * Gets the value of the controlFilePath property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getControlFilePath() {
                    return controlFilePath;
                }

                /**
                 * Sets the value of the controlFilePath property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setControlFilePath(String value) {
                    this.controlFilePath = value;
                }

                /**
                 * Gets the value of the optionalPfile property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getOptionalPfile() {
                    return optionalPfile;
                }

                /**
                 * Sets the value of the optionalPfile property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setOptionalPfile(String value) {
                    this.optionalPfile = value;
                }

                /**
                 * Gets the value of the refreshPoint property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Long }
                 *
                 */
                public Long getRefreshPoint() {
                    return refreshPoint;
                }

                /**
                 * Sets the value of the refreshPoint property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Long }
                 *
                 */
                public void setRefreshPoint(Long value) {
                    this.refreshPoint = value;
                }

                /**
                 * Gets the value of the networkSpeedLimitMb property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Long }
                 *
                 */
                public Long getNetworkSpeedLimitMb() {
                    return networkSpeedLimitMb;
                }

                /**
                 * Sets the value of the networkSpeedLimitMb property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Long }
                 *
                 */
                public void setNetworkSpeedLimitMb(Long value) {
                    this.networkSpeedLimitMb = value;
                }

            }


            /**
             * <p>Java class for anonymous complex type.
             *
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {
            })
            public static class RefreshConfig {
                // refreshFrequency is marked required. takeSnapshotBeforeRefresh is a Boolean
                // wrapper, so it is null when absent.
                @XmlElement(required = true)
                protected String refreshFrequency;
                protected String refreshStartTime;
                protected String refreshStartTimeEx;
                protected Boolean takeSnapshotBeforeRefresh;

                /**
                 * Gets the value of the refreshFrequency property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getRefreshFrequency() {
                    return refreshFrequency;
                }

                /**
                 * Sets the value of the refreshFrequency property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setRefreshFrequency(String value) {
                    this.refreshFrequency = value;
                }

                /**
                 * Gets the value of the refreshStartTime property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getRefreshStartTime() {
                    return refreshStartTime;
                }

                /**
                 * Sets the value of the refreshStartTime property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setRefreshStartTime(String value) {
                    this.refreshStartTime = value;
                }

                /**
                 * Gets the value of the refreshStartTimeEx property.
                 *
                 * @return
                 *     possible object is
                 *     {@link String }
                 *
                 */
                public String getRefreshStartTimeEx() {
                    return refreshStartTimeEx;
                }

                /**
                 * Sets the value of the refreshStartTimeEx property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link String }
                 *
                 */
                public void setRefreshStartTimeEx(String value) {
                    this.refreshStartTimeEx = value;
                }

                /**
                 * Gets the value of the takeSnapshotBeforeRefresh property.
                 *
                 * @return
                 *     possible object is
                 *     {@link Boolean }
                 *
                 */
                public Boolean getTakeSnapshotBeforeRefresh() {
                    return takeSnapshotBeforeRefresh;
                }

                /**
                 * Sets the value of the takeSnapshotBeforeRefresh property.
                 *
                 * @param value
                 *     allowed object is
                 *     {@link Boolean }
                 *
                 */
                public void setTakeSnapshotBeforeRefresh(Boolean value) {
                    this.takeSnapshotBeforeRefresh = value;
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
    public static class IpWhitelistConfig {
        // A primitive, so an absent enabled element reads as false. The two nested lists below are
        // still kept, and this class does not clear them when enabled is false.
        protected boolean enabled;
        protected IpWhitelistSecurityGroup ipWhitelistSecurityGroup;
        protected IpWhitelistDbIpRange ipWhitelistDbIpRange;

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
         *     {@link DatabaseCreate.IpWhitelistConfig.IpWhitelistSecurityGroup }
         *
         */
        public IpWhitelistSecurityGroup getIpWhitelistSecurityGroup() {
            return ipWhitelistSecurityGroup;
        }

        /**
         * Sets the value of the ipWhitelistSecurityGroup property.
         *
         * @param value
         *     allowed object is
         *     {@link DatabaseCreate.IpWhitelistConfig.IpWhitelistSecurityGroup }
         *
         */
        public void setIpWhitelistSecurityGroup(IpWhitelistSecurityGroup value) {
            this.ipWhitelistSecurityGroup = value;
        }

        /**
         * Gets the value of the ipWhitelistDbIpRange property.
         *
         * @return
         *     possible object is
         *     {@link DatabaseCreate.IpWhitelistConfig.IpWhitelistDbIpRange }
         *
         */
        public IpWhitelistDbIpRange getIpWhitelistDbIpRange() {
            return ipWhitelistDbIpRange;
        }

        /**
         * Sets the value of the ipWhitelistDbIpRange property.
         *
         * @param value
         *     allowed object is
         *     {@link DatabaseCreate.IpWhitelistConfig.IpWhitelistDbIpRange }
         *
         */
        public void setIpWhitelistDbIpRange(IpWhitelistDbIpRange value) {
            this.ipWhitelistDbIpRange = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "instance"
        })
        public static class IpWhitelistDbIpRange {
            // The propOrder of this class names this field. If the field is renamed without
            // updating propOrder, creating the JAXBContext fails with an illegal-annotation error.
            // Each list item is a repeated instance element with no wrapper element around the
            // group.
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
             * {@link DatabaseCreate.IpWhitelistConfig.IpWhitelistDbIpRange.Instance }
             *
             *
             */
            public List<Instance> getInstance() {
                // The list is created on first call so callers can add to it without a null check.
                // Until then the field stays null. Marshalling gives the same output for a null
                // list and an empty one: no instance elements. The creation is not synchronized.
                // Two threads making the first call together can each create a list, and one
                // thread's additions can be lost.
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
                // This is a separate class from the other nested classes named Instance. Each
                // container's list accepts only its own Instance type.
                protected String description;
                // beginAddress and endAddress are stored as given. This class does not parse them
                // or check that begin comes before end.
                @XmlElement(required = true)
                protected String beginAddress;
                @XmlElement(required = true)
                protected String endAddress;
                // A primitive, so an entry without an enabled element reads as false.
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


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "instance"
        })
        public static class IpWhitelistSecurityGroup {
            // Same rule as the range list: the propOrder of this class names this field, so the
            // two must be renamed together.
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
             * {@link DatabaseCreate.IpWhitelistConfig.IpWhitelistSecurityGroup.Instance }
             *
             *
             */
            public List<Instance> getInstance() {
                // Same lazy, unsynchronized creation as the other instance lists. The first call
                // creates the list, and it is never null after that.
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
                // A primitive, so an entry without groupId reads as 0. Duplicate group ids are
                // kept, because the list is a plain ArrayList.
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


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "instance"
    })
    public static class OsParameterSetting {
        // Same propOrder rule as the other instance lists: rename this field and the propOrder
        // entry together.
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
         * {@link DatabaseCreate.OsParameterSetting.Instance }
         *
         *
         */
        public List<Instance> getInstance() {
            // Created lazily so callers can add entries directly. JAXB appends items to the field
            // itself in document order.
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
            // Both name and value are marked required. Entries with the same name are all kept, in
            // the order they were read or added, and this class does not merge them.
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


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
    })
    public static class ParameterGroupSetting {
        // A primitive, so it reads as 0 when the element is absent or sent as 0.
        protected long parameterGroupId;
        // The field name, spelled as shown, is the XML element name. Changing it breaks existing
        // requests.
        protected OverridenDbConfEntity overridenDbConfEntity;

        /**
         * Gets the value of the parameterGroupId property.
         *
         */
        public long getParameterGroupId() {
            return parameterGroupId;
        }

        /**
         * Sets the value of the parameterGroupId property.
         *
         */
        public void setParameterGroupId(long value) {
            this.parameterGroupId = value;
        }

        /**
         * Gets the value of the overridenDbConfEntity property.
         *
         * @return
         *     possible object is
         *     {@link DatabaseCreate.ParameterGroupSetting.OverridenDbConfEntity }
         *
         */
        public OverridenDbConfEntity getOverridenDbConfEntity() {
            return overridenDbConfEntity;
        }

        /**
         * Sets the value of the overridenDbConfEntity property.
         *
         * @param value
         *     allowed object is
         *     {@link DatabaseCreate.ParameterGroupSetting.OverridenDbConfEntity }
         *
         */
        public void setOverridenDbConfEntity(OverridenDbConfEntity value) {
            this.overridenDbConfEntity = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "instance"
        })
        public static class OverridenDbConfEntity {
            // Same propOrder rule: rename this field and the propOrder entry together.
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
             * {@link DatabaseCreate.ParameterGroupSetting.OverridenDbConfEntity.Instance }
             *
             *
             */
            public List<Instance> getInstance() {
                // Lazily created and never null after the first call. The null-list versus
                // empty-list point above applies to marshalling here too.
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
                // Both name and value are marked required. Duplicate names are kept in order, and
                // nothing here resolves which one wins.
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


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
    })
    public static class ResourceSetting {
        // A nullable Long. Null means the element was absent, and no id of 0 is implied. This
        // class neither requires nor forbids having both resourceTemplateId and resourceConfig. A
        // request can carry both, one, or neither.
        protected Long resourceTemplateId;
        protected ResourceConfig resourceConfig;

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
         *     {@link DatabaseCreate.ResourceSetting.ResourceConfig }
         *
         */
        public ResourceConfig getResourceConfig() {
            return resourceConfig;
        }

        /**
         * Sets the value of the resourceConfig property.
         *
         * @param value
         *     allowed object is
         *     {@link DatabaseCreate.ResourceSetting.ResourceConfig }
         *
         */
        public void setResourceConfig(ResourceConfig value) {
            this.resourceConfig = value;
        }


        /**
         * <p>Java class for anonymous complex type.
         *
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
        })
        public static class ResourceConfig {
            // JAXB takes the element name vCpuNumber from this field, not from getVCpuNumber or
            // setVCpuNumber. Keep the lowercase v if changing the accessors.
            protected long vCpuNumber;
            protected long memoryMb;
            protected long cpuReservationMHz;
            protected long memoryReservationMb;
            protected long storageGb;
            protected long swapstorageMb;
            // priority is the only required element in this type. The numeric sizes are primitives
            // and read as 0 when absent; no range or unit conversion is applied here.
            @XmlElement(required = true)
            protected String priority;
            // A primitive, so an absent element reads as false.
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


    /**
     * <p>Java class for anonymous complex type.
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "instance"
    })
    public static class UserTag {
        // Same propOrder rule: rename this field and the propOrder entry together.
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
         * {@link DatabaseCreate.UserTag.Instance }
         *
         *
         */
        public List<Instance> getInstance() {
            // Lazily created and never null after the first call. Creation is not synchronized
            // across threads.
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
            // A primitive, so an entry without tagId reads as 0. Repeated tag ids are kept as
            // separate entries.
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
