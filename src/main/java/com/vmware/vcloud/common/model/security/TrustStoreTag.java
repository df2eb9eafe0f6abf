package com.vmware.vcloud.common.model.security;

/**
 * What a trust store of the database holds.
 */
public enum TrustStoreTag {

   /** The installation's own root certificate authority, with its key. */
   VCD_CA,

   /** The certificates and keys of the cells' message brokers, by cell UUID. */
   JMS
}
