// Stand-in for the stats feeder library (outside code): the receiver that sends the samples to a
// KairosDB server (properties server, port, excludeMissingData), as datapoints posted to its REST
// API, tagged with the entity's reference and the counter's instance. Missing samples (negative
// values) are left out when excludeMissingData is true.
package com.vmware.ee.statsfeeder.kairosdb;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.ee.statsfeeder.StatsListReceiver;
import com.vmware.vcloud.statsfeeder.cassandra.PerfMetricSet;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;

public class KairosdbStatsReceiver implements StatsListReceiver {

   private static final FastDateFormat TIMESTAMP = FastDateFormat.getInstance("yyyy-MM-dd'T'HH:mm:ss'Z'",
         TimeZone.getTimeZone("UTC"));

   private final URL datapoints;
   private final boolean excludeMissingData;

   public KairosdbStatsReceiver(Properties properties) throws IOException {
      datapoints = new URL("http", properties.getProperty("server"), Integer.parseInt(properties.getProperty("port")),
            "/api/v1/datapoints");
      excludeMissingData = Boolean.parseBoolean(properties.getProperty("excludeMissingData"));
   }

   @Override
   public String getName() {
      return "kairosReceiver";
   }

   @Override
   public void receiveStats(String entityName, PerfMetricSet perfMetricSet) {
      List<List<Object>> points = new ArrayList<List<Object>>();
      try {
         for (Iterator<PerfMetricSet.PerfMetric> metrics = perfMetricSet.getMetrics(); metrics.hasNext();) {
            PerfMetricSet.PerfMetric sample = metrics.next();
            long value = Long.parseLong(sample.getValue());
            if (excludeMissingData && value < 0) {
               continue;
            }
            List<Object> point = new ArrayList<Object>();
            point.add(TIMESTAMP.parse(sample.getTimestamp()).getTime());
            point.add(value);
            points.add(point);
         }
         if (points.isEmpty()) {
            return;
         }
         Map<String, String> tags = new LinkedHashMap<String, String>();
         tags.put("moref", perfMetricSet.getId());
         String instance = perfMetricSet.getInstanceId();
         tags.put("instance", instance == null || instance.isEmpty() ? "all" : instance);
         Map<String, Object> metric = new LinkedHashMap<String, Object>();
         metric.put("name", perfMetricSet.getCounterName());
         metric.put("datapoints", points);
         metric.put("tags", tags);
         post(new ObjectMapper().writeValueAsBytes(Collections.singletonList(metric)));
      } catch (IOException | ParseException | NumberFormatException e) {
         throw new IllegalStateException("Sending the samples of " + perfMetricSet.getId() + " to KairosDB failed", e);
      }
   }

   private void post(byte[] body) throws IOException {
      HttpURLConnection connection = (HttpURLConnection) datapoints.openConnection();
      try {
         connection.setRequestMethod("POST");
         connection.setDoOutput(true);
         connection.setRequestProperty("Content-Type", "application/json");
         try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
         }
         int status = connection.getResponseCode();
         if (status / 100 != 2) {
            throw new IOException("KairosDB answered " + status);
         }
      } finally {
         connection.disconnect();
      }
   }
}
