/*
 * Binds BankRateHolder to its row view. The constructor looks up the logo, the name, six rate
 * cells with their trend icons and the update time view, and unbind drops those references. Each
 * lookup fails fast if the layout lacks the id or the view has the wrong type.
 */
package tj.buildforuse.tengerate.screen.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.buildforuse.tengerate.R;

public class BankRateHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to refuse a second call.
   */
  private BankRateHolder target;
  
  public BankRateHolder_ViewBinding(BankRateHolder target, View source) {
    this.target = target;
    // The string argument only names the field in the error findRequiredViewAsType raises when the
    // view is missing or mistyped.
    target.bankLogoView = Utils.findRequiredViewAsType(source, R.id.bank_logo, "field 'bankLogoView'", ImageView.class);
    target.bankNameView = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankNameView'", TextView.class);
    // Each currency gets a value view and a diff icon for buying, and another pair for selling,
    // under ids such as usd_buy and usd_buy_diff_icon.
    target.usdBuyView = Utils.findRequiredViewAsType(source, R.id.usd_buy, "field 'usdBuyView'", TextView.class);
    target.usdBuyDiffIcon = Utils.findRequiredViewAsType(source, R.id.usd_buy_diff_icon, "field 'usdBuyDiffIcon'", ImageView.class);
    target.usdSaleView = Utils.findRequiredViewAsType(source, R.id.usd_sale, "field 'usdSaleView'", TextView.class);
    target.usdSaleDiffIcon = Utils.findRequiredViewAsType(source, R.id.usd_sale_diff_icon, "field 'usdSaleDiffIcon'", ImageView.class);
    target.eurBuyView = Utils.findRequiredViewAsType(source, R.id.eur_buy, "field 'eurBuyView'", TextView.class);
    target.eurBuyDiffIcon = Utils.findRequiredViewAsType(source, R.id.eur_buy_diff_icon, "field 'eurBuyDiffIcon'", ImageView.class);
    target.eurSaleView = Utils.findRequiredViewAsType(source, R.id.eur_sale, "field 'eurSaleView'", TextView.class);
    target.eurSaleDiffIcon = Utils.findRequiredViewAsType(source, R.id.eur_sale_diff_icon, "field 'eurSaleDiffIcon'", ImageView.class);
    target.rubBuyView = Utils.findRequiredViewAsType(source, R.id.rub_buy, "field 'rubBuyView'", TextView.class);
    target.rubBuyDiffIcon = Utils.findRequiredViewAsType(source, R.id.rub_buy_diff_icon, "field 'rubBuyDiffIcon'", ImageView.class);
    target.rubSaleView = Utils.findRequiredViewAsType(source, R.id.rub_sale, "field 'rubSaleView'", TextView.class);
    target.rubSaleDiffIcon = Utils.findRequiredViewAsType(source, R.id.rub_sale_diff_icon, "field 'rubSaleDiffIcon'", ImageView.class);
    // The time view is found under id rate_date, not under a name matching lastCheckView.
    target.lastCheckView = Utils.findRequiredViewAsType(source, R.id.rate_date, "field 'lastCheckView'", TextView.class);
  }

  @Override
  public void unbind() {
    BankRateHolder bankRateHolder = this.target;
    // This check runs before clearing, so a repeated unbind throws rather than silently doing
    // nothing.
    if (bankRateHolder == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulling the fields lets the holder let go of its views after unbind.
    bankRateHolder.bankLogoView = null;
    bankRateHolder.bankNameView = null;
    bankRateHolder.usdBuyView = null;
    bankRateHolder.usdBuyDiffIcon = null;
    bankRateHolder.usdSaleView = null;
    bankRateHolder.usdSaleDiffIcon = null;
    bankRateHolder.eurBuyView = null;
    bankRateHolder.eurBuyDiffIcon = null;
    bankRateHolder.eurSaleView = null;
    bankRateHolder.eurSaleDiffIcon = null;
    bankRateHolder.rubBuyView = null;
    bankRateHolder.rubBuyDiffIcon = null;
    bankRateHolder.rubSaleView = null;
    bankRateHolder.rubSaleDiffIcon = null;
    bankRateHolder.lastCheckView = null;
  }
}
