/*
 * Pairs a set of HTTP headers with a result object of type D; both are final and set only in the
 * constructor.
 */
package com.vmware.vshield.commons.utils.rest;

import org.springframework.http.HttpHeaders;

/**
 * Data object for rest result
 */
public final class RestResult<D> {

   private final HttpHeaders headerData;
   private final D dto;


   public RestResult(HttpHeaders headerData, D dto) {
      this.headerData = headerData;
      this.dto = dto;
   }

   public HttpHeaders getHeaderData() {
      return headerData;
   }

   public D getDto() {
      return dto;
   }
}
