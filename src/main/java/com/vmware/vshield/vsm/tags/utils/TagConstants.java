/*
 * Holds the object id and object type names for security tag assignment metadata.
 */
package com.vmware.vshield.vsm.tags.utils;

public class TagConstants {

    public static final String objectId = "SecurityTagAssignmentMetadata";
    public static final String objectType = "SecurityTagAssignmentMetadata";

}
