/*
 * Contract that a registered module implements to report usage details for a batch of object IDs.
 */
package com.vmware.vshield.vsm.serviceassociations.service;

import com.vmware.vshield.vsm.service.ObjectUsageDetails;

import java.util.Collection;

public interface ServiceAssociationProvider {

    public abstract Collection<ObjectUsageDetails> getUsageDetails(Collection<String> objectIds);

}
