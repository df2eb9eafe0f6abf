/*
 * Converts firewall threshold data between the stats model and its DTOs, in both directions. Going
 * to DTOs, one ThresholdsDto per metric is built from the configured value and a unit. Each
 * monitor reading is then appended to the DTO of its metric, and only the DTO or DTOs for the
 * requested type are returned. Going to the model, each incoming entry's type and value are
 * checked, the value is stored in the matching model field, and the result is rejected unless all
 * five metric values end up set. The logger is the only state kept between calls.
 */
package com.vmware.vshield.firewall.facade.dtoconverter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.thresholds.FirewallThresholdsDetailsDto;
import com.vmware.vshield.firewall.dto.thresholds.FirewallThresholdsDto;
import com.vmware.vshield.firewall.dto.thresholds.ThresholdsDto;
import com.vmware.vshield.firewall.model.FirewallThresholdType;
import com.vmware.vshield.firewall.stats.model.Thresholds;
import com.vmware.vshield.firewall.stats.model.ThresholdsDetails;
import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Converter used when converting between models and DTOs
 * and vice versa for thresholds.
 */
@Component
public class FirewallThresholdsDtoConverter {
   private Logger logger = Logger.getLogger();
   /**
    * The unit string is written onto outgoing DTOs and also chooses the validation range in
    * validateThreshold: PERCENT values are capped at 100, COUNT values only need to be
    * non-negative.
    */
   private static final String PERCENT = "percent";
   private static final String COUNT = "count";

   /**
    * Converts thresholds model to thresholds dto.
    */
   public FirewallThresholdsDto convertToThresholdsDto(Thresholds thresholds,
         FirewallThresholdType requestType) {
      logger.info("Converting to FirewallThresholdsDto");
      FirewallThresholdsDto firewallThresholds = new FirewallThresholdsDto();
      // The model getters return references, as the null checks in convertToModel show, and here
      // they are unboxed into an int parameter. So all five configured values must be non-null
      // before this method is called.
      ThresholdsDto cpuThresholdsDto = getConfiguredThresholds(thresholds.getConfigureCpuPercent(),
            PERCENT, FirewallThresholdType.CPU.toString());
      ThresholdsDto heapMemThresholdsDto = getConfiguredThresholds(
            thresholds.getConfigureMemPercent(), PERCENT,
            FirewallThresholdType.HEAP_MEM.toString());
      ThresholdsDto cpsThresholds = getConfiguredThresholds(thresholds.getConfigureCps(), COUNT,
            FirewallThresholdType.CPS.toString());
      ThresholdsDto connThresholds = getConfiguredThresholds(thresholds.getConfigureConn(), COUNT,
            FirewallThresholdType.CONN.toString());
      ThresholdsDto procMemThresholds = getConfiguredThresholds(
            thresholds.getConfigureProcessMemPercent(), PERCENT,
            FirewallThresholdType.PROC_MEM.toString());
      // When the model has no details list, every DTO keeps only its configured value, unit and
      // type.
      List<ThresholdsDetails> thresholdDetails = thresholds.getThresholdDetails();
      if (thresholdDetails != null) {
         FirewallThresholdType type;
         for (ThresholdsDetails thresholdDetail : thresholdDetails) {
            // A monitor type that getFirewallThresholdType does not map becomes UNKNOWN and is
            // dropped by the default branch. Several monitors of one type are all appended, so two
            // CPU readings give two entries under the CPU DTO.
            type = getFirewallThresholdType(thresholdDetail.getMonType());
            switch (type) {
               case CPU:
                  cpuThresholdsDto.addThresholdsDetails(getThresholdsDetails(thresholdDetail.getMonName(),
                        thresholdDetail.getMonCurrentValue()));
                  break;
               case HEAP_MEM:
                  heapMemThresholdsDto.addThresholdsDetails(getThresholdsDetails(thresholdDetail.getMonName(),
                        thresholdDetail.getMonCurrentValue()));
                  break;
               case CPS:
                  cpsThresholds.addThresholdsDetails(getThresholdsDetails(thresholdDetail.getMonName(),
                        thresholdDetail.getMonCurrentValue()));
                  break;
               case CONN:
                  connThresholds.addThresholdsDetails(getThresholdsDetails(thresholdDetail.getMonName(),
                        thresholdDetail.getMonCurrentValue()));
                  break;
               case PROC_MEM:
                  procMemThresholds
                        .addThresholdsDetails(getThresholdsDetails(thresholdDetail.getMonName(),
                              thresholdDetail.getMonCurrentValue()));
                  break;
               default:
                  break;
            }
         }
      }

      // All five DTOs are built and filled whatever type was requested, and only the selection
      // happens here. ALL adds them in the fixed order CPU, HEAP_MEM, CPS, CONN, PROC_MEM. Any
      // other value, such as UNKNOWN, returns a FirewallThresholdsDto with nothing added.
      switch (requestType) {
         case CPU:
            firewallThresholds.addThresholds(cpuThresholdsDto);
            break;
         case HEAP_MEM:
            firewallThresholds.addThresholds(heapMemThresholdsDto);
            break;
         case CPS:
            firewallThresholds.addThresholds(cpsThresholds);
            break;
         case CONN:
            firewallThresholds.addThresholds(connThresholds);
            break;
         case PROC_MEM:
            firewallThresholds.addThresholds(procMemThresholds);
            break;
         case ALL:
            firewallThresholds.addThresholds(cpuThresholdsDto);
            firewallThresholds.addThresholds(heapMemThresholdsDto);
            firewallThresholds.addThresholds(cpsThresholds);
            firewallThresholds.addThresholds(connThresholds);
            firewallThresholds.addThresholds(procMemThresholds);
            break;

         default:
            break;
      }
      return firewallThresholds;
   }

