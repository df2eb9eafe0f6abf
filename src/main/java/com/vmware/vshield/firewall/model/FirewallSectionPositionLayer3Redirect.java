/*
 * Position rows whose type column is L3REDIRECT. The config association is the mapping that writes
 * config_id.
 */
package com.vmware.vshield.firewall.model;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;

@Entity
@DiscriminatorValue("L3REDIRECT")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
public class FirewallSectionPositionLayer3Redirect extends FirewallSectionPosition  {

    private static final long serialVersionUID = 1L;

    /**
     * Writable mapping of config_id. The base configId field only reflects it after the row is
     * reloaded.
     */
    @JoinColumn(name="config_id", referencedColumnName="id")
    @OneToOne(fetch=FetchType.LAZY)
    @ManyToOne
    private FirewallConfiguration config;

    public FirewallConfiguration getConfig() {
        return config;
    }

    public void setConfig(FirewallConfiguration config) {
        this.config = config;
    }

    /**
     * Sets only the two links. position stays 0 and id stays null until a position is set and the
     * row is persisted, for this redirect type.
     */
    public FirewallSectionPositionLayer3Redirect(FirewallConfiguration config, FirewallSection section) {
        this.config = config;
        this.section = section;
    }

    public FirewallSectionPositionLayer3Redirect() {
        super();
    }
}
