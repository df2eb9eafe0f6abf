/*
 * Declares storage operations for lists of VM id holder metadata: update, read all, and an
 * internal create.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.VmIdHolderMetadata;

import java.util.List;

public interface IntermediateTagMetadataService {

    public void update(List<VmIdHolderMetadata> idUniqueCriteriaList);

    public List<VmIdHolderMetadata> getAllMetadata();

    public void createInternal(List<VmIdHolderMetadata> idUniqueCriteriaList);
}
