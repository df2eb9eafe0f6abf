package com.vmware.vshield.vsm.hosttunables.utils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.utils.ApplicationContextProvider;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.hosttunables.exceptions.HostTunablesException;
import com.vmware.vshield.vsm.hosttunables.model.SystemHostTunable;
import com.vmware.vshield.vsm.utils.CollectionUtils;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.core.io.Resource;

/**
 * Caches the tunable definitions from hostTunables.json and checks names and values against them.
 */
public class HostTunablesUtil {

   private static List<SystemHostTunable> hostTunables = null;
   private static final Logger logger = Logger.getLogger();


   private static synchronized void loadSystemHostTunables() {
      // The list is set to empty before reading, so a failed load leaves it empty rather than null
      // and the next call tries again.
      hostTunables = new ArrayList<SystemHostTunable>();
      byte[] tunablesByteArray = getSystemHostTunablesBytesFromFile();

      try {
         // Decodes with the platform default charset, so non-ASCII content depends on the JVM
         // settings.
         String tunableJson = new String(tunablesByteArray, Charset.defaultCharset());

         ObjectMapper objectMapper = new ObjectMapper();
         // The file must hold a JSON array of SystemHostTunable objects. Any parse error becomes
         // HOST_TUNABLES_LOAD_FAILED.
         hostTunables =
            objectMapper.readValue(
               tunableJson,
               objectMapper.getTypeFactory().constructCollectionType(List.class,
                  SystemHostTunable.class));
      } catch (Exception e) {
         logger.error(e, "Failed to map system host tunables from config data. Error: {}",
            e.toString());
         throw new HostTunablesException(ErrorCode.HOST_TUNABLES_LOAD_FAILED);
      }

   }

   /**
    * Reads the whole resource into memory. A null resource or a read error is logged and raised as
    * HOST_TUNABLES_LOAD_FAILED.
    */
   private static byte[] getSystemHostTunablesBytesFromFile() {
      InputStream tunablesStream;
      byte[] tunablesByteArray = null;

      try {
         Resource resource =
            ApplicationContextProvider.getApplicationContext().getResource(
               HostTunablesConstants.HOSTTUNABLES_JSON_PATH);

         if (resource == null) {
            logger
               .error("Failed to load host tunables from the hostTunables.json configuration file.");
            throw new HostTunablesException(ErrorCode.HOST_TUNABLES_LOAD_FAILED);
         }

         tunablesStream = resource.getInputStream();

         tunablesByteArray = IOUtils.toByteArray(tunablesStream);

      } catch (Exception e) {
         logger
            .error(
               e,
               "Failed to load system host tunables from hostTunables.json configuration file. Error: {}",
               e.toString());

         throw new HostTunablesException(ErrorCode.HOST_TUNABLES_LOAD_FAILED);
      }
      return tunablesByteArray;
   }

   /**
    * Returns a list of all the system host tunables.
    * 
    * @return a list of system tunables
    */
   public static List<SystemHostTunable> getSystemHostTunables() {

      // An empty list counts as not loaded, so an empty file is read again on every call.
      if (CollectionUtils.isNullOrEmpty(hostTunables)) {
         loadSystemHostTunables();
      }

      return hostTunables;
   }

   /**
    * Returns the names of all the system host tunables.
    * 
    * @return a list of system host tunable names
    */
   public static List<String> getSystemHostTunablesNames() {

      if (CollectionUtils.isNullOrEmpty(hostTunables)) {
         loadSystemHostTunables();
      }

      List<String> systemHostTunablesNames = new ArrayList<String>();

      for (SystemHostTunable tunable : hostTunables) {
         systemHostTunablesNames.add(tunable.getName());
      }

      return systemHostTunablesNames;
   }

   /**
    * Checks if a given host tunable exists and whether it contains a valid value.
    * 
    * @param name the name of the system host tunable being checked
    * @param value the value of the system host tunable being checked
    * @returns a boolean true if the host tunable exists and it contains a valid value, or
    *          false otherwise
    */
   public static boolean isValidHostTunable(String name, String value) {

      if (CollectionUtils.isNullOrEmpty(hostTunables)) {
         loadSystemHostTunables();
      }

      // Names match case-sensitively and the first match decides the result.
      for (SystemHostTunable hostTunable : hostTunables) {
         if (hostTunable.getName().equals(name)) {
            switch (hostTunable.getDataType()) {
               case "Integer":
               case "Long":
                  // isNumeric accepts digits only, so a negative value or one with a sign is
                  // always rejected. For example, with min 0 and max 100, "50" passes and "-5"
                  // fails.
                  if (StringUtils.isEmpty(value) || !StringUtils.isNumeric(value)
                     || Long.parseLong(value) < Long.parseLong(hostTunable.getMinValue())
                     || Long.parseLong(value) > Long.parseLong(hostTunable.getMaxValue())) {
                     logger.error("{} is not a valid value for host tunable {}", value, name);
                     return false;
                  }
                  break;
               case "Boolean":
                  // Only these four spellings pass; "True" is rejected.
                  if (!"true".equals(value) && !"false".equals(value) && !"TRUE".equals(value)
                     && !"FALSE".equals(value)) {
                     return false;
                  }
                  break;
               // Other data types accept any value once the name matches.
               default:
                  break;
            }
            return true;
         }
      }

      logger.error("Host tunable {} not found.", name);

      return false;
   }

   /**
    * Checks if a host tunable with the given name does exist.
    * 
    * @param name the name of the system host tunable being checked
    * @returns a boolean true if the host tunable exists, or false otherwise
    */
   public static boolean isValidHostTunableName(String name) {

      if (CollectionUtils.isNullOrEmpty(hostTunables)) {
         loadSystemHostTunables();
      }

      for (SystemHostTunable hostTunable : hostTunables) {
         if (hostTunable.getName().equals(name)) {
            return true;
         }
      }

      logger.error("Host tunable {} not found.", name);

      return false;
   }
}
