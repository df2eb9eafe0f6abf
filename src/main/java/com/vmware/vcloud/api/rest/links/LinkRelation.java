package com.vmware.vcloud.api.rest.links;

/**
 * The relation ("rel") of a link from one API resource to another.
 */
public interface LinkRelation {

    /**
     * @return the relation as it is written in a link's rel attribute
     */
    String value();
}
