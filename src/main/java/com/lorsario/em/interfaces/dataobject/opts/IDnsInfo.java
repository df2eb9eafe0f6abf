package com.lorsario.em.interfaces.dataobject.opts;

/**
 * Interface is for dns information which is having the model information
 */
public interface IDnsInfo {

    /**
     * getter for primary dns server
     * @return Primary DNS server
     */
    String getPrimaryDns();

    /**
     * getter for secondary dns server
     * @return Secondary DNS server
     */
    String getSecondaryDns();

    /**
     * getter for tertiary dns server
     * @return Tertiary DNS server
     */
    String getTertiaryDns();

    /**
     * Mentions the DNS lookup timeout for which the manager waits for the reply from the DNS server
     * @return The DNS lookup timeout
     */
    int getLookupTimeout();
}
