/*
 * Command-line tool that prints a controller's decrypted root password. main loads a Spring
 * context from a file path, takes the AES helper and this bean from it, looks up root_password for
 * the given object id, decrypts it and prints it.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.FileSystemXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

@Component
public class GetNVPAPIPasswordUtil {
	private JdbcTemplate jdbcTemplate;
	
   /**
    * Spring calls this private setter while building the context, so jdbcTemplate is set only on
    * an instance taken from the context, as main does.
    */
   @Autowired
   private void setDataSource(DataSource dataSource) {
      this.jdbcTemplate = new JdbcTemplate(dataSource);
   }
   
   private static final String configXmlFile = "WEB-INF/spring/get-nvpapi-password-config.xml";

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
		    System.out.println("usage: GetNvpApiPassword controller-id");
			return;
		}
		
	   // FileSystemXmlApplicationContext resolves this relative path against the working
	   // directory.
	   ApplicationContext ctx = new FileSystemXmlApplicationContext(configXmlFile);
		AESEncryptDecrypt aesEncryptBean = ctx.getBean(AESEncryptDecrypt.class);
		GetNVPAPIPasswordUtil getPasswordBenn = ctx.getBean(GetNVPAPIPasswordUtil.class);
		String sql = "select root_password from vnvp_controller where objectid = ?";
		// queryForObject throws if no row, or more than one row, matches the id.
		String password = getPasswordBenn.jdbcTemplate.queryForObject(sql, String.class, new Object[] {args[0]});
		password = aesEncryptBean.decrypt(password);
		System.out.println(password);
	}

}
