/*
 * Declares the program's numeric result and error codes as int constants, plus one fixed marker
 * string. They are grouped by subsystem into numeric blocks that mostly, but not always, follow
 * source order. A few blocks carry START/END or MIN/MAX members that mark their span for range
 * tests. Callers compare a returned int against these names, either fully qualified or unqualified
 * after implementing the interface. There are no methods or mutable state: the values themselves
 * are the only contract between the code that produces a result and the code that handles it.
 */
package com.lorsario.em.common;

/**
 * Interface fields are implicitly public, static and final, so the explicit modifiers change
 * nothing. Each int here is set from a literal, which makes it a compile-time constant. javac
 * copies that value into every class that reads it, so a changed value reaches a caller only once
 * the caller is recompiled. Because they are constants, these names can also serve as switch case
 * labels.
 */
public interface ICommonErrorDefs  {
	
	/**
	 * NO_ERROR and ALL_OK both hold 0. Every other int constant in the interface is at least 1000,
	 * so testing a result against 0 separates success from any listed failure. A switch cannot
	 * label both NO_ERROR and ALL_OK, since equal case values do not compile.
	 */
	public static final int NO_ERROR					= 0;
	/**
	 * The general codes are not declared in numeric order. 1001 and 1002 come before ERROR_UNKNOWN
	 * at 1000, and 1003 follows them. Before picking a new number, read the values rather than the
	 * position of the lines.
	 */
	public static final int COMM_FAILURE				= 1001;
	/**
	 * At 10048 this sits far from its 1000-range neighbours and inside the span
	 * ERROR_APPLIANCE_MIN to ERROR_APPLIANCE_MAX (10000 to 29999). A range test on those bounds
	 * therefore matches this code as well.
	 */
	public static final int CORBA_TIMEOUT				= 10048;
	public static final int APPLIANCE_MANAGER_DOWN		= 1002;
	public static final int ERROR_UNKNOWN				= 1000;
	/**
	 * Same value as NO_ERROR, so comparing a result with either name gives the same answer.
	 */
	public static final int ALL_OK 						= 0;
	public static final int STATUS_UNKNOWN				= 1003;
	/**
	 * The only member that is not an int. It is a marker string rather than a result code, so it
	 * cannot be passed or compared where an int code is expected.
	 */
	public static final String INFORM_LORSARIO_WARNING = "****INFORM LORSARIO****";
	public static final int ERROR_HOST_UNREACHABLE		= 1004;
	public static final int ERROR_INVALID_IOR			= 1005;
	public static final int ERROR_APPLIANCE_SYSTEM_EXCEPTION = 1006;
	public static final int ERROR_FILE_DOESNOTEXIST		= 1007;
	public static final int ERROR_RESOURCE_LOCKED		= 1008;
	/**
	 * After 1012 the sequence resumes at 1015. Neither 1009 to 1011 nor 1013 and 1014 is assigned
	 * in this interface.
	 */
	public static final int ERROR_NO_DEPLOYMENT_POLICY  = 1012;
	
	public static final int ERROR_OPERATION_TIMEOUT 	= 1015;
	public static final int ERROR_TOOBIG_SUBNET			= 1016;
	public static final int ERROR_SFTP_CONNECTION_FAIL	= 1017;
	public static final int ERROR_AUTHENTICATION		= 1018;
	public static final int ERROR_CONNECTION_TIMEOUT 	= 1019;
	public static final int ERROR_APPLIANCE_SYNC_IN_PROGRESS = 1020;
	public static final int ERROR_FORCESYNC_TIMEOUT_FAILURE	= 1021;//if the force sync times out
	/**
	 * 1022 is a separate value from COMM_FAILURE at 1001. A handler that should react to both
	 * communication failures has to test each one; a check against one name never matches the
	 * other.
	 */
	public static final int COMM_FAILURE_2 				= 1022;
	public static final int ERROR_APPLIANCE_NOICEVERSION = 1023;
	public static final int ERROR_APPLIANCE_NOKERNELVERSION = 1024;
	public static final int ERROR_APPLIANCE_NOSERIALNUMBER = 1025;
	public static final int ERROR_APPLIANCE_DUPLICATE_SERIALNUMBER = 1025;
	public static final int ERROR_APPLIANCE_INCOMPATIBLE = 1026;
	public static final int ERROR_APPLIANCE_VERSIONCHANGE = 1027;
	public static final int ERROR_COMPATIBILITY_TABLE_NOTFOUND = 1028;
	public static final int ERROR_DECODERS_NOTFOUND		= 1029;
	public static final int ERROR_UPGRADE_TIMEOUT_FAILURE = 1030; //if the upgrade times out
	public static final int ERROR_ICE_VERSION_NOTFOUND 	= 1031;
	public static final int ERROR_KERNEL_VERSION_NOTFOUND  = 1032; //kernel version not found in compat_table
	public static final int ERROR_INVALID_EMAILID  = 1033;
	public static final int ERROR_INVALID_SMTP_CONFIG = 1034;
	/**this error indicates that the complist file generated for a highpack is obsoleted
	 */
	public static final int ERROR_OBSOLETED_COMPLIST_FILE_NOTFOUND = 1035;
	/**bytecode missing in complist file*/
	public static final int ERROR_BYTECODE_MISSING		= 1036;
	/**uploads dir doesn't exist or is not a dir*/
	public static final int ERROR_UPLOADDIR_DOESNOTEXIST = 1037;
	/**
	 * The server-group codes run 1038, 1039, 1040, 1041 without gaps. This stays true only as long
	 * as no new code is numbered between them.
	 */
	public static final int ERROR_NO_SERVERS_IN_SERVERGROUP = 1038;
	public static final int ERROR_TOO_BIG_SERVERGROUP	= 1039;
	public static final int ERROR_ZEROSIZE_SERVERGROUP	= 1040;
	public static final int ERROR_BIGGER_SERVERGROUP	= 1041;
	/**made this error code to indicate that by mismatch we mean either
	 * (i) completely different ICEVERSION or
	 * (ii) substantial change in kernel version (eg. 2.4.27-2MDKsmp --> 2.6.22.1mdksmp)
	 */
	public static final int ERROR_APPLIANCE_VERSION_MISMATCH   = 1042;
	
	/**
	 * From here up to ERROR_SIT_PROTECTION_DISABLED the values run from 1043 to 1050 in steps of
	 * one. 1042, declared just above, closes the earlier run.
	 */
	public static final int ERROR_INVALID_DISTRIBUTOR	= 1043;
	public static final int ERROR_INVALID_LICENSEKEY	= 1044;
	public static final int ERROR_NO_SUPERUSER			= 1045;
	public static final int ERROR_DUPLICATE_IPADDRESS   = 1046;
	public static final int ERROR_DUPLICATE_NAME	    = 1047;
	public static final int ERROR_PORT_CONFLICT	        = 1048;
	public static final int ERROR_SMTP_SVR_NOT_REACHABLE	        = 1049;
	/**
	 * 1050 is the last general code before a jump. The next value, ERROR_INCORRECT_BACKUP_FILE, is
	 * 1058, leaving 1051 to 1057 unassigned in this interface.
	 */
	public static final int ERROR_SIT_PROTECTION_DISABLED	           = 1050;
    public static final int ERROR_INCORRECT_BACKUP_FILE                = 1058;
    public static final int ERROR_WRONG_PASSPHRASE_OR_INCORRECT_BACKUP_FILE                = 1059;
    /**
     * 1060 reports missing backup options. It is kept apart from 1061, the general invalid-options
     * code, and from its specific forms, so missing options and wrong options reach a caller as
     * different numbers.
     */
    public static final int ERROR_BACKUPOPTS_NOTFOUND = 1060;
	
	/**Under this range fall all errors due to invalid/incorrect backup options set by user. As of now, it has the following errors
	 * that are to be taken care of:
	 * 		1. No backup included
	 * 		2. Invalid transfer option (provided by user)
	 * 		3. Invalid IP address and/or port while transferring backups to external host
	 * 		4. Invalid Interval for backup
	 * 		5. Missing host details
	 */
	public static final int ERROR_INVALID_BACKUPOPTS				   = 1061;
	
	/**
	 * The three specific backup-option codes, 1062 to 1064, follow the general 1061 directly. A
	 * handler that wants the whole family can test 1061 through 1064 inclusive. A handler that
	 * tests only 1061 misses the specific ones, because each is its own value.
	 */
	public static final int ERROR_INVALID_BACKUPOPTS_TRANSFER_OPT = 1062;
	public static final int ERROR_INVALID_BACKUPOPTS_HOSTIP  	  = 1063;
	public static final int ERROR_INVALID_BACKUPOPTS_INTERVAL	  = 1064;
	
	/**
	 * In case the user was to restore the db of an incorrect version (higher than the running appliance)
	 */
	public static final int ERROR_INVALID_DBBACKUP                = 1065;
	/**Indicates db backup taken from a lower-version appliance is used to restore db on higher-version appliance.
	 */
	public static final int ERROR_INCOMPATIBLE_DBBACKUP           = 1066;
	
	/**Indicates that there is already a db restore in progress, do this after */
	public static final int ERROR_DBRESTORE_INPROGRESS			  = 1067;
	/**ftp connection failure while applying or copying files to gateway*/
	public static final int ERROR_FTP_CONNECTION_FAIL	= 1068;
	/** invalid profile for container, because it does not have any services */
	public static final int ERROR_INVALID_PROFILE_NO_SERVICES  = 1069;
	/** Possible violation of gateway server counts based upon existing and new servers for this operation */
	public static final int ERROR_POSSIBLE_GW_SERVERLIMIT_VIOLATION  = 1070;
	/** Violation of gateway server counts based upon existing and new servers for this operation */
	public static final int ERROR_GW_SERVERLIMIT_VIOLATION  = 1071;
	
