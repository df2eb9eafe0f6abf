/*
 * Wraps a list of job instances so that XStream writes them under a jobInstances element.
 */
package com.vmware.vshield.vsm.task.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("jobInstances")
public class JobInstanceListDto implements Serializable {

   private static final long serialVersionUID = 1L;
   /**
    * The implicit mapping writes each entry directly as a jobInstance element, with no wrapping
    * list element. The list starts empty, so addJobInstance works without a prior setJobInstances
    * call.
    */
   @XStreamImplicit(itemFieldName = "jobInstance")
   private List<JobInstanceDto> jobInstances = new ArrayList<JobInstanceDto>();

   public List<JobInstanceDto> getJobInstances() {
      return jobInstances;
   }

   public void setJobInstances(List<JobInstanceDto> jobInstances) {
      this.jobInstances = jobInstances;
   }

   public void addJobInstance(JobInstanceDto jobInstance) {
      jobInstances.add(jobInstance);
   }

}
