/*
 * The LAYER3 kind of firewall section: rows whose type column is LAYER3 load as this class. It
 * adds the required link to a FirewallConfiguration through configid and always reports
 * Type.LAYER3. Its no-arg constructor sets both flags to false.
 */
package com.vmware.vshield.firewall.model;

import java.io.Serializable;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
@DiscriminatorValue("LAYER3")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
public class FirewallSectionLayer3 extends FirewallSection implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * optional=false means a section must point to a configuration. Persisting one with a null
     * config fails.
     */
    @ManyToOne(optional=false)
    @JoinColumn(name="configid", referencedColumnName="id")
    protected FirewallConfiguration config;

    /**
     * The type string passed on here is kept only in memory. LAYER3 from the discriminator is what
     * gets stored.
     */
    public FirewallSectionLayer3(String name, String description, String type, Integer position, boolean tcpStrict, boolean stateless, boolean useSid) {
        super(name, description, type, position, tcpStrict, stateless, useSid);
    }

    public FirewallSectionLayer3(Long id, String name, String description, String type, Integer position, String contextId, String globalId, Long generationNumber, boolean tcpStrict, boolean stateless, boolean useSid) {
        super(id, name, description, type, position, contextId, globalId, generationNumber, tcpStrict, stateless, useSid);
    }

    /**
     * JPA also uses this constructor when loading, and the stored flag values then replace these
     * defaults.
     */
    public FirewallSectionLayer3() {
        super();
        // by default stateless=false, tcpstrict=false;
        this.setTcpStrict(false);
        this.setStateless(false);
    }

    @Override
    public FirewallConfiguration getConfig() {
        return config;
    }

    @Override
    public void setConfig(FirewallConfiguration config) {
        this.config = config;
    }

    @Override
    public Type getType() {
        // Constant, and independent of the type string held by the base class.
        return Type.LAYER3;
    }

}
