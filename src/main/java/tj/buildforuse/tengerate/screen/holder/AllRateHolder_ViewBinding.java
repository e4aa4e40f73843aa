/*
 * Binds AllRateHolder to its row. The constructor looks up the four views and the rate template
 * string, and unbind clears the view references once.
 */
package tj.buildforuse.tengerate.screen.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.buildforuse.tengerate.R;

public class AllRateHolder_ViewBinding implements Unbinder {
  private AllRateHolder target;

  public AllRateHolder_ViewBinding(AllRateHolder target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.flagIcon = Utils.findRequiredViewAsType(source, R.id.flag, "field 'flagIcon'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
    target.rateView = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rateView'", TextView.class);
    target.diffIcon = Utils.findRequiredViewAsType(source, R.id.diff_icon, "field 'diffIcon'", ImageView.class);
    target.rateTemplate = source.getContext().getResources().getString(R.string.nbt_rate);
  }
  
  @Override
  public void unbind() {
    AllRateHolder allRateHolder = this.target;
    // A second unbind call fails here because target is already null.
    if (allRateHolder == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    allRateHolder.flagIcon = null;
    allRateHolder.nameView = null;
    allRateHolder.rateView = null;
    allRateHolder.diffIcon = null;
  }
}
