package unnamed;

/** What the reward dialog, which builds the panels, does for them. */
public interface RewardDialogCallback {
    void dismiss();

    void handleProtocol(String protocol);

    boolean isAutoShow();

    void onRecommendClicked();
}
