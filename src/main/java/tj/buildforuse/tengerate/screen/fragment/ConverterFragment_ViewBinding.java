/*
 * Binds ConverterFragment's view fields by id from the inflated root and attaches a
 * SwitchCurrenciesListener to the switch wrapper. Each lookup fails with an error if the id is
 * missing or the view has the wrong type. unbind nulls every bound field and removes the click
 * listener, and it may be called only once.
 */
package tj.buildforuse.tengerate.screen.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tj.buildforuse.tengerate.R;

public class ConverterFragment_ViewBinding implements Unbinder {
  private ConverterFragment target;

  /**
   * Kept here so unbind can still remove the click listener after target.switchView has been
   * nulled.
   */
  private View switchViewRef;

  public ConverterFragment_ViewBinding(final ConverterFragment target, View source) {
    this.target = target;

    View view;
    target.appBar = Utils.findRequiredView(source, R.id.appbar, "field 'appBar'");
    target.fromSpinner = Utils.findRequiredViewAsType(source, R.id.from_spinner, "field 'fromSpinner'", Spinner.class);
    target.toSpinner = Utils.findRequiredViewAsType(source, R.id.to_spinner, "field 'toSpinner'", Spinner.class);
    // The description string appears only in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.switch_wrapper, "field 'switchView' and method 'switchCurrencies'");
    target.switchView = view;
    switchViewRef = view;
    view.setOnClickListener(new SwitchCurrenciesListener(this, target));
    target.inputView = Utils.findRequiredViewAsType(source, R.id.input, "field 'inputView'", TextView.class);
    target.keyboard = Utils.findRequiredView(source, R.id.keyboard, "field 'keyboard'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConverterFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.fromSpinner = null;
    target.toSpinner = null;
    target.switchView = null;
    target.inputView = null;
    target.keyboard = null;
    target.recyclerView = null;

    // Removing the listener stops the view from keeping this binding and the fragment reachable.
    switchViewRef.setOnClickListener(null);
    switchViewRef = null;
  }

}
