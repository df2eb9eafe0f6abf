/*
 * Result page of TorAttachment objects read from the result_count and results keys, with unknown
 * keys ignored.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TorAttachmentQueryResult {

   /**
    * The count is a primitive, so NON_NULL never drops it. A response with no count key yields 0,
    * and serializing always writes result_count.
    */
   private int result_count;
   /**
    * Nothing here ties the array length to result_count. The array stays null when the key is
    * absent, and it is then omitted on output.
    */
   private TorAttachment[] results;

   @JsonProperty("result_count")
   public int getResultCount() {
      return result_count;
   }

   @JsonProperty("result_count")
   public void setResultCount(int resultCount) {
      this.result_count = resultCount;
   }

   @JsonProperty("results")
   public TorAttachment[] getResults() {
      return results;
   }

   @JsonProperty("results")
   public void setResults(TorAttachment[] results) {
      this.results = results;
   }

}