	/**
	 * The numbering jumps from 1071 to 1151 here. 1072 to 1150 and 1152 to 1170 are not assigned
	 * in this interface.
	 */
	public static final int ERROR_GW_LIMIT_VIOLATION  = 1151;
	
	/**
	 * The gateway and manager support-log download codes are 1171 and 1172. They differ by one, so
	 * a caller can tell which side's download is already running.
	 */
	public static final int ERROR_GW_SUPPORTLOG_DOWNLOAD_INPROGRESS    = 1171;
	
	public static final int ERROR_MGR_SUPPORTLOG_DOWNLOAD_INPROGRESS    = 1172;
	/**
	 * 1173 and 1174 follow the two support-log codes and end the general 1000-range block.
	 */
	public static final int ERROR_NO_RESOURCE_ALLOCATION = 1173;
	public static final int ERROR_DIRECTORY_NOT_SPECIFIED = 1174;
	
// - Scan K Errors
	public static final int ERROR_SCAN_GATEWAY_NEEDS_UPDATE	       = 2001;
	/**
	 * The scan codes are not contiguous: 2001 to 2005, then 2010, then 2020. A range test across
	 * them would also match the unassigned values between.
	 */
	public static final int ERROR_SCAN_GATEWAY_IN_UPGRADE          = 2002;
	public static final int ERROR_SCAN_GATEWAY_UNREACHABLE         = 2003;
	public static final int ERROR_SCAN_NO_RESPONSE                 = 2004;
    public static final int ERROR_NO_ALLOWED_IP_ADDRESSES          = 2005;
    
    /**
     * ERROR_SCAN_REMOVING_SCAN_RESULTS at 2010 and ERROR_SCAN_GATEWAY_RETURNED_ERROR at 2020 stand
     * alone after the run that ends at 2005.
     */
    public static final int ERROR_SCAN_REMOVING_SCAN_RESULTS       = 2010;
    public static final int ERROR_SCAN_GATEWAY_RETURNED_ERROR      = 2020;
    
    /**
     * The codes with the SIT prefix start at 5001 and run up to 5027. 5014 and 5015 are skipped,
     * as the jump from 5013 to 5016 shows.
     */
    public static final int ERROR_SIT_CREATION		  = 5001;
    public static final int ERROR_SIT_DUPLICATE		  = 5002;
    public static final int ERROR_SIT_BAD_IP		  = 5003;
    public static final int ERROR_SIT_MASK_OUTOFRANGE = 5004;
    public static final int ERROR_SIT_DELETION		  = 5005;
    public static final int ERROR_SIT_UPDATE		  = 5006;
    public static final int ERROR_SIT_BAD_INPUT		  = 5007;
    public static final int ERROR_SIT_CONFLICT		  = 5008;
    public static final int ERROR_SIT_BAD		      = 5009;
    
    /**
     * 5010 to 5013 continue straight on from 5009. The next declared value is 5016.
     */
    public static final int ERROR_SIT_DUP_SCAN_PROV   = 5010;
    public static final int ERROR_SIT_MUTIPLE_SG      = 5011;
    public static final int ERROR_SIT_OS_NOBUCKET     = 5012;
    public static final int ERROR_SIT_APP_NOBUCKET    = 5013;
    
    /**
     * The provision and unprovision codes are the consecutive pair 5016 and 5017, resuming after
     * the unassigned 5014 and 5015.
     */
    public static final int ERROR_SIT_PROVISION       = 5016;
	public static final int ERROR_SIT_UNPROVISION     = 5017;
	public static final int ERROR_SIT_BAD_ORIGIN	  = 5018;
	public static final int ERROR_SIT_PASSIVE_NOUPDATE = 5019;
	public static final int ERROR_SIT_SCAN_NOPROVISION = 5020;
	public static final int ERROR_SIT_PASSIVE_NOPROVISION = 5021;
	public static final int ERROR_SIT_NOPROFILE		  = 5022;
	
	
	/**
	 * 5023 and 5024 both concern an existing scan setup. A caller that must react to either has to
	 * test both values.
	 */
	public static final int ERROR_SIT_SCAN_CONF_EXIST = 5023;
	public static final int ERROR_SIT_SCAN_ALREADY_EXIST = 5024;
	
	/**
	 * 5025 to 5027 close the SIT block. The next free value after it is 5028.
	 */
	public static final int ERROR_SIT_INVALID_IPFILTER = 5025;
	public static final int ERROR_SIT_INVALID_VENDORPATCHFILTER = 5026;
	public static final int ERROR_SIT_INSUFFICIENT_ACCESS = 5027;
	
//Mediation Errorcodes
	public static final int ERROR_MEDIATION_AGENT_NOT_AVAILABLE = 3001;
	/**
	 * The mediation codes run from 3001 to 3007 but are declared after the 5000 block. Source
	 * order and numeric order differ here as well.
	 */
	public static final int ERROR_MEDIATION_SSH_AUTHENTICATION_FAILURE = 3002;
	public static final int ERROR_MEDIATION_GATEWAY_NOT_REACHABLE = 3003;
	public static final int ERROR_MEDIATION_GATEWAY_MODULE_NOT_SUPPORTED = 3004;
	/**
	 * The lock-related mediation codes 3005, 3006 and 3007 are consecutive: failed lock, failed
	 * forced lock, and already locked.
	 */
	public static final int ERROR_MEDIATION_GATEWAY_LOCK_FAILED = 3005;
	public static final int ERROR_MEDIATION_GATEWAY_FORCE_LOCK_FAILED = 3006;
	public static final int ERROR_MEDIATION_GATEWAY_LOCKED = 3007;
	
// - Update error codes
	public static final int ERROR_UPDATE_IN_PROGRESS               = 7001;
	/**
	 * The update codes run without gaps from 7001 (declared above) through 7013 at
	 * ERROR_RELEASE_ID_NOT_FOUND.
	 */
	public static final int ERROR_NO_DISTRIBUTOR_IP       		   = 7002;
	public static final int ERROR_DISTRIBUTOR_IP_DB_ERROR          = 7003;
	public static final int ERROR_DISTRIBUTOR_AUTH_FAILED          = 7004;
	public static final int ERROR_DISTRIBUTOR_HAS_NO_UPDATES       = 7005;
	public static final int ERROR_DISTRIBUTOR_COMP_DOWNLOAD_FAILED = 7006;
	public static final int ERROR_DISTRIBUTOR_DOWNLOAD_FAILED      = 7007;
	public static final int ERROR_INTERNAL_UPDATE_ERROR            = 7008;
	/**
	 * 7009 and 7010 are separate connection and SFTP failures. The gateway-update block repeats a
	 * similar split at 7103 and 7105 with its own numbers.
	 */
	public static final int ERROR_DISTRIBUTOR_CONNECT_FAILED       = 7009;
	public static final int ERROR_DISTRIBUTOR_SFTP_FAILED          = 7010;
	public static final int ERROR_UPDATE_PARADIGM_MISMATCH         = 7011;
	public static final int ERROR_INVALID_UPLOAD            	   = 7012;
	public static final int ERROR_RELEASE_ID_NOT_FOUND             = 7013;


// Gateway Update error codes
    public static final int ERROR_GATEWAY_UPDATE_FAILED            = 7100;
	/**
	 * The gateway update codes run from 7100 to 7109 without gaps. ERROR_EM_REBOOTING and
	 * ERROR_EM_UPGRADE_FAILED, at 7108 and 7109, share this block despite the different prefix.
	 */
	public static final int ERROR_GATEWAY_UPDATE_NO_RELEASE        = 7101;
	public static final int ERROR_GATEWAY_UPDATE_NO_PASSWD         = 7102;
	public static final int ERROR_GATEWAY_UPDATE_SSH_FAILED        = 7103;
	public static final int ERROR_GATEWAY_UPDATE_GET_COMP_FAILED   = 7104;
	public static final int ERROR_GATEWAY_UPDATE_SFTP_FAILED       = 7105;
	/**
	 * ERROR_GATEWAY_UPDATE_SFTP_UPLOAD_FAILED is 7106, one above the SFTP failure at 7105, so an
	 * SFTP problem can arrive as either value.
	 */
	public static final int ERROR_GATEWAY_UPDATE_SFTP_UPLOAD_FAILED = 7106;
	public static final int ERROR_GATEWAY_UPDATE_LIST              = 7107;
	public static final int ERROR_EM_REBOOTING                     = 7108;
	public static final int ERROR_EM_UPGRADE_FAILED                = 7109;
	
// License error codes
	public static final int ERROR_LICENSE_GRACE_PERIOD        = 7201;
	/**
	 * The three license-period codes are 7201 to 7203. They are distinct from the licensing block
	 * that starts at 80001.
	 */
	public static final int ERROR_LICENSE_TRIAL_PERIOD        = 7202;
	public static final int ERROR_LICENSE_VIOLATION_PERIOD    = 7203;
				
//Gateway Force Sync error codes
    /** This code is used when force sync purges (deletes) existing scan data */
    public static final int ERROR_GATEWAY_FORCE_SYNC_PUSH   = 8001;
    /** Failure of force sync because of missing database component */
    public static final int ERROR_GATEWAY_FORCE_SYNC_FAILED   = 8002;

// Snapshot error codes
    public static final int ERROR_SNAPSHOT_EXISTS           = 9001;

// -VSE Error codes
	public static final int ERROR_VCOPS_COULD_NOT_CONNECT	= 11001;
	/**
	 * The codes 11001 to 11004 fall inside ERROR_APPLIANCE_MIN to ERROR_APPLIANCE_MAX (10000 to
	 * 29999). A test on those bounds counts them as appliance codes too.
	 */
	public static final int ERROR_VCOPS_BAD_CREDS			= 11002;
	public static final int ERROR_VCOPS_BAD_SSL_CERT	 	= 11003;
	/**
	 * ERROR_UNKNOWN_HOST is 11004, while UNKNOWN_HOST further down is 70555. The two similar names
	 * carry different values, so mixing them up silently changes the number that is sent or
	 * matched.
	 */
	public static final int ERROR_UNKNOWN_HOST			 	= 11004;

// -Appliance Error Codes

