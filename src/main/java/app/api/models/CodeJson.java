/*
 * Holds one optional code string, which is set to null when the mask lacks bit value 1.
 */
package app.api.models;

import kotlinx.serialization.Serializable;

@Serializable
public final class CodeJson {
	public final String code;
	
	public CodeJson(int seen, String code) {
		if ((seen & 1) == 0) {
			this.code = null;
		} else {
			this.code = code;
		}
	}
	
	public static final CodeJsonCompanion Companion = new CodeJsonCompanion();
}
