package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding follows the same pattern, but no top-level member is marked required, so an update body
 * may carry any subset of them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "ResourceTemplateUpdate")
public class ResourceTemplateUpdate {

    // name, description and published are all reference types, so each is null when its element is
    // absent. This lets an omitted field be told apart from a supplied one.
    protected String name;
    protected String description;
    // published is a Boolean, not a boolean. Leaving it out gives null rather than false.
    protected Boolean published;
    // resourceConfig is null when the element is absent.
    protected ResourceTemplateUpdate.ResourceConfig resourceConfig;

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
     * Gets the value of the published property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean getPublished() {
        return published;
    }

    /**
     * Sets the value of the published property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setPublished(Boolean value) {
        this.published = value;
    }

    /**
     * Gets the value of the resourceConfig property.
     *
     * @return possible object is {@link ResourceTemplateUpdate.ResourceConfig }
     */
    public ResourceTemplateUpdate.ResourceConfig getResourceConfig() {
        return resourceConfig;
    }

    /**
     * Sets the value of the resourceConfig property.
     *
     * @param value allowed object is {@link ResourceTemplateUpdate.ResourceConfig
     * }
     */
    public void setResourceConfig(ResourceTemplateUpdate.ResourceConfig value) {
        this.resourceConfig = value;
    }

    // This nested type has no root element and is bound only as the resourceConfig child. It is a
    // separate Java type from the create and read config classes.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {})
    public static class ResourceConfig {

        // Unlike the top-level fields, these members are primitives. If resourceConfig is sent
        // with only some children, the missing ones read as 0 or false, which looks the same as
        // values that were sent explicitly.
        protected long vCpuNumber;
        protected long memoryMb;
        protected long cpuReservationMHz;
        protected long memoryReservationMb;
        protected long storageGb;
        protected long swapstorageMb;
        // priority is marked required in the schema even in the update form. Without validation it
        // is null when left out.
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