    public static final int ERROR_APPLIANCE_MIN             = 10000;
    /**
     * With ERROR_APPLIANCE_MIN this marks 10000 to 29999. The SM codes from 10000 and the decoder
     * codes from 20000 fall inside that span. Because ERROR_APPLIANCE_MIN and
     * ERROR_SM_SERVICE_EXISTS are both 10000, a range test needs >= on the lower bound to count
     * that code. For example, 10000 > 10000 is false, while 10000 >= 10000 is true.
     */
    public static final int ERROR_APPLIANCE_MAX             = 29999;

	/**
	 * The SM codes run 10000 to 10007, then skip to 10013. 10008 to 10012 are unassigned here.
	 */
	public static final int ERROR_SM_SERVICE_EXISTS                 = 10000;
	public static final int ERROR_SM_VPROXY_CONFIG_INVALID          = 10001;
	public static final int ERROR_SM_SERVICE_DOES_NOT_EXIST         = 10002;
	public static final int ERROR_SM_INVALID_SERVICE_STATE          = 10003;
	public static final int ERROR_SM_EM_IOR_INVALID                 = 10004;
	public static final int ERROR_SM_BAD_SAVED_CONFIG               = 10005;
	public static final int ERROR_SM_VPROXY_DEAD                    = 10006;
	public static final int ERROR_SM_VPROXY_RESTART                 = 10007;
	/**
	 * 10013 and 10014 resume the SM numbering after the gap. 10014 is the first of two codes here
	 * without the SM prefix.
	 */
	public static final int ERROR_SM_INVALID_ACCESSRULE             = 10013;
	public static final int ERROR_ATTACHED_VPROXY_EXIST             = 10014;
	
	/**
	 * 10015 ends the 10000 block. Every value in this block is also within the appliance bounds.
	 */
	public static final int ERROR_SPANPORT_DPROXY_EXIST             = 10015;
	
	
// - Decoder error codes
	
	public static final int ERROR_LOAD_BASE_DECODER                 = 20000;
	/**
	 * The decoder codes run from 20000 to 20026 without gaps. Any new code at 20027 or above stays
	 * within ERROR_APPLIANCE_MAX, which is 29999.
	 */
	public static final int ERROR_LOAD_DECODING_ENHANCEMENT         = 20001;
	public static final int ERROR_LOAD_VIRTUAL_FIX                  = 20002;
	public static final int ERROR_BUILD_POLICY                      = 20003;
	public static final int ERROR_BAD_APPLICATION_POLICY            = 20004;
	public static final int ERROR_PROTOCOL_CONTEXT_PARAMETER        = 20005;
	public static final int ERROR_EXPOSURE_CONTROL_PARAMETER        = 20006;
	public static final int ERROR_ENABLED_DECODING_ENHANCEMENT      = 20007;
	public static final int ERROR_DISABLED_DECODING_ENHANCEMENT     = 20008;
	public static final int ERROR_OS_INFO                           = 20009;
	public static final int ERROR_VERSIONS                          = 20010;
	public static final int ERROR_VULNERABILITY_MODE                = 20011;
	public static final int ERROR_REMOVE_DISABLED_VULNERABILITIES   = 20012;
	public static final int ERROR_INFO_ENABLED_VULNERABILITIES      = 20013;
	public static final int ERROR_INVALID_TRAP_DESTINATION          = 20014;
	public static final int ERROR_INVALID_CONFIG                    = 20015;
	public static final int ERROR_INVALID_SAVED_CONFIG              = 20016;
	public static final int ERROR_SHUTDOWN_ACTION                   = 20017;
	public static final int ERROR_MEM_FAILURE                       = 20018;
	/**
	 * From 20019 the prefix changes to ERR_, but the numbering continues straight on from
	 * ERROR_MEM_FAILURE at 20018. Look names up by value rather than by prefix.
	 */
	public static final int ERR_DOS_CHECK_SESSION_RESET             = 20019;
  public static final int ERR_NO_ATTACHED_VPROXY                  = 20020;
	public static final int ERR_ATTACHED_VPROXY                     = 20021;
  public static final int ERR_INVALID_BUFFER                      = 20022;
  public static final int ERR_DECODER_EVENT                       = 20023;
  /**
   * 20024 and 20025 are separate duplicate-sequence-number codes, one for decoders and one for
   * virtual fixes. A handler that wants both has to test each.
   */
  public static final int ERR_DUPLICATE_SEQ_NUM_DECODER         = 20024;
  public static final int ERR_DUPLICATE_SEQ_NUM_VFIX            = 20025;
  
  /**
   * At 20026, the last decoder code in this interface.
   */
  public static final int ERR_LOADING_ENDPOINT_MAPPER_RULES       = 20026;
		
// - Database error codes		
	public static final int DB_EXCEPTION							= 40001;
	/**
	 * DB_EXCEPTION and ACQUIRING_DATA_FROM_VC_FAILED take 40001 and 40002. The endpoint block
	 * below continues from 40003, so the database and endpoint codes share one numeric run.
	 */
	public static final int	ACQUIRING_DATA_FROM_VC_FAILED			= 40002;
	
	// - Endpoint security error codes
	public static final int ENDPOINT_INVALID_OBJECT_TYPE        	= 40003;
	/**
	 * The endpoint codes run from 40003 to 40029. 40014, 40016 and 40018 are skipped, so a range
	 * test from 40003 to 40029 would also match those unassigned values.
	 */
	public static final int ENDPOINT_INVALID_EVENT_TYPE         	= 40004;
	public static final int ENDPOINT_SVM_REGISTER_FAILED        	= 40005;
	public static final int ENDPOINT_SVM_ALREADY_REGISTERED     	= 40006;
	public static final int ENDPOINT_SVM_NOT_REGISTERED         	= 40007;
	public static final int ENDPOINT_INVALID_BIOS_UUID          	= 40008;
	public static final int ENDPOINT_INVALID_SVM_DETAILS        	= 40009;
	public static final int ENDPOINT_LKM_NOT_INSTALLED          	= 40010;
	public static final int ENDPOINT_LKM_PARTIALLY_INSTALLED    	= 40011;
	public static final int ENDPOINT_LKM_BAD_ESX_VERSION        	= 40012;
	public static final int ENDPOINT_LKM_NOT_INSTALLED_UNKOWN_ERR	= 40013;
	/**
	 * 40015, 40017 and 40019 are the odd-numbered codes around the gaps. After them, 40020 to
	 * 40029 are consecutive.
	 */
	public static final int ENDPOINT_INVALID_VMID					= 40015;
	public static final int ENDPOINT_INVALID_HOSTID					= 40017;
	public static final int ENDPOINT_INVALID_VMXPATH         		= 40019;
	public static final int ENDPOINT_INVALID_VENDORID        		= 40020;
	public static final int ENDPOINT_ERROR_MODIFY_SVM_CONNECTION    = 40021;
	public static final int ENDPOINT_HOST_HAS_REGISTERED_SVM        = 40022;
	
	/**
	 * 40023 to 40029 close the endpoint block. The next declared value,
	 * UNIFIED_NO_INSTALL_PARAMS_PRESENT_FOR_UNIFIED_INSTALL, jumps to 61000.
	 */
	public static final int ENDPOINT_INVALID_EVENT_TIME          	= 40023;
	public static final int ENDPOINT_VSM_IP_NOT_FOUND				= 40024;
	public static final int ENDPOINT_INVALID_OPTION_NAME         	= 40025;
	public static final int ENDPOINT_INVALID_EVENT_PARAMETERS    	= 40026;
	public static final int ENDPOINT_INVALID_HOSTEVENT_COUNT     	= 40027;	
	public static final int ENDPOINT_INVALID_MOID     				= 40028;
	public static final int ENDPOINT_NOT_AUTHORISED             	= 40029;
	/**
	 * The unified-install codes run from 61000 to 61008 without gaps.
	 */
	public static final int UNIFIED_NO_INSTALL_PARAMS_PRESENT_FOR_UNIFIED_INSTALL = 61000;
	public static final int UNIFIED_ZONES_ALREADY_INSTALLED = 61001;
	public static final int UNIFIED_NI_ALREADY_INSTALLED    = 61002;
	public static final int UNIFIED_EPSEC_ALREADY_INSTALLED = 61003;
	public static final int UNIFIED_INVALID_HOST            = 61004;
	/**
	 * VM_PROTECTION_REMOVED and INVALID_MOR lack the UNIFIED_ prefix but take 61005 and 61007
	 * inside that block.
	 */
	public static final int VM_PROTECTION_REMOVED		    = 61005;
	public static final int UNIFIED_VSDS_ALREADY_INSTALLED  = 61006;
	public static final int INVALID_MOR            			= 61007;
	public static final int UNIFIED_RSADS_ALEADY_INSTALLED  = 61008;
	
