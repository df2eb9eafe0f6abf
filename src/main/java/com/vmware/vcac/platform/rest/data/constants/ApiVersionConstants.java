package com.vmware.vcac.platform.rest.data.constants;

import java.util.Arrays;
import java.util.List;

/**
 * Resource constants used for HTTP content negotiation to indicate a specific API version.
 */
public abstract class ApiVersionConstants {

   public static final String API_VERSION_6_0 = "6.0";
   public static final String API_VERSION_6_1 = "6.1";
   public static final String API_VERSION_6_2 = "6.2";
   public static final String API_VERSION_7_0 = "7.0";
   public static final String API_VERSION_7_1 = "7.1";
   public static final String API_VERSION_7_2 = "7.2";
   public static final String API_VERSION_7_3 = "7.3";
   public static final String API_VERSION_7_4 = "7.4";
   public static final String API_VERSION_7_5 = "7.5";
   public static final String API_VERSION_7_6_0 = "7.6.0";

   public static final String CURRENT_API_VERSION = API_VERSION_7_6_0;

   /**
    * API versions actually supported by this SDK.
    */
   public static final List<String> SUPPORTED_API_VERSIONS = Arrays.asList(API_VERSION_6_0, API_VERSION_6_1,
         API_VERSION_6_2, API_VERSION_7_0, API_VERSION_7_1, API_VERSION_7_2, API_VERSION_7_3, API_VERSION_7_4,
         API_VERSION_7_5);
   
   /**
    * The HTTP Accept header constant.
    */
   public static final String ACCEPT_HEADER = "Accept";

   /**
    * The 'version' parameter used as part of the value for {@linkplain ApiVersionConstants#ACCEPT_HEADER Accept HTTP header}.
    */
   public static final String VERSION_HEADER_NAME = "version";

   /**
    * Valid characters that prefix a version number such as in the 'Accept' HTTP header. E.g.:
    * {@code Accept: application/json; version=6.0}
    */
   public static final String VERSION_PREFIX = VERSION_HEADER_NAME + "=";

   /** @see #API_VERSION_6_0 */
   public static final String VERSION_HEADER_6_0 = VERSION_PREFIX + API_VERSION_6_0;

   /** @see #API_VERSION_6_1 */
   public static final String VERSION_HEADER_6_1 = VERSION_PREFIX + API_VERSION_6_1;

   /** @see #API_VERSION_6_2 */
   public static final String VERSION_HEADER_6_2 = VERSION_PREFIX + API_VERSION_6_2;

   /** @see #API_VERSION_7_0 */
   public static final String VERSION_HEADER_7_0 = VERSION_PREFIX + API_VERSION_7_0;

   /** @see #API_VERSION_7_1 */
   public static final String VERSION_HEADER_7_1 = VERSION_PREFIX + API_VERSION_7_1;

   /** @see #API_VERSION_7_2 */
   public static final String VERSION_HEADER_7_2 = VERSION_PREFIX + API_VERSION_7_2;

   /** @see #API_VERSION_7_3 */
   public static final String VERSION_HEADER_7_3 = VERSION_PREFIX + API_VERSION_7_3;

   /** @see #API_VERSION_7_4 */
   public static final String VERSION_HEADER_7_4 = VERSION_PREFIX + API_VERSION_7_4;

   /** @see #API_VERSION_7_5 */
   public static final String VERSION_HEADER_7_5 = VERSION_PREFIX + API_VERSION_7_5;

   /** @see #API_VERSION_7_6_0 */
   public static final String VERSION_HEADER_7_6_0 = VERSION_PREFIX + API_VERSION_7_6_0;

   /** @see #CURRENT_API_VERSION */
   public static final String CURRENT_VERSION_HEADER = VERSION_PREFIX + CURRENT_API_VERSION;
}
