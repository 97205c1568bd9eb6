/*
 * Lists four data provider kinds; each constant carries no fields.
 */
package pl.edu.agh.seeker.common.providers;

public enum DataProviderType {
	BROWSER_DATA(),
	MAIL_DATA(),
	SYSTEM_INFO(),
	VHDD_CONFIG();
}