	/**
	 * The VSDS codes are 62000 to 62005, with 62005 for internal errors.
	 */
	public static final int VSDS_NOT_AUTHORIZED				= 62000;
	public static final int VSDS_INVALID_DATASTORE_ID		= 62001;
	public static final int VSDS_INVALID_PORTGROUP_ID		= 62002;
	public static final int VSDS_EPSEC_NOT_INSTALLED		= 62003;
	public static final int VSDS_INVALID_UPGRADE_PARAMS		= 62004;
	public static final int VSDS_INTERNAL_ERROR				= 62005;
	
	/**
	 * The 70000 block opens here. Apart from the 70100 to 70900 feature blocks below, it runs to
	 * 70080.
	 */
	public static final int FORBIDDEN								= 70000;
	public static final int VSE_NOT_INSTALLED						= 70001;
	public static final int VSE_NOT_FOUND_ON_VC						= 70002;
	public static final int VC_NOT_CONFIGURED                       = 70003;
	/**
	 * UNKNOWN_ERROR at 70004 differs from ERROR_UNKNOWN at 1000 and from APP_UNKOWN_ERROR at
	 * 100046. A catch-all check must name each of these values it expects.
	 */
	public static final int UNKNOWN_ERROR                           = 70004;
	public static final int UNKNOWN_VC_ERROR                        = 70005;
	public static final int HOST_CREDENTIALS_NOT_FOUND              = 70006;
	public static final int INVALID_HOST_CREDENTIALS                = 70007;
	/**
	 * The numbering skips 70008: 70007 is followed directly by 70009.
	 */
	public static final int CONNECTION_TO_EDGE_TIMED_OUT  			= 70009;
	public static final int INTERNAL_MEMORY_RELATED_ERROR_ON_VSM		= 70010;
	public static final int ACQUIRING_TICKET_FROM_VC_FAILED       	= 70011;
	public static final int VSE_TAR_FILE_NOT_FOUND       	        = 70012;
	public static final int ERROR_WHILE_VSE_UNTAR           	    = 70013;
	public static final int VSE_PASSWORD_RESET_FAILED      			= 70014;
	public static final int TECH_SUPPORT_FILE_IO_ERROR      		= 70015;
	public static final int VSE_INVALID_TIMEOUT_INTERVAL            = 70016;
	 
	/**
	 * 70017 onward continues without gaps to 70080.
	 */
	public static final int ERROR_WHILE_SETTING_VSE_OPERATION_TIMEOUT = 70017;
	public static final int VMTOOLS_NOT_RUNNING_ON_VSE 				  = 70018;
	public static final int INVALID_REST_XML 				          = 70019;
	public static final int ERROR_WHILE_READING_XML 				  = 70020;
	public static final int EMPTY_RESPONSE_FROM_EDGE				  = 70021;
	public static final int VSE_LOCKED                                = 70022;
	public static final int VSE_PORT_GROUP_LOCKED                     = 70023;
	public static final int ERROR_WHILE_READING_VERSION_FROM_OVF      = 70024;
	public static final int VSE_OVF_FILE_NOT_FOUND                    = 70025;
	public static final int PORT_GROUP_NOT_FOUND					  = 70026;
	public static final int EDGE_OTHER_INSTALLATION_IN_PROGRESS		  = 70027;
	public static final int HOST_NOT_CONNECTED						  = 70028;
	public static final int HOST_OF_EDGE_DISCONNECTED				  = 70029;
	public static final int FAILED_TO_UPDATE_EDGE_VM				  = 70030;
	public static final int FAILED_TO_READ_VERSION_FROM_VMX			  = 70031;
	public static final int NO_LOGIN_CREDENTIALS_TO_ADD_OR_CHANGE     = 70032;
	public static final int BLANK_CLI_USERNAME			  			  = 70033;
	public static final int BLANK_CLI_PASSWORD			  			  = 70034;
	public static final int INVALID_CLI_USERNAME			  		  = 70035;	
	public static final int CIDR_NWOBJ_NOT_SUPPORTED_ON_20		 	  = 70036;
	public static final int NEW_REST_NOT_SUPPORTED_IN_BC_MODE		  = 70037;
	public static final int PROTOCOLS_NOT_SUPPORTED_ON_20			  = 70038;
	public static final int NEW_REST_NOT_SUPPORTED_ON_OLD_VSE		  = 70039;
	public static final int OLD_REST_SUPPORTED_ONLY_IN_BC_MODE		  = 70040;
	public static final int FEATURE_NOT_SUPPORTED_IN_VSM_NIOBE        = 70041;
	public static final int FEATURE_NOT_SUPPORTED_IN_SINGLE_ARM_MODE = 70042;
	public static final int FAILED_TO_FETCH_UUID					 = 70043;
	public static final int SERVICE_STATUS_CHANGE_WITHOUT_CONFIG 	 = 70044;
	/**
	 * DB_ERROR is 70045, separate from DB_EXCEPTION at 40001. A caller treating both as database
	 * failures must test both.
	 */
	public static final int DB_ERROR					 = 70045;
	public static final int HOST_NAME_TOO_LONG 			 = 70046;
	public static final int CONFIG_SUCCESS_INTERNAL_RULES_PROCESSING_FAILED = 70047;
	public static final int NO_EDGE_TO_UPDATE = 70048;
	public static final int EDGE_NOT_IN_INVENTORY = 70049;
	public static final int EDGE_UPGRADE_NOT_AVAILABLE = 70050;
	public static final int CANNOT_CONNECT_TO_VC = 70051;
	public static final int DELETING_EDGE_FROM_VC_FAILED = 70052;
	public static final int VSE_INVALID_INTERFACE_TYPES = 70053;
	public static final int RECONFIG_PG_DISALLOWED = 70054;
	public static final int RECONFIG_MAC_DISALLOWED = 70055;
	
	/**
	 * 70056 and 70057 keep the spelling of their names as written. Callers must use these exact
	 * identifiers.
	 */
	public static final int ERROR_DISABLNG_METHOD = 70056;
	public static final int ERROR_ENABLNG_METHOD = 70057;
	
	public static final int TENANT_ID_TOO_LONG = 70058;
	public static final int FEATURE_NOT_SUPPORTED_IN_SPOCK_VSM = 70059;
	public static final int FAILED_TO_UPGRADE_TO_SPOCK_GATEWAY = 70060;
	
	/**
	 * The NI codes run from 70061 to 70080 without gaps. NI_INVALID_HOST_ID is 70065, not the
	 * topology INVALID_HOST_ID at 70501.
	 */
	public static final int NI_SETUP_NOT_DONE = 70061;
	public static final int NI_SETUP_FAILED = 70062;
	public static final int NI_SETUP_UNDER_PROCESS = 70063;
	public static final int NI_ISOLATION_FAILED = 70064;
	public static final int NI_INVALID_HOST_ID  = 70065;
	
	public static final int NI_INVALID_DATASTORE_ID = 70066;
	public static final int NI_INVALID_RESOURCEPOOL_ID = 70067;	
	public static final int NI_SETUP_ALREADY_DONE = 70068;
	public static final int NI_UNINSTALL_UNDER_PROCESS = 70069;
	public static final int NI_UNINSTALL_FAILED = 70070;
	public static final int NI_UNISOLATION_FAILED = 70071;
	public static final int NI_UNSUPPORTED_SWITCH_TYPE = 70072;
	public static final int NI_REBOOT_VM_TO_CLEANUP = 70073;
	public static final int NI_ISOLATED_PGS_EXIST_ON_DVS = 70074;
	public static final int NI_NOT_INSTALLED_ON_HOST = 70075;
	public static final int NI_NOT_ISOLATING_INFRA_VM = 70076;
	public static final int NI_PORTGROUP_NOT_ON_HOST = 70077;
	public static final int NI_ISOLATION_REMOVAL_FAILED = 70078;
	public static final int NI_PORTGROUP_ISOLATION_NOT_ENABLED_ON_HOST = 70079;
	public static final int NI_HOST_NOT_FOUND_IN_INVENTORY = 70080;
	
	// - VSE Error codes
	//NAT
		public static final int NO_NAT_RULES_TO_ADD					= 70101;
		/**
		 * The NAT codes run from 70101 to 70118, with 70108, 70112 and 70113 unassigned.
		 */
		public static final int VALID_PROTOCOL_REQUIRED_FOR_DNAT    = 70102;
		public static final int DNAT_INVALID_INT_IP                 = 70103;
		public static final int NAT_INVALID_EXT_IP                  = 70104;
		public static final int INVALID_PORT_PROTOCOL_PARAMS_SNAT   = 70105;
		public static final int INVALID_INT_EXT_PORT_COMBINATION    = 70106;
		public static final int NAT_INVALID_EXTIF_IP_ON_INTERNAL_SUBNET = 70107;
		public static final int INVALID_NAT_TYPE_SPECIFIED      = 70109;
		public static final int EXCEEDED_MAX_ALLOWED_LIMIT_NAT      = 70110;
		/**
		 * INVALID_IP_RANGE (70111) and INVALID_PORT_RANGE (70114) carry generic names but are
		 * numbered inside the NAT block.
		 */
		public static final int INVALID_IP_RANGE = 70111;
		public static final int INVALID_PORT_RANGE = 70114;
		public static final int DUPLICATE_NAT_RULE = 70115;
		public static final int INVALID_IP_RANGE_WITH_ICMP = 70116;
		/**
		 * INVALID_PORT (70117) and INVALID_PORT_ZERO (70118) are separate values, so a zero port
		 * can be reported apart from other bad ports.
		 */
		public static final int INVALID_PORT = 70117;
		public static final int INVALID_PORT_ZERO = 70118;
		
