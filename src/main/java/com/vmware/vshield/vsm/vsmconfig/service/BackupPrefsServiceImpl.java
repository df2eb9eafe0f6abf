/*
 * Backup preferences are read and written through the BackupRestoreDao, with each call inside a
 * transaction and guarded by a VsmSecured check on globalroot-0. Lookups need read permission,
 * while save and update need read-write permission. The password helpers convert between plaintext
 * and the stored encrypted form using the injected AESEncryptDecrypt, and they carry no
 * transaction or security annotation.
 */
package com.vmware.vshield.vsm.vsmconfig.service;

import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;
import com.vmware.vshield.vsm.vsmconfig.dao.BackupRestoreDao;
import com.vmware.vshield.vsm.vsmconfig.model.BackupPrefs;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class implements BackupPrefsService for all operations pertained with
 * management of back up preferences for backup and restore
 * 
 */
@Service("BackupPrefsService")
public class BackupPrefsServiceImpl implements BackupPrefsService {

	/**
	 * Injected by Spring, and every persistence call goes through this DAO.
	 */
	@Autowired
	BackupRestoreDao dao;

	@Autowired
	AESEncryptDecrypt aesEncryptDecrypt;

	/**
	 * @inheritDoc
	 */
	@VsmSecured(objectid = "globalroot-0", featurename = "administration.update", permission = Permission.READ)
	@Transactional
	@Override
	public List<BackupPrefs> getBackupPrefs() {
		return dao.getBackupPrefs();
	}

	/*
	 * @inheritDoc
	 */
	@VsmSecured(objectid = "globalroot-0", featurename = "administration.update", permission = Permission.READ_WRITE)
	@Transactional
	@Override
	public void save(BackupPrefs backupPrefs) {
		dao.save(backupPrefs);
	}

	/*
	 * @inheritDoc
	 */
	@VsmSecured(objectid = "globalroot-0", featurename = "administration.update", permission = Permission.READ_WRITE)
	@Transactional
	@Override
	public void update(BackupPrefs backupPrefs) {
		dao.update(backupPrefs);
	}

	/*
	 * @inheritDoc
	 */
	@VsmSecured(objectid = "globalroot-0", featurename = "administration.update", permission = Permission.READ)
	@Transactional
	@Override
	public BackupPrefs getBackupPrefsById(long backupOptsId) {
		return dao.getBackupPrefsById(backupOptsId);
	}

	/**
	 * Only the passed object changes here, so callers must still call save or update to persist
	 * the encrypted password.
	 */
	@Override
	public void setEncryptedPassword(BackupPrefs prefs, String plainTextPassword) {
		prefs.setPassword(aesEncryptDecrypt.encrypt(plainTextPassword));
	}

	@Override
	public String getPassword(BackupPrefs prefs) {
		// The stored field is decrypted as is, so it must hold a value that setEncryptedPassword
		// produced.
		return aesEncryptDecrypt.decrypt(prefs.getPassword());
	}
}
