package com.vmware.vcloud.common.activity.scheduled;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The clock that scheduled jobs share: the database's, so that all cells of an installation see
 * the same time.
 */
public class ScheduledActivityJobService {

   @Autowired
   private DataSource dataSource;

   /**
    * @return the database's current time, in ms since the epoch
    */
   public long getCurrentDbTime() {
      return new JdbcTemplate(dataSource).queryForObject("SELECT CURRENT_TIMESTAMP", java.sql.Timestamp.class).getTime();
   }
}
