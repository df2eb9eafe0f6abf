/*
 * Abstract base holding only a generation number as a string, read and replaced through a plain
 * getter and setter; it cannot be instantiated directly.
 */
package com.vmware.vshield.firewall.dto;

import java.io.Serializable;

public abstract class FirewallConfigurationDto implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String generationNumber;

    public String getGenerationNumber() {
        return generationNumber;
    }

    public void setGenerationNumber(String generationNumber) {
        this.generationNumber = generationNumber;
    }

}
