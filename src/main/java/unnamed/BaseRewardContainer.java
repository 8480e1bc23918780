/*
 * Base of the reward-dialog panels. The constructor inflates the subclass's layout and adds it to
 * the parent at once, and subclasses then look up views through findView and fill them in bind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xm.ark.base.beans.AdModuleExcitationBean;

/** A panel of the reward dialog: inflates its layout into the dialog's parent view. */
public abstract class BaseRewardContainer {
    protected final RewardDialogCallback callback;
    private final View panel;

    public BaseRewardContainer(Context context, ViewGroup parent, RewardDialogCallback callback) {
        this.callback = callback;
        // getLayoutId is a virtual call made from this constructor, before the subclass's own
        // fields are set, so an override must not read them.
        panel = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        parent.addView(panel);
    }

    protected View findView(int id) {
        return panel.findViewById(id);
    }

    public abstract int getLayoutId();

    public abstract void bind(AdModuleExcitationBean bean);
}
