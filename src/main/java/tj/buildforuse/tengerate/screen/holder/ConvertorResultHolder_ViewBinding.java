/*
 * Binds ConvertorResultHolder to its row view by looking up the logo, bank name and result views,
 * and clears them on unbind.
 */
package tj.buildforuse.tengerate.screen.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.buildforuse.tengerate.R;

public class ConvertorResultHolder_ViewBinding implements Unbinder {
  private ConvertorResultHolder target;
  
  public ConvertorResultHolder_ViewBinding(ConvertorResultHolder target, View source) {
    this.target = target;
    // The ids bank_logo and bank_name are the same ones BankRateHolder_ViewBinding uses; the
    // lookup only searches this row's source view.
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bank_logo, "field 'bankIcon'", ImageView.class);
    target.bankNameView = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankNameView'", TextView.class);
    target.resultView = Utils.findRequiredViewAsType(source, R.id.result, "field 'resultView'", TextView.class);
  }
  
  @Override
  public void unbind() {
    ConvertorResultHolder convertorResultHolder = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (convertorResultHolder == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    convertorResultHolder.bankIcon = null;
    convertorResultHolder.bankNameView = null;
    convertorResultHolder.resultView = null;
  }
}
