/*
 * Sets BaseActivityWithAd's bannerAdWrapper from a layout when constructed, and nulls it again in
 * unbind.
 */
package tj.buildforuse.tengerate.base;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.buildforuse.tengerate.R;

public class BaseActivityWithAd_ViewBinding implements Unbinder {
  private BaseActivityWithAd target;

  public BaseActivityWithAd_ViewBinding(BaseActivityWithAd target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.ad_wrapper view or if that view is not a ViewGroup.
    target.bannerAdWrapper = Utils.findRequiredViewAsType(source, R.id.ad_wrapper, "field 'bannerAdWrapper'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BaseActivityWithAd target = this.target;
    this.target = null;

    target.bannerAdWrapper = null;
  }
}
