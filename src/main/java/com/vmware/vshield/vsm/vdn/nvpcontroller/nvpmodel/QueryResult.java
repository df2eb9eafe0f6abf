/*
 * Generic list response holding result_count and an array of Resource entries, read from JSON with
 * unknown keys ignored. There is no NON_NULL rule here, so a null results array is written as an
 * explicit null. The count is stored as given and is never checked against the array length.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryResult {

   private int result_count;
   private Resource[] results;

   @JsonProperty("result_count")
   public int getResultCount() {
      return result_count;
   }

   @JsonProperty("result_count")
   public void setResultCount(int resultCount) {
      this.result_count = resultCount;
   }

   @JsonProperty("results")
   public Resource[] getResults() {
      return results;
   }

   @JsonProperty("results")
   public void setResults(Resource[] results) {
      this.results = results;
   }

}
