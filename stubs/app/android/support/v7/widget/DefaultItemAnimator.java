package android.support.v7.widget;

/**
 * Stand-in for recyclerview-v7's DefaultItemAnimator (see RecyclerView, which does not animate its items):
 * keeps the setting the app makes.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {

    private boolean supportsChangeAnimations = true;

    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) {
        this.supportsChangeAnimations = supportsChangeAnimations;
    }
}
