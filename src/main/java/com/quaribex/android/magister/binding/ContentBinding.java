/*
 * Gives typed access to the views of R.layout.content. Both inflate overloads inflate that layout
 * and pass the root to bind; bind can also wrap a root that was inflated elsewhere. bind looks up
 * 55 views by ID in a fixed order and takes the root itself as content. It either builds an
 * instance with every field set or throws, naming the first ID that was not found. An instance
 * only holds view references and keeps no other state.
 */
package com.quaribex.android.magister.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;

import com.quaribex.android.magister.R;

public final class ContentBinding {
  /**
   * Same object as content; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container1 through container11 are ConstraintLayouts found under IDs of the same names; they
   * are looked up first in bind, before the root is cast.
   */
  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final ConstraintLayout container4;

  @NonNull
  public final ConstraintLayout container5;

  @NonNull
  public final ConstraintLayout container6;

  @NonNull
  public final ConstraintLayout container7;

  @NonNull
  public final ConstraintLayout container8;

  @NonNull
  public final ConstraintLayout container9;

  @NonNull
  public final ConstraintLayout container10;

  @NonNull
  public final ConstraintLayout container11;

  /**
   * Not looked up by ID: bind sets it to the root itself, so content and getRoot() return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * iconImage1 through iconImage7 are image views found under IDs of the same names, looked up
   * right after the root is cast.
   */
  @NonNull
  public final AppCompatImageView iconImage1;

  @NonNull
  public final AppCompatImageView iconImage2;

  @NonNull
  public final AppCompatImageView iconImage3;

  @NonNull
  public final AppCompatImageView iconImage4;

  @NonNull
  public final AppCompatImageView iconImage5;

  @NonNull
  public final AppCompatImageView iconImage6;

  @NonNull
  public final AppCompatImageView iconImage7;

  /**
   * linearRow1 through linearRow4 are LinearLayoutCompat containers found under IDs of the same
   * names.
   */
  @NonNull
  public final LinearLayoutCompat linearRow1;

  @NonNull
  public final LinearLayoutCompat linearRow2;

  @NonNull
  public final LinearLayoutCompat linearRow3;

  @NonNull
  public final LinearLayoutCompat linearRow4;

  /**
   * progressBar1 through progressBar5 are androidx ContentLoadingProgressBars; show and hide on
   * them are delayed by that class rather than applied at once.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar1;

  @NonNull
  public final ContentLoadingProgressBar progressBar2;

  @NonNull
  public final ContentLoadingProgressBar progressBar3;

  @NonNull
  public final ContentLoadingProgressBar progressBar4;

  @NonNull
  public final ContentLoadingProgressBar progressBar5;

  /**
   * label1 through label16 are text views found under IDs of the same names, in one run in bind;
   * label17 to label20 are looked up later, after the guideline.
   */
  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatTextView label4;

  @NonNull
  public final AppCompatTextView label5;

  @NonNull
  public final AppCompatTextView label6;

  @NonNull
  public final AppCompatTextView label7;

  @NonNull
  public final AppCompatTextView label8;

  @NonNull
  public final AppCompatTextView label9;

  @NonNull
  public final AppCompatTextView label10;

  @NonNull
  public final AppCompatTextView label11;

  @NonNull
  public final AppCompatTextView label12;

  @NonNull
  public final AppCompatTextView label13;

  @NonNull
  public final AppCompatTextView label14;

  @NonNull
  public final AppCompatTextView label15;

  @NonNull
  public final AppCompatTextView label16;

  /**
   * A ViewStub leaves the hierarchy once it is inflated, so these references then no longer point
   * at a view in the layout; keep the view that the stub's inflate returns instead.
   */
  @NonNull
  public final ViewStub stub1;

  @NonNull
  public final ViewStub stub2;

  @NonNull
  public final ViewStub stub3;

  /**
   * A constraint guideline, held so its position can be read or changed through this binding.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * container13 through container16 and label17 through label20 form the last group that bind
   * looks up, after the guideline.
   */
  @NonNull
  public final ConstraintLayout container13;

