/*
 * Wraps a list of traceflow observations with a completeness flag and an optional issue text for
 * JSON exchange. The getter hands out a copy of the list, while the JSON setter appends to the
 * held list instead of replacing it.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VNetTraceflowObservations implements Serializable {

   private static final long serialVersionUID = 1L;
   private boolean complete;
   private String issue;

   private List<VNetTraceflowObservation> obsList;

   public VNetTraceflowObservations() {
      obsList = new ArrayList<VNetTraceflowObservation>();
      issue = null;
      // A freshly built result starts empty, marked complete, with no issue.
      complete = true;
   }

   public VNetTraceflowObservations(List<VNetTraceflowObservation> aInObsList, boolean aInComplete) {
      // The caller's list is held by reference, not copied, and issue stays null; a null list
      // makes both list accessors throw NullPointerException.
      obsList = aInObsList;
      complete = aInComplete;
   }

   @JsonProperty("issue")
   public void setIssue(String aInIssue) {
      issue = aInIssue;
   }

   @JsonProperty("issue")
   public String getIssue() {
      return issue;
   }

   @JsonProperty("complete")
   public void setComplete(boolean aInComplete) {
      complete = aInComplete;
   }

   @JsonProperty("complete")
   public boolean getComplete() {
      return complete;
   }

   @JsonProperty("observations")
   public List<VNetTraceflowObservation> getObservations() {
      // Changes to the returned copy do not reach obsList.
      final List<VNetTraceflowObservation> lResultList = new ArrayList<VNetTraceflowObservation>(obsList.size());
      lResultList.addAll(obsList);
      return lResultList;
   }

   @JsonProperty("observations")
   public void setObservations(final List<VNetTraceflowObservation> aInObsList) {
      // Calling this with [a] and then [b] leaves [a, b]; a null argument throws
      // NullPointerException.
      obsList.addAll(aInObsList);
   }
}
