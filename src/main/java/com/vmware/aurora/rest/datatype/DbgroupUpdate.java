package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the DbgroupUpdate XML element. Unlike DbgroupRead it has no primitive and no required
 * field, so every property is null when its element is absent, and a request may carry any subset
 * of them. The shown code gives null no further meaning. With field access JAXB binds the fields
 * directly and skips the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "DbgroupUpdate")
public class DbgroupUpdate {

    // This body carries no id or organizationId, unlike DbgroupRead.
    protected String name;
    protected String networkRefId;
    protected String description;
    // Each allocation is a nested element with its own reservation, share and limit fields, rather
    // than the flat cpuReservationMHz or memShareLevel values of DbgroupRead; nothing here maps
    // between the two shapes.
    protected CpuAlloc cpuAlloc;
    protected MemAlloc memAlloc;
    // The four allocation classes have identical fields but are separate anonymous types, so an
    // instance of one cannot be assigned where another is expected.
    protected DataStorageAlloc dataStorageAlloc;
    protected BackupStorageAlloc backupStorageAlloc;

    /**
     * 获取name属性的值。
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
     * 设置name属性的值。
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
     * 获取networkRefId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkRefId() {
        return networkRefId;
    }

    /**
     * 设置networkRefId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkRefId(String value) {
        this.networkRefId = value;
    }

    /**
     * 获取description属性的值。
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
     * 设置description属性的值。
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
     * 获取cpuAlloc属性的值。
     * 
     * @return
     *     possible object is
     *     {@link CpuAlloc }
     *     
     */
    public CpuAlloc getCpuAlloc() {
        return cpuAlloc;
    }

    /**
     * 设置cpuAlloc属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link CpuAlloc }
     *     
     */
    public void setCpuAlloc(CpuAlloc value) {
        // Passing null clears the block, which then marshals to no cpuAlloc element.
        this.cpuAlloc = value;
    }

    /**
     * 获取memAlloc属性的值。
     * 
     * @return
     *     possible object is
     *     {@link MemAlloc }
     *     
     */
    public MemAlloc getMemAlloc() {
        return memAlloc;
    }

    /**
     * 设置memAlloc属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link MemAlloc }
     *     
     */
    public void setMemAlloc(MemAlloc value) {
        this.memAlloc = value;
    }

    /**
     * 获取dataStorageAlloc属性的值。
     * 
     * @return
     *     possible object is
     *     {@link DataStorageAlloc }
     *     
     */
    public DataStorageAlloc getDataStorageAlloc() {
        return dataStorageAlloc;
    }

    /**
     * 设置dataStorageAlloc属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link DataStorageAlloc }
     *     
     */
    public void setDataStorageAlloc(DataStorageAlloc value) {
        this.dataStorageAlloc = value;
    }

    /**
     * 获取backupStorageAlloc属性的值。
     * 
     * @return
     *     possible object is
     *     {@link BackupStorageAlloc }
     *     
     */
    public BackupStorageAlloc getBackupStorageAlloc() {
        return backupStorageAlloc;
    }

    /**
     * 设置backupStorageAlloc属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link BackupStorageAlloc }
     *     
     */
    public void setBackupStorageAlloc(BackupStorageAlloc value) {
        this.backupStorageAlloc = value;
    }


    // Backup storage allocation. All five fields are wrappers, so a missing element stays null and
    // is kept apart from 0 or false; the block itself is null when backupStorageAlloc is absent.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class BackupStorageAlloc {

        // Any long is stored as given; nothing here checks sign, units, or that reservation does
        // not exceed limit.
        protected Long reservation;
        // shareLevel and share are independent optional fields; this class neither requires one
        // nor rejects both together.
        protected String shareLevel;
        protected Long share;
        // Three states: true, false, or null when the element is missing. Unboxing the getter
        // result into a boolean throws NullPointerException in the null case.
        protected Boolean reservationExpandable;
        protected Long limit;

