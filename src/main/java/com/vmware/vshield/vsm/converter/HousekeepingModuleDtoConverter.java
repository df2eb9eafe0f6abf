/*
 * Converts housekeeping module entities to and from their DTOs, and checks schedule input before
 * anything is written to an entity. The full write path first validates the fields that the
 * schedule type needs, then copies each field the DTO supplies. The module-name write path rejects
 * any schedule type, start time or positive interval, and accepts only the enabled flag and a cron
 * expression that parses. The read paths copy entity fields back, turning the start time into
 * "dd-MM-yyyy HH:mm:ss" text. Parsing and formatting share one formatter, guarded by a lock.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.housekeeping.dto.HousekeepingModuleDto;
import com.vmware.vshield.vsm.housekeeping.model.HousekeepingModule;
import com.vmware.vshield.vsm.housekeeping.service.ScheduleType;
import com.vmware.vshield.vsm.i18n.LocaleUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.scheduling.support.CronSequenceGenerator;
import org.springframework.stereotype.Component;

@Component
public class HousekeepingModuleDtoConverter {

   /**
    * SimpleDateFormat keeps mutable state, so this single shared instance is used only inside the
    * synchronized helpers below. Example text in this pattern: "05-03-2030 14:00:00" is day 5,
    * month 3, 24-hour clock.
    */
   private static final SimpleDateFormat dtFormat = new SimpleDateFormat(
      "dd-MM-yyyy HH:mm:ss");
   private static final Logger logger = Logger
      .getLogger();

   /**
    * Locks the shared formatter so that concurrent requests cannot corrupt each other's parse.
    */
   private static Date parseDate(String text) throws ParseException {
      synchronized (dtFormat) {
         return dtFormat.parse(text);
      }
   }

   private static String formatDate(Date date) {
      synchronized (dtFormat) {
         return dtFormat.format(date);
      }
   }

   /**
    * Method to Validate Schedule Type specific Inputs
    * @param housekeepingDto
    */
   private void validateDto(HousekeepingModuleDto housekeepingDto) {
      // The default branch only logs, so a schedule type matching none of the three cases passes
      // validation.
      switch (ScheduleType
         .fromValue(housekeepingDto.getScheduleType())) {
         case FIXED_DATE:
            try {
               // The start time must be present and not earlier than the current instant, since
               // compareTo < 0 means it is in the past. A parse failure is rethrown as
               // InvalidArgumentException with the OPERATION_NOT_PERMITTED code.
               if (housekeepingDto.getScheduleStartTime() == null
                  || parseDate(housekeepingDto
                     .getScheduleStartTime()).compareTo(new Date()) < 0) {
                  throw new InvalidArgumentException(
                     ErrorCode.INVALID_SCHEDULE_ATTRIBUTES);
               }
            } catch (ParseException e) {
               logger.debug("Error while Parsing date: {}",
                  e.toString());
               throw new InvalidArgumentException(
                  ErrorCode.OPERATION_NOT_PERMITTED,
                  new Object[] { "Error while Parsing date", e,
                                 e.getLocalizedMessage(), null });
            }
            break;

         case FIXED_DELAY:
            try {
               // Same start-time rule as FIXED_DATE, plus a non-negative interval; an interval of
               // zero passes here.
               if (housekeepingDto.getScheduleStartTime() == null
                  || parseDate(housekeepingDto
                     .getScheduleStartTime()).compareTo(new Date()) < 0
                  || housekeepingDto.getScheduleTimeMillis() < 0) {
                  throw new InvalidArgumentException(
                     ErrorCode.INVALID_SCHEDULE_ATTRIBUTES);
               }
            } catch (ParseException e) {
               logger.debug("Error while Parsing date: {}",
                  e.toString());
               throw new InvalidArgumentException(
                  ErrorCode.OPERATION_NOT_PERMITTED,
                  new Object[] { "Error while Parsing date", e,
                                 e.getLocalizedMessage(), null });
            }
            break;

         case CRON:
            // Only presence is checked here; the cron syntax itself is not parsed on this path.
            if (housekeepingDto.getCronExpression() == null) {
               throw new InvalidArgumentException(
                  ErrorCode.INVALID_SCHEDULE_ATTRIBUTES);
            }
            break;

         default:
            logger
               .debug("ScheduleType is not matching CRON | FIXED_DATE | FIXED_DELAY");
      }
   }

   /**
    * Validation runs before any setter, so a DTO that fails validation leaves the entity
    * untouched. The enabled flag is always copied, while the other fields are copied only when
    * given. For a CRON schedule the start time is first parsed at the setter below, so a malformed
    * value throws after the earlier setters have already run.
    */
   public void toDo(HousekeepingModule resource, HousekeepingModuleDto dto) {

      try {
         validateDto(dto);

         resource.setHousekeepingEnabled(dto.isHousekeepingEnabled());

         if (dto.getScheduleType() != null) {
            resource.setScheduleType(ScheduleType.fromValue(dto
               .getScheduleType()));
         }

         if (dto.getCronExpression() != null) {
            resource.setCron(dto.getCronExpression());
         }

         if (dto.getScheduleStartTime() != null) {
            resource.setScheduleStartTime(parseDate(dto
               .getScheduleStartTime()));
         }

         // Zero or a negative interval leaves the entity's existing interval in place.
         if (dto.getScheduleTimeMillis() > 0) {
            resource.setScheduleTimeMillis(dto.getScheduleTimeMillis());
         }
      } catch (ParseException e) {
         logger.debug("Error while Parsing date: {}", e.toString());
         throw new InvalidArgumentException(
            ErrorCode.OPERATION_NOT_PERMITTED,
            new Object[] { "Error while Parsing date", e,
                           e.getLocalizedMessage(), null });
      }
   }

   /**
    * Any schedule type, start time or interval above zero is refused outright. For example, a DTO
    * carrying scheduleTimeMillis = 1000 fails even when everything else is empty.
    */
   private void validateDtoForUnsupported(HousekeepingModuleDto housekeepingDto) {

      if (housekeepingDto.getScheduleType() != null
         || housekeepingDto.getScheduleStartTime() != null
         || housekeepingDto.getScheduleTimeMillis() > 0) {
         logger.error(ErrorCode.OPERATION_NOT_SUPPORTED
            + " Unsupported operation");
         throw new OperationNotPermittedException(
            ErrorCode.OPERATION_NOT_SUPPORTED);
      }

      if (housekeepingDto.getCronExpression() != null) {
         try {
            // The generator is built only to check syntax; its constructor throws
            // IllegalArgumentException for a malformed expression, which becomes
            // INVALID_CRON_EXPRESSION.
            new CronSequenceGenerator(housekeepingDto.getCronExpression());
         } catch (IllegalArgumentException e) {
            logger.error(e, " Error Parsing Cron Expression [{}].",
               housekeepingDto.getCronExpression());
            throw new InvalidArgumentException(
               ErrorCode.INVALID_CRON_EXPRESSION,
               housekeepingDto.getCronExpression());
         }
      }

   }

   /**
    * Validation comes first; afterwards only the enabled flag and any non-null cron expression are
    * written to the entity.
    */
   public void toDo(String moduleName, HousekeepingModule resource,
      HousekeepingModuleDto dto) {

      validateDtoForUnsupported(dto);
      resource.setHousekeepingEnabled(dto.isHousekeepingEnabled());

      if (dto.getCronExpression() != null) {
         resource.setCron(dto.getCronExpression());
      }
   }

   public HousekeepingModuleDto toDto(HousekeepingModule resource) {
      HousekeepingModuleDto dto = new HousekeepingModuleDto();
      toDto(dto, resource);
      return dto;
   }

   /**
    * The displayed name comes from the moduleName argument rather than the entity, and the object
    * id and description are not set.
    */
   public HousekeepingModuleDto toDto(String moduleName,
      HousekeepingModule resource) {
      HousekeepingModuleDto dto = new HousekeepingModuleDto();
      dto.setModuleName(LocaleUtils.getLocalizedMessage(moduleName));
      dto.setHousekeepingEnabled(resource.isHousekeepingEnabled());
      dto.setScheduleType(resource.getScheduleType().value());
      if (resource.getCron() != null) {
         dto.setCronExpression(resource.getCron());
      }
      if (resource.getScheduleStartTime() != null) {
         dto.setScheduleStartTime(formatDate(resource
            .getScheduleStartTime()));
      }

      if (resource.getScheduleTimeMillis() > 0) {
         dto.setScheduleTimeMillis(resource.getScheduleTimeMillis());
      }

      return dto;
   }

   /**
    * Fills every DTO field, including the id and the localized name and description. Optional
    * fields are set only when the entity has a value, and the interval only when it is above zero.
    */
   private void toDto(HousekeepingModuleDto dto, HousekeepingModule resource) {
      dto.setObjectId(resource.getId());
      dto.setModuleName(LocaleUtils.getLocalizedMessage(resource
         .getName()));
      dto.setDescription(LocaleUtils.getLocalizedMessage(resource
         .getDescription()));
      dto.setHousekeepingEnabled(resource.isHousekeepingEnabled());

      dto.setScheduleType(resource.getScheduleType().value());

      if (resource.getCron() != null) {
         dto.setCronExpression(resource.getCron());
      }
      if (resource.getScheduleStartTime() != null) {
         dto.setScheduleStartTime(formatDate(resource
            .getScheduleStartTime()));
      }
      if (resource.getScheduleTimeMillis() > 0) {
         dto.setScheduleTimeMillis(resource.getScheduleTimeMillis());
      }
   }
}
