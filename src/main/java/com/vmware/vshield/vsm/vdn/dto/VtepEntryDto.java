/*
 * Records one VTEP entry as a vtep XML element with its IP, MAC and segment id, all kept as plain
 * strings with only accessors. Nothing here checks that the IP and MAC are well formed or that the
 * segment id is numeric.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("vtep")
public class VtepEntryDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String vtepIp;

    private String vtepMac;

    private String segmentId;

    public String getVtepIp() {
        return vtepIp;
    }

    public void setVtepIp(String vtepIp) {
        this.vtepIp = vtepIp;
    }

    public String getVtepMac() {
        return vtepMac;
    }

    public void setVtepMac(String vtepMac) {
        this.vtepMac = vtepMac;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

}