  @NonNull
  public final ConstraintLayout container14;

  @NonNull
  public final ConstraintLayout container15;

  @NonNull
  public final ConstraintLayout container16;

  @NonNull
  public final AppCompatTextView label17;

  @NonNull
  public final AppCompatTextView label18;

  @NonNull
  public final AppCompatTextView label19;

  @NonNull
  public final AppCompatTextView label20;

  /**
   * Private, so instances come only from bind. Many adjacent parameters share a type, so swapping
   * two in the call from bind would still compile; keep the argument order in step with this list.
   */
  private ContentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container1,
      @NonNull ConstraintLayout container2, @NonNull ConstraintLayout container3,
      @NonNull ConstraintLayout container4, @NonNull ConstraintLayout container5,
      @NonNull ConstraintLayout container6, @NonNull ConstraintLayout container7,
      @NonNull ConstraintLayout container8, @NonNull ConstraintLayout container9,
      @NonNull ConstraintLayout container10, @NonNull ConstraintLayout container11,
      @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView iconImage1, @NonNull AppCompatImageView iconImage2,
      @NonNull AppCompatImageView iconImage3, @NonNull AppCompatImageView iconImage4,
      @NonNull AppCompatImageView iconImage5, @NonNull AppCompatImageView iconImage6,
      @NonNull AppCompatImageView iconImage7, @NonNull LinearLayoutCompat linearRow1,
      @NonNull LinearLayoutCompat linearRow2, @NonNull LinearLayoutCompat linearRow3,
      @NonNull LinearLayoutCompat linearRow4, @NonNull ContentLoadingProgressBar progressBar1,
      @NonNull ContentLoadingProgressBar progressBar2,
      @NonNull ContentLoadingProgressBar progressBar3,
      @NonNull ContentLoadingProgressBar progressBar4,
      @NonNull ContentLoadingProgressBar progressBar5, @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3,
      @NonNull AppCompatTextView label4, @NonNull AppCompatTextView label5,
      @NonNull AppCompatTextView label6, @NonNull AppCompatTextView label7,
      @NonNull AppCompatTextView label8, @NonNull AppCompatTextView label9,
      @NonNull AppCompatTextView label10, @NonNull AppCompatTextView label11,
      @NonNull AppCompatTextView label12, @NonNull AppCompatTextView label13,
      @NonNull AppCompatTextView label14, @NonNull AppCompatTextView label15,
      @NonNull AppCompatTextView label16, @NonNull ViewStub stub1, @NonNull ViewStub stub2,
      @NonNull ViewStub stub3, @NonNull Guideline guideline,
      @NonNull ConstraintLayout container13, @NonNull ConstraintLayout container14,
      @NonNull ConstraintLayout container15, @NonNull ConstraintLayout container16,
      @NonNull AppCompatTextView label17, @NonNull AppCompatTextView label18,
      @NonNull AppCompatTextView label19, @NonNull AppCompatTextView label20) {
    this.rootView = rootView;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.container5 = container5;
    this.container6 = container6;
    this.container7 = container7;
    this.container8 = container8;
    this.container9 = container9;
    this.container10 = container10;
    this.container11 = container11;
    this.content = content;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.iconImage4 = iconImage4;
    this.iconImage5 = iconImage5;
    this.iconImage6 = iconImage6;
    this.iconImage7 = iconImage7;
    this.linearRow1 = linearRow1;
    this.linearRow2 = linearRow2;
    this.linearRow3 = linearRow3;
    this.linearRow4 = linearRow4;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.stub1 = stub1;
    this.stub2 = stub2;
    this.stub3 = stub3;
    this.guideline = guideline;
    this.container13 = container13;
    this.container14 = container14;
    this.container15 = container15;
    this.container16 = container16;
    this.label17 = label17;
    this.label18 = label18;
    this.label19 = label19;
    this.label20 = label20;
  }

  /**
   * Returns the root passed to bind, which is also the content field.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a parent at inflation time; use the
   * three-argument form when they are needed.
   */
  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters for the root;
    // the root is added afterwards only on request, and then parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns a binding over the freshly inflated root, so any missing-ID error here points at the
    // layout file itself.
    return bind(root);
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only the first missing view
      // is reported even if several are absent.
      id = R.id.container1;
      ConstraintLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      ConstraintLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      ConstraintLayout container3 = rootView.findViewById(id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.container4;
      ConstraintLayout container4 = rootView.findViewById(id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.container5;
      ConstraintLayout container5 = rootView.findViewById(id);
      if (container5 == null) {
        break missingId;
      }

      id = R.id.container6;
      ConstraintLayout container6 = rootView.findViewById(id);
      if (container6 == null) {
        break missingId;
      }

      id = R.id.container7;
      ConstraintLayout container7 = rootView.findViewById(id);
      if (container7 == null) {
        break missingId;
      }

      id = R.id.container8;
      ConstraintLayout container8 = rootView.findViewById(id);
      if (container8 == null) {
        break missingId;
      }

      id = R.id.container9;
      ConstraintLayout container9 = rootView.findViewById(id);
      if (container9 == null) {
        break missingId;
      }

      id = R.id.container10;
      ConstraintLayout container10 = rootView.findViewById(id);
      if (container10 == null) {
        break missingId;
      }

      id = R.id.container11;
      ConstraintLayout container11 = rootView.findViewById(id);
      if (container11 == null) {
        break missingId;
      }

      // Cast here, after the eleven container lookups but before the rest: a root that is not a
      // ConstraintLayout throws ClassCastException at this point, and the later lookups never run.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iconImage1;
      AppCompatImageView iconImage1 = rootView.findViewById(id);
      if (iconImage1 == null) {
        break missingId;
      }

      id = R.id.iconImage2;
      AppCompatImageView iconImage2 = rootView.findViewById(id);
      if (iconImage2 == null) {
        break missingId;
      }

      id = R.id.iconImage3;
      AppCompatImageView iconImage3 = rootView.findViewById(id);
      if (iconImage3 == null) {
        break missingId;
      }

      id = R.id.iconImage4;
      AppCompatImageView iconImage4 = rootView.findViewById(id);
      if (iconImage4 == null) {
        break missingId;
      }

      id = R.id.iconImage5;
      AppCompatImageView iconImage5 = rootView.findViewById(id);
      if (iconImage5 == null) {
        break missingId;
      }

      id = R.id.iconImage6;
      AppCompatImageView iconImage6 = rootView.findViewById(id);
      if (iconImage6 == null) {
        break missingId;
      }

      id = R.id.iconImage7;
      AppCompatImageView iconImage7 = rootView.findViewById(id);
      if (iconImage7 == null) {
        break missingId;
      }

      id = R.id.linearRow1;
      LinearLayoutCompat linearRow1 = rootView.findViewById(id);
      if (linearRow1 == null) {
        break missingId;
      }

      id = R.id.linearRow2;
      LinearLayoutCompat linearRow2 = rootView.findViewById(id);
      if (linearRow2 == null) {
        break missingId;
      }

      id = R.id.linearRow3;
      LinearLayoutCompat linearRow3 = rootView.findViewById(id);
      if (linearRow3 == null) {
        break missingId;
      }

      id = R.id.linearRow4;
      LinearLayoutCompat linearRow4 = rootView.findViewById(id);
      if (linearRow4 == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ContentLoadingProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ContentLoadingProgressBar progressBar2 = rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ContentLoadingProgressBar progressBar3 = rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ContentLoadingProgressBar progressBar4 = rootView.findViewById(id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ContentLoadingProgressBar progressBar5 = rootView.findViewById(id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.label1;
      AppCompatTextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatTextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      AppCompatTextView label3 = rootView.findViewById(id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      AppCompatTextView label4 = rootView.findViewById(id);
      if (label4 == null) {
        break missingId;
      }

      id = R.id.label5;
      AppCompatTextView label5 = rootView.findViewById(id);
      if (label5 == null) {
        break missingId;
      }

      id = R.id.label6;
      AppCompatTextView label6 = rootView.findViewById(id);
      if (label6 == null) {
        break missingId;
      }

      id = R.id.label7;
      AppCompatTextView label7 = rootView.findViewById(id);
      if (label7 == null) {
        break missingId;
      }

      id = R.id.label8;
      AppCompatTextView label8 = rootView.findViewById(id);
      if (label8 == null) {
        break missingId;
      }

      id = R.id.label9;
      AppCompatTextView label9 = rootView.findViewById(id);
      if (label9 == null) {
        break missingId;
      }

      id = R.id.label10;
      AppCompatTextView label10 = rootView.findViewById(id);
      if (label10 == null) {
        break missingId;
      }

      id = R.id.label11;
      AppCompatTextView label11 = rootView.findViewById(id);
      if (label11 == null) {
        break missingId;
      }

      id = R.id.label12;
      AppCompatTextView label12 = rootView.findViewById(id);
      if (label12 == null) {
        break missingId;
      }

      id = R.id.label13;
      AppCompatTextView label13 = rootView.findViewById(id);
      if (label13 == null) {
        break missingId;
      }

      id = R.id.label14;
      AppCompatTextView label14 = rootView.findViewById(id);
      if (label14 == null) {
        break missingId;
      }

      id = R.id.label15;
      AppCompatTextView label15 = rootView.findViewById(id);
      if (label15 == null) {
        break missingId;
      }

      id = R.id.label16;
      AppCompatTextView label16 = rootView.findViewById(id);
      if (label16 == null) {
        break missingId;
      }

      // Once a stub has been inflated it is gone from the hierarchy, so binding that root again
      // would stop here unless another view carries the same ID.
      id = R.id.stub1;
      ViewStub stub1 = rootView.findViewById(id);
      if (stub1 == null) {
        break missingId;
      }

      id = R.id.stub2;
      ViewStub stub2 = rootView.findViewById(id);
      if (stub2 == null) {
        break missingId;
      }

      id = R.id.stub3;
      ViewStub stub3 = rootView.findViewById(id);
      if (stub3 == null) {
        break missingId;
      }

      // Looked up between the stubs and the last container group; a missing guideline stops the
      // lookups before container13.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.container13;
      ConstraintLayout container13 = rootView.findViewById(id);
      if (container13 == null) {
        break missingId;
      }

      id = R.id.container14;
      ConstraintLayout container14 = rootView.findViewById(id);
      if (container14 == null) {
        break missingId;
      }

      id = R.id.container15;
      ConstraintLayout container15 = rootView.findViewById(id);
      if (container15 == null) {
        break missingId;
      }

      id = R.id.container16;
      ConstraintLayout container16 = rootView.findViewById(id);
      if (container16 == null) {
        break missingId;
      }

      id = R.id.label17;
      AppCompatTextView label17 = rootView.findViewById(id);
      if (label17 == null) {
        break missingId;
      }

      id = R.id.label18;
      AppCompatTextView label18 = rootView.findViewById(id);
      if (label18 == null) {
        break missingId;
      }

      id = R.id.label19;
      AppCompatTextView label19 = rootView.findViewById(id);
      if (label19 == null) {
        break missingId;
      }

      id = R.id.label20;
      AppCompatTextView label20 = rootView.findViewById(id);
      if (label20 == null) {
        break missingId;
      }

      // Every argument here has passed its null check; the root is cast again with the same type
      // as content.
      return new ContentBinding((ConstraintLayout) rootView, container1, container2, container3,
          container4, container5, container6, container7, container8, container9, container10,
          container11, content, iconImage1, iconImage2, iconImage3, iconImage4,
          iconImage5, iconImage6, iconImage7, linearRow1, linearRow2, linearRow3, linearRow4,
          progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, label1, label2,
          label3, label4, label5, label6, label7, label8, label9, label10, label11, label12,
          label13, label14, label15, label16, stub1, stub2, stub3, guideline, container13,
          container14, container15, container16, label17, label18, label19, label20);
    }
    // Resolves the ID recorded before the failed lookup to its resource name, so a missing stub2
    // gives a message ending in id/stub2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