        /**
         * 获取reservation属性的值。
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getReservation() {
            return reservation;
        }

        /**
         * 设置reservation属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setReservation(Long value) {
            this.reservation = value;
        }

        /**
         * 获取shareLevel属性的值。
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getShareLevel() {
            return shareLevel;
        }

        /**
         * 设置shareLevel属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setShareLevel(String value) {
            this.shareLevel = value;
        }

        /**
         * 获取share属性的值。
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getShare() {
            return share;
        }

        /**
         * 设置share属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setShare(Long value) {
            this.share = value;
        }

        /**
         * 获取reservationExpandable属性的值。
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean getReservationExpandable() {
            return reservationExpandable;
        }

        /**
         * 设置reservationExpandable属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setReservationExpandable(Boolean value) {
            this.reservationExpandable = value;
        }

        /**
         * 获取limit属性的值。
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getLimit() {
            return limit;
        }

        /**
         * 设置limit属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setLimit(Long value) {
            this.limit = value;
        }

    }

    // CPU allocation, with the same five optional fields as BackupStorageAlloc; each is null when
    // its element is missing, and the block is null when cpuAlloc is absent.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class CpuAlloc {

        // Stored as given with no range check; DbgroupRead reports the CPU reservation as
        // cpuReservationMHz, but no conversion is done here.
        protected Long reservation;
        protected String shareLevel;
        protected Long share;
        // Null, true or false; unboxing a null result throws NullPointerException.
        protected Boolean reservationExpandable;
        protected Long limit;

        /**
         * 获取reservation属性的值。
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getReservation() {
            return reservation;
        }

        /**
         * 设置reservation属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setReservation(Long value) {
            this.reservation = value;
        }

        /**
         * 获取shareLevel属性的值。
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getShareLevel() {
            return shareLevel;
        }

        /**
         * 设置shareLevel属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setShareLevel(String value) {
            this.shareLevel = value;
        }

        /**
         * 获取share属性的值。
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getShare() {
            return share;
        }

        /**
         * 设置share属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setShare(Long value) {
            this.share = value;
        }

        /**
         * 获取reservationExpandable属性的值。
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean getReservationExpandable() {
            return reservationExpandable;
        }

        /**
         * 设置reservationExpandable属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setReservationExpandable(Boolean value) {
            this.reservationExpandable = value;
        }

        /**
         * 获取limit属性的值。
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getLimit() {
            return limit;
        }

        /**
         * 设置limit属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setLimit(Long value) {
            this.limit = value;
        }

    }

    // Data storage allocation with the same optional fields as the other allocation blocks; null
    // when dataStorageAlloc is absent.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class DataStorageAlloc {

        // No range, unit or reservation-to-limit check is done on these values.
        protected Long reservation;
        // Free string; no allowed share levels are enforced here, and share is not required
        // alongside it.
        protected String shareLevel;
        protected Long share;
        protected Boolean reservationExpandable;
        protected Long limit;

        /**
         * 获取reservation属性的值。
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getReservation() {
            return reservation;
        }

        /**
         * 设置reservation属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setReservation(Long value) {
            this.reservation = value;
        }

        /**
         * 获取shareLevel属性的值。
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getShareLevel() {
            return shareLevel;
        }

        /**
         * 设置shareLevel属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setShareLevel(String value) {
            this.shareLevel = value;
        }

        /**
         * 获取share属性的值。
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getShare() {
            return share;
        }

        /**
         * 设置share属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setShare(Long value) {
            this.share = value;
        }

        /**
         * 获取reservationExpandable属性的值。
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean getReservationExpandable() {
            return reservationExpandable;
        }

        /**
         * 设置reservationExpandable属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setReservationExpandable(Boolean value) {
            this.reservationExpandable = value;
        }

        /**
         * 获取limit属性的值。
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getLimit() {
            return limit;
        }

        /**
         * 设置limit属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setLimit(Long value) {
            this.limit = value;
        }

    }

    // Memory allocation with the same optional fields as the other allocation blocks; null when
    // memAlloc is absent.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

    })
    public static class MemAlloc {

        // Values are stored as given; DbgroupRead reports this as memReservationMb, but no
        // conversion or check is done here.
        protected Long reservation;
        protected String shareLevel;
        protected Long share;
        // Null when missing, so unboxing the getter result to boolean can throw
        // NullPointerException.
        protected Boolean reservationExpandable;
        protected Long limit;

        /**
         * 获取reservation属性的值。
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getReservation() {
            return reservation;
        }

        /**
         * 设置reservation属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setReservation(Long value) {
            this.reservation = value;
        }

        /**
         * 获取shareLevel属性的值。
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getShareLevel() {
            return shareLevel;
        }

        /**
         * 设置shareLevel属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setShareLevel(String value) {
            this.shareLevel = value;
        }

        /**
         * 获取share属性的值。
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getShare() {
            return share;
        }

        /**
         * 设置share属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setShare(Long value) {
            this.share = value;
        }

        /**
         * 获取reservationExpandable属性的值。
         * 
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean getReservationExpandable() {
            return reservationExpandable;
        }

        /**
         * 设置reservationExpandable属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link Boolean }
         *     
         */
        public void setReservationExpandable(Boolean value) {
            this.reservationExpandable = value;
        }

        /**
         * 获取limit属性的值。
         * 
         * @return
         *     possible object is
         *     {@link Long }
         *     
         */
        public Long getLimit() {
            return limit;
        }

        /**
         * 设置limit属性的值。
         * 
         * @param value
         *     allowed object is
         *     {@link Long }
         *     
         */
        public void setLimit(Long value) {
            this.limit = value;
        }

    }

}
