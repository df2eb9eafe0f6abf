/*
 * Holds one database record as a JAXB-bound XML document whose root element is DatabaseRead.
 * Scalar values sit on the outer class, and optional groups of settings sit in nested static
 * classes. JAXB reads and writes the fields directly rather than through the accessors, so the
 * accessors serve Java code that builds or inspects an instance. Settings form a tree: a setting
 * wrapper holds a config object, and repeated entries sit in lists of per-type Instance classes.
 * Apart from the list getters, which create their list on first call, every method only stores or
 * returns one field.
 */
package com.vmware.aurora.rest.datatype;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "DatabaseRead")
public class DatabaseRead {

    // A primitive long, so when the element is absent after unmarshalling it reads as 0 rather
    // than null. A missing id cannot be told apart from an id of 0.
    protected long id;

    // required=true marks the element as mandatory in a schema generated from this class.
    // Unmarshalling without schema validation still accepts a document that omits it, and the
    // field then stays null.
    @XmlElement(required = true)
    protected String uuid;

    @XmlElement(required = true)
    protected String name;

    @XmlElement(required = true)
    protected String dbName;

    // Not marked required, so the element may be left out; the String then stays null and is not
    // written when marshalling.
    protected String description;

    // Like id, this primitive reads as 0 when its element is missing.
    protected long dbgroupId;

    @XmlElement(required = true)
    protected String status;

    protected long baseDbTemplateId;

    // A primitive boolean, so an absent element reads as false. Binding goes through the field, so
    // the XML element is named isProduction while the getter is isIsProduction; renaming the
    // accessors does not change the XML.
    protected boolean isProduction;

    @XmlElement(required = true)
    protected String connectionString;

    @XmlElement(required = true)
    protected String ipAddress;

    @XmlElement(required = true)
    protected String version;

    // Each setting reference from here on stays null unless its element is present or a caller
    // sets it, so callers must null-check before walking into the nested structure.
    protected ResourceSetting resourceSetting;

    protected ParameterGroupSetting parameterGroupSetting;

    protected CloneSetting cloneSetting;

    protected BackupSetting backupSetting;

    protected IpWhitelistConfig ipWhitelistConfig;

    protected ExpirationConfig expirationConfig;

