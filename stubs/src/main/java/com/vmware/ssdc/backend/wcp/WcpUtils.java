/*
 * Stands in for the Kubernetes helpers of the cloud back end (outside code): the owners whose
 * tier-1 gateways a VDC's supervisor namespaces reach, that is the VDC and the VDC groups it is in.
 */
package com.vmware.ssdc.backend.wcp;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.networking.api.handlerproxy.EdgeGatewayHandlerProxy;
import com.vmware.vcloud.networking.api.handlerproxy.VdcGroupsHandlerProxy;

import java.util.LinkedHashSet;
import java.util.Set;

public final class WcpUtils {

   private WcpUtils() {
   }

   public static Set<String> getReachableGatewaysFor(EntityRef vdcRef,
         EdgeGatewayHandlerProxy edgeGatewayHandlerProxy, VdcGroupsHandlerProxy vdcGroupsHandlerProxy) {
      Set<String> owners = new LinkedHashSet<String>();
      owners.add(vdcRef.getId());
      for (BaseObjectId vdcGroupId : vdcGroupsHandlerProxy.findVdcGroupsAssociatedWithVdc(BaseObjectId.from(vdcRef))) {
         owners.add(vdcGroupId.toString());
      }
      return owners;
   }
}
