/*
 * Holds typed references to the views of R.layout.activity_main: a FrameLayout root and the
 * FragmentContainerView with id host. Both inflate overloads end in bind, and callers can also
 * pass an already inflated root to bind directly. bind either returns a binding with every field
 * set or throws, so no instance ever holds a null view.
 */
package com.ixletra.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixletra.wallet.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView host;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView host) {
    this.rootView = rootView;
    this.host = host;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent while parent still supplies layout params. addView then attaches it only on request,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      FragmentContainerView host = ViewBindings.findChildViewById(rootView, R.id.host);
      if (host == null) {
        id = R.id.host;
        break missingId;
      }
      return new ActivityMainBinding((FrameLayout) rootView, host);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