    protected UserTag userTag;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String value) {
        this.uuid = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String value) {
        this.dbName = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public long getDbgroupId() {
        return dbgroupId;
    }

    public void setDbgroupId(long value) {
        this.dbgroupId = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {

        this.status = value;
    }

    public long getBaseDbTemplateId() {
        return baseDbTemplateId;
    }

    public void setBaseDbTemplateId(long value) {
        this.baseDbTemplateId = value;
    }

    public boolean isIsProduction() {
        return isProduction;
    }

    public void setIsProduction(boolean value) {
        this.isProduction = value;
    }

    public String getConnectionString() {
        return connectionString;
    }

    public void setConnectionString(String value) {
        this.connectionString = value;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        this.version = value;
    }

    // Returns the held object itself, so changes a caller makes through it show up in this record.
    public ResourceSetting getResourceSetting() {
        return resourceSetting;
    }

    public void setResourceSetting(ResourceSetting value) {
        this.resourceSetting = value;
    }

    public ParameterGroupSetting getParameterGroupSetting() {
        return parameterGroupSetting;
    }

    public void setParameterGroupSetting(ParameterGroupSetting value) {
        this.parameterGroupSetting = value;
    }

    public CloneSetting getCloneSetting() {
        return cloneSetting;
    }

    public void setCloneSetting(CloneSetting value) {
        this.cloneSetting = value;
    }

    public BackupSetting getBackupSetting() {
        return backupSetting;
    }

    public void setBackupSetting(BackupSetting value) {
        this.backupSetting = value;
    }

    public IpWhitelistConfig getIpWhitelistConfig() {
        return ipWhitelistConfig;
    }

    public void setIpWhitelistConfig(IpWhitelistConfig value) {
        this.ipWhitelistConfig = value;
    }

    public ExpirationConfig getExpirationConfig() {
        return expirationConfig;
    }

    public void setExpirationConfig(ExpirationConfig value) {
        this.expirationConfig = value;
    }

    public UserTag getUserTag() {
        return userTag;
    }

    public void setUserTag(UserTag value) {
        this.userTag = value;
    }

    // Wraps a single BackupConfig, so backup values sit two levels down (backupSetting, then
    // backupConfig), and either level may be null.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class BackupSetting {

        protected BackupConfig backupConfig;

        public BackupConfig getBackupConfig() {
            return backupConfig;
        }

        public void setBackupConfig(BackupConfig value) {
            this.backupConfig = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class BackupConfig {

            // Every field in this class is a wrapper or String type, so an absent element leaves
            // null. This differs from the outer class, whose primitive fields fall back to 0 or
            // false.
            protected String snapshotFrequency;

            protected String snapshotStartTime;

            protected String snapshotRetentionType;

            // A Long rather than a long, so a missing value stays null; unboxing it into a long
            // without a check throws a NullPointerException.
            protected Long snapshotRetentionPeriod;

            protected String externalFrequency;

            protected String externalStartTime;

            // Kept apart from externalStartTime, and no code here links the two, so each must be
            // set on its own.
            protected String externalStartTimeEx;

            protected String externalRetention;

            // Three states: true, false and null. Using the getter's result directly in an if
            // statement throws a NullPointerException when the element was absent.
            protected Boolean extendedRetentionEnabled;

            protected String extendedRetentionFrequency;

            protected String extendedRetentionPeriod;

            protected Boolean pitrEnabled;

            // Nullable like the other Long fields. Nothing here ties it to pitrEnabled, so either
            // may be set without the other.
            protected Long pitrStorageGb;

            protected String actionAfterStorageExhausted;

            public String getSnapshotFrequency() {
                return snapshotFrequency;
            }

            public void setSnapshotFrequency(String value) {
                this.snapshotFrequency = value;
            }

            public String getSnapshotStartTime() {
                return snapshotStartTime;
            }

            public void setSnapshotStartTime(String value) {
                this.snapshotStartTime = value;
            }

            public String getSnapshotRetentionType() {
                return snapshotRetentionType;
            }

            public void setSnapshotRetentionType(String value) {
                this.snapshotRetentionType = value;
            }

            public Long getSnapshotRetentionPeriod() {
                return snapshotRetentionPeriod;
            }

            public void setSnapshotRetentionPeriod(Long value) {
                this.snapshotRetentionPeriod = value;
            }

            public String getExternalFrequency() {
                return externalFrequency;
            }

            public void setExternalFrequency(String value) {
                this.externalFrequency = value;
            }

            public String getExternalStartTime() {
                return externalStartTime;
            }

            public void setExternalStartTime(String value) {
                this.externalStartTime = value;
            }

            public String getExternalStartTimeEx() {
                return externalStartTimeEx;
            }

            public void setExternalStartTimeEx(String value) {
                this.externalStartTimeEx = value;
            }

            public String getExternalRetention() {
                return externalRetention;
            }

            public void setExternalRetention(String value) {
                this.externalRetention = value;
            }

            public Boolean getExtendedRetentionEnabled() {
                return extendedRetentionEnabled;
            }

            public void setExtendedRetentionEnabled(Boolean value) {
                this.extendedRetentionEnabled = value;
            }

            public String getExtendedRetentionFrequency() {
                return extendedRetentionFrequency;
            }

            public void setExtendedRetentionFrequency(String value) {
                this.extendedRetentionFrequency = value;
            }

            public String getExtendedRetentionPeriod() {
                return extendedRetentionPeriod;
            }

            public void setExtendedRetentionPeriod(String value) {
                this.extendedRetentionPeriod = value;
            }

            public Boolean getPitrEnabled() {
                return pitrEnabled;
            }

            public void setPitrEnabled(Boolean value) {
                this.pitrEnabled = value;
            }

            public Long getPitrStorageGb() {
                return pitrStorageGb;
            }

            public void setPitrStorageGb(Long value) {
                this.pitrStorageGb = value;
            }

            public String getActionAfterStorageExhausted() {
                return actionAfterStorageExhausted;
            }

            public void setActionAfterStorageExhausted(String value) {
                this.actionAfterStorageExhausted = value;
            }
        }
    }

    // Holds two optional values, both null by default. postCloneScriptId is a Long, so a missing
    // id is null rather than 0.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class CloneSetting {

        protected String cloneState;

        protected Long postCloneScriptId;

        public String getCloneState() {
            return cloneState;
        }

        public void setCloneState(String value) {
            this.cloneState = value;
        }

        public Long getPostCloneScriptId() {
            return postCloneScriptId;
        }

        public void setPostCloneScriptId(Long value) {
            this.postCloneScriptId = value;
        }
    }

    // expirationTime and expirationAction are independent nullable fields. The code attaches no
    // unit to the time and checks no relation between the two.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ExpirationConfig {

        protected Long expirationTime;

        protected String expirationAction;

        public Long getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(Long value) {
            this.expirationTime = value;
        }

        public String getExpirationAction() {
            return expirationAction;
        }

        public void setExpirationAction(String value) {
            this.expirationAction = value;
        }
    }

    // Combines an enabled flag with two list holders. The flag is a Boolean of its own, separate
    // from the per-entry enabled flags inside the range list, and no code here reconciles them.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class IpWhitelistConfig {

        protected Boolean enabled;

        protected IpWhitelistSecurityGroup ipWhitelistSecurityGroup;

        protected IpWhitelistDbIpRange ipWhitelistDbIpRange;

        public Boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(Boolean value) {
            this.enabled = value;
        }

        public IpWhitelistSecurityGroup getIpWhitelistSecurityGroup() {
            return ipWhitelistSecurityGroup;
        }

        public void setIpWhitelistSecurityGroup(
                IpWhitelistSecurityGroup value) {
            this.ipWhitelistSecurityGroup = value;
        }

        public IpWhitelistDbIpRange getIpWhitelistDbIpRange() {
            return ipWhitelistDbIpRange;
        }

        public void setIpWhitelistDbIpRange(IpWhitelistDbIpRange value) {
            this.ipWhitelistDbIpRange = value;
        }

        // propOrder names instance, the only field. Each list entry is therefore written as a
        // repeated instance element directly inside this one, with no extra wrapping element.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "instance"
        })
        public static class IpWhitelistDbIpRange {

            // Null until getInstance is first called or JAXB fills it while unmarshalling; JAXB
            // keeps document order when filling it.
            protected List<Instance> instance;

            // There is no setter, so entries are added with getInstance().add(...). On a fresh
            // holder the first call creates an ArrayList and stores it. Later calls return that
            // same live list, so a caller's edits change this object directly. For example, add(x)
            // on a new holder gives size 1, and a second getInstance() returns that same one-entry
            // list.
            public List<Instance> getInstance() {
                if (instance == null) {
                    instance = new ArrayList<Instance>();
                }
                return this.instance;
            }

            // One range bounded by beginAddress and endAddress, kept as plain Strings. The code
            // checks neither their format nor their order, and each range has its own enabled
            // flag.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class Instance {

                // Describes this range entry only, separate from the description field on the
                // outer record.
                protected String description;

                protected String beginAddress;

                protected String endAddress;

                protected Boolean enabled;

                public String getDescription() {
                    return description;
                }

                public void setDescription(String value) {
                    this.description = value;
                }

                public String getBeginAddress() {
                    return beginAddress;
                }

                public void setBeginAddress(String value) {
                    this.beginAddress = value;
                }

                public String getEndAddress() {
                    return endAddress;
                }

                public void setEndAddress(String value) {
                    this.endAddress = value;
                }

                public Boolean getEnabled() {
                    return enabled;
                }

                public void setEnabled(Boolean value) {
                    this.enabled = value;
                }
            }
        }

        // Uses the same lazy-list pattern, but its entry type is
        // IpWhitelistSecurityGroup.Instance. That is a different class from the range entry, so
        // entries cannot be moved between the two lists.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "instance"
        })
        public static class IpWhitelistSecurityGroup {

            protected List<Instance> instance;

            // Creates and stores an empty ArrayList on first call, then returns the same live list
            // each time, so adding to it adds to this holder.
            public List<Instance> getInstance() {
                if (instance == null) {
                    instance = new ArrayList<Instance>();
                }
                return this.instance;
            }

            // Each entry carries only a groupId, which stays null when the element is absent.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class Instance {

                protected Long groupId;

                public Long getGroupId() {
                    return groupId;
                }

                public void setGroupId(Long value) {
                    this.groupId = value;
                }
            }
        }
    }

    // Wraps a DbConfEntity, whose list holds name/value pairs as separate Instance entries.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ParameterGroupSetting {

        protected DbConfEntity dbConfEntity;

        public DbConfEntity getDbConfEntity() {
            return dbConfEntity;
        }

        public void setDbConfEntity(DbConfEntity value) {
            this.dbConfEntity = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
                "instance"
        })
        public static class DbConfEntity {

            // Holds entries in document order. Nothing prevents two entries with the same name,
            // and lookups by name must decide which one wins.
            protected List<Instance> instance;

            // Lazily creates the list on first call, then keeps returning that same list, so
            // callers fill it with add rather than a setter.
            public List<Instance> getInstance() {
                if (instance == null) {
                    instance = new ArrayList<Instance>();
                }
                return this.instance;
            }

            // One name/value pair, both kept as Strings; the value is not parsed or checked
            // against the name.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class Instance {

                protected String name;

                protected String value;

                public String getName() {
                    return name;
                }

                public void setName(String value) {
                    this.name = value;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    // this. is needed because the parameter shadows the field of the same name;
                    // without it the assignment would write the parameter back to itself and leave
                    // the field unchanged.
                    this.value = value;
                }
            }
        }
    }

    // Wraps a single ResourceConfig, so resource values sit two levels down and either level may
    // be null.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ResourceSetting {

        protected ResourceConfig resourceConfig;

        public ResourceConfig getResourceConfig() {
            return resourceConfig;
        }

        public void setResourceConfig(ResourceConfig value) {
            this.resourceConfig = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class ResourceConfig {

            // With field access the element is named vCpuNumber, taken from the field, while the
            // accessors are getVCpuNumber and setVCpuNumber. Renaming the field changes the XML,
            // but renaming the accessors does not.
            protected Long vCpuNumber;

            protected Long memoryMb;

            protected Long cpuReservationMHz;

            protected Long memoryReservationMb;

            protected Long storageGb;

            protected Long swapstorageMb;

            protected String priority;

            // A Boolean wrapper, so an absent element leaves null, which callers must handle
            // before treating it as true or false.
            protected Boolean highAvailabilityEnabled;

            public Long getVCpuNumber() {
                return vCpuNumber;
            }

            public void setVCpuNumber(Long value) {
                this.vCpuNumber = value;
            }

            public Long getMemoryMb() {
                return memoryMb;
            }

            public void setMemoryMb(Long value) {
                this.memoryMb = value;
            }

            public Long getCpuReservationMHz() {
                return cpuReservationMHz;
            }

            public void setCpuReservationMHz(Long value) {
                this.cpuReservationMHz = value;
            }

            public Long getMemoryReservationMb() {
                return memoryReservationMb;
            }

            public void setMemoryReservationMb(Long value) {
                this.memoryReservationMb = value;
            }

            public Long getStorageGb() {
                return storageGb;
            }

            public void setStorageGb(Long value) {
                this.storageGb = value;
            }

            public Long getSwapstorageMb() {
                return swapstorageMb;
            }

            public void setSwapstorageMb(Long value) {
                this.swapstorageMb = value;
            }

            public String getPriority() {
                return priority;
            }

            public void setPriority(String value) {
                this.priority = value;
            }

            public Boolean getHighAvailabilityEnabled() {
                return highAvailabilityEnabled;
            }

            public void setHighAvailabilityEnabled(Boolean value) {
                this.highAvailabilityEnabled = value;
            }
        }
    }

    // Holds tag references as a list of Instance entries, each with one tagId. Duplicates and null
    // ids are not rejected.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "instance"
    })
    public static class UserTag {

        protected List<Instance> instance;

        // Creates and stores an ArrayList on first call, then returns the same live list, so an
        // empty UserTag and one whose getter was never called both yield an empty list.
        public List<Instance> getInstance() {
            if (instance == null) {
                instance = new ArrayList<Instance>();
            }
            return this.instance;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class Instance {

            // A Long wrapper, so an entry written without a tagId element unmarshals with a null
            // id rather than 0.
            protected Long tagId;

            public Long getTagId() {
                return tagId;
            }

            public void setTagId(Long value) {
                this.tagId = value;
            }
        }
    }
}
