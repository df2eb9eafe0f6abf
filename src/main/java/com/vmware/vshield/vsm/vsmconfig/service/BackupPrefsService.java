package com.vmware.vshield.vsm.vsmconfig.service;

import com.vmware.vshield.vsm.vsmconfig.model.BackupPrefs;

import java.util.List;

/**
 * VSM BackupRestore service interface to support backup preferences<br>
 * A backup preferences object contains attributes about where the backup should
 * be placed
 */
public interface BackupPrefsService {

	/**
	 * Returns backup preferences object a list object of BackupPrefs objects
	 * 
	 * @return {@link List} of {@link BackupPrefs}
	 */
	public List<BackupPrefs> getBackupPrefs();

	/**
	 * Saves back up preferences in database
	 * 
	 * @param backupPrefs
	 */
	public void save(BackupPrefs backupPrefs);

	/**
	 * Updates a database record using the information from the {@link
	 * BackupPrefs} object
	 * 
	 * @param backupPrefs
	 */
	public void update(BackupPrefs backupPrefs);

	/**
	 * Returns a BackupPrefs object for a given id
	 * 
	 * @param backupOptsId
	 *            id to be looked for in the database
	 * @return {@link BackupPrefs}
	 */
	public BackupPrefs getBackupPrefsById(long backupOptsId);

	/**
	 * sets a password in encrypted in back up preferences object
	 * 
	 * @param prefs
	 * @param plainTextPassword
	 */
	public void setEncryptedPassword(BackupPrefs prefs, String plainTextPassword);

	/**
	 * returns a password as decrypted string
	 * 
	 * @param prefs
	 */
	public String getPassword(BackupPrefs prefs);

}
