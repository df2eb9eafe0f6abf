package com.vmware.vshield.vsm.dcn.messages;

import com.vmware.vshield.vsm.model.Identifier;

import java.io.Serializable;
import java.util.Map;

/**
 * A change of one domain object: its identifier, the kind of change, and for a modification or
 * deletion the changed properties. A notification made with the object's new revision reports a
 * direct update of that object; one made without it reports a change cascaded from a related
 * object (or a keep-alive). The cache timestamp is that of the unit of work that made the change.
 */
public class DataChangeNotification implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Identifier identifier;

    private final DataChangeNotificationType type;

    private final long revision;

    private final boolean directUpdate;

    private Map<String, Object> properties;

    private long cacheTimestamp;

    public DataChangeNotification(Identifier identifier, DataChangeNotificationType type, long revision) {
        this.identifier = identifier;
        this.type = type;
        this.revision = revision;
        this.directUpdate = true;
    }

    public DataChangeNotification(Identifier identifier, DataChangeNotificationType type) {
        this.identifier = identifier;
        this.type = type;
        this.revision = 0;
        this.directUpdate = false;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public DataChangeNotificationType getType() {
        return type;
    }

    public long getRevision() {
        return revision;
    }

    public boolean isDirectUpdate() {
        return directUpdate;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, Object> properties) {
        this.properties = properties;
    }

    /**
     * The value of a changed property, or null when it did not change.
     */
    public Object getProperty(String name) {
        return properties == null ? null : properties.get(name);
    }

    public long getCacheTimestamp() {
        return cacheTimestamp;
    }

    public void setCacheTimestamp(long cacheTimestamp) {
        this.cacheTimestamp = cacheTimestamp;
    }

    @Override
    public String toString() {
        return "DataChangeNotification [identifier=" + identifier + ", type=" + type + ", revision=" + revision
                + ", directUpdate=" + directUpdate + ", properties=" + properties + "]";
    }
}
