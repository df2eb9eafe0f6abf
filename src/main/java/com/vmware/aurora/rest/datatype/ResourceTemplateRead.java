package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding follows the same pattern: fields are bound by name, children may come in any order, and
 * the type is anonymous under the ResourceTemplateRead root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "ResourceTemplateRead")
public class ResourceTemplateRead {

    // name and resourceConfig are required only in the generated schema. A response that lacks
    // them still unmarshals, with those fields left null.
    @XmlElement(required = true)
    protected String name;
    // id exists on the read form but not on the create form. Like orgId and published it is a
    // primitive, so a document missing the element reads it as 0.
    protected long id;
    protected long orgId;
    protected boolean published;
    protected String description;
    // This field is null when the element is missing and no validation runs, so callers of
    // getResourceConfig must allow for null.
    @XmlElement(required = true)
    protected ResourceTemplateRead.ResourceConfig resourceConfig;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the id property.
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the orgId property.
     */
    public long getOrgId() {
        return orgId;
    }

    /**
     * Sets the value of the orgId property.
     */
    public void setOrgId(long value) {
        this.orgId = value;
    }

    /**
     * Gets the value of the published property.
     */
    public boolean isPublished() {
        return published;
    }

    /**
     * Sets the value of the published property.
     */
    public void setPublished(boolean value) {
        this.published = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the resourceConfig property.
     *
     * @return possible object is {@link ResourceTemplateRead.ResourceConfig }
     */
    public ResourceTemplateRead.ResourceConfig getResourceConfig() {
        return resourceConfig;
    }

    /**
     * Sets the value of the resourceConfig property.
     *
     * @param value allowed object is {@link ResourceTemplateRead.ResourceConfig
     * }
     */
    public void setResourceConfig(ResourceTemplateRead.ResourceConfig value) {
        this.resourceConfig = value;
    }

    // This nested type has no root element and is only bound as the resourceConfig child. It is
    // separate from the create and update ResourceConfig classes, so conversion between them
    // copies each field.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class ResourceConfig {

        // Element names follow the field names, such as vCpuNumber rather than the accessor
        // spelling. Every numeric member is a primitive that reads as 0 when absent.
        protected long vCpuNumber;
        protected long memoryMb;
        protected long cpuReservationMHz;
        protected long memoryReservationMb;
        protected long storageGb;
        protected long swapstorageMb;
        // priority is required in the schema. Without validation it comes back null when omitted.
        @XmlElement(required = true)
        protected String priority;
        protected boolean highAvailabilityEnabled;

        /**
         * Gets the value of the vCpuNumber property.
         */
        public long getVCpuNumber() {
            return vCpuNumber;
        }

        /**
         * Sets the value of the vCpuNumber property.
         */
        public void setVCpuNumber(long value) {
            this.vCpuNumber = value;
        }

        /**
         * Gets the value of the memoryMb property.
         */
        public long getMemoryMb() {
            return memoryMb;
        }

        /**
         * Sets the value of the memoryMb property.
         */
        public void setMemoryMb(long value) {
            this.memoryMb = value;
        }

        /**
         * Gets the value of the cpuReservationMHz property.
         */
        public long getCpuReservationMHz() {
            return cpuReservationMHz;
        }

        /**
         * Sets the value of the cpuReservationMHz property.
         */
        public void setCpuReservationMHz(long value) {
            this.cpuReservationMHz = value;
        }

        /**
         * Gets the value of the memoryReservationMb property.
         */
        public long getMemoryReservationMb() {
            return memoryReservationMb;
        }

        /**
         * Sets the value of the memoryReservationMb property.
         */
        public void setMemoryReservationMb(long value) {
            this.memoryReservationMb = value;
        }

        /**
         * Gets the value of the storageGb property.
         */
        public long getStorageGb() {
            return storageGb;
        }

        /**
         * Sets the value of the storageGb property.
         */
        public void setStorageGb(long value) {
            this.storageGb = value;
        }

        /**
         * Gets the value of the swapstorageMb property.
         */
        public long getSwapstorageMb() {
            return swapstorageMb;
        }

        /**
         * Sets the value of the swapstorageMb property.
         */
        public void setSwapstorageMb(long value) {
            this.swapstorageMb = value;
        }

        /**
         * Gets the value of the priority property.
         *
         * @return possible object is {@link String }
         */
        public String getPriority() {
            return priority;
        }

        /**
         * Sets the value of the priority property.
         *
         * @param value allowed object is {@link String }
         */
        public void setPriority(String value) {
            this.priority = value;
        }

        /**
         * Gets the value of the highAvailabilityEnabled property.
         */
        public boolean isHighAvailabilityEnabled() {
            return highAvailabilityEnabled;
        }

        /**
         * Sets the value of the highAvailabilityEnabled property.
         */
        public void setHighAvailabilityEnabled(boolean value) {
            this.highAvailabilityEnabled = value;
        }

    }
}
