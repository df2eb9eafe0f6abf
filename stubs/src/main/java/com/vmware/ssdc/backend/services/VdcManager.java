/*
 * Stands in for the VDC manager of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.services;

import com.vmware.ssdc.val.types.ResourcePoolVALRef;
import com.vmware.vcloud.common.model.vdc.ProviderVdcModel;

public interface VdcManager {

   ResourcePoolVALRef getMetadataEdgeResourcePool(ProviderVdcModel providerVdc);
}
