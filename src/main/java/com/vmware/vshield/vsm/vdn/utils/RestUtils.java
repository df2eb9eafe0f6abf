package com.vmware.vshield.vsm.vdn.utils;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import java.net.URI;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.util.UriTemplate;

public class RestUtils {

   private static String expand(String requestUrl, String id) {
      // The template percent-encodes characters not allowed in a path, such as spaces. Example:
      // "/api/2.0/vdn/scopes" and "vdnscope-1" give "/api/2.0/vdn/scopes/vdnscope-1".
      URI uri = new UriTemplate("{requestUrl}/{id}").expand(requestUrl, id);
      return uri.toASCIIString();
   }

   /**
    * set the location header with the given location
    *
    * @param response
    * @param location
    */
   public static void setLocationHeader(HttpServletResponse response, String location) {
      response.setHeader("Location", location);
   }

   /**
    * Get the location URI for the given id
    *
    * @param request the request associated
    * @param id id of the HTTP resource that is created by the request
    * @return the location URI as a string
    */
   public static String getLocationUriAsString(HttpServletRequest request, String id) {
      // getRequestURI returns the path only, so the Location carries no scheme, host or query
      // string.
      String requestUrl = request.getRequestURI().toString();
      return expand(requestUrl, id);
   }

   /**
    * set the location header
    *
    * @param request
    * @param response
    * @param id
    */
   public static void setLocationHeader(HttpServletRequest request, HttpServletResponse response, String id) {
      String location = getLocationUriAsString(request, id);
      setLocationHeader(response, location);
   }

   /**
    * set the location header with the given request url
    *
    * @param id
    */
   public static void setLocationHeader(String requestUrl, HttpServletResponse response, String id) {
      String location = expand(requestUrl, id);
      setLocationHeader(response, location);
   }

   public static void setLocationHeader(String requestUrl, HttpServletResponse response, List<String> ids) {
      // A null or empty list leaves the header unset. Several ids share one comma-separated value
      // in list order, e.g. [a, b] gives "<url>/a,<url>/b".
      if (ids == null || ids.isEmpty()) {
         return;
      }
      int count = ids.size();
      StringBuilder locationStringBuilder = new StringBuilder();
      for (String id : ids) {
         locationStringBuilder.append(expand(requestUrl, id));
         // Counting down puts commas between entries, never after the last.
         if (--count != 0) {
            locationStringBuilder.append(',');
         }
      }

      setLocationHeader(response, locationStringBuilder.toString());
   }

   /**
    * Check and fetch parameters related to paging from the incoming HTTP request
    *
    * @param request user request
    * @param defaultPageSize page size to be used if user didnt specify any
    * @param defaultStartIndex start index to be used if user didnt specify anything
    * @return PagingInfo containing page size and start index
    */
   public static PagingInfo getPagingInfoFromRequest(HttpServletRequest request, int defaultPageSize,
         int defaultStartIndex) {
      Map<String, String[]> req = request.getParameterMap();
      PagingInfo pagingInfo = new PagingInfo();
      // Giving both spellings of a parameter is rejected. Only the camelCase spelling is read
      // below, so a lowercase-only parameter falls back to the default.
      if ((req.containsKey("pageSize") && req.containsKey("pagesize")) ||
            (req.containsKey("startIndex") && req.containsKey("startindex"))) {
         throw new InvalidArgumentException(ErrorCode.INVALID_PARAMETER);
      }
      if (req.containsKey("pageSize")) {
         // A non-numeric value throws NumberFormatException; no range check is made here.
         defaultPageSize = Integer.parseInt(request.getParameter("pageSize"));
      }
      pagingInfo.setPageSize(defaultPageSize);
      if (req.containsKey("startIndex")) {
         defaultStartIndex = Integer.parseInt(request.getParameter("startIndex"));
      }
      pagingInfo.setStartIndex(defaultStartIndex);
      return pagingInfo;
   }
}