   /**
    * Builds a DTO with no readings attached; convertToThresholdsDto appends the per-monitor
    * details afterwards.
    */
   private ThresholdsDto getConfiguredThresholds(int configuredValue, String unit, String type) {
      ThresholdsDto thresholdsDto = new ThresholdsDto();
      thresholdsDto.setConfigured(configuredValue);
      thresholdsDto.setUnit(unit);
      thresholdsDto.setType(type);

      return thresholdsDto;
   }

   /**
    * Maps the protobuf monitor type to the local enum. Any constant not listed here, including
    * ones added to the message later, maps to UNKNOWN.
    */
   private FirewallThresholdType getFirewallThresholdType(NetxMessage.DFWThresholdType type) {
      switch (type) {
         case THRESHOLD_TYPE_CPU:
            return FirewallThresholdType.CPU;
         case THRESHOLD_TYPE_HEAP_MEM:
            return FirewallThresholdType.HEAP_MEM;
         case THRESHOLD_TYPE_CPS:
            return FirewallThresholdType.CPS;
         case THRESHOLD_TYPE_CONN:
            return FirewallThresholdType.CONN;
         case THRESHOLD_TYPE_PROC_MEM:
            return FirewallThresholdType.PROC_MEM;
         default:
            return FirewallThresholdType.UNKNOWN;
      }
   }

   /**
    * Wraps one monitor's name and current reading as a single detail entry for a ThresholdsDto.
    */
   private FirewallThresholdsDetailsDto getThresholdsDetails(String name, int value) {
      FirewallThresholdsDetailsDto thresholdsDetailsDto = new FirewallThresholdsDetailsDto();
      thresholdsDetailsDto.setName(name);
      thresholdsDetailsDto.setValue(value);

      return thresholdsDetailsDto;
   }

