/*
 * Holds a set of database settings (name, description, resources, parameter overrides, backup,
 * administrator and OS accounts, IP whitelist, cloning, tags and two flags) and maps them to and
 * from an XML document whose root element is DatabaseUpdate, through JAXB. Each group of related
 * settings is a static nested class held in one field, and several of those nest further down to
 * repeated "instance" elements. The setters store and the getters return references without
 * copying; the lazily created lists are the only places where a method does more than that. Boxed
 * Long and Boolean fields stay null when their element is absent, while primitive fields fall back
 * to zero or false, so only the boxed ones let a reader tell "not sent" from a real value.
 */
package com.vmware.aurora.rest.datatype;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly, so each XML element takes the
 * field's exact name and the getters and setters are not used for binding; renaming a field
 * changes the XML. The empty propOrder leaves child elements unordered, and the empty type name
 * makes the type anonymous in a generated schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "DatabaseUpdate")
public class DatabaseUpdate {

    // Neither name nor description is marked required, so a null value simply leaves its element
    // out of the marshalled XML.
    protected String name;
    protected String description;
    // Each settings group stays null until it is set or its element appears in the input, and a
    // null group produces no element when marshalled, so the document carries only the groups that
    // were filled in.
    protected ResourceSetting resourceSetting;
    protected ParameterGroupSetting parameterGroupSetting;
    protected BackupSetting backupSetting;
    protected AdministratorConfig administratorConfig;
    protected IpWhitelistConfig ipWhitelistConfig;
    protected CloningConfig cloningConfig;
    protected UserTag userTag;
    protected OsAccessSetting osAccessSetting;
    /**
     * Whether the database should be restarted when necessary.
     */
    protected boolean restartIfNeeded;
    /**
     * Indicates whether or not the service will have a static IP.
     * 
     */
    protected boolean staticIpEnabled;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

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

    public BackupSetting getBackupSetting() {
        return backupSetting;
    }

    public void setBackupSetting(BackupSetting value) {
        this.backupSetting = value;
    }

    public AdministratorConfig getAdministratorConfig() {
        return administratorConfig;
    }

    public void setAdministratorConfig(AdministratorConfig value) {
        this.administratorConfig = value;
    }

    public IpWhitelistConfig getIpWhitelistConfig() {
        return ipWhitelistConfig;
    }

    public void setIpWhitelistConfig(IpWhitelistConfig value) {
        this.ipWhitelistConfig = value;
    }

    public CloningConfig getCloningConfig() {
        return cloningConfig;
    }

    // The qualified parameter type names the same nested class as the field, so it matches what
    // getCloningConfig returns.
    public void setCloningConfig(DatabaseUpdate.CloningConfig value) {
        this.cloningConfig = value;
    }

    public UserTag getUserTag() {
        return userTag;
    }

    public void setUserTag(DatabaseUpdate.UserTag value) {
        this.userTag = value;
    }

    public OsAccessSetting getOsAccessSetting() {
        return osAccessSetting;
    }

    public void setOsAccessSetting(OsAccessSetting value) {
        this.osAccessSetting = value;
    }

    // Being primitive, restartIfNeeded reads as false whenever its element is missing from the
    // input, which cannot be told apart from an explicit false.
    public boolean isRestartIfNeeded() {
        return restartIfNeeded;
    }

    public void setRestartIfNeeded(boolean value) {
        this.restartIfNeeded = value;
    }

    // Same as restartIfNeeded: a missing element and an explicit false both give false.
    public boolean isStaticIpEnabled() {
        return staticIpEnabled;
    }

    public void setStaticIpEnabled(boolean value) {
        this.staticIpEnabled = value;
    }


    // Owner name and password are both required elements; required=true shows up in a generated
    // schema and is enforced only when unmarshalling validates against one, so a document without
    // them still yields nulls here.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class AdministratorConfig {

