/*
 * Describes one data change for XStream as a dataChangeNotification element. It holds a reference
 * to the affected object, whether that object was created, modified or deleted, and a list of
 * key-value properties.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("dataChangeNotification")
public class DataChangeNotificationDto implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final long UNCHANGED_REVISION = -2;

    private ObjectReference reference;
    private DataChangeNotificationTypeDto type;

    /**
     * Defaults to null, not an empty list, so readers must check it before iterating.
     */
    private List<KeyValueDto> properties;

    public ObjectReference getReference() {
        return reference;
    }

    public void setReference(ObjectReference reference) {
        this.reference = reference;
    }

    public DataChangeNotificationTypeDto getType() {
        return type;
    }

    public void setType(DataChangeNotificationTypeDto type) {
        this.type = type;
    }

    public List<KeyValueDto> getProperties() {
        return properties;
    }

    public void setProperties(List<KeyValueDto> properties) {
        this.properties = properties;
    }
}
