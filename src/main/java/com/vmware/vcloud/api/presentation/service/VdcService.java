package com.vmware.vcloud.api.presentation.service;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.vapp.HwVersionType;
import com.vmware.vcloud.api.presentation.entity.vdc.UserVdcSpec;
import com.vmware.vcloud.api.presentation.entity.vdc.VdcStorageClassSpec;

import java.net.URI;
import java.util.Collection;
import java.util.Set;

/**
 * The VDCs of the organizations and their storage classes.
 */
public interface VdcService {

    /**
     * The enabled storage classes of the VDC that can hold entities of the given type (e.g.
     * "com.vmware.vcloud.entity.media").
     */
    Set<URI> getAllValidVdcStorageClasses(EntityRef vdcRef, String entityType);

    Collection<UserVdcSpec> getVdcsForOrg(EntityRef orgRef);

    HwVersionType getPvdcHighestSupportedHwVersion(EntityRef vdcRef);

    /**
     * Whether the VDC is in a state in which its storage may be used.
     */
    boolean isValidVdcState(EntityRef vdcRef);

    VdcStorageClassSpec getVdcStorageClassSpec(EntityRef storageClassRef);
}
