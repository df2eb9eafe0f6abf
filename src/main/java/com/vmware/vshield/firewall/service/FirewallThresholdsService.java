package com.vmware.vshield.firewall.service;

import com.vmware.vshield.firewall.model.FirewallThresholdType;
import com.vmware.vshield.firewall.stats.model.EventThresholds;
import com.vmware.vshield.firewall.stats.model.Thresholds;

import org.springframework.stereotype.Service;

/**
 * Interface declaring the firewall thresholds related operations
 *
 */
@Service
public interface FirewallThresholdsService {

   /**
    * Creates default firewall event thresholds.
    */
   public void createDefaultEventThresholds();

   /**
    * Gets firewall event thresholds.
    */
   public EventThresholds getEventThresholds();

   /**
    * Updates event thresholds and publishes it to the hosts.
    *
    * @param newEventThresholds
    *           - New firewall event thresholds.
    */
   public void saveAndPublishEventThresholds(EventThresholds newEventThresholds);

   /**
    * Publishes Firewall event thresholds to all cluster hosts.
    */
   public void publishEventThresholds();

   /**
    * @param id
    *           moref of the host from which thresholds have to be fetched
    * @param thresholdType
    *           type of the thresholds
    * @param last
    *           number of days thresholds to be fetched.
    * @return Local host threshold.
    */
   public Thresholds getThresholdsFromHost(String id, FirewallThresholdType thresholdType, int last);

   /**
    * Updates threshold and publishes it to the hosts.
    *
    * @param newThreshold
    *           - New firewall threshold.
    */
   public void saveAndPublishThresholds(Thresholds newThreshold);

   /**
    * Fetches thresholds and returns them
    */
   public Thresholds getThresholds();

   /**
    * Publishes fabric thresholds
    *
    */
   public void publishThresholds();
}