   /**
    * Converts thresholds dto to thresholds model.
    */
   public Thresholds convertToModel(FirewallThresholdsDto dto) {
      logger.info("Converting to thresholds model");
      Thresholds thresholds = new Thresholds();
      List<ThresholdsDto> thresholdsDto = dto.getThresholds();
      // A null or empty list is reported with the invalid-type error code, not the null-value
      // code, and the error carries the list itself.
      if (thresholdsDto == null || thresholdsDto.isEmpty()) {
         logger.error(ErrorCode.FIREWALL_INVALID_THRESHOLD_TYPE.getId(),
               "Invalid threshold type: {}", thresholdsDto);
         throw new InvalidValueException(ErrorCode.FIREWALL_INVALID_THRESHOLD_TYPE, thresholdsDto);
      }
      FirewallThresholdType thresholdType;
      Integer configuredValue;
      for (ThresholdsDto thresholdDto : thresholdsDto) {
         String type = thresholdDto.getType();
         thresholdType = FirewallThresholdType.getThresholdType(type);
         // The first entry with an unrecognised type aborts the whole conversion, so entries after
         // it are never checked.
         if (FirewallThresholdType.UNKNOWN == thresholdType) {
            logger.error(ErrorCode.FIREWALL_INVALID_THRESHOLD_TYPE.getId(),
                  "Invalid threshold type: {}", type);
            throw new InvalidValueException(ErrorCode.FIREWALL_INVALID_THRESHOLD_TYPE, type);
         }
         configuredValue = thresholdDto.getConfigured();
         // Each setter replaces the earlier value, so if one type appears twice the later entry
         // wins. For example, CPU 50 followed by CPU 70 stores 70.
         switch (thresholdType) {

            case CPU:
               validateThreshold(configuredValue, PERCENT);
               thresholds.setConfigureCpuPercent(configuredValue);
               break;

            case HEAP_MEM:
               validateThreshold(configuredValue, PERCENT);
               thresholds.setConfigureMemPercent(configuredValue);
               break;

            case CPS:
               validateThreshold(configuredValue, COUNT);
               thresholds.setConfigureCps(configuredValue);
               break;

            case CONN:
               validateThreshold(configuredValue, COUNT);
               thresholds.setConfigureConn(configuredValue);
               break;

            case PROC_MEM:
               validateThreshold(configuredValue, PERCENT);
               thresholds.setConfigureProcessMemPercent(configuredValue);
               break;

            default:
               break;
         }
      }
      // This check runs only after every entry has passed validateThreshold, so a bad value in any
      // entry is reported before a missing type. Fields set inside the loop are never null,
      // because validateThreshold rejects null. A request listing only CPU and CONN therefore gets
      // past the loop but can still fail here if the other getters return null.
      if (thresholds.getConfigureCpuPercent() == null
            || thresholds.getConfigureMemPercent() == null || thresholds.getConfigureCps() == null
            || thresholds.getConfigureConn() == null
            || thresholds.getConfigureProcessMemPercent() == null) {
         logger.error(ErrorCode.FIREWALL_CONFIGURED_VALUE_NULL.getId(),
               "Configured value is required for all threshold types");
         throw new InvalidValueException(ErrorCode.FIREWALL_CONFIGURED_VALUE_NULL);
      }
      return thresholds;
   }

   /**
    * The accepted ranges are 0 to 100 inclusive for PERCENT and 0 or more, with no upper bound,
    * for COUNT. For example, 100 percent passes, 101 percent fails, 5000 connections pass, and -1
    * fails for either unit. A null value is rejected before any comparison, which avoids unboxing
    * it.
    */
   private void validateThreshold(Integer configuredValue, String unit) {
      if (configuredValue == null || configuredValue < 0
            || (PERCENT.equals(unit) && configuredValue > 100)) {
         logger.error(ErrorCode.FIREWALL_INVALID_THRESHOLD_VALUE.getId(),
               "Invalid threshold value: {}", configuredValue);
         throw new InvalidValueException(ErrorCode.FIREWALL_INVALID_THRESHOLD_VALUE,
               configuredValue);
      }
   }
}
