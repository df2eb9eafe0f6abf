package com.vmware.vcac.placement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workloadPlacementDiskDestinationDetails", propOrder = {
    "deviceId",
    "datastoreExternalReferenceId"
})
public class WorkloadPlacementDiskDestinationDetails implements Serializable, Serviceable {

    // Static, so not mapped. Keep it unchanged unless earlier Java-serialized copies should stop
    // deserializing.
    private final static long serialVersionUID = 1L;
    protected String deviceId;
    protected String datastoreExternalReferenceId;

    /**
     * Gets the value of the deviceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Sets the value of the deviceId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    /**
     * Gets the value of the datastoreExternalReferenceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDatastoreExternalReferenceId() {
        return datastoreExternalReferenceId;
    }

    /**
     * Sets the value of the datastoreExternalReferenceId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDatastoreExternalReferenceId(String value) {
        this.datastoreExternalReferenceId = value;
    }

}
