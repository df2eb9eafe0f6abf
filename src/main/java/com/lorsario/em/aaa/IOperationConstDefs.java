package com.lorsario.em.aaa;

/**
 * This interface defines all operations that the nsx controller will involve
 * with and send to the logging service to record it.
 */
public interface IOperationConstDefs {
	/* User Operations Ids */
	/**
	 * Event type that indicates one user should be added to nsx controller.
	 */
	public static final String OP_USER_CREATE = "users.create";

	/**
	 * Event type that indicates one user should be removed from nsx controller.
	 */
	public static final String OP_USER_DELETE = "users.delete";

	/**
	 * Event type that indicates one user should be modified in nsx controller.
	 */
	public static final String OP_USER_MODIFY = "users.modify";

	/**
	 * Event type that indicates user login to nsx controller
	 */
	public static final String OP_USER_LOGIN = "users.login";

	/**
	 * Event type that indicates user logout from nsx controller
	 */
	public static final String OP_USER_LOGOUT = "users.logout";

	/**
	 * Stage that indicates some operation is started
	 */
	public static final String OP_START = "Start";

	/**
	 * Stage that indicates some operation succeeds
	 */
	public static final String OP_SUCCESS = "Success";

	/**
	 * Stage that indicates some operation fails
	 */
	public static final String OP_FAIL = "Fail";
}
