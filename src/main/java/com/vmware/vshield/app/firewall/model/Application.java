/*
 * Wraps an optional application set id for a firewall rule, where a null id means no application
 * set is in use. The setter and the validating constructor send the id through
 * validateApplicationSetId before storing it, while equality, hashing and clone depend only on
 * that id.
 */
package com.vmware.vshield.app.firewall.model;

import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;

public class Application implements Cloneable {

    /**
     * This is an ID of a standard application set or maintained for the earlier defined
     * applications (prior to introduction of application groups).
     * these can be found from xml accessed by uri GET
     * /api/2.0/services/application/scope/globalroot-0
     */
    private String applicationSetId;

    public String getApplicationSetId() {
        return applicationSetId;
    }

    public void setApplicationSetId(String applicationSetId) throws InvalidValueException {
        validateApplicationSetId(applicationSetId);
        this.applicationSetId = applicationSetId;
    }

    /**
     * @return true if we are using AppSets(application sets), false if we are not.
     */
    public boolean isUsingAppset() {
        // Only a null id counts as not using an application set.
        if (applicationSetId == null) {
            return false;
        } else {
            return true;
        }
    }

    private void validateApplicationSetId(String applicationSetId) throws InvalidValueException {
        // TODO validate
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Application [applicationSetId=");
        builder.append(applicationSetId);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on applicationSetId, matching equals; a null id hashes to 31.
        final int prime = 31;
        int result = 1;
        result =
                prime * result
                        + ((applicationSetId == null) ? 0 : applicationSetId.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so a subclass never compares equal to a plain
        // Application.
        if (getClass() != obj.getClass()) {
            return false;
        }
        Application other = (Application) obj;
        if (applicationSetId == null) {
            if (other.applicationSetId != null) {
                return false;
            }
        } else if (!applicationSetId.equals(other.applicationSetId)) {
            return false;
        }
        return true;
    }

    public Application() {

    }

    /**
     * With disableValidation true the id is stored unchecked; with false it gets the same check as
     * the setter before it is stored.
     */
    public Application(String applicationSetId, boolean disableValidation) throws InvalidValueException {
        super();
        if (!disableValidation) {
            validateApplicationSetId(applicationSetId);
        }
        this.applicationSetId = applicationSetId;
    }

    @Override
    public Application clone() {
        // Builds a fresh instance through the setter instead of Object.clone, so the copy passes
        // the same check as any assigned id. Because clone declares no checked exception,
        // InvalidValueException must be unchecked.
        Application application = new Application();
        application.setApplicationSetId(this.applicationSetId);
        return application;
    }
}
