/*
 * Stands in for the OpenAPI interface of the cloud cell's REST API (outside code, generated there):
 * the operations on SegmentProfileTemplates that the networking API handlers take over.
 */
package com.vmware.vcloud.rest.openapi.api;

import com.vmware.vcloud.rest.openapi.model.SegmentProfileTemplate;
import com.vmware.vcloud.rest.openapi.model.SegmentProfileTemplateDefaultDefinition;

public interface SegmentProfileTemplatesApi {

   void createSegmentProfileTemplate(SegmentProfileTemplate segmentProfileTemplate);

   void deleteSegmentProfileTemplate(String segmentProfileTemplateId);

   void syncSegmentProfileTemplate(String segmentProfileTemplateId);

   void updateGlobalDefaultSegmentProfileTemplates(SegmentProfileTemplateDefaultDefinition segmentProfileTemplateDefaultDefinition);

   void updateSegmentProfileTemplate(SegmentProfileTemplate segmentProfileTemplate, String segmentProfileTemplateId);
}