	//Firewall
		public static final int NO_FIREWALL_RULES_TO_ADD			= 70201;
		/**
		 * The firewall codes run from 70201 to 70227. 70210 and 70218 are skipped.
		 */
		public static final int INVALID_ACTION 						= 70202;
		public static final int INVALID_DIRECTION                	= 70203;
		public static final int INVALID_PROTOCOL                 	= 70204;
		public static final int INVALID_SOURCE_IP                	= 70205;
		public static final int INVALID_DEST_IP                  	= 70206;
		public static final int INVALID_SOURCE_PORT              	= 70207;
		public static final int INVALID_DEST_PORT                	= 70208;
		public static final int INVALID_RULE_ID                  	= 70209;
		public static final int INVALID_POLICY                   	= 70211;
		public static final int NO_FIREWALL_RULES_TO_DELETE         = 70212;
		/**
		 * Each feature has its own limit-exceeded code: NAT 70110, firewall 70213, DHCP 70319,
		 * load balancer 70410 and 70414, syslog 70559, VPN tunnels 70623, VPN sites 70630. Any
		 * handler for exceeded limits has to list each of them.
		 */
		public static final int EXCEEDED_MAX_ALLOWED_LIMIT_FW           = 70213;
		public static final int INVALID_SRC_IP_RANGE             	= 70214;
		public static final int INVALID_DEST_IP_RANGE            	= 70215;
		public static final int INVALID_SRC_PORT_RANGE           	= 70216;
		public static final int INVALID_DEST_PORT_RANGE          	= 70217;
		public static final int DUPLICATE_FW_RULE					= 70219;
		public static final int NO_FW_RULE_WITH_ID					= 70220;
		public static final int INVALID_INTERFACE					= 70221;
		public static final int INVALID_DIRECTION_BOTH				= 70222;
		public static final int INVALID_APPLICATION_IDENTIFIER		= 70223;
		public static final int APPLICATION_IDENTIFIER_NOT_IN_SCOPE	= 70224;
		public static final int INVALID_IPSET_IDENTIFIER			= 70225;	
		public static final int IPSET_IDENTIFIER_NOT_IN_SCOPE		= 70226;
		public static final int ONLY_FTP_DYNAMIC_APPLICATION_SUPPORTED = 70227;
		//DHCP
		public static final int NO_DHCP_CONFIG_TO_ADD             	= 70301;
		public static final int DUPLICATE_BINDING                	= 70302;
		public static final int IP_OVERLAP_IN_DHCP_POOL           	= 70303;
		public static final int INVALID_VM_ID_OR_INTERFACE_ID     	= 70304;
		public static final int INVALID_DHCP_DEFAULT_GW           	= 70305;
		public static final int NO_DHCP_HOSTS_TO_DELETE           	= 70307;
		public static final int INVALID_DOMAIN_NAME               	= 70308;
		public static final int INVALID_PRIMARYNAMESERVER        	= 70309;
		public static final int INVALID_SECONDARYNAMESERVER       	= 70310;
		public static final int INVALID_LEASE_TIME				  	= 70312;
		public static final int INVALID_BEGIN_IP					= 70314;
		public static final int INVALID_END_IP						= 70315;
		public static final int INVALID_ACTION_IN_URI				= 70316;
		/**
		 * DHCPPARAMS_CANNOT_BE_NULL (70317) is the block's code for absent DHCP parameters. It is
		 * distinct from NO_DHCP_CONFIG_TO_ADD (70301).
		 */
		public static final int DHCPPARAMS_CANNOT_BE_NULL			= 70317;
		public static final int  NO_DHCP_POOLS_TO_DELETE		= 70318;
		
		public static final int EXCEEDED_MAX_ALLOWED_LIMIT_DHCP			= 70319;
		public static final int IP_POOL_OVERLAP_BINDING_IP				= 70320;
		public static final int VM_ID_OR_INTERFACE_ID_NOT_ON_VSE_NETWORKID	    = 70321;
		public static final int INVALID_HOST_NAME                   = 70322;
		public static final int VSE_INTIF_IP_IN_DHCP_CONFIG             = 70323;
		public static final int DEFAULT_GW_NOT_SUPPORTED_ON_20			= 70324;

		// LoadBalancer
		public static final int NO_LISTENERS_TO_ADD                  = 70401;
		public static final int INVALID_LB_EXTERNAL_IP               = 70402;
		public static final int INVALID_BACKEND_SERVER_IP            = 70403;
		public static final int BACKEND_SERVERS_EMPTY_LIST           = 70404;
		public static final int NO_LISTENER_FOUND                    = 70405;
		public static final int NO_LISTENER_FOR_LB     			= 70407;
		public static final int INVALID_BACKEND_SERVER_PORT_IN_LIST  = 70408;
		public static final int UNSUPPORTED_LB_ALGORITHM             = 70409;
		public static final int EXCEEDED_MAX_ALLOWED_LIMIT_LB			= 70410;
		public static final int INVALID_LOADBALANCER_ID			= 70411;
		public static final int DUPLICATE_LISTENER		= 70412;
		public static final int DUPLICATE_BACKEND	= 70413;
		public static final int EXCEEDED_MAX_ALLOWED_LIMIT_LB_BACKEND	= 70414;

		// topology
		public static final int INVALID_HOST_ID            = 70501;
		public static final int INVALID_USERNAME		   = 70502;
		public static final int INVALID_PASSWORD		   = 70503;
		public static final int INVALID_ESX_HOST_IP    	   = 70504;
		public static final int INVALID_HOST_ID_IN_URI     = 70505;
		public static final int FAILED_TO_UNREGISTER_EDGE  = 70506;
		public static final int EDGE_ALREADY_INITIALIZED   = 70507;
		public static final int EDGE_ALREADY_INSTALLED     = 70508;
		public static final int UNABLE_TO_CREATE_EDGE_VM   = 70509;
		public static final int UNABLE_TO_POWER_ON_EDGE_VM = 70510;
		public static final int UNABLE_TO_PERFORM_NETWORK_CONFIG_ON_EDGE_VM = 70511;
		/**
		 * INVALID_DATASTORE_ID is 70512. NI_INVALID_DATASTORE_ID (70066) and
		 * VSZ_INVALID_DATASTORE_ID (70809) are separate values for the same kind of problem.
		 */
		public static final int INVALID_DATASTORE_ID         = 70512;
		public static final int INVALID_VM_ID                = 70513;
		public static final int INVALID_RESOURCE_POOL_ID     = 70514;
		public static final int INVALID_MODE			     = 70515;
		
        public static final int INVALID_EXTERNAL_NETWORK_ID   = 70516;
        public static final int INVALID_NETWORK_ADDRESS_ROUTING   = 70517;
        public static final int INVALID_SUBNET_MASK   = 70518;
        public static final int INVALID_HOST_USERNAME = 70519;
        public static final int HOST_INFO_CANNOT_BE_EMPTY = 70520;
        public static final int UNABLE_TO_POWER_OFF_EDGE_VM = 70521;
		
		public static final int EDGE_FORCE_SYNC_FAILED              = 70522;
		public static final int EDGE_FEATURE_BAD              = 70523;
		public static final int EDGE_SYSTEM_BAD              = 70524;
		public static final int EDGE_VMTOOLS_NOT_RUNNING              = 70525;
		
		public static final int EXT_IP_ADDR_NOT_IN_CORRECT_SUBNET = 70526;
		public static final int INT_IP_ADDR_NOT_IN_CORRECT_SUBNET = 70527;
		public static final int INVALID_ICMP_TYPE = 70528;
		public static final int INVALID_PROTOCOL_PORT = 70529;
		public static final int ICMP_TYPE_NOT_EXPECTED = 70530;
		
		public static final int FEATURE_NOT_SUPPORTED_IN_BRIDGING_MODE =70531;
		public static final int INVALID_NETWORK_ADDRESS_BRIDGING = 70532;
		public static final int UNSUPPORTED_MTU =70533;
		public static final int INVALID_IP_ADDRESS=70534;
		public static final int INVALID_DEFAULT_GW_FOR_INTIF= 70535;
		public static final int INVALID_DEFAULT_GW_FOR_EXTIF=70536;
		public static final int INVALID_DEFAULT_GW_IPADDRESS=70537;
		public static final int INTIF_NETWORKID_IN_XML_MISMATCH_WITH_URL_PG=70538;
		public static final int NO_EDGE_CONFIGURE_PARAMS=70539;
		public static final int OVF_PARSING_FAILED=70540;
		public static final int OVF_NOT_FOUND=70541;
		/**
		 * INVALID_HOSTID differs from INVALID_HOST_ID at 70501 only by an underscore but has a
		 * different value.
		 */
		public static final int INVALID_HOSTID=70542;
		public static final int INTF_EXTIF_NETWORKID_IDENTICAL=70543;
		public static final int DATASTORE_NOT_ON_THE_HOST=70544;
		public static final int INVALID_INTIF_NETWORKID=70545;
		public static final int NI_NOT_ENABLED_FOR_PORTGROUP=70546;
		/**
		 * OPERATION_TIMEDOUT is 70547, distinct from ERROR_OPERATION_TIMEOUT at 1015.
		 */
		public static final int OPERATION_TIMEDOUT=70547;
		public static final int FAILED_TO_DELETE_EDGE=70548;
		public static final int INT_NETWORKID_NOT_ON_SAME_HOST  = 70549;
		public static final int EXT_NETWORKID_NOT_ON_SAME_HOST = 70550;
		
		
		
		public static final int INVALID_VC_IP = 70551;
		public static final int BLANK_VC_USERNAME = 70552;
		public static final int BLANK_VC_PASSWORD = 70553;
		public static final int INVALID_USERNAME_OR_PASSWORD = 70554;

