/*
 * Serializable XStream root aliased "serviceinstances" that holds a list of OpqChannelData groups,
 * one od element per group.
 */
package com.vmware.vshield.vsm.si.dto.priv;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("serviceinstances")
public class ServiceInstancesOpqData implements Serializable {
    /**
     * Implicit, so the od children sit directly under serviceinstances with no wrapper element
     * between them.
     */
    @XStreamImplicit
    private List<OpqChannelData> serviceInstancesOpqData;

    public List<OpqChannelData> getServiceInstancesOpqData() {
        return serviceInstancesOpqData;
    }

    public void setServiceInstancesOpqData(List<OpqChannelData> serviceInstancesOpqData) {
        this.serviceInstancesOpqData = serviceInstancesOpqData;
    }
	private static final long serialVersionUID = 1L;

}
