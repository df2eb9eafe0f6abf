/*
 * JPA entity for table xvs_vdn_segment. Each row holds a VDN segment id with its reservation id, a
 * tenant id, an optional multicast address with its own reservation id, a timestamp and a global
 * flag. Its named queries list every stored vdnId and the distinct multicast addresses in use. The
 * timestamp getter hands out a copy rather than the held object.
 */
package com.vmware.vshield.vsm.vdn.model;

import com.vmware.vshield.vsm.utils.DateUtil;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "xvs_vdn_segment")
@NamedQueries({
        @NamedQuery(name = "getAllSegmentIds", query = "select vsm.vdnId from VdnSegmentModel vsm"),
        @NamedQuery(name = "getAllMulticastAddresses", query = "select distinct vsm.multicastAddr from VdnSegmentModel vsm")

})
public class VdnSegmentModel {

    // The @Id on a field gives field access, so JPA reads and writes these fields directly and the
    // accessors below play no part in loading or saving.
    @Id
    @GeneratedValue
    @Column(name = "ID", insertable = true, updatable = false, nullable = false)
    private int id;

    @Column(name = "tenant_id")
    private String tenantId;

    @Column(name = "vdn_res_id")
    private int vdnResId;

    @Column(name = "vdn_id")
    private int vdnId;

    // Integer rather than int so that the column can hold null, unlike vdnResId.
    @Column(name = "multicast_addr_res_id")
    private Integer multicastAddrResId;

    @Column(name = "multicast_addr")
    private String multicastAddr;

    @Column(name = "ts")
    private Timestamp ts;

    @Column(name = "is_global")
    private boolean isGlobal;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public int getVdnResId() {
        return this.vdnResId;
    }

    public void setVdnResId(int vdnResId) {
        this.vdnResId = vdnResId;
    }

    public int getVdnId() {
        return this.vdnId;
    }

    public void setVdnId(int vdnId) {
        this.vdnId = vdnId;
    }

    public Integer getMulticastAddrResId() {
        return this.multicastAddrResId;
    }

    public void setMulticastAddrResId(Integer multicastAddrResId) {
        this.multicastAddrResId = multicastAddrResId;
    }

    public String getMulticastAddr() {
        return this.multicastAddr;
    }

    public void setMulticastAddr(String multicastAddr) {
        this.multicastAddr = multicastAddr;
    }

    // Returns a clone so that a caller changing the Timestamp does not alter the entity; null
    // stays null.
    public Timestamp getTs() {
        return (Timestamp) (ts == null ? ts : ts.clone());
    }

    // The incoming value passes through DateUtil.safeTimestamp before it is kept.
    public void setTs(Timestamp ts) {
        this.ts = DateUtil.safeTimestamp(ts);
    }

    public boolean isGlobal() {
        return this.isGlobal;
    }

    public void setGlobal(boolean isGlobal) {
        this.isGlobal = isGlobal;
    }
}
