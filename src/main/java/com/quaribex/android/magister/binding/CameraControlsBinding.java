/*
 * Gives typed access to the three floating action buttons and the camera preview view of the
 * camera_controls layout. Either inflate overload creates the tree and passes its root to bind.
 * bind looks up the four children by id in a fixed order and throws a NullPointerException naming
 * the first one it does not find, so a partly bound instance is never returned. The one-argument
 * inflate builds a detached tree that the caller adds to a container.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quaribex.android.magister.R;

import io.fotoapparat.view.CameraView;

public final class CameraControlsBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton buttonOne;

    @NonNull
    public final FloatingActionButton buttonTwo;

    @NonNull
    public final FloatingActionButton buttonThree;

    @NonNull
    public final CameraView cameraView;

    private CameraControlsBinding(@NonNull RelativeLayout rootView,
                                  @NonNull FloatingActionButton buttonOne,
                                  @NonNull FloatingActionButton buttonTwo,
                                  @NonNull FloatingActionButton buttonThree,
                                  @NonNull CameraView cameraView) {
        this.rootView = rootView;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.cameraView = cameraView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraControlsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and a false attach flag give a view with no layout parameters from a
        // container; the caller must place its root through getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the layout root for bind and not
        // parent.
        View root = inflater.inflate(R.layout.camera_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraControlsBinding bind(@NonNull View rootView) {
        int id;
        // Left with the id of the first missing view in "id".
        missingId:
        {
            id = R.id.buttonOne;
            FloatingActionButton buttonOne = rootView.findViewById(id);
            if (buttonOne == null) {
                break missingId;
            }

            id = R.id.buttonTwo;
            FloatingActionButton buttonTwo = rootView.findViewById(id);
            if (buttonTwo == null) {
                break missingId;
            }

            id = R.id.buttonThree;
            FloatingActionButton buttonThree = rootView.findViewById(id);
            if (buttonThree == null) {
                break missingId;
            }

            id = R.id.cameraView;
            CameraView cameraView = rootView.findViewById(id);
            if (cameraView == null) {
                break missingId;
            }

            // The root is cast only here, after every child is found, so it must be a
            // RelativeLayout or this throws ClassCastException.
            return new CameraControlsBinding((RelativeLayout) rootView, buttonOne, buttonTwo, buttonThree, cameraView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
