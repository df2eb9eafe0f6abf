/*
 * Declares persistence operations for VmIdHolderMetadata records: list all, save one and return
 * its id, delete one.
 */
package com.vmware.vshield.vsm.tags.dao;

import com.vmware.vshield.vsm.tags.model.VmIdHolderMetadata;

import java.util.List;

public interface VmIdHolderMetadataDao {

    public List<VmIdHolderMetadata> findAll();
    public Long save(VmIdHolderMetadata intermediateTagMetadata);
    public void delete(VmIdHolderMetadata intermediateTagMetadata);
}
