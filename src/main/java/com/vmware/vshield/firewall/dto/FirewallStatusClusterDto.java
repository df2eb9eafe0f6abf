/*
 * Holds one cluster's firewall status, with its generation numbers taken in as Long but stored and
 * returned as String.
 */
package com.vmware.vshield.firewall.dto;

import java.io.Serializable;

public class FirewallStatusClusterDto implements Serializable{

    private static final long serialVersionUID = 1L;
    private String clusterId;
    private String status;
    private String generationNumber;
    private String generationNumberObjects;

    /**
     * @return the generationNumberObjects
     */
    public String getGenerationNumberObjects() {
        return generationNumberObjects;
    }

    /**
     * @param generationNumberObjects the generationNumberObjects to set
     */
    public void setGenerationNumberObjects(Long generationNumberObjects) {
        // A null Long is stored as "0", so the getter never returns null once this setter has run;
        // otherwise it holds the decimal text, so 42L becomes "42".
        if (generationNumberObjects == null) {
            this.generationNumberObjects = "0";
        } else {
            this.generationNumberObjects = generationNumberObjects.toString();
        }
    }

    public String getGenerationNumber() {
        return generationNumber;
    }

    public void setGenerationNumber(Long generationNumber) {
        // Follows the same null-to-"0" rule as the objects counter; the getter returns null only
        // if this setter was never called.
        if (generationNumber == null) {
            this.generationNumber = "0";
        } else {
            this.generationNumber = generationNumber.toString();
        }
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
