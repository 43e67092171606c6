package net.solvatro.copi.death_system;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.solvatro.copi.CrazyOverpoweredIdeasMod;

public class DeathPointsHandler {
	private static final Map<UUID, Integer> playerDeathPoints = new HashMap<>();

	/**
	 * Adds a point each time the world's time reaches a whole second (every 20 ticks), then clamps
	 * negatives, applies the 60 limit, stores the result and shows it. Example: 65 kills the player
	 * and shows 0; 45 is kept and shown in the 30-or-more colour.
	 */
	public static void deathPointsManager(class_3222 player) {
		UUID id = player.method_5667();
		long time = player.method_51469().method_8510();

		int deathPoints = playerDeathPoints.getOrDefault(id, 0);
		if (time % 20 == 0) {
			deathPoints++;
		}

		// setDeathPoints stores any int, so negative values are stored back as 0 here.
		if (deathPoints < 0) {
			deathPoints = 0;
		}

		if (deathPoints >= 60) {
			killPlayer(player);
			deathPoints = 0;
		}

		playerDeathPoints.put(id, deathPoints);

		class_2561 deathPointsText = class_2561.method_43469("message.copi.death_points", deathPoints)
				.method_27692(deathPoints >= 30 ? class_124.field_1061 : class_124.field_1060);

		class_2561 combinedText = class_2561.method_43473().method_10852(deathPointsText);

		player.method_7353(combinedText, true);
	}

	public static void killPlayer(class_3222 player) {
		player.method_5768();
	}

	/**
	 * Creates the entry if the player has none yet.
	 */
	public static void resetDeathPoints(UUID playerId) {
		playerDeathPoints.put(playerId, 0);
	}

	public static void registerDeathPointsHandler() {
		CrazyOverpoweredIdeasMod.LOGGER.info("Registering Death Points Handler for copi");
	}

	public static int getDeathPoints(class_3222 player) {
		return playerDeathPoints.getOrDefault(player.method_5667(), 0);
	}

	public static void setDeathPoints(class_3222 player, int deathPoints) {
		playerDeathPoints.put(player.method_5667(), deathPoints);
	}
}
