package unnamed;

public final class RewardUnitHelper {
    private RewardUnitHelper() {
    }

    /** The name of the reward unit. */
    public static String getRewardUnit() {
        return "金币";
    }
}
