/*
 * Serializable XStream root aliased "serviceprofiles" that holds a list of OpqChannelData groups,
 * one od element per group.
 */
package com.vmware.vshield.vsm.si.dto.priv;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("serviceprofiles")
public class ServiceProfilesOpqData implements Serializable {
    /**
     * Implicit, so the od children sit directly under serviceprofiles with no wrapper element
     * between them.
     */
    @XStreamImplicit
    private List<OpqChannelData> serviceProfilesOpqData;

    public List<OpqChannelData> getServiceProfilesOpqData() {
        return serviceProfilesOpqData;
    }

    public void setServiceProfilesOpqData(List<OpqChannelData> serviceProfilesOpqData) {
        this.serviceProfilesOpqData = serviceProfilesOpqData;
    }
	private static final long serialVersionUID = 1L;

}
