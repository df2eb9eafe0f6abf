package com.vmware.vshield.vsm.modelsupport;

/**
 * Queries bind getName(), so that name is what stored relationship rows are matched on.
 */
public interface RelationshipType {

    /**
     * @return The type of the relationship in descriptive terms.
     */
    public String getName();

    /**
     * @return true if a change in the relationship from a source DO
     *         should increase the source DO  revision, false otherwise.
     */
    public boolean isIncrementRevisionSource();

    /**
     * @return true if a change in the relationship should increase the 
     *         revision of the target domain object, false otherwise.
     */
    public boolean isIncrementRevisionTarget();
    
    /**
     * @return true if a change in the relationship requires a notification,
     *         false otherwise.
     */
    public boolean isNotificationRequired();

}
