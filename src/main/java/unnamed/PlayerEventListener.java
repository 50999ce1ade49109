/*
 * Callbacks for a player's start, pause, stop and release; release carries no PlayerInfo.
 */
package unnamed;

public interface PlayerEventListener {
    void onPlayerStart(Player player, PlayerInfo info);

    void onPlayerPause(Player player, PlayerInfo info);

    void onPlayerStop(Player player, PlayerInfo info);

    void onPlayerRelease(Player player);
}
