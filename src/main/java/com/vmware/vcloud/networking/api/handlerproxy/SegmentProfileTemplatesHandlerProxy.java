/*
 * Handler contract for segment profile templates. The inherited create, delete, update,
 * global-default update and sync calls always throw NotImplementedException. Each has an abstract
 * counterpart with an Async suffix that returns a TaskSpec and must be implemented. The global
 * default definition is handled by its own pair of methods, separate from the per-template ones,
 * and is not tied to a template id.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.SegmentProfileTemplatesApi;
import com.vmware.vcloud.rest.openapi.model.SegmentProfileTemplate;
import com.vmware.vcloud.rest.openapi.model.SegmentProfileTemplateDefaultDefinition;

public interface SegmentProfileTemplatesHandlerProxy extends SegmentProfileTemplatesApi {

  @Override
  default void createSegmentProfileTemplate(SegmentProfileTemplate segmentProfileTemplate) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void deleteSegmentProfileTemplate(String segmentProfileTemplateId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void updateSegmentProfileTemplate(SegmentProfileTemplate segmentProfileTemplate, String segmentProfileTemplateId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  /**
   * Takes only the default definition and no template id, so it acts on the global defaults rather
   * than on one template.
   */
  @Override
  default void updateGlobalDefaultSegmentProfileTemplates(SegmentProfileTemplateDefaultDefinition segmentProfileTemplateDefaultDefinition) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  @Override
  default void syncSegmentProfileTemplate(String segmentProfileTemplateId) {
    throw new NotImplementedException("all logic implemented in async method.");
  }

  /**
   * Counterpart to updateGlobalDefaultSegmentProfileTemplates, taking the same single argument.
   */
  TaskSpec updateGlobalDefaultSegmentProfileTemplatesAsync(
          SegmentProfileTemplateDefaultDefinition segmentProfileTemplateDefaultDefinition);

  TaskSpec createSegmentProfileTemplateAsync(SegmentProfileTemplate segmentProfileTemplate);

  TaskSpec deleteSegmentProfileTemplateAsync(String segmentProfileTemplateId);

  TaskSpec updateSegmentProfileTemplateAsync(SegmentProfileTemplate segmentProfileTemplate, String segmentProfileTemplateId);

  /**
   * The sync counterpart takes only the template id, matching syncSegmentProfileTemplate.
   */
  TaskSpec syncSegmentProfileTemplateAsync(String segmentProfileTemplateId);
}
