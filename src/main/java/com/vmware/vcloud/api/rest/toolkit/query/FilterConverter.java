package com.vmware.vcloud.api.rest.toolkit.query;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.function.Function;

/**
 * Turns the text of a value in a query filter into the value it stands for.
 */
public interface FilterConverter<T> extends Function<String, T> {

   /**
    * A date ("2020-01-31", the start of that day in this machine's time zone) or a time
    * ("2020-01-31T10:15:30Z", "2020-01-31T10:15:30.000+01:00").
    *
    * @throws IllegalArgumentException if the text is neither
    */
   FilterConverter<Date> DATE = value -> {
      try {
         return value.contains("T") ? Date.from(OffsetDateTime.parse(value.trim()).toInstant())
               : Date.from(LocalDate.parse(value.trim()).atStartOfDay(ZoneId.systemDefault()).toInstant());
      } catch (DateTimeParseException e) {
         throw new IllegalArgumentException("Not a date: " + value, e);
      }
   };
}