		/**
		 * UNKNOWN_HOST at 70555 is distinct from ERROR_UNKNOWN_HOST at 11004.
		 */
		public static final int UNKNOWN_HOST = 70555;
		public static final int VC_CONNECTION_FAILED = 70556;
		public static final int INVALID_PRIMARY_DNS_SERVER = 70557;
		public static final int NO_VSM_GLOBAL_PARAM_SPECIFIED = 70558;
		public static final int EXCEEDED_MAX_ALLOWED_LIMIT_SYSLOG = 70559;
		
		public static final int INVALID_VSE_INTIF_IP 	= 70560;
		public static final int INVALID_VSE_EXTIF_IP 	= 70561;
		
		/**
		 * 70562 to 70565 cover restart, key-pair, CSR and certificate-import failures as four
		 * consecutive values.
		 */
		public static final int TOMCAT_RESTART_FAILED = 70562;
		public static final int KEY_PAIR_GENERATION_FAILED = 70563;
		public static final int CSR_GENERATION_FAILED = 70564;
		public static final int CERTIFICATE_IMPORT_FAILED = 70565;
		
		public static final int EDGE_INSTALL_AND_APPLIANCE_CONFIG_PRESENT = 70566;
		public static final int VERSION_READ_FAILED = 70567;
		public static final int NO_SYSLOG_CONFIG_TO_ADD = 70568;
		public static final int DUPLICATE_SYSLOG_SERVER_IP_ADDRESS = 70569;
		public static final int INVALID_VERSION = 70570;
		public static final int INVALID_COMPATIBILITY_MODE = 70571;
		public static final int INVALID_VMFOLDER_ID = 70572;
		public static final int INSUFFICIENT_DATA_TO_UPGRADE = 70573;
		public static final int UNABLE_TO_UPDATE_RESOURCE_ALLOCATION = 70574;
		public static final int UNABLE_TO_FETCH_RESOURCE_ALLOCATION = 70575;
		public static final int ESX_HOST_THUMBPRINT_NOT_AVAILABLE = 70576;
		
		public static final int INVALID_TIME_ZONE_NAME   = 70577;		
		public static final int INVALID_NTP_SERVER_NAME   = 70578;		
		public static final int INVALID_CLOCK_FORMAT   = 70579;
		
		public static final int INVALID_IP_PARAMETER   = 70580;
		public static final int INVALID_PORT_PARAMETER   = 70581;
		public static final int INVALID_NATED_CONFIG   = 70582;
		public static final int INVALID_SSO_LOOKUPSERVICE_URL   = 70583;
		public static final int BLANK_SSO_ADMIN_USERNAME = 70584;
		public static final int BLANK_SSO_ADMIN_PASSWORD = 70585;
		public static final int BLANK_VC_USERNAME_OR_SAML_TOKEN = 70586;
		
		/**
		 * 70587 and 70588 end the topology block. The VPN block starts at 70601.
		 */
		public static final int SSO_CONFIG_FAILED = 70587;
		public static final int UNTRUSTED_CERTIFICATE = 70588;
		
		//VPN error codes
		public static final int  INVALID_EXTERNAL_IP    = 70601;
		/**
		 * The VPN codes run from 70601 to 70655 without gaps. The certificate codes continue from
		 * 70656.
		 */
		public static final int  INVALID_PUBLIC_IP                   = 70602;
		public static final int  INVALID_REMOTE_IP                   = 70603;
		public static final int  NO_IPSEC_TUNNELS_TO_ADD             = 70604;
		public static final int  NO_IPSEC_TUNNELS_TO_DELETE          = 70605;
		public static final int  NO_IPSEC_SITES_TO_ADD             = 70606;
		public static final int  NO_IPSEC_SITES_TO_DELETE          = 70607;
		public static final int  NO_IPSEC_CONFIG_TO_ADD					= 70608;
		public static final int  NO_IPSEC_CONFIG_TO_DELETE			    = 70609;
		public static final int  SITE_EXISTS  	= 70610;
		public static final int  INVALID_IPSEC_SHARED_SECRET   	= 70611;
		public static final int  INVALID_IPSEC_TUNNEL_NAME   	= 70612;
		public static final int  INVALID_IPSEC_REMOTE_SUBNET   	= 70613;
		public static final int  NO_IPSEC_SITES_FOUND           = 70614;
		public static final int  NO_IPSEC_TUNNELS_FOUND							= 70615;
		public static final int  VPN_SPECIFIED_SITE_DOES_NOT_EXIST  	= 70616;
		public static final int  VPN_SPECIFIED_CONNECTION_DOES_NOT_EXIST = 70617;
		public static final int  VPN_MULTIPLE_SITES_PRESENT	  	= 70618;
		public static final int  VPN_SITE_NAMES_DOES_NOT_MATCH = 70619;
		public static final int  VPN_IPSEC_SERVER_CONFIG_MISSING					= 70620;
		public static final int  VPN_INVALID_TUNNEL_CONFIG							= 70621;
		/**
		 * VPN_INVALID_ENCRYPTION_ALGRORITHM (70622) and INVALID_ENCRYPTION_ALGORITHM (70647) are
		 * two separate values. Matching only one leaves the other unhandled.
		 */
		public static final int  VPN_INVALID_ENCRYPTION_ALGRORITHM = 70622;
		public static final int  EXCEEDED_MAX_ALLOWED_LIMIT_VPN_TUNNEL = 70623;
		public static final int  TUNNEL_EXISTS = 70624;
		public static final int  IPSEC_SERVER_NOT_CONFIGURED = 70625;
		public static final int  IPSEC_SITE_CONFIG_NOT_ALLOWED = 70626;
		public static final int  DUPLICATE_SITES					= 70627;
		public static final int  DUPLICATE_TUNNELS					= 70628;
		public static final int  REMOTE_IP_INVALID = 70629;
		public static final int  EXCEEDED_MAX_ALLOWED_LIMIT_VPN_SITES = 70630;
		public static final int  TUNNELS_OVERLAP_ACROSS_SITES					= 70631;
		public static final int  INVALID_IPSEC_CONFIG						= 70632;
		public static final int  INVALID_LOCAL_SUBNET = 70633;
		public static final int  INVALID_REMOTE_SUBNET = 70634;
		public static final int  PSK_NEEDED_IN_GLOBAL_CONFIG_FOR_DYNAMIC_IP_SITE	= 70635;
		public static final int  PSK_NEEDED_FOR_STATIC_IP_SITE = 70636;
		public static final int  INVALID_EXTERNAL_IP_EQUALS_GATEWAY = 70637;
		public static final int  GLOBAL_CONFIG_MUST_BE_SET = 70638;
		public static final int  GLOBAL_CONFIG_ID_CANNOT_BE_EMPTY = 70639;
		public static final int  INVALID_PSK_SIZE = 70640;
		
		public static final int  INVALID_PEER_NAME = 70641;
		public static final int  PEER_ID_CANNOT_BE_EMPTY = 70642;
		public static final int  PEER_IP_CANNOT_BE_EMPTY = 70643;
		public static final int  ATLEAST_ONE_LOCAL_SUBNET_MUST_BE_DEFINED = 70644;
		public static final int  ATLEAST_ONE_REMOTE_SUBNET_MUST_BE_DEFINED = 70645;
		
		public static final int  INVALID_AUTHENTICATION_MODE = 70646;
		public static final int  INVALID_ENCRYPTION_ALGORITHM = 70647;
		public static final int  PSK_MUST_BE_DEFINED = 70648;
		public static final int  PSK_MUST_NOT_BE_DEFINED = 70649;
		public static final int  CERTIFICATE_MUST_BE_DEFINED = 70650;
		public static final int  INVALID_CERTIFICATE_CN = 70651;
		public static final int  LOCAL_SUBNET_NOT_ROUTABLE = 70652;
	
		public static final int  REMOTE_SUBNET_SHOULD_NOT_BE_ROUTABLE = 70653;
		public static final int  INVALID_PEER_ADDRESS = 70654;
		
		public static final int INVALID_DH_GROUP = 70655;
		
		//Certificate
		public static final int UNRECOGNIZABLE_DN = 70656;
		/**
		 * The certificate codes run from 70656 to 70673, skip 70674, and continue from 70675 to
		 * 70677.
		 */
		public static final int ERROR_READING_PRIVATE_KEY = 70657;
		public static final int CERTIFICATE_AND_PRIVATE_KEY_MISMATCH =70658;
		public static final int UNKNOWN_ALGORITHM=70659;
		public static final int CA_NOT_FOUND=70660;
		public static final int INVALID_CERTIFICATE_CHAIN=70661;
		public static final int INVALID_CRL=70662;
		public static final int PRIVATE_KEY_NOT_FOUND=70663;
		public static final int CN_NOT_SPECIFIED=70664;
		public static final int INVALID_DN=70665;
		public static final int CSR_PARAMS_NOT_FOUND = 70666;
		public static final int INVALID_PRIVATE_KEY=70667;
		public static final int INVALID_CERTIFICATE=70668;
		public static final int INVALID_KEYSIZE=70669;
		public static final int INVALID_PEER_ID=70670;
		public static final int INVALID_PSK=70671;
		public static final int INVALID_GLOBAL_ID=70672;
		
		/**
		 * INVALID_CERTIFICATE_CN2 is 70673, separate from INVALID_CERTIFICATE_CN at 70651.
		 */
		public static final int INVALID_CERTIFICATE_CN2 = 70673;
		
