/*
 * Looks up a view by id among the children of a binding's root, for the generated view bindings.
 */
package n3;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {

    private ViewFinder() {
    }

    /**
     * Returns the first view with the given id below rootView's children, or null when there is
     * none; the root itself is not matched.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
