/*
 * Receives the AppConfig once it is available, either right away or after a fetch completes.
 */
package splash.config;

import edus6.olnrkk9.big3.config.AppConfig;

public interface ConfigCallback {
	void onConfigLoaded(AppConfig appConfig);
}