		public static final int ERROR_EDGE_CERTIFICATE_NOT_SUPORTED = 70675;
		public static final int ERROR_EDGE_CERTIFICATE_IMPORT_FAILED = 70676;
		public static final int ERROR_EDGE_CERTIFICATE_GENERATION_FAILED = 70677;
		
		//flow stats error code
		public static final int  FLOW_STATS_INVALID_INTERVAL  = 70701;
		/**
		 * The flow-stats codes are the pair 70701 and 70702.
		 */
		public static final int  FLOW_STATS_INVALID_ACTION  = 70702;
		
		//json creation error code
		public static final int  ERROR_WHILE_CREATING_JSON_FORMAT = 70721;
		/**
		 * 70721 and 70722 split JSON failures into creating and parsing.
		 */
		public static final int  ERROR_WHILE_PARSING_JSON_FORMAT = 70722;
		
		//routing error code
		public static final int NO_ROUTE_CONFIG_TO_ADD = 70751;
		/**
		 * The routing codes run from 70751 to 70758 without gaps.
		 */
		public static final int STATIC_ROUTING_NOT_SUPPORTED = 70752;
		public static final int EXCEEDS_MAX_ALLOWED_LIMIT_ROUTES = 70753;
		public static final int INVALID_NETWORKID_FOR_INTERFACE = 70754;
		public static final int DUPLICATE_ROUTE_CONFIG=70755;
		public static final int INVALID_NETWORK_ADDRESS_IN_ROUTE_CONFIG = 70756;
		public static final int INVALID_NEXTHOP_ADDRESS = 70757;
		public static final int OVERLAPPING_SUBNETS_NOT_ALLOWED = 70758;
		
		//vixzones error codes 
		public static final int VSZ_INVALID_INSTALL_PARAMS = 70800;
		/**
		 * The VSZ codes run from 70800 to 70818. 70899 is set apart at the top of the hundred.
		 */
		public static final int VSZ_INVALID_NODE_ID= 70801;
		public static final int VSZ_INVALID_DATACENTER_ID = 70802;
		public static final int VSZ_INVALID_ZONESTOUSEONHOST =70803;
		public static final int VSZ_INVALID_ZONES_TEMPLATE_PARAMS =70804;		
		public static final int VSZ_INVALID_VSWITCH_FOR_MGMT = 70805;
		public static final int VSZ_INVALID_MGMT_INTERFACE =70806;
		public static final int VSZ_INVALID_ZONES_KEY = 70807;
		public static final int VSZ_INVALID_ZONES_TEMPLATE_ID = 70808;
		public static final int VSZ_INVALID_DATASTORE_ID = 70809;
		public static final int VSZ_INVALID_NAME_FOR_CLONE = 70810;
		public static final int VSZ_INVALID_IPADDRESS = 70811;
		public static final int VSZ_INVALID_IPMASK = 70812;
		public static final int VSZ_INVALID_DEFAULT_GW = 70813;
		public static final int  VSZ_INVALID_VLAN_TAG = 70814;
		public static final int  VSZ_NO_ZONES_INSTALLED = 70815;
		public static final int VSZ_NO_NAME_FOR_ZONES_SPECIFIED = 70816;
		public static final int VSZ_HOST_ID_DOES_NOT_EXIST = 70817;
		public static final int VSZ_KEY_ALREADY_EXISTS = 70818;
		
		/**
		 * 70899 is reached only by name. Values from 70819 to 70898 are unassigned, so a range
		 * test up to 70899 would also match them.
		 */
		public static final int VSZ_SOME_WARNING_OR_ERROR_ON_VSM = 70899;

        //rest host error codes
        
        public static final int INVALID_HOST_INFO_CONFIGURED = 70901;
        /**
         * The host codes run from 70901 to 70921, with 70903 skipped.
         */
        public static final int INSUFFICIENT_PERMISSIONS_TO_HOST_USER = 70902;
        public static final int CONNECTION_TO_HOST_FAILED = 70904;
        public static final int CONNECTION_TO_HOST_LOST = 70905;
        public static final int EDGE_POWERED_OFF = 70906;
        public static final int ERROR_CONNECTING_TO_EDGE = 70907;
        public static final int ERROR_EXECUTING_COMMAND_ON_EDGE = 70908;
        public static final int EDGE_INTERNAL_ERROR = 70909;
        public static final int EDGE_NOT_FOUND_ON_HOST = 70910;
        public static final int EDGE_VERSION_VIX_NOT_ALLOWED = 70911;
        public static final int HOST_NOT_LICENSED = 70912;
        public static final int INTERNAL_ERROR_IN_COMMUNICATION_WITH_EDGE = 70913;
        public static final int COMMAND_EXECUTION_STATUS_RETRIEVAL_FAILED = 70914;
        public static final int BAD_DNS_SETTINGS = 70915;
        public static final int DATASTORE_ERROR = 70916;
        public static final int VIX_AGENT_NOT_CONNECTED_TO_VC = 70917;
        public static final int ERROR_WHILE_INFORMATION_RETRIEVAL_FROM_EDGE = 70918;
        public static final int STATUS_FILE_NOT_RECEIVED = 70919;
        public static final int VSE_AGENT_VIX_CREATION_FAILED = 70920;
        public static final int UNABLE_TO_TRANSFER_DHCP_LEASE_FILE = 70921;

        //Licensing Error code
        public static final int  LICENSING_ERROR_CODE_START = 80001;
        
        /**
         * Licensing codes start at 80002, one above LICENSING_ERROR_CODE_START at 80001, which has
         * no code of its own.
         */
        public static final int EDGE_NOT_LICENSED = 80002;
        public static final int EDGE_NAT_NOT_LICENSED = 80003;
        public static final int EDGE_DHCP_NOT_LICENSED = 80004;
        public static final int EDGE_FW_NOT_LICENSED = 80005;
        public static final int EDGE_LB_NOT_LICENSED = 80006;
        public static final int EDGE_VPN_NOT_LICENSED = 80007;
        public static final int UDZ_NOT_LICENSED = 80008;
        public static final int ENDPOINT_NOT_LICENSED = 80009;
        public static final int NI_INSTALL_NOT_LICENSED = 80010;
        public static final int ZONES_INSTALL_NOT_LICENSED = 80011;
        public static final int ENDPOINT_INSTALL_NOT_LICENSED = 80012;
        public static final int ZONES_REST_NOT_LICENSED = 80013;
        public static final int EDGE_ROUTING_NOT_LICENSED = 80014;
        public static final int   SDD_INSTALL_NOT_LICENSED = 80015;
        public static final int APP_NOT_LICENSED = 80016;

        /**
         * LICENSING_ERROR_CODE_END equals APP_NOT_LICENSED (80016). A range test must use <= END
         * to include it. A new licensing code above 80016 also needs END raised, or the range test
         * will miss it.
         */
        public static final int  LICENSING_ERROR_CODE_END = 80016;
        
		//SpoofGuard Error Code
        public static final int  SPOOFGUARD_ERROR_CODE_START = 80401;

        /**
         * SPOOFGUARD_APP_NOT_LICENSED shares 80401 with SPOOFGUARD_ERROR_CODE_START, so the start
         * bound is itself a valid code.
         */
        public static final int  SPOOFGUARD_APP_NOT_LICENSED = 80401;
        public static final int  SPOOFGUARD_ERROR_GETTING_DATA = 80402;
        public static final int  SPOOFGUARD_ERROR_UPDATING_DATA = 80403;
        public static final int  SPOOFGUARD_GENERIC_ERROR = 80404;
        public static final int  SPOOFGUARD_OBJECT_NOT_FOUND = 80405;
        public static final int  SPOOFGUARD_ERROR_IP_ALREADY_IN_USE = 80406;
        public static final int  SPOOFGUARD_ERROR_IP_NOT_VALID = 80407;
        public static final int  SPOOFGUARD_NOT_AUTHORISED = 80408;
        public static final int SPOOFGUARD_IS_DISABLED = 80409;
        public static final int SPOOFGUARD_INVALID_NAMESPACE_ID = 80410;
        public static final int SPOOFGUARD_INVALID_CONTEXTID = 80411;
        public static final int SPOOFGUARD_INVALID_PARAMETER = 80412;
        public static final int  SPOOFGUARD_MODE_PARAMETER_MISSING = 80413;
        
        /**
         * SPOOFGUARD_ERROR_CODE_END equals the last SpoofGuard code, 80413. Range tests need to be
         * inclusive at both ends, and END must move with any new code.
         */
        public static final int  SPOOFGUARD_ERROR_CODE_END = 80413;
        
        
        /**
         * 80300 is declared between the SpoofGuard and namespace blocks but lies numerically below
         * both.
         */
        public static final int  ERROR_FETCHING_TECH_SUPPORT_LOGS_FROM_VSZ = 80300;
                
		//Namespace Error Code
          public static final int  NAMESPACE_ERROR_CODE_START = 80500;
        
        /**
         * NAMESPACE_NOT_AUTHORISED shares 80500 with NAMESPACE_ERROR_CODE_START.
         */
        public static final int  NAMESPACE_NOT_AUTHORISED = 80500;
        public static final int  NAMESPACE_INVALID_DATACENTERID = 80501;
        public static final int  NAMESPACE_INVALID_NAMESPACEID = 80502;
        public static final int NAMESPACE_CANNOT_BE_MARKED_NAMESPACE = 80503;
        public static final int NAMESPACE_INVALID_CONFIGURATION_MULTIPLE_ENTRIES = 80504;
        public static final int NAMESPACE_INVALID_CONFIGURATION = 80505;
        public static final int NAMESPACE_NO_NAMESPACES_CONFIGURED =80506;
        public static final int NAMESPACE_PORTGROUP_USED_IN_APP_FIREWALL = 80507;
        
