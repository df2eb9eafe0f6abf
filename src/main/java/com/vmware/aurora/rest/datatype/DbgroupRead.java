package com.vmware.aurora.rest.datatype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the DbgroupRead XML element. With field access JAXB reads and writes the fields directly,
 * so any check added to a getter or setter is skipped during marshalling and unmarshalling. The
 * empty propOrder leaves the order of child elements unconstrained.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "DbgroupRead")
public class DbgroupRead {

    // A primitive long, so a document without an id element still yields 0, and callers cannot
    // tell a missing id from a zero one. resourceBundleId and organizationId behave the same way.
    protected long id;
    // Required only in the generated schema. Unmarshalling without a schema set does not reject a
    // document that lacks the element, so name, description and status can still be null.
    @XmlElement(required = true)
    protected String name;
    protected long resourceBundleId;
    @XmlElement(required = true)
    protected String description;
    protected long organizationId;
    @XmlElement(required = true)
    protected String status;
    // Not required, so null is an ordinary value here.
    protected String networkRefId;
    // From here down the fields use wrapper types, so each stays null when its element is absent
    // and an explicit 0 stays distinct from missing. Values are stored as given, with no range or
    // unit check.
    protected Long cpuReservationMHz;
    // A free string; no set of allowed share levels is enforced here.
    protected String cpuShareLevel;
    protected Long memReservationMb;
    protected String memShareLevel;
    protected Long dataStorageAllocMb;
    protected Long backupStorageAllocMb;

    /**
     * 获取id属性的值。
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * 设置id属性的值。
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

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
     * 获取resourceBundleId属性的值。
     * 
     */
    public long getResourceBundleId() {
        return resourceBundleId;
    }

    /**
     * 设置resourceBundleId属性的值。
     * 
     */
    public void setResourceBundleId(long value) {
        this.resourceBundleId = value;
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
     * 获取organizationId属性的值。
     * 
     */
    public long getOrganizationId() {
        return organizationId;
    }

    /**
     * 设置organizationId属性的值。
     * 
     */
    public void setOrganizationId(long value) {
        this.organizationId = value;
    }

    /**
     * 获取status属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * 设置status属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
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
     * 获取cpuReservationMHz属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getCpuReservationMHz() {
        return cpuReservationMHz;
    }

    /**
     * 设置cpuReservationMHz属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setCpuReservationMHz(Long value) {
        this.cpuReservationMHz = value;
    }

    /**
     * 获取cpuShareLevel属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCpuShareLevel() {
        return cpuShareLevel;
    }

    /**
     * 设置cpuShareLevel属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCpuShareLevel(String value) {
        this.cpuShareLevel = value;
    }

    /**
     * 获取memReservationMb属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMemReservationMb() {
        return memReservationMb;
    }

    /**
     * 设置memReservationMb属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMemReservationMb(Long value) {
        this.memReservationMb = value;
    }

    /**
     * 获取memShareLevel属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMemShareLevel() {
        return memShareLevel;
    }

    /**
     * 设置memShareLevel属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMemShareLevel(String value) {
        this.memShareLevel = value;
    }

    /**
     * 获取dataStorageAllocMb属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getDataStorageAllocMb() {
        return dataStorageAllocMb;
    }

    /**
     * 设置dataStorageAllocMb属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setDataStorageAllocMb(Long value) {
        this.dataStorageAllocMb = value;
    }

    /**
     * 获取backupStorageAllocMb属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getBackupStorageAllocMb() {
        return backupStorageAllocMb;
    }

    /**
     * 设置backupStorageAllocMb属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setBackupStorageAllocMb(Long value) {
        this.backupStorageAllocMb = value;
    }

}
