package com.vmware.vcloud.vcenter.rest.client;

import com.vmware.ssdc.library.types.VimConnectParams;
import com.vmware.ssdc.val.types.VCenterId;
import com.vmware.vapi.bindings.Service;

/**
 * Creates stubs for vCenter REST APIs.
 */
public interface VCRestClient {
   <T extends Service> T createStub(VCenterId vcId, Class<T> stubClass);

   <T extends Service> T createStub(VimConnectParams connectParams, Class<T> stubClass);
}
