package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.XaasRequestWorkflowInfo;
import com.vmware.vcac.platform.rest.client.RestClient;

public class WorkflowExecutionService extends AdvancedDesignerAbstractService {
   /**
    * Unlike the catalog item resource paths, this path has no trailing slash. "{Id}" is filled
    * from the trailing argument of get.
    */
   private static final String WORKFLOW_EXECUTION = "workflowExecution/{Id}";

   /**
    * Construct a new services.
    *
    * @param restClient
    *           {@link RestClient} to use for communication with the service.
    */
   public WorkflowExecutionService(RestClient restClient) {
      super(restClient);
   }

   /**
    * Get Workflow execution info identified by Id.
    *
    * @param catalogRequestId
    *           Id for the Workflow execution to get.
    * @return {@link XaasRequestWorkflowInfo} if the Workflow execution with the
    *         given catalog request id exists.
    * @throws RestClientException
    *            if service has problem or Workflow does not exist.
    */
   public XaasRequestWorkflowInfo getWorkflowExecution(String catalogRequestId) {
      // The value substituted into "{Id}" is the catalog request id, not a workflow id.
      return get(WORKFLOW_EXECUTION, XaasRequestWorkflowInfo.class, catalogRequestId);
   }
}
