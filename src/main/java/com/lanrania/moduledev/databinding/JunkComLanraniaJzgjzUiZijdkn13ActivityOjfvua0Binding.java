/*
 * Gives typed access to a layout whose root is a LinearLayout with one required TextView. Both
 * inflate overloads inflate the layout and pass its root to bind, which finds the TextView by id
 * and builds the instance, while bind alone wraps a view tree that already exists.
 */
package com.lanrania.moduledev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrania.moduledev.R;

public final class JunkComLanraniaJzgjzUiZijdkn13ActivityOjfvua0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCoxhpr;

  private JunkComLanraniaJzgjzUiZijdkn13ActivityOjfvua0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCoxhpr) {
    this.rootView = rootView;
    this.tvTextCoxhpr = tvTextCoxhpr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComLanraniaJzgjzUiZijdkn13ActivityOjfvua0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComLanraniaJzgjzUiZijdkn13ActivityOjfvua0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent with attachToRoot false lets it supply layout params without adding the
    // view, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.junk_com_lanrania_jzgjz_ui_zijdkn13_activity_ojfvua0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComLanraniaJzgjzUiZijdkn13ActivityOjfvua0Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the code below it
    // only on a failed lookup, with id still holding the id that was searched for.
    missingId: {
      id = R.id.tv_text_coxhpr;
      TextView tvTextCoxhpr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCoxhpr == null) {
        break missingId;
      }

      return new JunkComLanraniaJzgjzUiZijdkn13ActivityOjfvua0Binding((LinearLayout) rootView,
          tvTextCoxhpr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
