/*
 * Assigns FragmentList's recyclerView and progressView from the inflated list layout, and nulls
 * them again in unbind.
 */
package tj.buildforuse.tengerate.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.buildforuse.tengerate.R;

public class FragmentList_ViewBinding implements Unbinder {
  private FragmentList target;

  public FragmentList_ViewBinding(FragmentList target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout, and this one also throws if the
    // view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredView(source, R.id.progressBar, "field 'progressView'");
  }

  @Override
  public void unbind() {
    FragmentList target = this.target;
    this.target = null;

    target.recyclerView = null;
    target.progressView = null;
  }
}
