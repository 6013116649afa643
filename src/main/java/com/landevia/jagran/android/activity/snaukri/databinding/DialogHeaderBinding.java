/*
 * Wraps a dialog_header layout whose root is a LinearLayout holding one required TextView with id
 * headerTxt. inflate always inflates detached and, when asked, adds the root to the parent itself,
 * then calls bind. bind looks up the text view and either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.landevia.jagran.android.activity.snaukri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevia.jagran.android.activity.snaukri.R;

/**
 * This class is a ViewBinding for layout file R.layout.dialog_header.
 */
public final class DialogHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind uses the root view itself, so containerHeading and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout containerHeading;

  @NonNull
  public final TextView headerTxt;

  private DialogHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerHeading, @NonNull TextView headerTxt) {
    this.rootView = rootView;
    this.containerHeading = containerHeading;
    this.headerTxt = headerTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderBinding bind(@NonNull View rootView) {
    LinearLayout containerHeading = (LinearLayout) rootView;

    int missingId;
    // The labeled block lets a missing view break out carrying its id; the code after the block
    // runs only on failure.
    missingId: {
      TextView headerTxt = ViewBindings.findChildViewById(rootView, R.id.headerTxt);
      if (headerTxt == null) {
        missingId = R.id.headerTxt;
        break missingId;
      }

      return new DialogHeaderBinding((LinearLayout) rootView, containerHeading, headerTxt);
    }
    // Turns the numeric id into its resource name for the error message.
    String name = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
