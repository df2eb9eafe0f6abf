/*
 * Persists one IP address handed out from a subnet, with its state and an optional note, in table
 * ipam_allocated_ip_address. Each row points to its Subnet through a many-to-one link, which the
 * Subnet side maps back as its allocatedIpAddresses list. The named count query walks that link up
 * to the subnet's parent to count addresses per parent.
 */
package com.vmware.vshield.vsm.ipam.model;

import com.vmware.vshield.vsm.i18n.LocaleUtils;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.springframework.util.StringUtils;

/**
 * The count query takes the parent's objectId as its only positional parameter, so it counts
 * across every subnet under that parent.
 */
@Entity
@Table(name="ipam_allocated_ip_address")
@NamedQueries(value={
        @NamedQuery(name="getAllocatedIpAddressCount",
                query="select count(a) from AllocatedIpAddress a where a.subnet.parent.objectId=(?1)")
})
public class AllocatedIpAddress {
    // allocationSize=1 makes each new row take the next value straight from
    // allocated_ip_address_id_seq, with no block of ids reserved in memory.
    @Id
    @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="id_gen")
    @SequenceGenerator(name="id_gen", sequenceName="allocated_ip_address_id_seq", allocationSize=1)
    @Column(name="objectid")
    private long objectid;
    private String ipAddress;
    @ManyToOne
    private Subnet subnet;
    // New instances start as ALLOCATED, the enum's only constant.
    private IpAddressState state = IpAddressState.ALLOCATED;
    @Column(length=1024)
    private String allocationNote;

    public long getObjectId() {
        return objectid;
    }
    public void setObjectId(long id) {
        this.objectid = id;
    }
    public String getIpAddress() {
        return ipAddress;
    }
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
    public Subnet getSubnet() {
        return subnet;
    }
    public void setSubnet(Subnet subnet) {
        this.subnet = subnet;
    }
    public IpAddressState getState() {
        return state;
    }
    public void setState(IpAddressState state) {
        this.state = state;
    }
    public String getAllocationNote() {
        return allocationNote;
    }
    public void setAllocationNote(String allocationNote) {
        this.allocationNote = allocationNote;
    }
    // Returns null when the note is null or empty; otherwise the stored note is passed as the key
    // to LocaleUtils.getLocalizedMessage.
    public String getLocalizedAllocationNote(){
		if(StringUtils.hasLength(getAllocationNote())){
			return LocaleUtils.getLocalizedMessage(getAllocationNote());
		}
		return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Allocated IP Address=[" );
        sb.append("ip address=").append(ipAddress).append(",objectid=").append(objectid)
        .append(",state=").append(state).append(",allocation note=").append(allocationNote);
        // Subnet.toString prints only its scalar fields, so appending the subnet here does not
        // loop back through its address list.
        sb.append(",").append(subnet).append("]");
        return sb.toString();
    }

}
