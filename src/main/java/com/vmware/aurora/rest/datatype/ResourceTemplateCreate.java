package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding follows the same pattern: fields are bound by name, children may come in any order, and
 * the type is anonymous under the ResourceTemplateCreate root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "ResourceTemplateCreate")
public class ResourceTemplateCreate {

    // name and resourceConfig are required only in the generated schema. Without validation, a
    // request missing either one still unmarshals, with the field left null.
    @XmlElement(required = true)
    protected String name;
    // orgId and published are primitives. When they are left out of a request they arrive as 0 and
    // false, not as "unset".
    protected long orgId;
    protected boolean published;
    protected String description;
    // If the element is absent and no schema validation runs, this stays null, so callers of
    // getResourceConfig have to handle null.
    @XmlElement(required = true)
    protected ResourceTemplateCreate.ResourceConfig resourceConfig;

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
     * @return possible object is {@link ResourceTemplateCreate.ResourceConfig
     * }
     */
    public ResourceTemplateCreate.ResourceConfig getResourceConfig() {
        return resourceConfig;
    }

    /**
     * Sets the value of the resourceConfig property.
     *
     * @param value allowed object is {@link ResourceTemplateCreate.ResourceConfig
     * }
     */
    public void setResourceConfig(ResourceTemplateCreate.ResourceConfig value) {
        this.resourceConfig = value;
    }

    // This nested type has no XmlRootElement, so it only appears as the resourceConfig child and
    // never as a document root. It is a separate Java type from the same-named classes in
    // ResourceTemplateRead and ResourceTemplateUpdate, so values cannot be assigned across them
    // and must be copied field by field.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class ResourceConfig {

        // Element names come from the field names, for example vCpuNumber, not from getVCpuNumber.
        // All numeric members are primitives, so any one that is left out reads as 0.
        protected long vCpuNumber;
        protected long memoryMb;
        protected long cpuReservationMHz;
        protected long memoryReservationMb;
        protected long storageGb;
        protected long swapstorageMb;
        // priority is the only member of the config marked required. Without validation it is null
        // when the element is absent.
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
