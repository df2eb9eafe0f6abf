/*
 * Converts between the runtime fault policy and its persisted TaskPolicy model, copying type,
 * retry limit and retry interval both ways, and assigns a generated id to the model before it is
 * stored.
 */
package com.vmware.vshield.vsm.task.utils;

import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.model.TaskPolicy;
import com.vmware.vshield.vsm.utils.ObjectMapper;
import com.vmware.vshield.vsm.utils.Utils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FaultPolicyToTaskPolicyMapper implements ObjectMapper<FaultPolicy, TaskPolicy> {

   @Autowired
   UniqueIdGenerator uidGen;

   @Override
   public TaskPolicy mapObject(FaultPolicy src) {
      TaskPolicy policy = new TaskPolicy();
      policy.setPolicyType(src.getType());
      policy.setRetryIntervalMillis(src.getRetryIntervalMillis());
      policy.setRetryLimit(src.getRetryLimit());
      return policy;
   }

   /**
    * Rebuilds the runtime policy from the stored fields; the id on the model is not carried over.
    */
   public FaultPolicy mapObject(TaskPolicy src) {
      return new FaultPolicyImpl(src.getRetryLimit(), src.getRetryIntervalMillis(),
            src.getPolicyType());
   }

   /**
    * A null policy is skipped, so tasks without a failure or timeout policy pass through
    * unchanged.
    */
   public void setUniqueValues(TaskPolicy policy) {
      if (policy != null) {
         policy.setId(uidGen.getUniqueIdentifier(Utils.getTypeName(TaskPolicy.class)));
      }
   }

}
