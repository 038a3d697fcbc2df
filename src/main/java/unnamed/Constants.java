/*
 * Holds one shared integer constant for the speed of sound.
 */
package unnamed;

public final class Constants {

	public static final int SPEED_OF_SOUND = 340;
}
