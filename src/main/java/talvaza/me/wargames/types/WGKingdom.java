/*
 * Type with no fields; its only member is a no-argument constructor.
 */
package talvaza.me.wargames.types;

public class WGKingdom {

	public WGKingdom() {
	}

}
