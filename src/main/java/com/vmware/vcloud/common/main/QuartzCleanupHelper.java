package com.vmware.vcloud.common.main;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Repairs the job data of the scheduler's jobs in the database (table qrtz_job_details). The job
 * data of a job is a serialized map; a value that is not a Java serialization stream cannot be
 * read back by the scheduler, which then fails to load the job. Such job data is cleared, so the
 * job loads with empty job data.
 */
public class QuartzCleanupHelper {

   private static final byte[] SERIALIZATION_HEADER = {(byte) 0xAC, (byte) 0xED, 0x00, 0x05};

   private static final String SELECT_JOB_DATA =
         "SELECT sched_name, job_name, job_group, job_data FROM qrtz_job_details WHERE job_data IS NOT NULL";

   private static final String CLEAR_JOB_DATA =
         "UPDATE qrtz_job_details SET job_data = NULL WHERE sched_name = ? AND job_name = ? AND job_group = ?";

   private final JdbcTemplate jdbcTemplate;

   private final TransactionTemplate transactionTemplate;

   public QuartzCleanupHelper(JdbcTemplate jdbcTemplate, TransactionTemplate transactionTemplate) {
      this.jdbcTemplate = jdbcTemplate;
      this.transactionTemplate = transactionTemplate;
   }

   /**
    * Clears the job data that cannot be read, in one transaction.
    *
    * @return the number of jobs whose job data was cleared
    */
   public int fixCorruptedJobData() {
      return transactionTemplate.execute(status -> {
         int fixed = 0;
         List<Map<String, Object>> jobs = jdbcTemplate.queryForList(SELECT_JOB_DATA);
         for (Map<String, Object> job : jobs) {
            if (!isReadable((byte[]) job.get("job_data"))) {
               fixed += jdbcTemplate.update(CLEAR_JOB_DATA, job.get("sched_name"), job.get("job_name"), job.get("job_group"));
            }
         }
         return fixed;
      });
   }

   private static boolean isReadable(byte[] jobData) {
      return jobData.length > SERIALIZATION_HEADER.length
            && Arrays.equals(Arrays.copyOf(jobData, SERIALIZATION_HEADER.length), SERIALIZATION_HEADER);
   }
}
