package com.vmware.vshield.firewall.draft.service;

import com.vmware.vshield.firewall.draft.model.ConfigChange;

import java.util.List;

/*
 * Interface which encapsulates database operations required to manage config changes table
 */
public interface ConfigChangeService {
	
	/**
	 * save configchange 
	 * @param configChange
	 * @return
	 */
    public ConfigChange save(ConfigChange configChange);
    
    /**
     * update configchange
     * @param updatedConfigChange
     * @return
     */
    public ConfigChange update(ConfigChange updatedConfigChange);
    /**
     * delete config
     * @param id
     */
    public void delete(Long id);
    /**
     * get config change based on id
     * @param id
     * @return
     */
    public ConfigChange get(Long id);
    /**
     * get config changes between two labels of drafts
     * @param fromLabel
     * @param toLabel
     * @return
     */
    public List<ConfigChange> getConfigChangesBetween(String fromLabel, String toLabel);
    /**
     * Get config changes between beginlabel and certain limit in the subsequent drafts
     * @param label
     * @param limit
     * @return
     */
    public List<ConfigChange> getConfigChanges(String label, int limit);
    /**
     * Get all changes corresponding to label
     * @param label
     * @return
     */
    public List<ConfigChange> getConfigChangesByLabel(String label);
    /**
     * Get latest config change label
     * @return
     */
    public String getLatestConfigChangeLabel();
    /**
     * get the number of config changes since a particular sequence
     * number
     * @param sequence
     * @return
     */
    public long getNumberOfChangesSince(String sequence);
    public void deleteUpto(String sequence);
    
    /**
     * This api is used in the default hierarchy load
     * @param fromLabel
     * @param toLabel
     * @return boolean
     */
    public boolean draftContainsAnyLabelBetween(String fromLabel, String toLabel);
    
}
