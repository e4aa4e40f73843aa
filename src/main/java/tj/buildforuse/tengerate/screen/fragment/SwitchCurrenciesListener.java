/*
 * Click listener that forwards a debounced tap to ConverterFragment.switchCurrencies with the
 * tapped view. It holds that fragment and the ConverterFragment_ViewBinding it was built with.
 */
package tj.buildforuse.tengerate.screen.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SwitchCurrenciesListener extends DebouncingOnClickListener {
  final ConverterFragment_ViewBinding binding;

  final ConverterFragment fragment;

  SwitchCurrenciesListener(ConverterFragment_ViewBinding binding, ConverterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) {
    this.fragment.switchCurrencies(view);
  }
}
