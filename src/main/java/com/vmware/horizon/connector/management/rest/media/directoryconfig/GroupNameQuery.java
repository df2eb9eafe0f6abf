/*
 * Carries a group-name query as a plain media object: a list of group names and a map from group
 * name to a Boolean flag. Both fields are null until set. The setters store the given references
 * without validation or copying.
 */
package com.vmware.horizon.connector.management.rest.media.directoryconfig;

import com.vmware.horizon.restapi.manager.media.AbstractMediaType;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Encapsulates a query for group names
 */
@XmlRootElement(namespace = "http://www.vmware.com/hws/v2.0")
@XmlType(namespace = "http://www.vmware.com/hws/v2.0")
public class GroupNameQuery extends AbstractMediaType {
    public static final String MEDIA_TYPE_GROUP = "application/vnd.vmware.horizon.manager.connector.management.directory.groupnamequery.list+json";

    private List<String> groupNames;
    /**
     * Keyed by group name; values are boxed Booleans, so a value may be null as well as true or
     * false.
     */
    private Map<String, Boolean> groupNameOnlyGroups;

    public List<String> getGroupNames() {
        return groupNames;
    }

    public void setGroupNames(List<String> groupNames) {
        this.groupNames = groupNames;
    }

    public Map<String, Boolean> getGroupNameOnlyGroups() {
        return groupNameOnlyGroups;
    }

    public void setGroupNameOnlyGroups(Map<String, Boolean> groupNameOnlyGroups) {
        this.groupNameOnlyGroups = groupNameOnlyGroups;
    }
}