        @XmlElement(required = true)
        protected String ownerName;
        // The password is held as a plain String and is written into the XML like any other
        // element when this object is marshalled.
        @XmlElement(required = true)
        protected String ownerPassword;


        public String getOwnerName() {
            return ownerName;
        }


        public void setOwnerName(String value) {
            this.ownerName = value;
        }


        public String getOwnerPassword() {
            return ownerPassword;
        }


        public void setOwnerPassword(String value) {
            this.ownerPassword = value;
        }

    }


    // Pairs an optional template id with an optional explicit BackupConfig; both can be null and
    // this class does nothing to choose between them or to require either.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class BackupSetting {

        // Boxed so that an absent element leaves null rather than 0.
        protected Long backupTemplateId;
        protected BackupConfig backupConfig;


        public Long getBackupTemplateId() {
            return backupTemplateId;
        }


        public void setBackupTemplateId(Long value) {
            this.backupTemplateId = value;
        }


        public BackupConfig getBackupConfig() {
            return backupConfig;
        }


        public void setBackupConfig(BackupConfig value) {
            this.backupConfig = value;
        }


        // Backup schedule and retention values. Most are free-form Strings that this class neither
        // parses nor checks, so their format is whatever the producing and consuming code agree
        // on; only snapshotFrequency and externalFrequency are marked required.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class BackupConfig {

            @XmlElement(required = true)
            protected String snapshotFrequency;
            protected String snapshotStartTime;
            protected String snapshotRetentionType;
            // Boxed Long, so null when absent, unlike pitrStorageGb below, which reads 0 when
            // absent.
            protected Long snapshotRetentionPeriod;
            @XmlElement(required = true)
            protected String externalFrequency;
            protected String externalStartTime;
            protected String externalStartTimeEx;
            protected String externalRetention;
            // Boxed Boolean with three states: null when the element is absent, otherwise true or
            // false.
            protected Boolean extendedRetentionEnabled;
            protected String extendedRetentionFrequency;
            // Held as a String, not a number, unlike snapshotRetentionPeriod.
            protected String extendedRetentionPeriod;
            // pitrEnabled and pitrStorageGb are primitives, so a missing element gives false and
            // 0; a storage size of 0 can mean either "sent as 0" or "not sent".
            protected boolean pitrEnabled;
            protected long pitrStorageGb;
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


            public boolean isPitrEnabled() {
                return pitrEnabled;
            }


            public void setPitrEnabled(boolean value) {
                this.pitrEnabled = value;
            }


            public long getPitrStorageGb() {
                return pitrStorageGb;
            }


            public void setPitrStorageGb(long value) {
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


    // Two optional values, both null when their elements are absent; nothing here links the state
    // string to the script id.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class CloningConfig {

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


    // An enabled flag plus two optional lists of entries, one by security-group id and one by
    // address range, each wrapping repeated elements named "instance". enabled is primitive, so a
    // missing element means false.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class IpWhitelistConfig {

        protected boolean enabled;
        protected IpWhitelistSecurityGroup ipWhitelistSecurityGroup;
        protected IpWhitelistDbIpRange ipWhitelistDbIpRange;


        public boolean isEnabled() {
            return enabled;
        }


        public void setEnabled(boolean value) {
            this.enabled = value;
        }


        public IpWhitelistSecurityGroup getIpWhitelistSecurityGroup() {
            return ipWhitelistSecurityGroup;
        }


        public void setIpWhitelistSecurityGroup(IpWhitelistSecurityGroup value) {
            this.ipWhitelistSecurityGroup = value;
        }


        public IpWhitelistDbIpRange getIpWhitelistDbIpRange() {
            return ipWhitelistDbIpRange;
        }


        public void setIpWhitelistDbIpRange(IpWhitelistDbIpRange value) {
            this.ipWhitelistDbIpRange = value;
        }


        // Wraps a repeated "instance" element; propOrder names that single property, the only one
        // the class has.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "instance"
        })
        public static class IpWhitelistDbIpRange {

            // There is no setter, so callers fill the list through getInstance().add(...), while
            // JAXB reaches the field directly during unmarshalling.
            protected List<IpWhitelistConfig.IpWhitelistDbIpRange.Instance> instance;


            // Creates the list on first call, so the result is never null; a fresh object with no
            // entries returns an empty list, and adding to it changes this object because the
            // stored list itself is returned, not a copy.
            public List<IpWhitelistConfig.IpWhitelistDbIpRange.Instance> getInstance() {
                if (instance == null) {
                    instance = new ArrayList<IpWhitelistConfig.IpWhitelistDbIpRange.Instance>();
                }
                return this.instance;
            }


            // One address range. Begin and end addresses are required plain strings; nothing here
            // parses them or compares begin with end.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class Instance {

                protected String description;
                @XmlElement(required = true)
                protected String beginAddress;
                @XmlElement(required = true)
                protected String endAddress;
                // Primitive, so an entry without this element reads as disabled (false).
                protected boolean enabled;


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


                public boolean isEnabled() {
                    return enabled;
                }


                public void setEnabled(boolean value) {
                    this.enabled = value;
                }

            }

        }


        // Same lazy-list pattern as IpWhitelistDbIpRange, holding security-group entries that
        // carry only an id.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "instance"
        })
        public static class IpWhitelistSecurityGroup {

            protected List<IpWhitelistConfig.IpWhitelistSecurityGroup.Instance> instance;


            // First call stores and returns a new empty list; every later call returns that same
            // list, so additions through it persist in this object.
            public List<IpWhitelistConfig.IpWhitelistSecurityGroup.Instance> getInstance() {
                if (instance == null) {
                    instance = new ArrayList<IpWhitelistConfig.IpWhitelistSecurityGroup.Instance>();
                }
                return this.instance;
            }


            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class Instance {

                // Primitive long, so an entry whose id element is missing reads as 0.
                protected long id;


                public long getId() {
                    return id;
                }


                public void setId(long value) {
                    this.id = value;
                }

            }

        }

    }


    // remoteAccessEnabled is boxed, giving null when not sent; accountConfig stays null unless its
    // element appears.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class OsAccessSetting {

        protected Boolean remoteAccessEnabled;
        protected AccountConfig accountConfig;


        public Boolean getRemoteAccessEnabled() {
            return remoteAccessEnabled;
        }


        public void setRemoteAccessEnabled(Boolean value) {
            this.remoteAccessEnabled = value;
        }


        public AccountConfig getAccountConfig() {
            return accountConfig;
        }


        public void setAccountConfig(AccountConfig value) {
            this.accountConfig = value;
        }


        // A username and password pair, both required in a generated schema; as elsewhere, nothing
        // here checks them at runtime.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class AccountConfig {

            @XmlElement(required = true)
            protected String username;
            @XmlElement(required = true)
            protected String password;


            public String getUsername() {
                return username;
            }


            public void setUsername(String value) {
                this.username = value;
            }


            public String getPassword() {
                return password;
            }


            public void setPassword(String value) {
                this.password = value;
            }

        }

    }


    // Optional parameter group id plus an optional list of name/value overrides held in
    // OverridenDbConfEntity; either can be null.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ParameterGroupSetting {

        protected Long parameterGroupId;
        protected OverridenDbConfEntity overridenDbConfEntity;


        public Long getParameterGroupId() {
            return parameterGroupId;
        }


        public void setParameterGroupId(Long value) {
            this.parameterGroupId = value;
        }


        public OverridenDbConfEntity getOverridenDbConfEntity() {
            return overridenDbConfEntity;
        }


        public void setOverridenDbConfEntity(OverridenDbConfEntity value) {
            this.overridenDbConfEntity = value;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "instance"
        })
        public static class OverridenDbConfEntity {

            protected List<ParameterGroupSetting.OverridenDbConfEntity.Instance> instance;


            // Same lazy creation as the other instance lists: the first call stores and returns a
            // new empty list, later calls return that same list.
            public List<ParameterGroupSetting.OverridenDbConfEntity.Instance> getInstance() {
                if (instance == null) {
                    instance = new ArrayList<ParameterGroupSetting.OverridenDbConfEntity.Instance>();
                }
                return this.instance;
            }


            // One override as a name and a value string; duplicate names in the list stay as
            // separate entries, since the List does no merging.
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "", propOrder = {

            })
            public static class Instance {

                @XmlElement(required = true)
                protected String name;
                @XmlElement(required = true)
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
                    this.value = value;
                }

            }

        }

    }


    // Optional template id plus an optional explicit ResourceConfig, each null when absent; this
    // class does not choose between them.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class ResourceSetting {

        protected Long resourceTemplateId;
        protected ResourceConfig resourceConfig;


        public Long getResourceTemplateId() {
            return resourceTemplateId;
        }


        public void setResourceTemplateId(Long value) {
            this.resourceTemplateId = value;
        }


        public ResourceConfig getResourceConfig() {
            return resourceConfig;
        }


        public void setResourceConfig(ResourceConfig value) {
            this.resourceConfig = value;
        }


        // Sizes are primitive longs, so any element missing from the XML leaves 0 (or false for
        // highAvailabilityEnabled); priority is the only required element.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class ResourceConfig {

            // Under field access the element name is exactly "vCpuNumber", taken from the field
            // rather than from the getter's name.
            protected long vCpuNumber;
            protected long memoryMb;
            protected long cpuReservationMHz;
            protected long memoryReservationMb;
            protected long storageGb;
            // The unit suffixes in these names (Mb, Gb, MHz) are not converted anywhere here;
            // values pass through unchanged.
            protected long swapstorageMb;
            @XmlElement(required = true)
            protected String priority;
            protected boolean highAvailabilityEnabled;


            public long getVCpuNumber() {
                return vCpuNumber;
            }


            public void setVCpuNumber(long value) {
                this.vCpuNumber = value;
            }


            public long getMemoryMb() {
                return memoryMb;
            }


            public void setMemoryMb(long value) {
                this.memoryMb = value;
            }


            public long getCpuReservationMHz() {
                return cpuReservationMHz;
            }


            public void setCpuReservationMHz(long value) {
                this.cpuReservationMHz = value;
            }


            public long getMemoryReservationMb() {
                return memoryReservationMb;
            }


            public void setMemoryReservationMb(long value) {
                this.memoryReservationMb = value;
            }


            public long getStorageGb() {
                return storageGb;
            }


            public void setStorageGb(long value) {
                this.storageGb = value;
            }


            public long getSwapstorageMb() {
                return swapstorageMb;
            }


            public void setSwapstorageMb(long value) {
                this.swapstorageMb = value;
            }


            public String getPriority() {
                return priority;
            }


            public void setPriority(String value) {
                this.priority = value;
            }


            public boolean isHighAvailabilityEnabled() {
                return highAvailabilityEnabled;
            }


            public void setHighAvailabilityEnabled(boolean value) {
                this.highAvailabilityEnabled = value;
            }

        }

    }


    // A list of tag ids carried as repeated "instance" elements, using the same lazy list as the
    // other wrappers.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "instance"
    })
    public static class UserTag {

        protected List<UserTag.Instance> instance;


        // Never returns null: a missing list is created and stored on first call, and the returned
        // list is the live field.
        public List<UserTag.Instance> getInstance() {
            if (instance == null) {
                instance = new ArrayList<UserTag.Instance>();
            }
            return this.instance;
        }


        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class Instance {

            // Primitive, so an instance element without tagId yields 0.
            protected long tagId;


            public long getTagId() {
                return tagId;
            }


            public void setTagId(long value) {
                this.tagId = value;
            }

        }

    }

}
