/*
 * Stands in for the hypervisor manager registry service of the cloud back end (outside code).
 */
package com.vmware.ssdc.backend.services;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.system.VimServerSpec;

public interface IVirtualCenterService {

   VimServerSpec getVimServerSpec(EntityRef vimServerRef);
}
