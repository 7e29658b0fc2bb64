/*
 * Holds one boolean flag with a getter and setter.
 */
package app.net.client.model;

public class ConfigFlag {

	public boolean enabled;


	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
