package com.vmware.vcloud.common.model.multisite;

/**
 * Status of an association between sites or organizations, as stored: known to both sides,
 * known to one side only, or not reachable.
 */
public enum MultisiteAssociationStatus {
   SYMMETRIC,
   ASYMMETRIC,
   ERROR
}
