// Stand-in for Matisse (com.lxj.matisse), not served by Maven Central: only the members this app calls.
package com.lxj.matisse;

import android.app.Activity;
import android.content.Intent;

import com.lxj.matisse.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.Set;

/** The picker's options, set by chaining, then forResult() opens it. */
public final class SelectionCreator {

    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private int mMaxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
    }

    /** The picker only ever lists the chosen types, so a single type is always what is shown. */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) {
            throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        }
        mMaxSelectable = maxSelectable;
        return this;
    }

    /** Accepted for the chain; this picker has no camera and lists existing files only. */
    public SelectionCreator capture(boolean enable) {
        return this;
    }

    /** Accepted for the chain; this picker has no cropper and returns the file as it is. */
    public SelectionCreator isCrop(boolean crop) {
        return this;
    }

    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) {
            return;
        }
        ArrayList<String> types = new ArrayList<>();
        for (MimeType type : mMimeTypes) {
            types.add(type.name());
        }
        Intent intent = new Intent(activity, MatisseActivity.class);
        intent.putStringArrayListExtra(MatisseActivity.EXTRA_MIME_TYPES, types);
        intent.putExtra(MatisseActivity.EXTRA_MAX_SELECTABLE, mMaxSelectable);
        activity.startActivityForResult(intent, requestCode);
    }
}
