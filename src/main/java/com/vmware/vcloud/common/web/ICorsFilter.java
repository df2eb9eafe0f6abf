package com.vmware.vcloud.common.web;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Answers the CORS preflight requests of browsers.
 */
public interface ICorsFilter {

   /**
    * @return true if the request is to be processed further; false if it was a preflight request,
    *         which has been answered
    */
   boolean handle(HttpServletRequest request, HttpServletResponse response);
}
