// Stand-in for Matisse (com.lxj.matisse), not served by Maven Central: only the members this app calls.
package com.lxj.matisse;

import android.app.Activity;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Entry to the picture picker: Matisse.from(activity).choose(types)...forResult(code) starts
 * com.lxj.matisse.ui.MatisseActivity; the chosen files come back in onActivityResult and are read
 * with obtainSelectPathResult.
 */
public final class Matisse {

    /** Extra of the result Intent: ArrayList<String> of absolute file paths. */
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final WeakReference<Activity> mActivity;

    private Matisse(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The chosen file paths, or an empty list when the Intent carries none. */
    public static List<String> obtainSelectPathResult(Intent data) {
        List<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return paths == null ? new ArrayList<String>() : paths;
    }

    Activity getActivity() {
        return mActivity.get();
    }
}