        /**
         * NAMESPACE_ERROR_CODE_END equals the last namespace code, 80507. It must be raised
         * whenever a namespace code is added after it.
         */
        public static final int  NAMESPACE_ERROR_CODE_END = 80507;
        
		//Client errors related to version mismatch
		public static final int 	VSMCLIENT_VERSION_MISMATCH	= 90000;
		/**
		 * 90000 to 90004 cover the client version mismatch and the VDC root codes.
		 */
		public static final int 	CANNOT_BE_VDC_ROOT	= 90001;
		public static final int 	WASNOT_VDC_ROOT	= 90002;
		public static final int 	PARENTORCHILD_ALREADY_VDC_ROOT = 90003;
		public static final int VDC_NOT_FOUND = 90004;
		
		// - UDZ (RTL) error codes
		public static final int UDZ_ALREADY_EXISTS = 91000;
	  /**
	   * The UDZ codes run from 91000 to 91008 without gaps.
	   */
	  public static final int VNIC_NOT_FOUND = 91001;
	  public static final int DUPLICATE_UDZ_ENTRY = 91002;
	  public static final int BASENODE_NOT_FOUND = 91003;
	  public static final int NODE_DOESNOT_QUALIFY_FOR_BASENODE = 91004;
	  public static final int UDZ_NOT_FOUND = 91005;
	 
	  public static final int VNIC_DOESNOT_BELONG_TO_BASENODE = 91006;
	  public static final int URL_BASENODE_DOESNOT_MATCHES_UDZBASENODE = 91007;
	  public static final int INVALID_ZONE_NAME = 91008;
	  
	  /**
	   * VIMO_NOT_FOUND is 92000. INVALID_PORTGROUP, at 92001, is distinct from
	   * PORT_GROUP_NOT_FOUND at 70026.
	   */
	  public static final int VIMO_NOT_FOUND = 92000;

		public static final int INVALID_PORTGROUP = 92001;
		  
	  //App Error Codes
	  public static final int  APP_ERROR_CODE_START = 100001;
	  
	  /**
	   * APP_INVALID_IPADDRESS shares 100001 with APP_ERROR_CODE_START. The app codes run from
	   * there to 100068 without gaps.
	   */
	  public static final int  APP_INVALID_IPADDRESS = 100001;
	  public static final int  APP_INVALID_IPMASK = 100002;
	  public static final int  APP_INVALID_IP_RANGE = 100003;
	  public static final int  APP_INVALID_MACADDRESS = 100004;
	  public static final int  APP_INVALID_CONTAINER_ID = 100005;
	  public static final int  APP_INVALID_PORT_VALUE = 100006;
	  public static final int  APP_INVALID_PORT_RANGE = 100007;
	  public static final int  APP_INVALID_SOURCE_IPADDRESS = 100008;
	  public static final int  APP_INVALID_SOURCE_IPMASK = 100009;
	  public static final int  APP_INVALID_SOURCE_IP_RANGE = 100010;
	  public static final int  APP_INVALID_SOURCE_MACADDRESS = 100011;
	  public static final int  APP_INVALID__SOURCE_CONTAINER_ID = 100012;
	  public static final int  APP_INVALID__SOURCE_EXCLUDE = 100013;
	  public static final int  APP_INVALID_SOURCE_PORT_VALUE = 100014;
	  public static final int  APP_INVALID_SOURCE_PORT_RANGE = 100015;
	  public static final int  APP_INVALID_DESTINATION_IPADDRESS = 100016;
	  public static final int  APP_INVALID_DESTINATION_IPMASK = 100017;
	 
	  public static final int  APP_INVALID_DESTINATION_IP_RANGE = 100018;
	  public static final int  APP_INVALID_DESTINATION_MACADDRESS = 100019;
	  public static final int  APP_INVALID__DESTINATION_CONTAINER_ID = 100020;
	  public static final int  APP_INVALID_DESTINATION_EXCLUDE = 100021;
	  public static final int  APP_INVALID_PORT_DESTINATION_VALUE = 100022;
	  public static final int  APP_INVALID__DESTINATION_PORT_RANGE = 100023;
	  public static final int  APP_INVALID_PROTOCOL = 100024;
	  public static final int  APP_INVALID_SUB_PROTOCOL = 100025;
	  public static final int  APP_INVALID_APPSET_ID = 100026;
	  public static final int  APP_INVALID_ACTION = 100027;
	  public static final int APP_INVALID_LOG_VALUE = 100028;
	  public static final int APP_INVALID_RULE_ID = 100029;
	  public static final int APP_PRECONDITION_FAILED = 100030;
	  public static final int APP_INVALID_CONTEXT_ID = 100031;
	  
	  public static final int APP_CANNOT_MODIFY_DEFAULT_RULES = 100032;
	  public static final int APP_CROSS_VIEW_RULE = 100033;
	  public static final int APP_APPLIANCE_NOT_INSTALLED = 100034;
	  public static final int APP_NO_PUBLISHED_CONFIG_FOUND = 100035;
	  public static final int APP_NO_UNPUBLISHED_CONFIG_FOUND = 100036;
	  
	  public static final int APP_MACADDRESS_NOT_ALLOWED = 100037;
	  public static final int APP_IPADDRESS_NOT_ALLOWED = 100038;
	  public static final int APP_UNMATCHED_RULES = 100039;
	  public static final int APP_DATACENTER_LOCKED = 100040;
	  public static final int APP_INVALID_PRECEDENCE = 100041;
	  public static final int APP_MISSING_DEFAULT_RULES = 100042;
	  public static final int APP_REALMID_NOT_FOUND = 100043;
	  
	  public static final int APP_APPLIANCE_LOCKED = 100044;
	  public static final int APP_UNABLE_TO_PROCESS_ON_APPLIANCE = 100045;
	  /**
	   * APP_UNKOWN_ERROR keeps the spelling of its name as written.
	   */
	  public static final int APP_UNKOWN_ERROR = 100046;
	  public static final int APP_PORT_LIMIT_EXCEEDS = 100047;
	  public static final int APP_NOT_AUTHORISED = 100048;
	  public static final int APP_OUTSIDE_OUTSIDE_RULE = 100049;
	  
	  public static final int APP_INVALID_RULE_TYPE = 100050;
	  public static final int APP_CANNOT_SWITCH_BC_MODE_AS_MIGRATING =100051;
	  public static final int APP_CANNOT_SWITCH_BC_MODE_NOT_ALL_APPLIANCE_UPGRADED =100052;
	  public static final int APP_SWITCH_BC_NOT_REQUIRED =100053;
	  public static final int APP_NOVMVERSION_PROP =100054;
	  public static final int APP_NOBUILDNO_PROP =100055;
	  public static final int APP_INVALID_PROTOCOL_TYPE = 100056;
	  public static final int APP_MISMATCHED_CONTEXTID = 100057;
	  public static final int  APP_APPLIANCE_VM_NOT_FOUND_IN_INVENTORY = 100058;
	  public static final int  APP_MULTIPLE_APPLIANCE_FOUND = 100059;
	  public static final int APP_INVALID_APPLICATION_ID = 100060;
	  
	  public static final int APP_ADDED_DEFAULT_RULE = 100061;
	  public static final int APP_INVALID_IP_RANGE_FOR_CUSTOM_DYNAMIC_SERVICE = 100062;
	  public static final int APP_INVALID_IP_SUBNET_FOR_CUSTOM_DYNAMIC_SERVICE = 100063;
	  public static final int APP_SUBPROTOCOL_NOT_ALLOWED = 100064;
	  public static final int APP_PORT_NOT_ALLOWED = 100065;
	  public static final int APP_PORT_PROTOCOL_SUBPROTOCOL_NOT_ALLOWED = 100066;
	  public static final int APP_IP_OVERLIMIT_FOR_DYNAMICSERVICE = 100067;
	  public static final int APP_INVALID_DESTINATION_FOR_CUSTOM_DYNAMIC_SERVICE = 100068;
	  /**
	   * APP_ERROR_CODE_END equals the last app code, 100068. A new app code needs END raised, or
	   * an inclusive range test misses it.
	   */
	  public static final int  APP_ERROR_CODE_END = 100068;

	  /**
	   * Application Migration Error Code
	   * 
	   * Errors related to Tag Based Apps Migation Operation 
	   */ 
	  public static final int  APP_MIGRATION_ERROR_CODE_START = 100001;
	  /**
	   * The migration codes run from 110001 to 110005.
	   */
	  public static final int  APP_MIGRATION_UDZ_NOT_FOUND = 110001;
	  public static final int  APP_MIGRATION_VLAN_NOT_FOUND = 110002;
	  public static final int  APIS_NOT_ALLOWED_IN_BC_MODE = 110003;
	  public static final int  APIS_NOT_ALLOWED_IN_REGULAR_MODE = 110004;
	  public static final int  APP_NOT_INSTALLED_FOR_NODE = 110005;
	  /**
	   * APP_MIGRATION_ERROR_CODE_END equals the last migration code, 110005.
	   */
	  public static final int  APP_MIGRATION_ERROR_CODE_END = 110005;
	  
	  /**
	   * Defender Upgrade Error code
	   */
	  public static final int   APP_VERSION_NOT_FOUND  = 110101;
	  /**
	   * APP_VERSION_NOT_FOUND and EDGE_VERSION_NOT_FOUND are 110101 and 110102, the highest values
	   * in the interface.
	   */
	  public static final int  EDGE_VERSION_NOT_FOUND  = 110102;
	
}
