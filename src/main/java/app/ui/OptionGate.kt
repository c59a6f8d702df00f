package app.ui

/**
 * The backend's feature gates as [OptionHolder] carries them (/api/gates, [GateConfig.gates]): each feature key
 * ("baidu", "quark", ...: the drive a direct link is got from) with its tier; only "free" is open to a
 * user without a sponsor plan.
 */
class OptionConfig(@JvmField val tasks: Map<String, String>)

/** Told the key of a feature that the user's plan doesn't open. */
fun interface OptionCallback {
    fun invoke(key: String)
}

/** The gate of [config] for a user with ([premium]) or without a sponsor plan; [onLocked] hears of locked features. */
fun optionHolderOf(config: GateConfig, onLocked: OptionCallback): OptionHolder =
    OptionHolder(OptionConfig(config.gates), config.premium, onLocked)

/**
 * Runs [action] when the gate opens the feature [key] (a sponsor plan, or the feature is "free");
 * else only tells the gate's listener.
 */
fun OptionHolder.ifOpen(key: String, action: () -> Unit) {
    if (enabled || config.tasks[key] == "free") action() else listener.invoke(key)
}
