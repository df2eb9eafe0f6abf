/*
 * Stands in for the VDC Kubernetes policy event builder of the cloud back end (outside code):
 * posts an event about a VDC compute policy of the Kubernetes kind.
 */
package com.vmware.ssdc.backendbase;

import com.vmware.vcloud.api.presentation.entity.vdc.VdcComputePolicySpec;
import com.vmware.vcloud.backendbase.event.BackendEventBuilder;
import com.vmware.vcloud.common.event.EventTopic;

public class VdcKubernetesPolicyEventBuilder extends BackendEventBuilder {

   private static final String PREFIX = "vdcComputePolicy";

   private VdcKubernetesPolicyEventBuilder() {
      super(createEventPropertySource(VdcComputePolicySpec.class, PREFIX,
            new java.util.Map.Entry[] { mapping("name", "name"), mapping("vdc.id", "vdcRef.id") }));
   }

   @Override
   protected String getEventPrefix() {
      return PREFIX;
   }

   @Override
   protected String getEntityType() {
      return "com.vmware.vcloud.entity.vdcComputePolicy";
   }

   public static void postKubernetesPolicyEvent(EventTopic topic, VdcComputePolicySpec policySpec, boolean success) {
      postEvent(new VdcKubernetesPolicyEventBuilder()
            .withId(policySpec.createEntityRef())
            .eventOfType(topic)
            .fromSource(policySpec)
            .withStatus(success)
            .build(), false);
   }
}
